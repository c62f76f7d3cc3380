/*
 * Stores the listener, the category list and the selected category without ever touching a view.
 * Its only binding work is clearing the single dirty bit, so every pass the runtime runs leaves
 * the tab layout as the layout file made it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.model.taldanor.ProductCategory;
import com.kakao.beauty.taldanor.R;

import java.util.List;

import ui.productcategory.ProductCategoryListener;

/**
 * Holds the listener, the categories and the selected category; the layout binds no expressions.
 */
public class ProductCategoryBindingImpl extends ProductCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the tab layout's id to slot 1, so mapBindings finds it by id while the root, slot 0, is
   * found by its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.shopReviewFilterTabLayout, 1);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ProductCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root ConstraintLayout and 1 is the tab layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ProductCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Frees the root's tag, which was used to locate it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setPriceModel(@Nullable ProductCategoryListener PriceModel) {
    // Stores only; it sets no dirty bit and requests no rebind. The same holds for the two setters
    // below.
    this.priceModel = PriceModel;
  }

  @Override
  public void setCategories(@Nullable List<ProductCategory> Categories) {
    this.categories = Categories;
  }

  @Override
  public void setCategory(@Nullable ProductCategory Category) {
    this.category = Category;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the bit and changes no view, so hasPendingBindings returns false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
