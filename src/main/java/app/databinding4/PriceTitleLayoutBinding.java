/*
 * Concrete binding for the price title layout, holding the root ConstraintLayout and one TextView.
 * setPrice and setTitle set dirty bits 1 and 2 and request a rebind, and invalidateAll sets bit 4.
 * executeBindings writes title as the TextView's text and passes the unboxed price to
 * bindDesignerContentEmptyMarginTop on that same view. Each step is guarded by a mask that also
 * includes bit 4.
 */
package app.databinding4;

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
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailBindingAdapters;

public class PriceTitleLayoutBinding extends PriceTitleBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Bits: 1 price, 2 title, 4 full refresh; zero means the views are current.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    public PriceTitleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root, 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    private PriceTitleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPrice(@Nullable Float price) {
        this.price = price;
        synchronized (this) {
            // Bit 1 matches mask 5 only, so the title text is not rewritten.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.price);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        float priceValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Float priceRef = this.price;
        String titleRef = this.title;
        // Mask 5 is price (1) plus full refresh (4). For example, after only setTitle the flags
        // are 2, and 2 & 5 is 0, so price is neither unboxed nor rebound.
        if ((dirtyFlags & 5) != 0) {
            // A null price unboxes to 0.
            priceValue = ViewDataBinding.safeUnbox(priceRef);
        } else {
            priceValue = 0.0f;
        }
        // Mask 6 is title (2) plus full refresh (4).
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleRef);
        }
        if ((dirtyFlags & 5) != 0) {
            // When both bits are dirty, this runs after the text update.
            DesignerDetailBindingAdapters.bindDesignerContentEmptyMarginTop(this.mboundView1, priceValue);
        }
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Bit 2 matches mask 6 only, so the price adapter is not called again.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 alone. Both 4 & 5 and 4 & 6 are nonzero, so the next pass rebinds both
            // the text and the price.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, and an object of the wrong type throws ClassCastException.
        if (BindingVariables.price == variableId) {
            setPrice((Float) variable);
        } else if (BindingVariables.title != variableId) {
            return false;
        } else {
            setTitle((String) variable);
        }
        return true;
    }
}
