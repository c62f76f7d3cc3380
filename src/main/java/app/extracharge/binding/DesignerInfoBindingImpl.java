/*
 * Binds a card that shows one exhibition entry: the root MaterialCardView, the badge, name,
 * thumbnail, count, price and subtitle views, a barrier found by id, and two included bindings
 * (thumbnail and card menu base) that receive the same item. Setters set dirty bits and request a
 * rebind. executeBindings reads the item's fields once, turns counts into strings, decides the
 * badge flag from the discount rate and writes every view in one branch. A click on the root goes
 * through mCallback1 into onItemClick, which hands the current item to the listener.
 */
package app.extracharge.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import com.kakao.beauty.util.BindingAdapters;
import app.br.BindingVariables;
import app.extracharge.DrawableIds;
import app.resourceids.LayoutIds;
import menu.MenuEventListener;
import app.extracharge.ResourceIds;
import app.model2.MenuEntry2;

public class DesignerInfoBindingImpl extends DesignerInfoBinding implements PositionClickListener.Callback {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 is the root card, 1–7 are tagged views, 8 and 9 are the two includes placed
    // inside view 7, and 10 is the barrier, found by resource id instead of by binding tag.
    sIncludes = new IncludedLayouts(11);
    sIncludes.setIncludes(7,
        new String[] {"include_component_menu_designer_info", "include_component_menu_shop_info"},
        new int[] {8, 9},
        new int[] {LayoutIds.include_component_menu_designer_info, LayoutIds.include_component_menu_shop_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.barrier, 10);
  }

  @NonNull
  private final MaterialCardView mboundView0;

  @Nullable
  private final ThumbnailBinding mboundView8;

  @Nullable
  private final CardMenuBaseBinding mboundView9;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  // dirty flags: 0x1 item, 0x2 listener, 0x4 initial bind
  private long mDirtyFlags = -1L;

  public DesignerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
  }
  private DesignerInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.Barrier) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // The barrier gets no setTag call here because it was found by id.
    this.badgeView.setTag(null);
    this.nameView.setTag(null);
    this.thumbnailView.setTag(null);
    this.contentLayout.setTag(null);
    this.countView.setTag(null);
    this.priceView.setTag(null);
    this.subtitleView.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (ThumbnailBinding) bindings[8];
    setContainedBinding(this.mboundView8);
    this.mboundView9 = (CardMenuBaseBinding) bindings[9];
    setContainedBinding(this.mboundView9);
    setRootTag(root);
    // listeners
    this.mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 alone meets both masks tested in executeBindings (0x5 and 0x4).
      mDirtyFlags = 4L;
    }
    mboundView8.invalidateAll();
    mboundView9.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView8.hasPendingBindings()) {
      return true;
    }
    if (mboundView9.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false, and a value of the wrong class throws ClassCastException on the
    // cast.
    if (BindingVariables.item == variableId) {
      setItem((MenuEntry2.Exhibition) variable);
    }
    else if (BindingVariables.listener == variableId) {
      setListener((MenuEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MenuEntry2.Exhibition Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable MenuEventListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.listener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView8.setLifecycleOwner(lifecycleOwner);
    this.mboundView9.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask in one locked step keeps a concurrent setter's bit for either
      // this pass or the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    int salePrice = 0;
    java.lang.String name = null;
    int discountRate = 0;
    java.lang.String itemImageUrl = null;
    java.lang.String reviewCountItemReviewCountToString = null;
    java.lang.String favoriteCountItemFavoriteCountToString = null;
    boolean itemDiscountRateGt0 = false;
    MenuEntry2.Exhibition item = mItem;
    // 0x5 is item (0x1) or initial bind (0x4). setListener alone sets 0x2, which matches neither
    // mask, so a new listener changes no view and is read only when a click arrives.
    if ((dirtyFlags & 0x5L) != 0) {
        long reviewCountItemReviewCount = 0L;
        long favoriteCountItemFavoriteCount = 0L;
        // With a null item every value keeps its default: discountRate stays 0, both counts become
        // "0", and name and image URL pass through as null.
        if (item != null) {
          itemImageUrl = item.getImageUrl();
          reviewCountItemReviewCount = item.getReviewCount();
          discountRate = item.getDiscountRate();
          favoriteCountItemFavoriteCount = item.getFavoriteCount();
          name = item.getName();
          salePrice = item.getSalePrice();
        }
        reviewCountItemReviewCountToString = Long.toString(reviewCountItemReviewCount);
        // Example: a rate of 15 gives true and the badge also gets 15 as its percent value; a rate
        // of 0 or below gives false.
        itemDiscountRateGt0 = (discountRate) > (0);
        favoriteCountItemFavoriteCountToString = Long.toString(favoriteCountItemFavoriteCount);

      BindingAdapters.setGoneUnless(this.badgeView, itemDiscountRateGt0);
      com.kakao.beauty.taldanor.ui.util.BindingAdapters.setIntPercentText(this.badgeView, discountRate);
      // Per the calls below, nameView shows the favorite count, countView the sale price,
      // priceView the review count and subtitleView the entry's name.
      TextViewBindingAdapter.setText(this.nameView, favoriteCountItemFavoriteCountToString);
      // The placeholder drawable is resolved from the thumbnail's own context on every pass
      // through this branch.
      BindingAdapters.setImageUrl(this.thumbnailView, itemImageUrl, AppCompatResources.getDrawable(this.thumbnailView.getContext(), DrawableIds.icon_shop_image));
      com.kakao.beauty.taldanor.ui.util.BindingAdapters.setPriceText(this.countView, salePrice);
      TextViewBindingAdapter.setText(this.priceView, reviewCountItemReviewCountToString);
      TextViewBindingAdapter.setText(this.subtitleView, name);
      // Both includes get the same item object, null included, and their views update when
      // executeBindingsOn runs below.
      this.mboundView8.setThumbnailInfo(item);
      this.mboundView9.setMenuItem(item);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The handler is attached only once, on the initial pass, and it reads the fields at click
      // time.
      BindingAdapters.setOnSingleClick(this.mboundView0, this.mCallback1);
    }
    executeBindingsOn(mboundView8);
    executeBindingsOn(mboundView9);
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    MenuEntry2.Exhibition item = mItem;
    // listener
    MenuEventListener listener = mListener;
    //   listener != null
    boolean listenerJavaLangObjectNull = false;

    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {

      // Only the item is passed on; sourceId and the clicked view are ignored.
      listener.onMenuSelected(item);
    }
  }
}
