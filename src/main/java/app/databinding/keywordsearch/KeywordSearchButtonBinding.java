/*
 * Declares the binding for a layout holding a single button, with a bindable text slot that the
 * concrete subclass applies through setText. Instances are made by inflating the
 * keywordSearchButton layout. There is no getter for text here, so callers set it but cannot read
 * it back through this type.
 */
package app.databinding.keywordsearch;

import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayouts;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class KeywordSearchButtonBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    @Bindable
    protected String text;

    protected KeywordSearchButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setText(@Nullable String text);

    @NonNull
    public static KeywordSearchButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KeywordSearchButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KeywordSearchButtonBinding>inflateInternal(inflater, com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayouts.keywordSearchButton, root, attachToRoot, component);
    }
}
