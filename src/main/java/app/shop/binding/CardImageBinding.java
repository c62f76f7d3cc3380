/*
 * Binds a card that shows one image from a separately set URL and calls onShopDetailClick on a
 * ShopEventListener when the card is tapped. Each setter stores its value, sets its dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits, then reloads the image only
 * when the URL bit or the setup bit is set. The item drives no view here: it is read together with
 * the presenter only when the card is tapped.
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

import app.dorlavel.ShopEventListener;
import app.model2.Around.DetailedAround;
import app.resourceids.BindingIds;
import app.resourceids.ResourceIds;

import com.google.android.material.card.MaterialCardView;
import com.kakao.beauty.util.BindingAdapters;

import app.viewer.listener.ClickListener;
import app.viewer.listener.ClickListener.ClickCallback;

public class CardImageBinding extends BenefitImageBinding implements ClickCallback {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  @Nullable
  private static final SparseIntArray VIEW_IDS;
  static {
        VIEW_IDS = null;
    }
  
  /**
   * Bits are 0x1 presenter, 0x2 item, 0x4 imageUrl and 0x8 one-time setup; the constructor resets
   * the value to 0x8 through invalidateAll.
   */
  private long dirtyFlags = -1;
  
  @NonNull
  private final MaterialCardView card;
  @NonNull
  private final AppCompatImageView imageView;
  @Nullable
  private final View.OnClickListener callback;
  
  public CardImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: index 0 is the card and index 1 the image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
  }
    private CardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
        // Besides presenter and item, this binding also accepts the imageUrl variable; any other
        // id returns false.
        boolean variableSet = true;
        if (BindingIds.presenter == variableId) {
            setPresenter((ShopEventListener) variable);
        }
        else if (BindingIds.item == variableId) {
            setItem((DetailedAround) variable);
        }
        else if (BindingIds.imageUrl == variableId) {
            setImageUrl((String) variable);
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
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.presenter);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            // 0x4 is part of the 0xc mask, so a new URL reloads the image on the next pass, even
            // when it equals the old one.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable DetailedAround item) {
        this.item = item;
        synchronized(this) {
            // The item bit is in no mask below; the image comes from imageUrl, not from the item,
            // so setting the item changes no view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;

        // Attaches the tap listener only on the setup pass.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setOnSingleClick(this.card, this.callback);
        }
        // 0xc is the URL bit 0x4 plus the setup bit 0x8. For example, a pass after only
        // setPresenter has flags 0x1 and skips this block.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setImageUrl(this.imageView, imageUrl, AppCompatResources.getDrawable(this.imageView.getContext(), ResourceIds.resIdSecond));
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



        // Both fields are read at tap time, so the latest values apply without waiting for a
        // rebind.
        item = this.item;
        presenter = this.presenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // A null presenter drops the tap; the item, which may be null, is passed through.
            presenter.onShopDetailClick(item);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
