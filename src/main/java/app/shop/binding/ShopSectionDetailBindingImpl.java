/*
 * Concrete section-detail binding with dirty bits 0x1 listener, 0x2 item, 0x4 loading and 0x8 full
 * rebind. Setters mark their bit and request a rebind. executeBindings snapshots the bits and
 * refreshes the name text, the location and request-button adapters from the item, and one view's
 * visibility from loading. Two click callbacks share onItemClick and are told apart by source id:
 * 1, on the title view, calls the item-click handler, and 2, on the description view, calls the
 * map-click handler.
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
import app.viewer.listener.ClickListener;

public class ShopSectionDetailBindingImpl extends ShopSectionDetailBinding implements ClickListener.ClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Every mapped view carries a binding expression, so no id-only views need extra slots.
        sViewsWithIds = null;
    }
    
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final View divider;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    
    private long dirtyFlags = -1;
    
    public ShopSectionDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Six slots: 0 is the root layout, 1 countView, 2 priceView, 3 titleView, 4
        // descriptionView and 5 the divider.
        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private ShopSectionDetailBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[3],
            (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1],
            (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.countView.setTag(null);
        this.descriptionView.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 2);
        invalidateAll();
    }
    
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // Any other id matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                final ShopEventListener viewModel = this.viewModel;
                final Around.DetailedAround benefit = this.benefit;
                // The listener is read at click time, so a missing listener drops the tap; a null
                // item is still forwarded.
                if ((viewModel != null)) {
                    viewModel.onShopItemClick(benefit);
                }
                break;
            }
            case 2: {
                final ShopEventListener viewModel = this.viewModel;
                final Around.DetailedAround benefit = this.benefit;
                if ((viewModel != null)) {
                    viewModel.onShopMapClick(benefit);
                }
                break;
            }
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
            // 0x8 is in the 0x8, 0xa and 0xc masks, so a full rebind reattaches both click
            // handlers and refreshes every view.
            dirtyFlags = 0x8L;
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
        return _isVariableSet;
    }
    
    @Override
    public void setLoading(@Nullable final Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.loading);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(@Nullable final ShopEventListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No mask in executeBindings contains 0x1, so a new listener changes no view; it takes
            // effect on the next tap, when onItemClick reads the field.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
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
        java.lang.String name = null;
        boolean loadingValue = false;
        boolean registerRequest = false;
        // Snapshot and clear under the setters' lock, so bits set during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Around.DetailedAround benefit = this.benefit;
        final java.lang.Boolean loading = this.loading;
        // 0xa matches an item change or a full rebind. With a null item, name stays null and
        // registerRequest stays false.
        if (((dirtyFlags & 0xaL) != 0)) {
            if ((benefit != null)) {
                // read benefit.name
                name = benefit.getName();
                // read benefit.registerRequest
                registerRequest = benefit.isRegisterRequest();
            }
        }
        // A null loading leaves false.
        if (((dirtyFlags & 0xcL) != 0)) {
            if (loading != null) {
                loadingValue = ViewDataBinding.safeUnbox(loading);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both handlers are attached only on a full rebind. descriptionView also gets the
            // request-button binding below, so it is both clickable and driven by the item.
            BindingAdapters.setOnSingleClick(this.titleView, this.mCallback2);
            BindingAdapters
                .setOnSingleClick(this.descriptionView, this.mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The location adapter receives the item itself, which may be null, rather than
            // prepared text.
            ShopBindingAdapters.bindUnRegisterShopLocation(this.priceView, benefit);
            TextViewBindingAdapter.setText(this.countView, name);
            ShopBindingAdapters.bindUnRegisterShopRequestButton(this.descriptionView,
                registerRequest);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: setLoading alone leaves 0x4, which matches only 0xc, so this is the only
            // view call in that pass.
            BindingAdapters.setInvisibleUnless(this.divider, loadingValue);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): benefit
//   flag 2 (0x4L): loading
//   flag 3 (0x8L): null
