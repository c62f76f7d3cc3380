/*
 * Abstract binding for the designer detail item layout. It exposes eleven views as public final
 * fields and holds four bindable variables: item, listener, expanded and selected. A subclass
 * implements their setters to mark state dirty and schedule a rebind. The subclass constructor
 * passes the views in after the layout has been mapped, and inflate resolves the layout through
 * DesignerLayoutKeys.designerDetailItem.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.designer.detail.DesignerLayoutKeys;
import com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView;

import app.model2.DesignerDetail;
import designer.DesignerEventListener;

public abstract class DesignerDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final AppCompatImageView badgeView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final ImageView iconView;
    /**
     * A nullable Boolean; DesignerDetailItemBindingImpl unboxes it with null treated as false when
     * choosing visibility.
     */
    @Bindable
    protected Boolean expanded;
    @Bindable
    protected DesignerDetail item;
    /**
     * Read when a click arrives rather than bound to a view, so replacing it affects the next
     * click without redrawing anything.
     */
    @Bindable
    protected DesignerEventListener listener;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final NoTouchRecyclerView recyclerView;
    /**
     * Nullable as well; in DesignerDetailItemBindingImpl a null value hides recyclerView, the same
     * as false.
     */
    @Bindable
    protected Boolean selected;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final ImageView thumbView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Stores the views exactly as given. The subclass takes them from fixed slots of its mapped
     * bindings array, so this parameter order must match its casts.
     */
    protected DesignerDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatTextView subtitleView, ImageView iconView, TextView priceView, TextView nameView, TextView countView, AppCompatImageView badgeView, TextView descView, ImageView thumbView, TextView actionView, NoTouchRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.priceView = priceView;
        this.nameView = nameView;
        this.countView = countView;
        this.badgeView = badgeView;
        this.descView = descView;
        this.thumbView = thumbView;
        this.actionView = actionView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DesignerDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DesignerDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on data binding mapping DesignerLayoutKeys.designerDetailItem to a
        // DesignerDetailItemBinding subtype.
        return (DesignerDetailItemBinding) inflateInternal(inflater, DesignerLayoutKeys.designerDetailItem, root, attachToRoot, component);
    }

    /**
     * In DesignerDetailItemBindingImpl a null item sends null strings and a false award flag to
     * every item-driven adapter.
     */
    public abstract void setItem(@Nullable DesignerDetail item);

    public abstract void setListener(@Nullable DesignerEventListener listener);

    public abstract void setExpanded(@Nullable Boolean expanded);

    public abstract void setSelected(@Nullable Boolean selected);
}
