/*
 * Wraps an included shop layout in a LinearLayout, forwards the Shop to the included binding and
 * reports taps on the included view to a ShopListener through onShopSelected. The variables use
 * the presenter and item ids, which setVariable maps to setHandler and setShop. Invalidation,
 * pending-binding checks and the lifecycle owner are all passed down to the included binding. Each
 * executeBindings pass ends by running the included binding's own pass, so parent and child update
 * together.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resourceids.BindingIds;
import app.resourceids.LayoutIds;
import app.resourceids.ShopListener;

import com.kakao.beauty.model.taldanor.Shop;
import com.kakao.beauty.util.BindingAdapters;

import app.viewer.listener.ClickListener;
import app.viewer.listener.ClickListener.ClickCallback;

public class ShopContainerBinding extends ShopHeaderBinding implements ClickCallback {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  static {
    // Two slots: the root at 0 and the included layout at 1.
    INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    // Declares that the view at slot 0 includes the include_shop layout, and that its binding goes
    // in slot 1.
    INCLUDES.setIncludes(0, new String[] {"include_shop"},new int[] {1}, new int[] {LayoutIds.includeShopLayout});
  }
  
  @Nullable
  private static final SparseIntArray VIEW_IDS;
  static {
        VIEW_IDS = null;
    }
  
  private long dirtyFlags = -1;
  
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final View.OnClickListener callback;
  
  public ShopContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull 
      View root) {
    // mapBindings fills slot 1 with the included layout's binding object rather than a plain view,
    // which the cast below relies on.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
  }
    private ShopContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding; its property changes arrive in onFieldChange as
        // field 0.
        super(bindingComponent, root, 1
            , (AbstractShopDetailBinding) bindings[1]
            );
        // Makes this binding the container of the included one, so the child's rebind requests are
        // served through this binding's pass.
        setContainedBinding(this.includedBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // Also invalidates the child, so a full refresh redraws the included views too.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child is bound during this
        // binding's pass.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.presenter == variableId) {
            // The presenter id carries a ShopListener here; a value of another type would fail
            // this cast.
            setHandler((ShopListener) variable);
        }
        else if (BindingIds.item == variableId) {
            setShop((Shop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ShopListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Handler bit 0x2 is in no mask; the handler is read only at tap time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.presenter);
        super.requestRebind();
    }
    public void setShop(@Nullable Shop Shop) {
        this.shop = Shop;
        synchronized(this) {
            // Bit 0x4 feeds the 0xc mask, pushing the new shop into the included binding on the
            // next pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the child so both bindings observe with the same lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included binding; any other field id reports no change.
                return onHandlerChanged(((AbstractShopDetailBinding) object), fieldId);
        }
        return false;
    }
    private boolean onHandlerChanged(AbstractShopDetailBinding Handler, int fieldId) {
        // Only a change to the includedShop property sets bit 0x1; other property changes return
        // false.
        if (fieldId == BindingIds.includedShop) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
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
        Shop shop = this.shop;

        // The click listener goes on the included layout's root, and only on the setup pass.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setOnSingleClick(this.includedBinding.getRoot(), this.callback);
        }
        // 0xc is the shop bit 0x4 plus the setup bit 0x8; a null shop is forwarded unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            includedBinding.setShop(shop);
        }
        // Runs the child's pending bindings after setShop, so the new shop reaches its views in
        // this same pass.
        executeBindingsOn(includedBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ShopListener handler = null;
        // item
        Shop shop = null;



        shop = this.shop;
        handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Sent only when a handler is set; the shop read at tap time may be null.
            handler.onShopSelected(shop);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): includedShop
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
