/*
 * Abstract base for the product category filter binding. It holds the @Bindable productCategory
 * and filter variables that subclass setters write, and it inflates the
 * SearchLayouts.productCategoryFilter layout through ViewDataBinding, casting the result to this
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.style.search.SearchLayouts;
import com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener;
import com.kakao.beauty.model.taldanor.ProductCategory;

public abstract class ProductCategoryBindingBase extends ViewDataBinding {
  // variables
  @Bindable
  protected ProductCategory productCategory;
  @Bindable
  protected FilterEventListener filter;

  protected ProductCategoryBindingBase(final Object bindingComponent, final View root,
      final int localFieldCount) {
    // localFieldCount is the number of observable fields the subclass tracks; the category filter
    // passes 0.
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static ProductCategoryBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with whatever component
    // DataBindingUtil.setDefaultComponent last installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCategoryBindingBase inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // A layout whose generated binding does not extend this class makes the cast throw
    // ClassCastException.
    return (ProductCategoryBindingBase) ViewDataBinding.inflateInternal(inflater,
        SearchLayouts.productCategoryFilter, root, attachToRoot, bindingComponent);
  }

  public abstract void setProductCategory(@Nullable ProductCategory productCategory);

  public abstract void setFilter(@Nullable FilterEventListener filter);
}
