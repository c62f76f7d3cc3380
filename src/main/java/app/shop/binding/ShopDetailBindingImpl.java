/*
 * Concrete shop-detail binding that tracks five dirty bits: listener 0x1, item 0x2, loading 0x4,
 * expanded 0x8, and 0x10 for a full rebind. Setters mark their bit and request a rebind.
 * executeBindings tests combined masks to pick which views to refresh. It derives text and
 * visibility from the item, clip-to-padding from expanded, and one view's visibility from loading.
 * A tap on the root layout comes back through onItemClick and goes to the listener's bookmark
 * handler with the current item.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.util.BindingAdapters;

import app.dorlavel.ShopBindingAdapters;
import app.dorlavel.ShopEventListener;
import app.model2.Around;
import app.resourceids.BindingIds;
import app.br.ViewIds;
import app.viewer.listener.ClickListener;

public class ShopDetailBindingImpl extends ShopDetailBinding implements ClickListener.ClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // These views have an id but no binding expression. mapBindings places them in slots 12 to
        // 15 so the base class still receives scrollHost, infoContainer, badgeView and separator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.scrollHost, 12);
        sViewsWithIds.put(ViewIds.infoContainer, 13);
        sViewsWithIds.put(ViewIds.badgeView, 14);
        sViewsWithIds.put(ViewIds.separator, 15);
    }
    
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final View divider4;
    @Nullable
    private final View.OnClickListener mCallback2;
    
    private long dirtyFlags = -1;
    
    public ShopDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Sixteen slots: 0 to 11 hold views with expressions, and 12 to 15 hold the id-only views
        // registered above.
        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    
    private ShopDetailBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Array slots map to base fields in parameter order; for example, slot 4 becomes
        // titleView, slot 1 benefitList and slot 13 infoContainer.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[4],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[13], (android.view.View) bindings[7],
            (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[10],
            (androidx.recyclerview.widget.RecyclerView) bindings[1], (com.kakao.beauty.ui.widget.NestedScrollableHost) bindings[12],
            (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[2],
            (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[14],
            (android.view.View) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[5],
            (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
        // Only views with binding expressions have their tag reset; the id-only views in slots 12
        // to 15 are left untouched.
        this.titleView.setTag(null);
        this.divider.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.benefitList.setTag(null);
        this.countView.setTag(null);
        this.reviewView.setTag(null);
        this.thumbnailView.setTag(null);
        this.descriptionView.setTag(null);
        this.footerView.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Slot 11 is kept only in this class; its sole binding is visibility driven by loading.
        this.divider4 = (android.view.View) bindings[11];
        this.divider4.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void onItemClick(final int index, final View view) {
        // Both fields are read at click time. With no listener the tap does nothing, and a null
        // item is still forwarded.
        final ShopEventListener viewModel = this.viewModel;
        final Around.DetailedAround benefit = this.benefit;
        if ((viewModel != null)) {
            viewModel.onShopBookmarkClick(benefit);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask below (0x12, 0x13, 0x14, 0x18), so this single bit forces
            // every view to rebind.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean _isVariableSet = false;
        if (BindingIds.viewModel == variableId) {
            setViewModel((app.dorlavel.ShopEventListener) variable);
            _isVariableSet = true;
        }
        else if (BindingIds.benefit == variableId) {
            setBenefit((app.model2.Around.DetailedAround) variable);
            _isVariableSet = true;
        }
        else if (BindingIds.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
            _isVariableSet = true;
        }
        else if (BindingIds.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
            _isVariableSet = true;
        }
        return _isVariableSet;
    }
    
    @Override
    public void setLoading(@Nullable final Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Example: setLoading alone leaves 0x4. That matches only the 0x14 mask, so divider4's
            // visibility is the only view call in that pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.loading);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(@Nullable final ShopEventListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 appears only in the 0x13 mask, so a new listener rebinds just the image
            // list, which receives both the item and the listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    
    @Override
    public void setExpanded(@Nullable final Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            // setExpanded alone leaves 0x8, which matches only 0x18, so only benefitList's
            // clip-to-padding changes.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.expanded);
        super.requestRebind();
    }
    
    @Override
    public void setBenefit(@Nullable final Around.DetailedAround benefit) {
        this.benefit = benefit;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.benefit);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    @SuppressWarnings("all")
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean isNewOpen = false;
        String representativePriceLabel = null;
        boolean loadingValue = false;
        java.lang.String distance = null;
        boolean expandedValue = false;
        java.lang.String locationDescription = null;
        java.lang.String name = null;
        boolean isAd = false;
        boolean hasRepresentativePriceLabel = false;
        // Snapshot and reset under the setters' lock, so bits set while this pass runs survive to
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final app.dorlavel.ShopEventListener viewModel = this.viewModel;
        final Around.DetailedAround benefit = this.benefit;
        final java.lang.Boolean loading = this.loading;
        final java.lang.Boolean expanded = this.expanded;
        // 0x13 covers listener, item and full rebind because the image list needs both inputs.
        // Item-derived values are read only under 0x12, and stay null or false for a null item.
        if (((dirtyFlags & 0x13L) != 0)) {
            if (((dirtyFlags & 0x12L) != 0) && (benefit != null)) {
                isNewOpen = benefit.getNewOpen();
                representativePriceLabel = benefit.getRepresentativePriceLabel();
                name = benefit.getName();
                distance = benefit.getDistance();
                locationDescription = benefit.getLocationDescription();
                isAd = benefit.getAd();
            }
            // The length test treats null and empty alike: "" gives 0 > 0, which is false. When
            // only the listener changed, the label is still null here, but this flag is read only
            // under the 0x12 mask.
            hasRepresentativePriceLabel = (((representativePriceLabel) != null ? representativePriceLabel
                    .length() : 0)
                    > 0);
        }
        if (((dirtyFlags & 0x14L) != 0)) {
            // A null Boolean leaves the default false, the same result safeUnbox gives for null.
            if (loading != null) {
                loadingValue = ViewDataBinding.safeUnbox(loading);
            }
        }
        if (((dirtyFlags & 0x18L) != 0)) {
            if (expanded != null) {
                expandedValue = ViewDataBinding.safeUnbox(expanded);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind, because the callback object is fixed for the
            // binding's lifetime.
            BindingAdapters.setOnSingleClick(this.containerLayout, this.mCallback2);
        }
        // With a null item every text is bound as null, every setGoneUnless call receives false,
        // and the two item-taking adapters receive null directly.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters
                .setGoneUnless(this.titleView, isAd);
            BindingAdapters
                .setGoneUnless(this.divider, hasRepresentativePriceLabel);
            ShopBindingAdapters.bindShopBusinessHours(this.subtitleView, benefit);
            TextViewBindingAdapter.setText(this.priceView, distance);
            TextViewBindingAdapter.setText(this.countView, locationDescription);
            TextViewBindingAdapter.setText(this.reviewView, name);
            BindingAdapters
                .setGoneUnless(this.thumbnailView, isNewOpen);
            ShopBindingAdapters.bindShopReviewInfo(this.descriptionView, benefit);
            TextViewBindingAdapter.setText(this.footerView, representativePriceLabel);
            BindingAdapters
                .setGoneUnless(this.footerView, hasRepresentativePriceLabel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // expanded maps straight to clipToPadding; a null expanded gives false.
            this.benefitList.setClipToPadding(expandedValue);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Runs when either the item or the listener changes, so the image list always holds
            // the current pair.
            ShopBindingAdapters
                .bindDorlaVelImages(this.benefitList, benefit, viewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters
                .setInvisibleUnless(this.divider4, loadingValue);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): benefit
//   flag 2 (0x4L): loading
//   flag 3 (0x8L): expanded
//   flag 4 (0x10L): null
