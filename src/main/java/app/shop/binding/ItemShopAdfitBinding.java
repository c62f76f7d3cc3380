/*
 * Binds a shop list item that holds an included shop detail binding plus a media ad card made of
 * root, card, ad, subtitle, image, title and divider views. Only the shop and the tap handling are
 * bound here. setShop sets bit 0x4, and executeBindings forwards the shop to shopInclude.
 * setListener sets 0x2, and onItemClick reads the listener at tap time. invalidateAll sets 0x8,
 * which also attaches the single-click handler to the include's root. The ad card views are only
 * mapped and exposed as fields; nothing here writes to them.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.resourceids.BindingIds;
import app.resourceids.LayoutIds;
import app.resourceids.ShopListener;
import app.br.ViewIds;
import app.viewer.listener.ClickListener;

import com.kakao.adfit.ads.media.MediaAdView;
import com.kakao.beauty.model.taldanor.Shop;
import com.kakao.beauty.util.BindingAdapters;

public class ItemShopAdfitBinding extends AbstractShopAdfitBinding implements ClickListener.ClickCallback {

    @SuppressWarnings("UnusedDeclaration")
    private static final IncludedLayouts INCLUDES;

    static {
        // Nine slots: 0 is the outer LinearLayout, 1 is the included shop layout, and 2 to 8 are
        // the id-only views listed below.
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"include_shop"}, new int[]{1}, new int[]{LayoutIds.INCLUDE_SHOP});
    }

    private static final SparseIntArray SPARSE_INCLUDES;

    static {
        // Maps each ad card view id to its slot in the array that mapBindings returns. The
        // constructor casts slots 2 to 8 by these same numbers, so the table and the casts must
        // change together.
        SPARSE_INCLUDES = new SparseIntArray();
        SPARSE_INCLUDES.put(ViewIds.ROOT_LAYOUT, 2);
        SPARSE_INCLUDES.put(ViewIds.CARD_VIEW, 3);
        SPARSE_INCLUDES.put(ViewIds.AD_VIEW, 4);
        SPARSE_INCLUDES.put(ViewIds.SUBTITLE_VIEW, 5);
        SPARSE_INCLUDES.put(ViewIds.IMAGE_VIEW, 6);
        SPARSE_INCLUDES.put(ViewIds.TITLE_VIEW, 7);
        SPARSE_INCLUDES.put(ViewIds.DIVIDER, 8);
    }

    /**
     * All bits stay set until invalidateAll in the constructor narrows them to 0x8.
     */
    private long dirtyFlags = -1L;

    private final @NonNull LinearLayout containerLayout;

    public ItemShopAdfitBinding(final @Nullable DataBindingComponent bindingComponent, final @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, SPARSE_INCLUDES));
    }

    private ItemShopAdfitBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order differs from argument order: the title is slot 7, the divider 8, the root
        // layout 2, the ad view 4, and so on, as SPARSE_INCLUDES assigns them.
        super(bindingComponent, root, 1, (AbstractShopDetailBinding) bindings[1], (AppCompatTextView) bindings[7],
                (View) bindings[8], (ConstraintLayout) bindings[2], (MediaAdView) bindings[4],
                (CardView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[5]);
        // Routes the child's rebind requests through this binding, so parent and child bind in one
        // pass.
        setContainedBinding(shopInclude);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass has a handler to attach. Taps then
        // arrive in onItemClick.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The item stays pending while the included binding still has work of its own.
        if (shopInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both masks in executeBindings, so a full refresh attaches the click
            // handler and pushes the shop.
            this.dirtyFlags = 8;
        }
        shopInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((AbstractShopDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onIncludeChanged(final AbstractShopDetailBinding object, final int fieldId) {
        // Accepts only the child's presenter property change, setting bit 0x1. Any other property
        // id returns false.
        if (fieldId == BindingIds.presenter) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final @Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        shopInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final @Nullable Object variable) {
        var result = true;
        // BindingIds.viewModel carries the ShopListener and BindingIds.data carries the Shop. A
        // value of the wrong type fails the cast, and an unknown id returns false.
        if (BindingIds.viewModel == variableId) {
            setListener((ShopListener) variable);
        } else if (BindingIds.data == variableId) {
            setShop((Shop) variable);
        } else {
            result = false;
        }
        return result;
    }

    public void setListener(final @Nullable ShopListener listener) {
        // No view depends on bit 0x2, so the new listener is used from the next tap without
        // rebinding anything.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public void setShop(final @Nullable Shop shop) {
        this.shop = shop;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.data);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        final var presenterListener = this.listener;
        final var dataShop = this.shop;
        final var presenterJavaLangObjectNull = presenterListener != null;
        if (presenterJavaLangObjectNull) {
            presenterListener.onShopSelected(dataShop);
        }
    }

    @Nullable
    private final View.OnClickListener clickListener;

    @Override
    protected void executeBindings() {
        var dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final var dataShop = this.shop;

        final var dirtyFlags0x8L = dirtyFlags & 0x8L;
        // For example, with flags 0x4 after setShop, 0x4 & 0x8 = 0 skips the click setup and 0x4 &
        // 0xc = 0x4 forwards the shop. With 0x2 after setListener, neither branch runs.
        final var dirtyFlags0xcL = dirtyFlags & 0xcL;
        if (dirtyFlags0x8L != 0) {
            BindingAdapters.setOnSingleClick(shopInclude.getRoot(), this.clickListener);
        }
        if (dirtyFlags0xcL != 0) {
            shopInclude.setShop(dataShop);
        }
        // Executes the child's bindings after the shop is forwarded, so the new shop appears in
        // this same pass.
        executeBindingsOn(shopInclude);
    }
}
