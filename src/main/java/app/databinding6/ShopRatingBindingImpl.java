/*
 * Concrete rating-section binding that writes the average rating into a rating bar and a text
 * view, hands the review list to a list adapter, and routes button clicks to the handler. The
 * rating, items and handler setters each set their own dirty bit and request a rebind.
 * executeBindings then updates only the views whose bits, or the full-rebind bit 16, are set. The
 * click reads the handler at click time, so a handler change needs no view update.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.listener.PositionClickListener;
import app.model2.ReviewSummary;
import app.review.ui2.ReviewEventListener;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailBR;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailIds;

public class ShopRatingBindingImpl extends ShopRatingBinding implements PositionClickListener.Callback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The container and the heading have ids but no binding expressions, so they are mapped by id
    // into slots 5 and 6 of the view array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ShopDetailIds.RATING_CONTAINER, 5);
    sViewsWithIds.put(ShopDetailIds.RATING_HEADING, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Created once in the constructor and reused, so rebinding the button never allocates a new
   * listener.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  // dirty flags: 0x1 handler, 0x2 items, 0x8 rating, 0x10 full rebind
  private long mDirtyFlags = -1L;

  public ShopRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ShopRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 is the root; slots 1 to 4 hold the rating text, rating bar, list and button. Only
    // views found through binding tags have those tags cleared; the heading and container were
    // found by id.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.button.setTag(null);
    this.ratingBar.setTag(null);
    this.itemList.setTag(null);
    this.ratingText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int id, View v) {
    ReviewEventListener handler = mHandler;
    boolean handlerJavaLangObjectNull = false;
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {
      handler.onEvent();
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 16L;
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
    if (ShopDetailBR.handler == variableId) {
      setHandler((app.review.ui2.ReviewEventListener) variable);
    }
    else if (ShopDetailBR.items == variableId) {
      setItems((java.util.List<app.model2.ReviewSummary>) variable);
    }
    else if (ShopDetailBR.reviewCount == variableId) {
      setReviewCount((java.lang.Integer) variable);
    }
    else if (ShopDetailBR.rating == variableId) {
      setRating((java.lang.Float) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value: no binding here reads the review count, so no dirty bit or rebind is
   * requested.
   */
  @Override
  public void setReviewCount(@Nullable Integer ReviewCount) {
    this.mReviewCount = ReviewCount;
  }
  @Override
  public void setRating(@Nullable Float Rating) {
    this.mRating = Rating;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(ShopDetailBR.rating);
    super.requestRebind();
  }
  @Override
  public void setItems(@Nullable List<ReviewSummary> Items) {
    this.mItems = Items;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ShopDetailBR.items);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable ReviewEventListener Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ShopDetailBR.handler);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<app.model2.ReviewSummary> items = mItems;
    java.lang.Float rating = mRating;
    java.lang.String textViewAndroidTextRatingJavaLangObjectNullStringRatingFloatToString = null;

    // 0x18 combines the rating bit 0x8 with the full-rebind bit 16. A null rating unboxes to 0, so
    // the text reads "0.0", while 4.5 gives "4.5".
    if ((dirtyFlags & 0x18L) != 0) {

        // read rating as text
        textViewAndroidTextRatingJavaLangObjectNullStringRatingFloatToString = java.lang.Float.toString(androidx.databinding.ViewDataBinding.safeUnbox(rating));
    }
    // The button's HTML text and click listener depend on no variable, so they are bound only on a
    // full rebind.
    if ((dirtyFlags & 0x10L) != 0) {

        com.kakao.beauty.util.BindingAdapters.setHtmlText(this.button, this.button.getResources().getString(com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailStrings.RATING_BUTTON));
        com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.button, mCallback1);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailBindingAdapters.bindReviewRating(this.ratingBar, rating);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, textViewAndroidTextRatingJavaLangObjectNullStringRatingFloatToString);
    }
    // 0x12 is the items bit 0x2 plus the full-rebind bit, so the list adapter runs after setItems
    // or a full rebind; a null list is passed through as null.
    if ((dirtyFlags & 0x12L) != 0) {

        app.review.ui2.ReviewBindingAdapters.setReviewSummaries(this.itemList, items);
    }
  }
}
