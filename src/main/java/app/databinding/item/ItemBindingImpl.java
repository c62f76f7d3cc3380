/*
 * Drives one notice row from a ButtonNotice and routes its two click targets to a
 * NotificationEventListener. Setters store a variable, set its dirty bit (0x1 item, 0x2 view
 * model, 0x4 everything) and request a rebind; executeBindings later copies and clears the mask
 * under this object's lock, reads the view model once and updates only the groups whose bits are
 * set. The row container and the action button get PositionClickListener instances that call back
 * into onItemClick with ids 1 and 2, which read the current item and view model at click time.
 */
package app.databinding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

public class ItemBindingImpl extends ItemBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 so the first
     * pass attaches listeners and fills all views.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final View divider;
    /**
     * Id 1 listener; executeBindings attaches it to the row container, not to the title view.
     */
    @Nullable
    private final View.OnClickListener mTitleListener;
    /**
     * Id 2 listener; executeBindings attaches it to the action button.
     */
    @Nullable
    private final View.OnClickListener mPriceListener;

    public ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from mapBindings: 0 container, 1 divider, 2 image, 3 badge, 4 price, 5
        // button, 6 subtitle, 7 title.
        super(bindingComponent, root, 0, (Button) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (ImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);

        container = (ConstraintLayout) bindings[0];
        container.setTag(null);

        divider = (View) bindings[1];
        divider.setTag(null);

        actionButton.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        imageView.setTag(null);
        priceView.setTag(null);
        badgeView.setTag(null);
        setRootTag(root);
        // listeners
        mTitleListener = new PositionClickListener(this, 1);
        mPriceListener = new PositionClickListener(this, 2);
        // Must run after both listeners are built, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Ids match those given to the listeners in the constructor; any other id does nothing.
        switch (position) {
            // Container click: forwards the current view model, possibly null, to onMessageClick,
            // and drops the click when no item is set.
            case 1: {
                NotificationEventListener nEventListener = this.item;
                AppNotice.ButtonNotice vModel = this.viewModel;
                boolean itemNull = (nEventListener != null);
                // item != null
                if (itemNull) {

                    nEventListener.onMessageClick(vModel);
                }
                break;
            }
            // Button click: the same null check on the item, but it calls onMessageDelete.
            case 2: {
                NotificationEventListener nEventListener = this.item;
                AppNotice.ButtonNotice vModel = this.viewModel;
                boolean itemNull = (nEventListener != null);
                // item != null
                if (itemNull) {

                    nEventListener.onMessageDelete(vModel);
                }
                break;
            }
        }
    }

    @Override
    public void setItem(@Nullable NotificationEventListener item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings, since the item is only read at click
            // time; it still keeps hasPendingBindings true until the next pass.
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
        AppNotice.ButtonNotice vModel = this.viewModel;
        String viewModelSubtitle = null;
        String viewModelImageUrl = null;
        boolean viewModelNewNotice = false;
        String viewModelBadge = null;
        boolean viewModelLastItem = false;
        String viewModelPrice = null;
        String viewModelButtonText = null;
        boolean dividerVisible = false;
        boolean priceVisible = false;

        // 0x6 is the view model bit or the invalidate-all bit. With a null view model the locals
        // keep their defaults, so texts and the image URL become null, the title flag is false and
        // the divider flag true.
        if ((dirtyFlags & 0x6L) != 0) {
            if (vModel != null) {
                viewModelSubtitle = vModel.getDate();
                viewModelImageUrl = vModel.getIconImageUrl();
                viewModelNewNotice = vModel.getAd();
                viewModelBadge = vModel.getTitle();
                viewModelLastItem = vModel.getConfirm();
                viewModelPrice = vModel.getMessage();
                viewModelButtonText = vModel.getButtonLabel();
            }

            // Divider flag is the inverse of getConfirm. For the price flag, a message "Hi" has
            // length 2 > 0 and gives true, while null or "" gives 0 and false.
            dividerVisible = !viewModelLastItem;
            // the price view is only shown when there is text for it
            priceVisible = ((viewModelPrice != null) ? viewModelPrice.length() : 0) > 0;
        }
        // Listeners are attached only on a full invalidate; after setViewModel alone the flags are
        // 0x2, and 0x2 & 0x4 is 0, so the existing listeners stay.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnSingleClick(this.container, this.mTitleListener);
            BindingAdapters.setOnSingleClick(this.actionButton, this.mPriceListener);
        }
        // Every view in this group is rewritten together, even when only one getter's value
        // changed.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setGoneUnless(this.divider, dividerVisible);
            TextViewBindingAdapter.setText(this.actionButton, viewModelButtonText);
            BindingAdapters.setGoneUnless(this.titleView, viewModelNewNotice);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
            BindingAdapters.setCircleImageUrl(this.imageView, viewModelImageUrl, 0.0F, 0);
            BindingAdapters.setEmojiText(this.priceView, viewModelPrice);
            // Text is set before visibility, both derived from the same getMessage value, so an
            // empty message leaves the view with empty text and a false flag.
            BindingAdapters.setGoneUnless(this.priceView, priceVisible);
            BindingAdapters.setEmojiText(this.badgeView, viewModelBadge);
        }
    }


    @Override
    public void setViewModel(@Nullable AppNotice.ButtonNotice viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies VIEW_MODEL observers now; the views change only on the next binding pass.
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
            // Assignment drops any earlier bits, but 0x4 alone passes both checks in
            // executeBindings (0x4 & 0x6 and 0x4 & 0x4 are nonzero), so nothing is skipped.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Unknown ids return false; a value of the wrong type for a known id fails the cast.
        if (DataBindingIds.ITEM == variableId) {
            setItem((NotificationEventListener) variable);
        } else if (DataBindingIds.VIEW_MODEL == variableId) {
            setViewModel((AppNotice.ButtonNotice) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

}
