/*
 * Binds a ReservationSummary to a card. The description goes to the title, the rating as text goes
 * to the subtitle, the review count goes to price, and the whole item goes to the rating view
 * through bindDesignerName. The image URL goes to an unnamed image view, and an unnamed text view
 * is driven by the negated reservation flag. A click on the root card sends the current item to
 * the presenter. Setters set dirty bits and request a rebind; executeBindings consumes them under
 * the instance lock.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.clicks.PositionClickListener;
import app.designer.list.DesignerEventListener;
import app.br.ViewIds;
import app.model2.DesignerSummary;

public class CardItemBindingImpl extends CardItemBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.card, 7);
    sViewsWithIds.put(ViewIds.image, 8);
    sViewsWithIds.put(ViewIds.icon, 9);
  }

  @NonNull
  private final MaterialCardView mboundView0;

  @NonNull
  private final AppCompatImageView mboundView1;

  @NonNull
  private final AppCompatTextView mboundView2;

  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * Bit layout: 0x1 presenter, 0x2 item, 0x4 full invalidation. It starts at -1 until
   * invalidateAll sets it to 4.
   */
  private long mDirtyFlags = -1L;

  public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 root card, 1 image view, 2 text view, 3 rating, 4 title, 5 subtitle, 6 price,
    // and 7 to 9 from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CardItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.price.setTag(null);
    this.rating.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new PositionClickListener(this, 1);
    // Setting 4 makes the first pass run both the field block (mask 0x6) and the listener block
    // (0x4).
    invalidateAll();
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids here come from the BR class rather than BindingIds, so setVariable with a BindingIds
    // value would return false unless the two happen to match.
    if (com.kakao.beauty.taldanor.BR.presenter == variableId) {
      setPresenter((app.designer.list.DesignerEventListener) variable);
    }
    else if (com.kakao.beauty.taldanor.BR.item == variableId) {
      setItem((app.model2.DesignerSummary.ReservationSummary) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: {
        return false;
      }
    }
  }

  @Override
  public void setItem(@Nullable DesignerSummary.ReservationSummary Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.kakao.beauty.taldanor.BR.item);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable DesignerEventListener Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // No mask in executeBindings includes 0x1, so a new presenter redraws nothing and is picked
      // up at the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.kakao.beauty.taldanor.BR.presenter);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDescription = null;
    boolean itemReservationAvailable = false;
    java.lang.String itemImageUrl = null;
    int itemReviewCount = 0;
    java.lang.String itemDescriptionPriceCharFloatRating = null;
    app.model2.DesignerSummary.ReservationSummary item = this.item;
    boolean itemReservationAvailableNotReservationAvailable = false;
    float itemRating = 0.0f;

    // 0x6 covers item (0x2) and full invalidation (0x4). With a null item the defaults remain: the
    // title gets null, the subtitle gets "0.0", price gets 0, and setGoneUnless receives true
    // because the reservation flag stays false.
    if ((dirtyFlags & 0x6L) != 0) {

        if (item != null) {
          // read item.description
          itemDescription = item.getDescription();
          // read item.rating
          itemRating = item.getRating();
          // read item.imageUrl
          itemImageUrl = item.getImageUrl();
          // read item.reservationAvailable
          itemReservationAvailable = item.getReservationAvailable();
          // read item.reviewCount
          itemReviewCount = item.getReviewCount();
        }

          // read Float.toString(item.rating)
          itemDescriptionPriceCharFloatRating = java.lang.Float.toString(itemRating);
          // read !item.reservationAvailable
          itemReservationAvailableNotReservationAvailable = !itemReservationAvailable;
    }
    // This is the same mask as the read block, so every write uses values read in this same pass.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemDescriptionPriceCharFloatRating);
      com.kakao.beauty.taldanor.ui.util.BindingAdapters.setNumberText(this.price, itemReviewCount);
      app.designer.list.DesignerBindingAdapters.bindDesignerName(this.rating, item);
      // A null placeholder drawable is passed, unlike the banner icon, which gets a resource
      // drawable.
      com.kakao.beauty.util.BindingAdapters.setImageUrl(this.mboundView1, itemImageUrl, (android.graphics.drawable.Drawable)null);
      com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.mboundView2, itemReservationAvailableNotReservationAvailable);
    }
    // The click listener is attached only on full invalidation, because it reads fields at click
    // time and needs no rebinding.
    if ((dirtyFlags & 0x4L) != 0) {

      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.mboundView0, mCallback2);
    }
  }

  /**
   * Ignores the position and view, and reads the presenter and item when the click arrives. A null
   * presenter drops the click, while a null item is still passed on.
   */
  @Override
  public final void onItemClick(int position, View view) {
    boolean presenterNull = false;
    // presenter
    app.designer.list.DesignerEventListener presenter = this.presenter;
    // item
    app.model2.DesignerSummary.ReservationSummary item = this.item;
    // presenter != null
    presenterNull = (presenter) != (null);
    if (presenterNull) {


      presenter.onDesignerClick(item);
    }
  }
}
