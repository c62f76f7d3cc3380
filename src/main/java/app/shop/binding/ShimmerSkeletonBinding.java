/*
 * Binds a skeleton placeholder layout inside a shimmer container. It locates the container and
 * five placeholder views by id and hands the placeholders to its superclass. It declares no
 * variables, and no dirty bit leads to any view work, so executeBindings only clears the pending
 * flags.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.br.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerSkeletonBinding extends ShopDetailBinding3 {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  @Nullable
  private static final SparseIntArray VIEW_IDS;
  static {
        // Maps each placeholder view id to its slot in the bindings array; slot 0 is left for the
        // tagged shimmer root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.skeletonTop, 1);
        VIEW_IDS.put(ViewIds.skeletonMiddle, 2);
        VIEW_IDS.put(ViewIds.skeletonContainer, 3);
        VIEW_IDS.put(ViewIds.skeletonBottom, 4);
        VIEW_IDS.put(ViewIds.skeletonEnd, 5);
    }
  
  private long dirtyFlags = -1;
  
  @NonNull
  private final ShimmerFrameLayout shimmerLayout;
  
  public ShimmerSkeletonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull 
      View root) {
    // Six slots: the shimmer layout at 0 and the five ids from VIEW_IDS at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }
    private ShimmerSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 3, 2, 4, 5, so the superclass receives the container
        // second and the middle view third.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Sets the single setup bit, so hasPendingBindings stays true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, this stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        // Clearing the flags is what lets hasPendingBindings return false after a pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
