/*
 * Concrete binding for the benefit item row: it maps the inflated views, tracks pending work in a
 * bit mask, and writes the menu info's category name, menu name and price into three text views.
 * setData sets bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings later
 * snapshots and clears the mask under the lock and updates the views when either bit is set.
 */
package app.extracharge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.br.BindingVariables;
import app.extracharge.ResourceIds;
import app.model2.RepresentativeMenuInfo;
import app.resids.MenuBindingAdaptersKt;

public class BenefitItemBindingImpl extends BenefitItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only the divider needs an id lookup, and it lands in binding slot 4; the private
        // constructor casts the other slots filled by mapBindings.
        sViewsWithIds.put(ResourceIds.DIVIDER, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a data change and bit 2 a full rebind, so the mask 3 tests either; invalidateAll
     * in the constructor overwrites this initial value with 2.
     */
    private long dirtyFlags = -1L;

    public BenefitItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private BenefitItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (View) bindings[4], (TextView) bindings[2],
              (TextView) bindings[3]);
        // Clears the layout tags that mapBindings used to locate these views.
        countView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // Queues the first bind, so before setData is called the views already show null text and
        // a price of 0.
        invalidateAll();
    }

    @Override
    public void setData(@Nullable RepresentativeMenuInfo data) {
        this.data = data;
        // Locked because executeBindings reads and resets the mask under the same monitor.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.DATA);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RepresentativeMenuInfo data = this.data;
        int price = 0;
        String productCategoryName = null;
        String menuName = null;

        // With null data the views are still updated: both texts become null and the price adapter
        // receives 0.
        if ((dirtyFlags & 3L) != 0L && data != null) {
            price = data.getPrice();
            productCategoryName = data.getProductCategoryName();
            menuName = data.getMenuName();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(titleView, productCategoryName);
            TextViewBindingAdapter.setText(subtitleView, menuName);
            MenuBindingAdaptersKt.bindMenuPrice(countView, price);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int id) {
        // Nothing observable is bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Any other variable id is reported as unhandled by returning false.
        if (BindingVariables.DATA == variableId) {
            setData((RepresentativeMenuInfo) variable);
            handled = true;
        }
        return handled;
    }
}
