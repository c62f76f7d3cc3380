/*
 * Makes an image view tappable and reports each tap to a ShopEventListener through
 * onShopReviewClick, passing the current DetailedAround item. The only view work is attaching the
 * click listener on the setup pass. The item and presenter setters store values and mark bits that
 * executeBindings never checks, so both values are used only at tap time.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dorlavel.ShopEventListener;
import app.model2.Around.DetailedAround;
import app.resourceids.BindingIds;

import com.kakao.beauty.util.BindingAdapters;

import app.viewer.listener.ClickListener;
import app.viewer.listener.ClickListener.ClickCallback;

public class ClickableImageBinding extends ItemBinding implements ClickCallback {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  @Nullable
  private static final SparseIntArray VIEW_IDS;
  static {
        VIEW_IDS = null;
    }
  
  /**
   * Bits 0x1 presenter and 0x2 item are recorded, but only 0x4, set by invalidateAll, leads to any
   * view update.
   */
  private long dirtyFlags = -1;
  
  @NonNull
  private final ImageView imageView;
  @Nullable
  private final View.OnClickListener callback;
  
  public ClickableImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One view is mapped: the image at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
  }
    private ClickableImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.imageView = (android.widget.ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x4 makes the next pass reattach the click listener.
                dirtyFlags = 0x4L;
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
        if (BindingIds.presenter == variableId) {
            setPresenter((ShopEventListener) variable);
        }
        else if (BindingIds.item == variableId) {
            setItem((DetailedAround) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ShopEventListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.presenter);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable DetailedAround item) {
        // A rebind is requested even though executeBindings acts only on 0x4; the new item takes
        // effect at the next tap.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A pass triggered only by setItem or setPresenter has flags 0x1 or 0x2 and does nothing
        // here.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setOnSingleClick(this.imageView, this.callback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ShopEventListener presenter = null;
        // item
        DetailedAround item = null;



        // Both fields are read at tap time, so the latest values apply without a rebind.
        item = this.item;
        presenter = this.presenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // Skipped when no presenter is set; the item may be null.
            presenter.onShopReviewClick(item);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
