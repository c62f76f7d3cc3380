/*
 * Concrete binding for the coupon download dialog. It maps the inflated views into a five-slot
 * array and sets one click listener on the image. A click goes through that listener into
 * onIndexedClick, which calls onDownloadConfirmed on whichever confirm listener is current at that
 * moment. No observable fields are registered, so only setViewModel and invalidateAll mark the
 * binding dirty.
 */
package ui.coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.indexedclick.IndexedClickListener;

import com.kakao.beauty.taldanor.ui.coupon.download.CouponDownloadConfirmListener;
import com.kakao.beauty.taldanor.ui.coupon.download.CouponDownloadViewIds;
import com.kakao.beauty.taldanor.ui.coupon.download.DataBindingIds;

public class CouponDownloadBindingImpl extends CouponDownloadBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views found by id fill slots 2 to 4; slot 0 is the root and slot 1 the tagged image.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(CouponDownloadViewIds.thirdViewId, 2);
        viewsWithIds.put(CouponDownloadViewIds.firstViewId, 3);
        viewsWithIds.put(CouponDownloadViewIds.secondViewId, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 is the view model and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the starting -1 with 0x2.
     */
    private long dirtyFlags = -1L;

    public CouponDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    private CouponDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (TextView) bindings[3],
            (RecyclerView) bindings[4],
            (TextView) bindings[2]
        );
        // Clears the binding tag that the layout placed on the image.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // onIndexedClick ignores the index 1.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onIndexedClick(int position, View view) {
        // The listener is read at click time, so setting a new one needs no rebind. With none set,
        // the click is ignored.
        CouponDownloadConfirmListener vm = mViewModel;
        if (vm != null) {
            vm.onDownloadConfirmed();
        }
    }

    @Override
    public void setViewModel(@Nullable CouponDownloadConfirmListener viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // No branch of executeBindings tests 0x1, so this bit only makes hasPendingBindings
            // return true until the next pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(DataBindingIds.dataBindingId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full invalidation attaches the listener, so it is set once after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (DataBindingIds.dataBindingId == variableId) {
            setViewModel((CouponDownloadConfirmListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
