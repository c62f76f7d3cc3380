/*
 * Binds one ShopBenefit to a single text view by passing it to bindShopBenefitLabel.
 * setShopBenefit stores the value, sets bit 0x1 and requests a rebind. executeBindings snapshots
 * and clears the bits, then calls the adapter when either the benefit bit or the setup bit is set.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dorlavel.ShopBindingAdapters;
import app.resourceids.BindingIds;

import com.kakao.beauty.model.taldanor.ShopBenefit;

public class ShopBenefitTextBinding2 extends ShopBenefitBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  @Nullable
  private static final SparseIntArray VIEW_IDS;
  static {
        VIEW_IDS = null;
    }
  
  /**
   * Bits are 0x1 shopBenefit and 0x2 setup; invalidateAll in the constructor replaces the initial
   * all-ones value with 0x2.
   */
  private long dirtyFlags = -1;
  
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView textView;
  
  public ShopBenefitTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull 
      View root) {
    // One view is mapped: the text view at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
  }
    private ShopBenefitTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // This is the only variable accepted; any other id returns false.
        if (BindingIds.shopBenefit == variableId) {
            setShopBenefit((ShopBenefit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopBenefit(@Nullable ShopBenefit ShopBenefit) {
        this.shopBenefit = ShopBenefit;
        synchronized(this) {
            // Marks the benefit bit so the next pass relabels the text view, even when the same
            // benefit is set again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.shopBenefit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock, so a benefit set during the pass keeps its bit
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopBenefit shopBenefit = this.shopBenefit;

        // 0x3 covers both bits, so the first pass binds even before any benefit is set, passing
        // null to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            ShopBindingAdapters.bindShopBenefitLabel(this.textView, shopBenefit);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): shopBenefit
        flag 1 (0x2L): null
    flag mapping end*/
}
