/*
 * Base for a nail-color filter item. It holds the left icon, right icon and label views that a
 * concrete binding hands to the constructor, plus the bindable NailColor and FilterEventListener
 * that its setters fill. inflate uses the default binding component, and inflateInternal inflates
 * SearchLayouts.nailColor and returns the result as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.kakao.beauty.taldanor.ui.style.search.SearchLayouts;

public abstract class NailColorBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The three views are public and final, so callers can reach them directly once the binding
     * exists. They are set once in the constructor from the concrete binding's view array.
     */
    @NonNull
    public final android.widget.ImageView leftIcon;

    @NonNull
    public final android.widget.ImageView rightIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;

    /**
     * A subclass writes this in setNailColor. It reads it there when binding the icon and label
     * and when handling a click.
     */
    @androidx.databinding.Bindable
    protected com.kakao.beauty.model.taldanor.StyleTagV2.NailColor nailColor;

    @androidx.databinding.Bindable
    protected com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener filter;

    protected NailColorBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, androidx.appcompat.widget.AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }

    @NonNull
    public static NailColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NailColorBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<NailColorBinding>inflateInternal(inflater, SearchLayouts.nailColor, root, attachToRoot, component);
    }
    public abstract void setNailColor(@Nullable com.kakao.beauty.model.taldanor.StyleTagV2.NailColor NailColor);
    public abstract void setFilter(@Nullable com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener Filter);
}
