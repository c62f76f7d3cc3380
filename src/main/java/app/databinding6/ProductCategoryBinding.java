/*
 * Declares the review filter row's tab layout and three bindable values: a listener, the category
 * list and the chosen category. Subclasses implement the setters, and each getter returns the
 * value set last, or null before any set. inflate builds the binding for
 * ShopDetailLayouts.productCategoryTabItem through the runtime with the default component.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.model.taldanor.ProductCategory;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;

import java.util.List;

import ui.productcategory.ProductCategoryListener;

/**
 * Binding of item_shop_review_filter_tab: the product category tabs of the shop review list.
 */
public abstract class ProductCategoryBinding extends ViewDataBinding {
  /**
   * This is the row's only exposed view, and the subclass locates it by its view id rather than a
   * tag.
   */
  @NonNull
  public final TabLayout shopReviewFilterTabLayout;

  /**
   * The field is named priceModel but holds a ProductCategoryListener, and it is accessed through
   * setPriceModel/getPriceModel.
   */
  @Bindable
  protected ProductCategoryListener priceModel;

  /**
   * The list is stored as given, and a null list is allowed.
   */
  @Bindable
  protected List<ProductCategory> categories;

  @Bindable
  protected ProductCategory category;

  protected ProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout shopReviewFilterTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopReviewFilterTabLayout = shopReviewFilterTabLayout;
  }

  public abstract void setPriceModel(@Nullable ProductCategoryListener priceModel);

  @Nullable
  public ProductCategoryListener getPriceModel() {
    return priceModel;
  }

  public abstract void setCategories(@Nullable List<ProductCategory> categories);

  @Nullable
  public List<ProductCategory> getCategories() {
    return categories;
  }

  public abstract void setCategory(@Nullable ProductCategory category);

  @Nullable
  public ProductCategory getCategory() {
    return category;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; with false, root may be null.
   */
  @NonNull
  public static ProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ProductCategoryBinding>inflateInternal(inflater, ShopDetailLayouts.productCategoryTabItem, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
