/*
 * Binds one shop item and an event listener to a card layout. Each setter marks a bit in a shared
 * dirty mask and requests a rebind. executeBindings later takes the mask once, clears it, and
 * refreshes only the views whose bits are set. Bits 2 and 4 refresh the image and five texts, and
 * bit 4 also attaches the root click listener. A click forwards the current item to the current
 * listener.
 */
package theme.detail.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.ThemeShop;


import com.kakao.beauty.taldanor.ui.theme.detail.BR;
import com.kakao.beauty.taldanor.ui.theme.detail.ThemeDetailBindingAdaptersKt;
import com.kakao.beauty.taldanor.ui.theme.detail.ThemeDetailIds;
import com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopEventListener;

public class ThemeDetailShopBindingImpl extends ThemeShopBinding2 implements PositionClickListener.Callback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views with these ids but no binding tag land in slots 7 to 11 of the 12-slot array that
     * mapBindings builds.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Pending-change bits: 1 for viewModel, 2 for item, 4 for invalidate-all, written and read
     * under a lock on this.
     */
    private long mDirtyFlags;

    @NonNull
    private final ImageView imageView;

    static {
        VIEW_ID_MAP.put(ThemeDetailIds.barrier, 7);
        VIEW_ID_MAP.put(ThemeDetailIds.end_guideline, 8);
        VIEW_ID_MAP.put(ThemeDetailIds.price_overlay_view, 9);
        VIEW_ID_MAP.put(ThemeDetailIds.price_info_view, 10);
        VIEW_ID_MAP.put(ThemeDetailIds.price_overlay_divider, 11);
    }

    public ThemeDetailShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
    }
    private ThemeDetailShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the view type it is cast to, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (CardView) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (ImageView) bindings[8]
                , (TextView) bindings[2]
                , (ImageView) bindings[7]
        );
        this.mDirtyFlags = -1L;
        this.imageView = (ImageView) bindings[4];
        this.imageView.setTag(null);
        this.businessHoursText.setTag(null);
        this.rootLayout.setTag(null);
        this.locationText.setTag(null);
        this.nameText.setTag(null);
        this.reviewCountText.setTag(null);
        this.reviewPointText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // invalidate target and set DIRTY to notify to bind expression.
        invalidateAll();
    }

    /**
     * Both fields are read at click time, so values set after the last bind are still used. With
     * no listener the click is dropped, and a null item is passed on as is.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // viewModel, item
        @Nullable final ThemeShopEventListener v = this.mViewModel;
        @Nullable final ThemeShop item = this.mItem;
        boolean viewModelNonNull = v != null;
        if (viewModelNonNull) {
            v.onShopClick(item);
        }
    }

    /**
     * Bit 1 has no branch in executeBindings, because the listener is read when a click happens
     * rather than bound into a view.
     */
    @Override
    public void setViewModel(@Nullable ThemeShopEventListener Variable) {
        this.mViewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step keeps the bit a setter sets during this
        // pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        java.lang.String itemBusinessHoursText = null;
        float itemReviewPoint = 0;
        java.lang.String itemLocation = null;
        int itemReviewCount = 0;
        java.lang.String itemReviewCountItemInt = null;
        java.lang.String itemName = null;
        app.model2.ThemeShop item = this.mItem;

        if ((dirtyFlags & 6L) != 0) {



                // With a null item every value keeps its default: the texts and image URL are
                // null, the review point is 0, and the count shows "0" from Integer.toString(0).
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.businessHoursText
                    itemBusinessHoursText = item.getBusinessHoursText();
                    // read item.reviewPoint
                    itemReviewPoint = item.getReviewPoint();
                    // read item.location
                    itemLocation = item.getLocation();
                    // read item.reviewCount
                    itemReviewCount = item.getReviewCount();
                    // read item.name
                    itemName = item.getName();
                }


                // read Integer.toString(item.reviewCount)
                itemReviewCountItemInt = java.lang.Integer.toString(itemReviewCount);
        }
        // Bits 2 and 4 both match mask 6, so a new item or an invalidation rebinds all six item
        // views together.
        if ((dirtyFlags & 6L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setImageUrl(this.imageView, itemImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessHoursText, itemBusinessHoursText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, itemLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountText, itemReviewCountItemInt);
            ThemeDetailBindingAdaptersKt.setReviewPointText(this.reviewPointText, itemReviewPoint);
        }
        // Only invalidateAll sets bit 4, so the listener is attached at construction and after any
        // later invalidation, not on item changes.
        if ((dirtyFlags & 4L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    /**
     * Bit 2 selects the item branch on the next executeBindings; the rebind is only scheduled
     * here.
     */
    @Override
    public void setItem(@Nullable ThemeShop Variable) {
        this.mItem = Variable;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 4 replaces bits 1 and 2, and bit 4 alone still passes both checks in
                // executeBindings.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for an id that is neither variable; a known id with a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ThemeShopEventListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((ThemeShop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
