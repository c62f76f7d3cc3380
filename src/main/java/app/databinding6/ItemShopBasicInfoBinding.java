/*
 * Puts a ShopDetail and three Boolean toggles into the shop's basic-info row and its three
 * included child bindings. Every setter stores its field, ORs its bit, notifies listeners and
 * requests a rebind. executeBindings clears the bits once under the lock, runs only the blocks
 * whose masks meet those bits, pushes shop values into the children, and then runs the children's
 * own pending bindings. The two click listeners are created once and call the event listener with
 * the shop that is bound at tap time.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;
import com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailBindingAdapters;
import com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailEventListener;
import com.kakao.beauty.util.BindingAdapters;

import app.listener.PositionClickListener;
import app.model2.ShopDetail;
import app.taldanor.binding.ReviewSummaryBinding;

/**
 * The shop home's basic-info row (item_shop_basic_info). Dirty bits: 0x1 info, 0x2 loading (notice expanded), 0x4
 * empty (description expanded), 0x8 view model, 0x10 error (business hours opened), 0x20 full rebind. Slots 1 to 10
 * are the tagged views, 11 to 13 the collapsed info, expanded info and notice includes.
 */
public class ItemShopBasicInfoBinding extends ShopDetailBinding2 implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Fourteen slots, 0 to 13. The includes sit directly under the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The three arrays are read by position, so the n-th entry of each describes the same
        // include; reordering one array without the others puts an include in the wrong slot.
        sIncludes.setIncludes(0,
            new String[] {"include_shop_basic_info_notice", "include_shop_basic_additional_info_collapsed", "include_shop_basic_additional_info_expanded"},
            new int[] {13, 11, 12},
            new int[] {ShopDetailLayouts.include_shop_basic_info_notice, ShopDetailLayouts.include_shop_basic_additional_info_collapsed, ShopDetailLayouts.include_shop_basic_additional_info_expanded});
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener mapClick;
    @Nullable
    private final View.OnClickListener infoClick;
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemShopBasicInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must cover index 13, the highest include slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemShopBasicInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order; a slot holding
        // another type fails its cast here.
        super(bindingComponent, root, 0
            , (com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView) bindings[4]
            , (ReviewSummaryBinding) bindings[11]
            , (ShopInfoBinding2) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (ShopTitleBinding2) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each of these views was found by its tag; clearing the tag frees it.
        for (View view : new View[] {list, icon, primaryText, secondaryText, badge, label, footerText, thumbnail, leftText, rightText}) {
            view.setTag(null);
        }
        // Registers the includes as contained in this binding, so they are executed from this
        // binding's pass through executeBindingsOn.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.infoPanel);
        setContainedBinding(this.titlePanel);
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId in onItemClick.
        mapClick = new PositionClickListener(this, 1);
        infoClick = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x20, which every mask in executeBindings contains,
            // so one pass redraws everything.
            mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so their own bindings rerun in the same pass.
        emptyView.invalidateAll();
        infoPanel.invalidateAll();
        titlePanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after the lock is released; it reports pending work if any child still has
        // some.
        return emptyView.hasPendingBindings() || infoPanel.hasPendingBindings() || titlePanel.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only info, loading and viewModel are handled here; empty and error can only be set
        // through their typed setters.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((ShopDetail) variable);
        }
        else if (BR.loading == variableId) {
            // A non-Boolean value throws ClassCastException; null is accepted and unboxes to false
            // later.
            setLoading((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ShopDetailEventListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable ShopDetail Info) {
        this.mInfo = Info;
        markDirty(0x1L, BR.info);
    }
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        markDirty(0x2L, BR.loading);
    }
    @Override
    public void setEmpty(@Nullable Boolean Empty) {
        this.mEmpty = Empty;
        // Notifies BR._all, so every property observer is told, not only the observer of one
        // field.
        markDirty(0x4L, BR._all);
    }
    @Override
    public void setViewModel(@Nullable ShopDetailEventListener ViewModel) {
        this.mViewModel = ViewModel;
        markDirty(0x8L, BR.viewModel);
    }
    @Override
    public void setError(@Nullable Boolean Error) {
        this.mError = Error;
        markDirty(0x10L, BR._all);
    }

    /**
     * All five setters funnel through here: the bit is set under the lock, then observers are
     * notified and a rebind is requested outside it.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        infoPanel.setLifecycleOwner(lifecycleOwner);
        titlePanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopDetail info = mInfo;
        // safeUnbox turns null into false, so an unset toggle behaves as closed.
        boolean noticeExpanded = safeUnbox(mLoading);
        boolean descriptionExpanded = safeUnbox(mEmpty);
        boolean hoursOpened = safeUnbox(mError);

        // Mask 0x21 means the info changed or this is a full pass. A null info reaches each
        // adapter as null and clears the address texts.
        if ((dirtyFlags & 0x21L) != 0) {
            // Business hours, address, the notice and the shop intro all come from the shop.
            ShopDetailBindingAdapters.bindBusinessHoursTitle(this.primaryText, info);
            ShopDetailBindingAdapters.bindBusinessHourText(this.secondaryText, info);
            ShopDetailBindingAdapters.bindOperatingDays(this.list, info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, info != null ? info.getRegionAddress() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, info != null ? info.getLocationDescription() : null);
            ShopDetailBindingAdapters.bindCollapsedTitle(this.emptyView.titleView, info);
            ShopDetailBindingAdapters.bindCollapsedDescription(this.emptyView.contentView, info);
            ShopDetailBindingAdapters.bindNoticeVisibility(this.titlePanel.getRoot(), info);
            this.titlePanel.setTitle(info != null ? info.getAnnouncementTitle() : null);
            this.titlePanel.setSubtitle(info != null ? info.getAnnouncementContents() : null);
            // The expanded panel receives the whole shop and draws it in its own pass via
            // executeBindingsOn below.
            this.infoPanel.setInfo(info);
        }
        // Example: setLoading(true) leaves only 0x2 set; this is the one mask it meets, so only
        // titlePanel.setVisible(true) runs.
        if ((dirtyFlags & 0x22L) != 0) {
            this.titlePanel.setVisible(noticeExpanded);
        }
        // Mask 0x24 means the empty toggle changed or this is a full pass. With
        // descriptionExpanded true, emptyView and label become gone and infoPanel is shown.
        if ((dirtyFlags & 0x24L) != 0) {
            // The collapsed intro and its "more" label give way to the expanded info once opened.
            BindingAdapters.setGoneUnless(this.emptyView.getRoot(), !descriptionExpanded);
            BindingAdapters.setGoneUnless(this.label, !descriptionExpanded);
            BindingAdapters.setGoneUnless(this.infoPanel.getRoot(), descriptionExpanded);
        }
        // Mask 0x30. hoursOpened true shows the days list and marks the badge selected, so its
        // selected-state appearance applies.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setGoneUnless(this.list, hoursOpened);
            this.badge.setSelected(hoursOpened);
        }
        // The listeners are set only on the full pass; no toggle or info change reattaches them.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setOnSingleClick(this.leftText, mapClick);
            BindingAdapters.setOnSingleClick(this.thumbnail, mapClick);
            BindingAdapters.setOnSingleClick(this.footerText, infoClick);
        }
        // Runs after the parent has pushed its values into the children, so they draw this pass's
        // values and not the previous ones.
        executeBindingsOn(emptyView);
        executeBindingsOn(infoPanel);
        executeBindingsOn(titlePanel);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The address and map image open the location; the footer opens the shop's info. Both read the shop at
        // click time and do nothing before one is bound.
        ShopDetailEventListener viewModel = mViewModel;
        ShopDetail info = mInfo;
        if (viewModel == null || info == null) {
            return;
        }
        // Any sourceId other than 1 or 2 does nothing.
        if (sourceId == 1) {
            viewModel.onMapClick(info);
        } else if (sourceId == 2) {
            viewModel.onShopInfoClick(info);
        }
    }
}
