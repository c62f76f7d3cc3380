// Stand-in for androidx.emoji (androidx.emoji:emoji) FontRequestEmojiCompatConfig: the served androidx.emoji2 config.
package androidx.emoji.text;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.provider.FontRequest;

/**
 * Extends emoji2's config here, unlike androidx.emoji's own EmojiCompat.Config subclass.
 */
public class FontRequestEmojiCompatConfig extends androidx.emoji2.text.FontRequestEmojiCompatConfig {
    public FontRequestEmojiCompatConfig(@NonNull Context context, @NonNull FontRequest request) {
        super(context, request);
    }
}
