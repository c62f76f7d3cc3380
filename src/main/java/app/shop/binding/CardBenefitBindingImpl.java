/*
 * Concrete binding for the card layout that records changed variables in a bitmask. Each setter
 * stores its value, sets one bit and requests a rebind. executeBindings then takes and clears the
 * mask under the lock and refreshes only the views whose inputs changed: the card's click handler,
 * the image and the benefit list. A card tap comes back through the ClickListener callback as
 * onItemClick, which forwards the current item to the current listener. The constructor ends with
 * invalidateAll so that the first pass binds every view.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView;
import com.kakao.beauty.model.taldanor.ShopBenefit;
import com.kakao.beauty.util.BindingAdapters;

import java.util.List;

import app.dorlavel.ShopBindingAdapters;
import app.dorlavel.ShopEventListener;
import app.model2.Around;
import app.resourceids.BindingIds;
import app.resourceids.ResourceIds;
import app.viewer.listener.ClickListener;

public class CardBenefitBindingImpl extends CardBenefitBinding implements ClickListener.ClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // No included layouts and no id-only views, so mapBindings collects just the three views
        // that carry binding expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final AppCompatImageView imageView;
    @NonNull
    private final NoTouchRecyclerView recyclerView;
    @Nullable
    private final View.OnClickListener mCallback1;
    
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long dirtyFlags = -1;
    
    public CardBenefitBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Three slots: index 0 is the card, 1 the image and 2 the recycler, matching the casts in
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private CardBenefitBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.recyclerView = (NoTouchRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void onItemClick(final int index, final View view) {
        // Both fields are read at click time, so a listener or item set after the last rebind is
        // still the one used. With no listener the click is dropped, and a null item is passed
        // through as it is.
        final ShopEventListener viewModel = this.viewModel;
        final Around.DetailedAround benefit = this.benefit;
        if ((viewModel != null)) {
            viewModel.onShopCallClick(benefit);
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
            // Bit 0x4 means a full rebind. Because the 0x6 mask in executeBindings includes it,
            // this one bit refreshes the click handler as well as the image and the list.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for any id other than viewModel or benefit, which tells the caller that
        // the variable does not belong to this layout.
        boolean _isVariableSet = false;
        if (BindingIds.viewModel == variableId) {
            setViewModel((app.dorlavel.ShopEventListener) variable);
            _isVariableSet = true;
        }
        else if (BindingIds.benefit == variableId) {
            setBenefit((app.model2.Around.DetailedAround) variable);
            _isVariableSet = true;
        }
        return _isVariableSet;
    }
    
    @Override
    public void setViewModel(@Nullable final ShopEventListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No check in executeBindings tests bit 0x1, so a new listener changes no view; it
            // takes effect on the next click because onItemClick reads the field then.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    
    @Override
    public void setBenefit(@Nullable final Around.DetailedAround benefit) {
        this.benefit = benefit;
        synchronized (this) {
            // Example: after the first pass, setBenefit leaves dirtyFlags at 0x2. 0x2 & 0x6 is
            // nonzero, so the image and list rebind, while 0x2 & 0x4 is zero, so the click handler
            // is not reattached.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.benefit);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The super constructor was given 0 local fields, so no observable field is tracked and
        // there is never a change to report.
        return false;
    }
    
    @Override
    @SuppressWarnings("all")
    protected void executeBindings() {
        long dirtyFlags = 0;
        String imageUrl = null;
        List<ShopBenefit> mappedValue = null;
        synchronized (this) {
            // Copying and clearing under the same lock the setters use means that a bit set during
            // this pass is kept for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Around.DetailedAround benefit = this.benefit;
        // With a null item both locals stay null, so the image adapter receives a null URL
        // together with the fallback drawable, and the list adapter receives null.
        if (((dirtyFlags & 0x6L) != 0) && (benefit != null)) {
            imageUrl = benefit.getImageUrl();
            mappedValue = benefit.getBenefits();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind; the callback object is final, so attaching it once is
            // enough.
            BindingAdapters.setOnSingleClick(this.cardView, this.mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setImageUrl(this.imageView, imageUrl,
                AppCompatResources.getDrawable(imageView.getContext(),
                ResourceIds.resIdSecond));
            ShopBindingAdapters.bindDorlaVelBenefits(this.recyclerView, mappedValue);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): benefit
//   flag 2 (0x4L): null
