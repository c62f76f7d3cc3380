/*
 * Binds the shop home layout to a ShopDetailEventListener held as homeState and a ShopDetail held
 * as summary. Setters and LiveData change callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. The handler's favorite, favorite count and review count LiveData are registered as
 * local fields 0, 1 and 2, so their changes come back through onFieldChange. Five click listeners
 * send taps into onItemClick, which reads homeState and summary at tap time and calls the matching
 * handler method.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.shop.detail.BR;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailIds;
import app.listener.PositionClickListener;

/**
 * Acts as the PositionClickListener callback for its own five click listeners, so every tap on a
 * bound view ends up in onItemClick.
 */
public class ShopHomeBindingImpl extends ShopHomeBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views that have ids but no binding expressions take slots 8 to 16 of the mapBindings array.
    // Slots 0 to 7 are left for the root and for the views whose tags the constructor clears.
    sViewsWithIds.put(ShopDetailIds.divider1, 8);
    sViewsWithIds.put(ShopDetailIds.arrowImage, 9);
    sViewsWithIds.put(ShopDetailIds.countText, 10);
    sViewsWithIds.put(ShopDetailIds.divider2, 11);
    sViewsWithIds.put(ShopDetailIds.iconImage, 12);
    sViewsWithIds.put(ShopDetailIds.titleText, 13);
    sViewsWithIds.put(ShopDetailIds.divider3, 14);
    sViewsWithIds.put(ShopDetailIds.thumbImage, 15);
    sViewsWithIds.put(ShopDetailIds.priceText, 16);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final com.google.android.material.button.MaterialButton actionButton;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener shareClick;
  @Nullable
  private final android.view.View.OnClickListener favoriteClick;
  @Nullable
  private final android.view.View.OnClickListener reviewClick;
  @Nullable
  private final android.view.View.OnClickListener mapClick;
  @Nullable
  private final android.view.View.OnClickListener callClick;

  // dirty flag
  private  long dirtyFlags = -1L;
  public ShopHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 17-slot array from the root, one slot per view this binding touches. The
    // private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ShopHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the local field count, which matches the LiveData ids 0 to 2 used by onFieldChange
    // and updateLiveDataRegistration.
    super(bindingComponent, root, 3
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[16]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags on the mapped views are cleared once the views sit in the array, and setRootTag then
    // records this binding on root.
    this.rootLayout.setTag(null);
    this.actionButton = (com.google.android.material.button.MaterialButton) bindings[7];
    this.actionButton.setTag(null);
    this.animationView.setTag(null);
    this.badgeLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.itemLayout.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    shareClick = new PositionClickListener(this, 3);
    favoriteClick = new PositionClickListener(this, 1);
    reviewClick = new PositionClickListener(this, 5);
    mapClick = new PositionClickListener(this, 4);
    callClick = new PositionClickListener(this, 2);

    // Marks everything dirty, so the first executeBindings attaches the listeners and reads all
    // three LiveData.
    invalidateAll();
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
  public  void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. The single bit 0x20 is enough because every mask tested in
        // executeBindings includes it.
        dirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration: 0 is favorite, 1 is favorite
    // count, 2 is review count.
    switch (localFieldId) {
      case 0 :
        return onFavoriteChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onFavoriteCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onReviewCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onFavoriteChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ShopDetailEventListenerfavorite, int fieldId) {
    // Only a whole-object change (BR._all) sets the favorite bit. Returning true asks for a
    // rebind, and any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onFavoriteCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> ShopDetailEventListenerfavoriteCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onReviewCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> ShopDetailEventListenerreviewCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.handler maps to setHomeState. An unknown id returns false, so the caller can tell that
    // this layout has no such variable.
    if (BR.handler == variableId) {
      setHomeState((com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailEventListener) variable);
    }
    else if (BR.summary == variableId) {
      setSummary((app.model2.ShopDetail) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setHomeState(@Nullable com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailEventListener HomeState) {
    this.homeState = HomeState;
    synchronized(this) {
      // 0x8 is part of every LiveData mask, so a new handler makes the next pass re-read and
      // re-register all three LiveData.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  @Override
  public void setSummary(@Nullable app.model2.ShopDetail Summary) {
    this.summary = Summary;
    synchronized(this) {
      // 0x10 is in no mask of executeBindings, so a new summary repaints nothing. The value is
      // only read when a tap arrives.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.summary);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // homeState and summary are read at tap time, so later setter calls take effect without a
    // rebind. With a null handler every tap is ignored.
    switch(sourceId) {
      case 3: {
        // handler_onShareClick
        app.model2.ShopDetail summary = this.summary;
        // handler
        com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailEventListener handler = homeState;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

          handler.onShareClick(summary);
        }
        break;
      }
      case 1: {
        // handler_onLikeClick
        app.model2.ShopDetail summary = this.summary;
        // handler
        com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailEventListener handler = homeState;
        // handler.getFavorite()
        androidx.lifecycle.LiveData<java.lang.Boolean> handlerGetFavorite = null;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.getFavorite().getValue()
        boolean handlerGetFavoriteGetValueBoolean = false;
        // handler.getFavorite() != null
        boolean handlerGetFavoriteJavaLangObjectNull = false;

        // The like tap passes the current favorite value. If getFavorite() returns null the tap is
        // dropped, and a null value inside the LiveData is passed as false by safeUnbox.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

          handlerGetFavorite = handler.getFavorite();
          handlerGetFavoriteJavaLangObjectNull = (handlerGetFavorite) != (null);
          if (handlerGetFavoriteJavaLangObjectNull) {

            handlerGetFavoriteGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(handlerGetFavorite.getValue());
            handler.onLikeClick(summary, handlerGetFavoriteGetValueBoolean);
          }
        }
        break;
      }
      case 5: {
        // handler_onReviewClick
        app.model2.ShopDetail summary = this.summary;
        // handler
        com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailEventListener handler = homeState;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

          handler.onReviewClick(summary);
        }
        break;
      }
      case 4: {
        // handler_onMapClick
        app.model2.ShopDetail summary = this.summary;
        // handler
        com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailEventListener handler = homeState;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

          handler.onMapClick(summary);
        }
        break;
      }
      case 2: {
        // handler_onReservationClick
        app.model2.ShopDetail summary = this.summary;
        // handler
        com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailEventListener handler = homeState;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

          handler.onReservationClick(summary);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    // Bits: 0x1 favorite LiveData, 0x2 favorite count, 0x4 review count, 0x8 handler, 0x10
    // summary, 0x20 full invalidation. The flags are copied and cleared under the lock, so changes
    // made while this pass runs set fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // handler
    com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailEventListener handler = homeState;
    // handler.getFavorite().getValue()
    java.lang.Boolean handlerGetFavoriteGetValue = null;
    // handler.getFavoriteCount()
    androidx.lifecycle.LiveData<java.lang.Integer> handlerGetFavoriteCount = null;
    // Integer.toString(safeUnbox(handler.getFavoriteCount().getValue()))
    java.lang.String handlerGetFavoriteCountGetValueToStringSafeUnboxHandlerGetFavoriteCountGetValue = null;
    // handler.getFavorite()
    androidx.lifecycle.LiveData<java.lang.Boolean> handlerGetFavorite = null;
    // handler.getFavoriteCount().getValue()
    java.lang.Integer handlerGetFavoriteCountGetValue = null;
    // handler.getReviewCount()
    androidx.lifecycle.LiveData<java.lang.Integer> handlerGetReviewCount = null;
    // handler.getReviewCount().getValue()
    java.lang.Integer handlerGetReviewCountGetValue = null;
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // handler.getFavorite() != null
    boolean handlerGetFavoriteJavaLangObjectNull = false;
    // handler.getFavoriteCount() != null
    boolean handlerGetFavoriteCountJavaLangObjectNull = false;
    // handler.getReviewCount() != null
    boolean handlerGetReviewCountJavaLangObjectNull = false;

    handlerJavaLangObjectNull = (handler) != (null);

    // 0x2f is the union of the three LiveData masks below. Each of those masks is its own bit plus
    // 0x8 and 0x20.
    if ((dirtyFlags & 0x2fL) != 0) {
      if ((dirtyFlags & 0x29L) != 0) {

          if (handlerJavaLangObjectNull) {

            handlerGetFavorite = handler.getFavorite();
          }
          // This runs even when the handler is null. Registering null drops the observer on the
          // earlier LiveData, so a stale one stops marking this binding dirty.
          updateLiveDataRegistration(0, handlerGetFavorite);

          handlerGetFavoriteJavaLangObjectNull = (handlerGetFavorite) != (null);
          if (handlerGetFavoriteJavaLangObjectNull) {

            handlerGetFavoriteGetValue = handlerGetFavorite.getValue();
          }
      }
      if ((dirtyFlags & 0x2aL) != 0) {

          if (handlerJavaLangObjectNull) {

            handlerGetFavoriteCount = handler.getFavoriteCount();
          }
          updateLiveDataRegistration(1, handlerGetFavoriteCount);

          handlerGetFavoriteCountJavaLangObjectNull = (handlerGetFavoriteCount) != (null);
          if (handlerGetFavoriteCountJavaLangObjectNull) {

            handlerGetFavoriteCountGetValue = handlerGetFavoriteCount.getValue();
          }
          // Example: a count of 12 becomes "12". A null handler, a null LiveData or a null value
          // becomes "0" through safeUnbox.
          handlerGetFavoriteCountGetValueToStringSafeUnboxHandlerGetFavoriteCountGetValue = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(handlerGetFavoriteCountGetValue));
      }
      if ((dirtyFlags & 0x2cL) != 0) {

          if (handlerJavaLangObjectNull) {

            handlerGetReviewCount = handler.getReviewCount();
          }
          updateLiveDataRegistration(2, handlerGetReviewCount);

          handlerGetReviewCountJavaLangObjectNull = (handlerGetReviewCount) != (null);
          if (handlerGetReviewCountJavaLangObjectNull) {

            handlerGetReviewCountGetValue = handlerGetReviewCount.getValue();
          }
      }
    }
    // The action button's label depends on the review count value, which is null here when the
    // handler or its LiveData is absent.
    if ((dirtyFlags & 0x2cL) != 0) {

      com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailBindingAdapters.bindCouponDownloadLabel(this.actionButton, handlerGetReviewCountGetValue);
    }
    // The listeners are final, so they are attached only on full invalidation: the first pass
    // after construction, or the pass after an invalidateAll call.
    if ((dirtyFlags & 0x20L) != 0) {

      // actionButton goes to review (5), itemLayout to share (3), footerLayout to like (1),
      // badgeLayout to reservation (2) and bottomLayout to map (4).
      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.actionButton, this.reviewClick);
      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.itemLayout, this.shareClick);
      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.footerLayout, this.favoriteClick);
      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.badgeLayout, this.callClick);
      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.bottomLayout, this.mapClick);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, handlerGetFavoriteCountGetValueToStringSafeUnboxHandlerGetFavoriteCountGetValue);
    }
    // A favorite-only change (dirtyFlags 0x1) skips the count and label updates and reaches only
    // this call.
    if ((dirtyFlags & 0x29L) != 0) {

      com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailBindingAdapters.bindFavoriteState(this.animationView, handlerGetFavoriteGetValue);
    }
  }
}
