/*
 * Binds a shimmer placeholder layout that has no variables. The constructor captures the root
 * ShimmerFrameLayout and five placeholder views and hands the placeholders to
 * ShimmerLayoutBaseBinding. A full invalidation sets the single dirty bit, and executeBindings
 * only clears it, so the views keep whatever the layout itself defines.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.br.ViewIds;
import app.shop.binding.ShimmerLayoutBaseBinding;

public class ShimmerLayoutBindingImpl extends ShimmerLayoutBaseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The five placeholders are found by view id in slots 1 to 5; slot 0 is the root.
    sViewsWithIds.put(ViewIds.shimmerPlaceholder1, 1);
    sViewsWithIds.put(ViewIds.shimmerPlaceholder2, 2);
    sViewsWithIds.put(ViewIds.shimmerPlaceholder3, 3);
    sViewsWithIds.put(ViewIds.shimmerPlaceholder4, 4);
    sViewsWithIds.put(ViewIds.shimmerPlaceholder5, 5);
  }

  @NonNull
  private final ShimmerFrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ShimmerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five placeholders.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ShimmerLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The placeholders are passed to the base constructor in order 1 to 5.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x1 is the only bit, so hasPendingBindings reports true from here until the next
          // executeBindings.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: {
        return false;
      }
    }
  }

  @Override
  protected void executeBindings() {
    // No view depends on data, so clearing the flag is the whole binding pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
