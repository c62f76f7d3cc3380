/*
 * Base for a text filter item. It exposes the left icon, right icon and label views and declares
 * the bindable text and FilterEventListener with abstract setters. inflate uses the default
 * binding component, and inflateWithComponent inflates SearchLayouts.textFilter through
 * inflateInternal and returns its binding as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.kakao.beauty.taldanor.ui.style.search.SearchLayouts;

public abstract class TextFilterBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView leftIcon;

    @NonNull
    public final android.widget.ImageView rightIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;

    /**
     * May be null. The subclass shown treats null like an empty string when it measures the
     * length.
     */
    @androidx.databinding.Bindable
    protected String text;

    @androidx.databinding.Bindable
    protected com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener filter;

    /**
     * The subclass decides which slot of its view array becomes each view. This constructor only
     * stores the three references it is given.
     */
    protected TextFilterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, androidx.appcompat.widget.AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }

    @NonNull
    public static TextFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextFilterBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<TextFilterBinding>inflateInternal(inflater, SearchLayouts.textFilter, root, attachToRoot, component);
    }
    public abstract void setText(@Nullable String Text);
    public abstract void setFilter(@Nullable com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener Filter);
}
