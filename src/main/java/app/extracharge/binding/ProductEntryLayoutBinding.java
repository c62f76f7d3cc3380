/*
 * Binds a MenuEntry2.Basic and a MenuEventListener to a FrameLayout that includes a nested
 * ProductDetailBinding; the entry is forwarded with setProduct and the listener with
 * setClickListener. Setters OR their dirty bit (0x1 entry, 0x2 listener), and invalidateAll sets
 * 0x4. executeBindings clears the bits under the lock, forwards only what changed, then runs the
 * nested binding's pending work. hasPendingBindings, invalidateAll and setLifecycleOwner also
 * reach the nested binding, and a click on the root reports the current entry to the listener.
 */
package app.extracharge.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.br.BindingVariables;
import app.resourceids.LayoutIds;
import menu.list.MenuEventListener;
import app.model2.MenuEntry2;

public class ProductEntryLayoutBinding extends ProductEntryBinding implements PositionClickListener.Callback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * The included layout's binding, taken from slot 1 and registered with setContainedBinding.
     */
    @Nullable
    private final ProductDetailBinding product1;
    private long dirtyFlags = -1;
    @Nullable
    private final View.OnClickListener mCallback2;
    public ProductEntryLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the included binding described by the
        // includes table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private ProductEntryLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.product1 = (ProductDetailBinding) bindings[1];
        setContainedBinding(this.product1);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, so flushing this binding also flushes the
        // included layout.
        if (product1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The nested binding is invalidated as well, so a full rebind refreshes the included
        // layout even if its own inputs did not change.
        product1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          if (BindingVariables.menuItem == variableId) {
            setMenuEntry((MenuEntry2.Basic) variable);
        }
        else if (BindingVariables.eventListener == variableId) {
            setProductData((MenuEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuEntry(@Nullable MenuEntry2.Basic menuEntry) {
        this.mMenuEntry = menuEntry;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.menuItem);
        super.requestRebind();
    }

    @Override
    public void setProductData(@Nullable MenuEventListener productData) {
        this.mProductData = productData;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.eventListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        product1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuEntry2.Basic menuEntry = this.mMenuEntry;
        MenuEventListener productData = this.mProductData;

        // 0x6 is listener (0x2) or full rebind (0x4), and 0x5 below is entry (0x1) or full rebind.
        // After only setMenuEntry the flags are 0x1, so setProduct runs and setClickListener does
        // not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.product1.setClickListener(productData);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.product1.setProduct(menuEntry);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback2 never changes, so it is attached only on a full rebind.
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.rootLayout, this.mCallback2);
        }
        // Runs after the forwarding calls, so the nested binding applies the values just set in
        // this same pass.
        executeBindingsOn(product1);
    }

    static {
        // The table is sized for the two binding slots. Its one include entry, on root slot 0,
        // places the include_component_menu layout, LayoutIds.includeComponentMenu, in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(0, new String[] {"include_component_menu"},
                        new int[] {1},
                        new int[] {LayoutIds.includeComponentMenu});
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // menuEntry
        app.model2.MenuEntry2.Basic menuEntry = mMenuEntry;
        // productData
        MenuEventListener productData = mProductData;
        // productData != null
        boolean productDataJavaLangObjectNull = false;



        // A click with no listener is ignored; a null entry is still passed on if only the
        // listener is set.
        productDataJavaLangObjectNull = (productData) != (null);
        if (productDataJavaLangObjectNull) {


            productData.onMenuSelected(menuEntry);
        }
    }
}
