/*
 * Fills three of the reservation summary's texts from one Reservation. The shop line and the date
 * go through adapter functions, and the menu name through the text adapter. setReservation stores
 * the value, sets bit 0x1, notifies observers and schedules a rebind. executeBindings takes the
 * bits under the lock and rebinds all three together; the other text views and the guideline are
 * only mapped and untagged.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.Reservation;
import com.kakao.beauty.taldanor.ui.review.write.BR;

/**
 * Binds the reservation summary (include_reservation_info) shown above a review: shop with
 * designer, menu and the reservation date.
 */
public class ReservationReviewBindingImpl extends ReservationInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The guideline has an id but no binding tag, so this map places it in slot 9; slots 1 to 8 come
   * from the tagged text views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(app.br.ViewIds.contentGuideline, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flags: 0x1 reservation, 0x2 full pass
  private long mDirtyFlags = -1L;

  public ReservationReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 is the root, 1 to 8 are the text views in the order the parent constructor
    // takes them, and 9 is the guideline.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ReservationReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
        (androidx.constraintlayout.widget.Guideline) bindings[9]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.shopNameText.setTag(null);
    this.menuText.setTag(null);
    this.priceText.setTag(null);
    this.staffText.setTag(null);
    this.dateText.setTag(null);
    this.timeText.setTag(null);
    this.statusText.setTag(null);
    this.memoText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the reservation id is accepted; any other id returns false.
    if (BR.reservation == variableId) {
      setReservation((Reservation) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setReservation(@Nullable Reservation reservation) {
    this.reservation = reservation;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.reservation);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both strings stay null when there is no reservation, so with a null reservation each adapter
    // receives null.
    Reservation reservation = this.reservation;
    String menuName = null;
    String scheduledAt = null;
    // Mask 0x3 covers both bits, so either a new reservation or a full pass rewrites all three
    // views.
    if ((dirtyFlags & 0x3L) != 0) {
      if (reservation != null) {
        menuName = reservation.getMenuName();
        scheduledAt = reservation.getScheduledAt();
      }
      com.kakao.beauty.taldanor.ui.review.write.ReviewWriteBindingAdaptersKt.setShopAndDesigner(this.shopNameText, reservation);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuText, menuName);
      com.kakao.beauty.taldanor.ui.review.write.ReviewWriteBindingAdaptersKt.setReservationDate(this.dateText, scheduledAt);
    }
  }
}
