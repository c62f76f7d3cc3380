/*
 * Abstract binding for the product category header layout. It holds the title TextView and three
 * bindable values (keyword, product category, and an event listener kept in mProductInfo) that a
 * subclass's setters update. Static inflate helpers inflate LayoutIds.productCategory and cast the
 * result to this type.
 */
package app.extracharge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.ProductCategory;

import app.resourceids.LayoutIds;
import menu.list.MenuEventListener;

public abstract class ProductCategoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    /**
     * The getters below return these fields as last set; each may be null.
     */
    @Bindable
    protected String mKeyword;
    @Bindable
    protected ProductCategory mProductCategory;
    @Bindable
    protected MenuEventListener mProductInfo;

    protected ProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
         TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static ProductCategoryBinding inflate(@NonNull LayoutInflater inflater,    @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProductCategoryBinding inflate(@NonNull LayoutInflater inflater,    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProductCategoryBinding)inflateInternal(inflater, LayoutIds.productCategory, root, attachToRoot, bindingComponent);
    }

    public abstract void setProductCategory(@Nullable ProductCategory productCategory);

    /**
     * The listener stored here is the one that ProductCategoryLayoutBinding's click callback calls
     * onCategorySelected on.
     */
    public abstract void setProductInfo(@Nullable MenuEventListener productInfo);

    public abstract void setKeyword(@Nullable String keyword);

    @Nullable
    public String getKeyword() {
        return mKeyword;
    }

    @Nullable
    public ProductCategory getProductCategory() {
        return mProductCategory;
    }

    @Nullable
    public MenuEventListener getProductInfo() {
        return mProductInfo;
    }
}
