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

/**
 * Binding base for one designer detail row. It exposes the bound views and four variables:
 * expanded, item, listener and selected.
 */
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
    @Bindable
    protected Boolean expanded;
    @Bindable
    protected DesignerDetail item;
    @Bindable
    protected DesignerEventListener listener;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final NoTouchRecyclerView recyclerView;
    @Bindable
    protected Boolean selected;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final ImageView thumbView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Views are assigned in parameter order, not field order. The first text view becomes
     * titleView and the second becomes subtitleView. The subclass passes binding slots in exactly
     * this order.
     */
    protected DesignerDetailItemBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, AppCompatImageView appCompatImageView, TextView textView4, ImageView imageView2, TextView textView5, NoTouchRecyclerView noTouchRecyclerView) {
        super(obj, view, i);
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.iconView = imageView;
        this.priceView = textView;
        this.nameView = textView2;
        this.countView = textView3;
        this.badgeView = appCompatImageView;
        this.descView = textView4;
        this.thumbView = imageView2;
        this.actionView = textView5;
        this.recyclerView = noTouchRecyclerView;
    }

    @NonNull
    public static DesignerDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DesignerDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the designerDetailItem layout key produces a
        // DesignerDetailItemBinding subclass.
        return (DesignerDetailItemBinding) inflateInternal(inflater, DesignerLayoutKeys.designerDetailItem, root, attachToRoot, component);
    }

    public abstract void setItem(@Nullable DesignerDetail designerDetail);

    public abstract void setListener(@Nullable DesignerEventListener designerEventListener);

    public abstract void setExpanded(@Nullable Boolean expanded);

    public abstract void setSelected(@Nullable Boolean selected);
}
