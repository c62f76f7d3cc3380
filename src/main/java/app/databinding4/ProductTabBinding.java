/*
 * Abstract binding for the product tab layout. It exposes the TabLayout and holds three bindable
 * variables: the category list, the selected category and a ProductCategoryListener named
 * viewModel. Subclasses implement the setters for these. inflate resolves the layout through
 * DesignerLayoutKeys.productTab, and the short form passes the default binding component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerLayoutKeys;
import com.kakao.beauty.model.taldanor.ProductCategory;

import designer.filter.tabs.ProductCategoryListener;

import java.util.List;

public abstract class ProductTabBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Set only through setCategories; this class stores the list but never reads it.
     */
    @Bindable
    protected List<ProductCategory> categories;
    /**
     * Nullable, so having no selection is a valid state.
     */
    @Bindable
    protected ProductCategory selectedCategory;
    @Bindable
    protected ProductCategoryListener viewModel;

    protected ProductTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass supplies the TabLayout from its mapped views, and the field cannot change
        // after construction.
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ProductTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProductTabBinding) inflateInternal(inflater, DesignerLayoutKeys.productTab, root, attachToRoot, component);
    }

    public abstract void setCategories(@Nullable List<ProductCategory> categories);

    public abstract void setSelectedCategory(@Nullable ProductCategory selectedCategory);

    public abstract void setViewModel(@Nullable ProductCategoryListener viewModel);
}
