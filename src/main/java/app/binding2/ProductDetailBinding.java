/*
 * Binds a ShopRegister item and an ItemState listener onto a product row whose views come from
 * ItemViewBinding. A full rebind installs a click handler on the title view and sets the price
 * label from a string resource. Item changes refresh the count and message texts. A state change
 * touches no view, because onItemClick reads state and item when the click happens. Dirty bit 1 is
 * state, 2 is item and 4 is full rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.br.BindingVariables;
import app.br.StringRes2;
import app.br.ViewIds;
import app.model2.ShopRegister;
import item.ItemState;
import com.kakao.beauty.taldanor.ui.widget.dialog.adapter.ShopRegisterBindingAdapters;
import com.kakao.beauty.util.BindingAdapters;
import ui.click.PositionClickListener;

public class ProductDetailBinding extends ItemViewBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Views without binding expressions are found by id instead of tag, into slots 5 and 6 of
        // the bindings array.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.iconView, 5);
        viewIds.put(ViewIds.descriptionText, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public ProductDetailBinding(@Nullable DataBindingComponent component, @NonNull View root ) {
        // Seven slots: slot 0 is the root layout, slots 5 and 6 come from the id map above, and
        // the rest are handed to the superclass.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includes, viewIds));
    }

    private ProductDetailBinding(DataBindingComponent component, View root, Object[] bindings ) {
        super(component, root, 0, (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[3], (AppCompatImageView)bindings[5], (TextView)bindings[1], (TextView)bindings[2]);
        titleView.setTag((Object)null);
        countView.setTag((Object)null);
        priceView.setTag((Object)null);
        dateView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Created in the constructor so the first full rebind can attach it to the title view.
        clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View v) {
        ItemState itemListener = this.state;
        ShopRegister itemModel = this.item;
        // Only the listener is null-checked; the item is passed as is, so the callback may receive
        // null when no item is bound.
        boolean hasListener = itemListener != null;
        if(hasListener) {
            itemListener.onShopRegisterClick(itemModel);
        }

    }

    @Override
    public void setState(@Nullable ItemState state) {
        this.state = state;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ShopRegister item = this.item;
        // Mask 6 covers the item bit and the full-rebind bit; e.g. after only setItem the flags
        // are 2, so 2 & 6 = 2 refreshes count and message while 2 & 4 = 0 skips the click and
        // price setup.
        long itemFlags = dirtyFlags & 6L;
        // bit 2 is only set by invalidateAll(), so static bindings run once per full rebind
        if((dirtyFlags & 4L) != 0L) {
            BindingAdapters.setOnSingleClick(this.titleView, this.clickListener);
            ShopRegisterBindingAdapters.bindRequestLabel(priceView, priceView.getResources().getString(StringRes2.priceLabel));
        }

        if(itemFlags != 0L) {
            ShopRegisterBindingAdapters.bindRequestCountLabel(countView, item);
            ShopRegisterBindingAdapters.bindRequestMessage(dateView, item);
        }

    }

    @Override
    public void setItem(@Nullable ShopRegister item) {
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Unknown ids return false so the caller can try another binding; a value of the wrong
        // type fails at the cast.
        if(BindingVariables.listener == variableId) {
            this.setState((ItemState)value);
        } else {
            if(BindingVariables.item != variableId) {
                return false;
            }

            this.setItem((ShopRegister)value);
        }

        return true;
    }
}
