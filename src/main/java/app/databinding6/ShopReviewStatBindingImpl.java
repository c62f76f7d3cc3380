/*
 * Binds a review statistic row made of a root and one tappable image. statText goes to setImageUrl
 * for the image, together with a placeholder drawable. info and statCount drive no view; they are
 * read only when the image is tapped, which calls info.onPhotoClick with the count. Setters mark
 * dirty bits and request a rebind, and executeBindings applies only what those bits cover.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.shop.detail.BR;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailDrawables;

import shopinfo.ShopInfoItem;
import app.listener.PositionClickListener;

public class ShopReviewStatBindingImpl extends ShopReviewStatBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view has an id here, so mapBindings puts the root in slot 0 and the tagged image in slot 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final ImageView iconView;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener iconClick;

  // dirty flag
  private  long dirtyFlags = -1L;
  public ShopReviewStatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ShopReviewStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero local fields nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (android.widget.ImageView) bindings[1];
    this.iconView.setTag(null);
    setRootTag(root);
    // listeners
    iconClick = new PositionClickListener(this, 1);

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
        // Bits: 0x1 info, 0x2 statCount, 0x4 statText, 0x8 full invalidation.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The handler variable id maps to setInfo, and setInfo notifies BR.handler.
    if (BR.handler == variableId) {
      setInfo((ShopInfoItem) variable);
    }
    else if (BR.statCount == variableId) {
      setStatCount((java.lang.Integer) variable);
    }
    else if (BR.statText == variableId) {
      setStatText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setInfo(@Nullable ShopInfoItem Info) {
    this.info = Info;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  @Override
  public void setStatCount(@Nullable java.lang.Integer StatCount) {
    this.statCount = StatCount;
    synchronized(this) {
      // statCount and info reach no view, so their bits start a pass that changes nothing. The
      // click handler reads both fields directly.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.statCount);
    super.requestRebind();
  }
  @Override
  public void setStatText(@Nullable java.lang.String StatText) {
    this.statText = StatText;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.statText);
    super.requestRebind();
  }

  /**
   * Only iconClick reaches this handler, so sourceId is not checked. A null info makes the tap do
   * nothing. A null statCount is passed on as 0.
   */
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    ShopInfoItem info = this.info;
    java.lang.Integer statCount = this.statCount;

    boolean handlerJavaLangObjectNull = false;

    handlerJavaLangObjectNull = (info) != (null);
    if (handlerJavaLangObjectNull) {

      info.onPhotoClick(safeUnbox(statCount));
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // statText
    java.lang.String statText = this.statText;

    // The listener is final and is attached only on full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {

      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.iconView, this.iconClick);
    }
    // 0xc is statText or full invalidation. With a null statText the call still runs, passing null
    // together with the placeholder.
    if ((dirtyFlags & 0xcL) != 0) {

      com.kakao.beauty.util.BindingAdapters.setImageUrl(this.iconView, statText, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), ShopDetailDrawables.placeholder_image));
    }
  }


}
