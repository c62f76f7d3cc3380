/*
 * Binds a scroll container holding six included shimmer loading layouts, with no expressions of
 * its own. Its job is to keep those children in step. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to the count-loading binding and the five
 * shop-loading bindings, so the parent reports pending work while any child has some. Its own
 * dirtyFlags use a single bit, 0x1, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resourceids.ComponentLayoutIds;
import app.shop.binding.ShimmerLayoutBaseBinding;

public class MyAroundScrollBindingImpl extends ScrollLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray sparseIntViews;

  static {
    // There are eight slots: 0 is the ScrollView, 1 is the content layout, and 2 to 7 are the
    // includes. setIncludes(1, ...) puts the count-loading layout in slot 2 and five copies of the
    // shop-loading layout in slots 3 to 7, all inside the view at slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    includedLayouts.setIncludes(1, 
        new String[] {"item_my_around_contents_count_loading", "item_component_around_shop_loading", "item_component_around_shop_loading", "item_component_around_shop_loading", "item_component_around_shop_loading", "item_component_around_shop_loading"},
        new int[] {2, 3, 4, 5, 6, 7},
        new int[] {app.resourceids.LayoutIds.item_my_around_contents_count_loading, ComponentLayoutIds.item_component_around_shop_loading, ComponentLayoutIds.item_component_around_shop_loading, ComponentLayoutIds.item_component_around_shop_loading, ComponentLayoutIds.item_component_around_shop_loading, ComponentLayoutIds.item_component_around_shop_loading});
    sparseIntViews = null;
  }

  // views
  @NonNull
  private final android.widget.ScrollView scrollView;

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

  @Nullable
  private final ShimmerLoadingBinding contentsCountLoading;

  @Nullable
  private final ShimmerLayoutBaseBinding shopLoading1;

  @Nullable
  private final ShimmerLayoutBaseBinding shopLoading2;

  @Nullable
  private final ShimmerLayoutBaseBinding shopLoading3;

  @Nullable
  private final ShimmerLayoutBaseBinding shopLoading4;

  @Nullable
  private final ShimmerLayoutBaseBinding shopLoading5;

  public MyAroundScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseIntViews));
  }

  private MyAroundScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // No observable slots are registered, which is why onFieldChange returns false.
    super(bindingComponent, root, 0);
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.contentLayout.setTag(null);
    this.contentsCountLoading = (ShimmerLoadingBinding) bindings[2];
    // setContainedBinding makes this binding the child's container, so a rebind the child requests
    // is routed through this parent.
    setContainedBinding(this.contentsCountLoading);
    this.shopLoading1 = (ShimmerLayoutBaseBinding) bindings[3];
    setContainedBinding(this.shopLoading1);
    this.shopLoading2 = (ShimmerLayoutBaseBinding) bindings[4];
    setContainedBinding(this.shopLoading2);
    this.shopLoading3 = (ShimmerLayoutBaseBinding) bindings[5];
    setContainedBinding(this.shopLoading3);
    this.shopLoading4 = (ShimmerLayoutBaseBinding) bindings[6];
    setContainedBinding(this.shopLoading4);
    this.shopLoading5 = (ShimmerLayoutBaseBinding) bindings[7];
    setContainedBinding(this.shopLoading5);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // With only one flag, marking it schedules a pass whose sole work is running the
            // children.
            dirtyFlags = 0x1L;
    }
    // The children are invalidated too, so the pass scheduled below refreshes every shimmer
    // layout.
    contentsCountLoading.invalidateAll();
    shopLoading1.invalidateAll();
    shopLoading2.invalidateAll();
    shopLoading3.invalidateAll();
    shopLoading4.invalidateAll();
    shopLoading5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The children are checked after the own flag, and any child with pending work makes the whole
    // tree report pending.
    if (contentsCountLoading.hasPendingBindings()) {
        return true;
    }
    if (shopLoading1.hasPendingBindings()) {
        return true;
    }
    if (shopLoading2.hasPendingBindings()) {
        return true;
    }
    if (shopLoading3.hasPendingBindings()) {
        return true;
    }
    if (shopLoading4.hasPendingBindings()) {
        return true;
    }
    if (shopLoading5.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets each child observe its LiveData under the same lifecycle as the
    // parent.
    contentsCountLoading.setLifecycleOwner(lifecycleOwner);
    shopLoading1.setLifecycleOwner(lifecycleOwner);
    shopLoading2.setLifecycleOwner(lifecycleOwner);
    shopLoading3.setLifecycleOwner(lifecycleOwner);
    shopLoading4.setLifecycleOwner(lifecycleOwner);
    shopLoading5.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // executeBindingsOn runs each child's pending bindings within this pass, in slot order.
    executeBindingsOn(contentsCountLoading);
    executeBindingsOn(shopLoading1);
    executeBindingsOn(shopLoading2);
    executeBindingsOn(shopLoading3);
    executeBindingsOn(shopLoading4);
    executeBindingsOn(shopLoading5);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
