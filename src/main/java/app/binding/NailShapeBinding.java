/*
 * Base for a nail-shape filter item. It declares the bindable NailShape and FilterEventListener
 * fields and the abstract setters that a concrete binding implements. inflate passes the default
 * binding component to inflateWithComponent, which inflates SearchLayouts.nailShape and returns
 * its binding as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.kakao.beauty.taldanor.ui.style.search.SearchLayouts;

public abstract class NailShapeBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    protected com.kakao.beauty.model.taldanor.StyleTagV2.NailShape nailShape;

    @androidx.databinding.Bindable
    protected com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener filter;

    /**
     * Unlike the nail-color base, this constructor takes no view references, so a subclass reaches
     * its views only through its own fields.
     */
    protected NailShapeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NailShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NailShapeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<NailShapeBinding>inflateInternal(inflater, SearchLayouts.nailShape, root, attachToRoot, component);
    }
    public abstract void setNailShape(@Nullable com.kakao.beauty.model.taldanor.StyleTagV2.NailShape NailShape);
    public abstract void setFilter(@Nullable com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener Filter);
}
