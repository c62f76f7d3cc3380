/*
 * Drives a compact notice row from a DefaultNotice, with the whole row as one click target.
 * Setters mark bit 0x1 (item) or 0x2 (view model) and invalidateAll sets 0x4 (all), each followed
 * by a rebind request; executeBindings takes and clears the mask under this object's lock, fills
 * the views when 0x2 or 0x4 is set and attaches the click listener only on 0x4. A click goes
 * through a PositionClickListener into onItemClick, which forwards the current view model to the
 * item listener.
 */
package app.databinding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.PositionClickListener;
import app.model.DataBindingIds;
import app.model.NotificationEventListener;
import app.model2.AppNotice;

import com.kakao.beauty.util.BindingAdapters;

public class ItemSmallBindingImpl extends ItemSmallBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit set until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final View divider;
    @Nullable
    private final View.OnClickListener mClickListener;

    public ItemSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven mapped views: 0 container, 1 divider, 2 image, 3 badge, 4 price, 5 subtitle, 6
        // title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (ImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);

        container = (ConstraintLayout) bindings[0];
        container.setTag(null);

        divider = (View) bindings[1];
        divider.setTag(null);

        titleView.setTag(null);
        subtitleView.setTag(null);
        imageView.setTag(null);
        priceView.setTag(null);
        badgeView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        // Runs after the listener is built because the pass it schedules attaches that listener to
        // the container.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Only one listener exists, so the position is not checked; the view model, even null,
        // goes to onMessageClick, and the click is dropped when no item is set.
        NotificationEventListener nEventListener = this.item;
        AppNotice.DefaultNotice vModel = this.viewModel;
        boolean itemNull = (nEventListener != null);
        // item != null
        if (itemNull) {

            nEventListener.onMessageClick(vModel);
        }
    }

    @Override
    public void setItem(@Nullable NotificationEventListener item) {
        this.item = item;
        synchronized (this) {
            // Item bit only: executeBindings tests 0x4 and 0x6, so this triggers no view update
            // and just keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.ITEM);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppNotice.DefaultNotice vModel = this.viewModel;
        String viewModelSubtitle = null;
        String viewModelImageUrl = null;
        boolean viewModelNewNotice = false;
        String viewModelBadge = null;
        boolean viewModelLastItem = false;
        String viewModelPrice = null;
        boolean dividerVisible = false;
        boolean priceVisible = false;

        // 0x6 selects a view model change or a full invalidate. With a null model, texts and the
        // image URL become null, the divider flag is true and the title and price flags false.
        if ((dirtyFlags & 0x6L) != 0) {
            if (vModel != null) {
                viewModelSubtitle = vModel.getDate();
                viewModelImageUrl = vModel.getIconImageUrl();
                viewModelNewNotice = vModel.getAd();
                viewModelBadge = vModel.getTitle();
                viewModelLastItem = vModel.getConfirm();
                viewModelPrice = vModel.getMessage();
            }

            // Divider flag is the inverse of getConfirm. For the price flag, a message "Sale" has
            // length 4 > 0 and gives true, while null or "" gives 0 and false.
            dividerVisible = !viewModelLastItem;
            // the price view is only shown when there is text for it
            priceVisible = ((viewModelPrice != null) ? viewModelPrice.length() : 0) > 0;
        }
        // Only a full invalidate reattaches the listener; setViewModel alone leaves flags 0x2, and
        // 0x2 & 0x4 is 0.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnSingleClick(this.container, this.mClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setGoneUnless(this.divider, dividerVisible);
            BindingAdapters.setGoneUnless(this.titleView, viewModelNewNotice);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
            BindingAdapters.setCircleImageUrl(this.imageView, viewModelImageUrl, 0.0F, 0);
            // Price text and its visibility flag both come from getMessage, set in that order.
            BindingAdapters.setEmojiText(this.priceView, viewModelPrice);
            BindingAdapters.setGoneUnless(this.priceView, priceVisible);
            BindingAdapters.setEmojiText(this.badgeView, viewModelBadge);
        }
    }


    @Override
    public void setViewModel(@Nullable AppNotice.DefaultNotice viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.VIEW_MODEL);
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
        synchronized (this) {
            // Overwrites rather than ORs, which is enough because 0x4 passes both checks in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (localFieldCount 0), so no change is ever handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // False for ids this layout lacks; a wrong type for ITEM or VIEW_MODEL fails the cast.
        if (DataBindingIds.ITEM == variableId) {
            setItem((NotificationEventListener) variable);
        } else if (DataBindingIds.VIEW_MODEL == variableId) {
            setViewModel((AppNotice.DefaultNotice) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

}
