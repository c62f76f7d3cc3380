// Stand-in for androidx.emoji (androidx.emoji:emoji) EmojiCompat: hands on to the served androidx.emoji2 EmojiCompat.
package androidx.emoji.text;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmojiCompat {
    private static volatile EmojiCompat instance;

    private final androidx.emoji2.text.EmojiCompat delegate;

    private EmojiCompat(androidx.emoji2.text.EmojiCompat delegate) {
        this.delegate = delegate;
    }

    @NonNull
    public static EmojiCompat init(@NonNull FontRequestEmojiCompatConfig config) {
        EmojiCompat compat = new EmojiCompat(androidx.emoji2.text.EmojiCompat.init(config));
        instance = compat;
        return compat;
    }

    /** Throws IllegalStateException when init has not run, as emoji2 does. */
    @NonNull
    public static EmojiCompat get() {
        EmojiCompat compat = instance;
        if (compat == null) return new EmojiCompat(androidx.emoji2.text.EmojiCompat.get());
        return compat;
    }

    @Nullable
    public CharSequence process(@Nullable CharSequence charSequence) {
        return delegate.process(charSequence);
    }
}
