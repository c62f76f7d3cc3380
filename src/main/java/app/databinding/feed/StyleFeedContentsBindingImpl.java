/*
 * Fills a contents row from a MenuDetail: image, menu name, price, discount percentage and a
 * selection indicator, with a single whole-row click. Setters record the value, set a dirty bit
 * and request a rebind. executeBindings snapshots and clears the bits under the lock and updates
 * only the views tied to changed bits. Visibility is derived in that pass: the image hides for a
 * null or empty URL, the discount hides unless the rate is above zero, and the indicator hides
 * unless selected is true. Clicks read the current item and handler and forward them to
 * onMenuSelected.
 */
package app.databinding.feed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.beauty.taldanor.ui.component.style.feed.FeedBindingIds;
import com.kakao.beauty.util.BindingAdapters;

import app.model2.MenuDetail;
import app.ui.rows.RowClickListener;
import feed.event.MenuBindings;
import feed.event.MenuEventListener;

public class StyleFeedContentsBindingImpl extends StyleFeedContentsBinding2 implements RowClickListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull private final android.view.View mboundView5;

    // click call back
    @Nullable private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public StyleFeedContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 image, 2 title, 3 discount text, 4 price text, 5 indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StyleFeedContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes nameView, which shows the price, and slot 3 becomes countView, which
        // shows the discount.
        super(bindingComponent, root, 0
                , (android.widget.ImageView)bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used for lookup; the root keeps its binding
        // through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5]; // indicator
        this.mboundView5.setTag(null);

        this.imageView.setTag(null);
        // title
        this.titleView.setTag(null);

        this.nameView.setTag(null);
        this.countView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new RowClickListener(this, 1);
        // Replaces the initial -1 with the full-refresh bit 0x8, so the first pass binds every
        // view and the click listener.
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int position, View v) {
        // The position is ignored because this binding has only one callback. The item is
        // forwarded even when null.
        MenuDetail item = this.feedItem;
        MenuEventListener viewModel = this.viewModel;
        boolean hasHandler = viewModel != null;

        if (hasHandler) {
            viewModel.onMenuSelected(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits: 0x1 item, 0x2 selected, 0x4 handler, 0x8 full refresh. The handler bit
            // triggers no view work, because clicks read the field directly.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuDetail item = this.feedItem;

        java.lang.String itemImageUrl = null;

        java.lang.Boolean selected = this.selected;

        // True when the item changed or on a full refresh (0x1 | 0x8).
        boolean dirtyFlagsItemNotNull = (dirtyFlags & 0x9L) != 0;
        boolean techEquipment = false;
        boolean styleCheck = false;
        java.lang.String wrapCountItemWrapCount = null;
        boolean discountRate = false;

        int intItemDiscountRate = 0;
        boolean hasItem = (item != null);

        if (dirtyFlagsItemNotNull) {
            if (hasItem) {
                // 이미지, 할인율, 메뉴 타이틀
                itemImageUrl = item.getImageUrl();
                intItemDiscountRate = item.getDiscountRate();
                wrapCountItemWrapCount = item.getName();
            }
            // With a null item the rate stays 0, so the discount view is hidden. A rate of 15
            // shows it; 0 or a negative rate hides it.
            discountRate = intItemDiscountRate > 0;
            // 이미지 null or empty check
            techEquipment = !(itemImageUrl != null ? itemImageUrl.isEmpty() : true);
        }
        // 0xa covers the selected bit and the full-refresh bit. safeUnbox turns a null Boolean
        // into false, so an unset selection hides the indicator.
        if ((dirtyFlags & 0xaL) != 0) {
            // selected check -> indicator view visibility
            styleCheck = safeUnbox(selected);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnSingleClick(this.mboundView0, this.mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setGoneUnless(this.mboundView5, styleCheck);
        }
        if (dirtyFlagsItemNotNull) {
            // 이미지, 제목, 가격
            BindingAdapters.setGoneUnless(this.imageView, techEquipment);
            BindingAdapters.setImageUrl(this.imageView, itemImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, wrapCountItemWrapCount);

            // 가격
            MenuBindings.bindMenuPrice(this.nameView, item);

            // 할인율
            BindingAdapters.setGoneUnless(this.countView, discountRate);
            // Set even when the view is hidden, so the text always matches the current rate: 0 for
            // a null item.
            com.kakao.beauty.taldanor.ui.util.BindingAdapters.setIntPercentText(this.countView, intItemDiscountRate);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings exist, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows this layout does not declare them.
        if (FeedBindingIds.contentFeedItem == variableId) {
            setFeedItem((MenuDetail) variable);
        }
        else if (FeedBindingIds.contentSelected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (FeedBindingIds.actions == variableId) {
            setViewModel((MenuEventListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedItem(@Nullable MenuDetail feedItem) {
        this.feedItem = feedItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FeedBindingIds.contentFeedItem);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FeedBindingIds.contentSelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable MenuEventListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FeedBindingIds.actions);
        super.requestRebind();
    }
}
