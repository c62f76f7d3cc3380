/*
 * Binds a card that shows a DetailedAround item's image and benefits list, and reports card taps
 * to a ShopEventListener. Each setter stores its value, ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose bits are set. The click listener is attached once, on the setup bit. onItemClick
 * reads the current presenter and item at tap time, so changing the presenter needs no view
 * update.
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

import app.dorlavel.ShopBindingAdapters;
import app.dorlavel.ShopEventListener;
import app.model2.Around.DetailedAround;
import app.resourceids.BindingIds;
import app.resourceids.ResourceIds;

import com.google.android.material.card.MaterialCardView;
import com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView;
import com.kakao.beauty.model.taldanor.ShopBenefit;
import com.kakao.beauty.util.BindingAdapters;

import java.util.List;

import app.viewer.listener.ClickListener;
import app.viewer.listener.ClickListener.ClickCallback;

public class BenefitListBinding extends ItemCardBinding implements ClickCallback {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  @Nullable
  private static final SparseIntArray VIEW_IDS;
  static {
        VIEW_IDS = null;
    }
  
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, the
   * one-time setup bit.
   */
  private long dirtyFlags = -1;
  
  @NonNull
  private final MaterialCardView card;
  @NonNull
  private final AppCompatImageView imageView;
  @NonNull
  private final NoTouchRecyclerView recyclerView;
  @Nullable
  private final View.OnClickListener callback;
  
  public BenefitListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull 
      View root) {
    // mapBindings locates 3 views; with no include or id table, index 0 is the card, 1 the image
    // and 2 the list, matching the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }
    private BenefitListBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.recyclerView = (com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickListener(this, 1);
        // Schedules the first pass so the click listener and item views are bound before the
        // binding is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; because both masks in executeBindings
                // contain 0x4, this single bit still reruns the click setup and the item work.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this binding does not declare return false, so the caller can tell the variable was
        // ignored.
        if (BindingIds.presenter == variableId) {
            setPresenter((ShopEventListener) variable);
        }
        else if (BindingIds.item == variableId) {
            setItem((DetailedAround) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ShopEventListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings, so a presenter change alone updates
            // no view; the presenter is read only when the card is tapped.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.presenter);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable DetailedAround item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
        // Bit 0x2 is part of the 0x6 mask, so the next pass reloads the image and the benefits
        // list.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs meanwhile leaves
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailedAround item = this.item;
        String imageUrlItem = null;
        List<ShopBenefit> itemGetBenefits = null;

        // 0x6 combines the item bit 0x2 and the setup bit 0x4. A null item leaves the URL and
        // benefits null, and both nulls are still passed to the adapters below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    imageUrlItem = item.getImageUrl();
                    // read item.benefits
                    itemGetBenefits = item.getBenefits();
                }
        }
        // Only the setup bit attaches the listener, so it is set once per invalidateAll, not on
        // every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setOnSingleClick(this.card, this.callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The drawable from resIdSecond is handed to the image adapter together with the URL,
            // which may be null.
            BindingAdapters.setImageUrl(this.imageView, imageUrlItem, AppCompatResources.getDrawable(this.imageView.getContext(), ResourceIds.resIdSecond));
            ShopBindingAdapters.bindDorlaVelBenefits(this.recyclerView, itemGetBenefits);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ShopEventListener presenter = null;
        // item
        DetailedAround item = null;



        // Both fields are read at tap time, so the tap uses the item last set even if no rebind
        // has run since.
        item = this.item;
        presenter = this.presenter;


        // With no presenter the tap is dropped; a null item is passed on unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onShopCallClick(item);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
