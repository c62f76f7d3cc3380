/*
 * Shows a nullable rating on the bar and in the point text, and applies the enabled state to the
 * point text. Each setter stores its value, sets its own dirty bit, notifies property observers
 * and schedules a rebind. executeBindings takes the bits under the lock and refreshes only the
 * views tied to the bits that are set, while the full-pass bit refreshes both. setVariable maps
 * the generic ids onto the two setters.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.review.write.BR;

public class RatingItemBindingImpl extends RatingItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  // dirty flags: 0x1 rating, 0x2 enabledState, 0x4 full pass
  private long mDirtyFlags = -1L;

  public RatingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 the root, 1 the rating bar, 2 the point text (both tagged binding_k).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means neither value is observed, so onFieldChange never has a slot
    // to report.
    super(bindingComponent, root, 0, (android.widget.RatingBar) bindings[1], (android.widget.TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ratingBar.setTag(null);
    this.pointText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    if (BR.rating == variableId) {
      setRating((Float) variable);
      return true;
    }
    if (BR.enabledState == variableId) {
      setEnabledState((Boolean) variable);
      return true;
    }
    // Any other id is not handled here, and false tells the caller so.
    return false;
  }

  @Override
  public void setRating(@Nullable Float rating) {
    this.rating = rating;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rating);
    // Setter calls made before the scheduled pass merge: calling setRating then setEnabledState
    // still gives one executeBindings with bits 0x3.
    super.requestRebind();
  }

  @Override
  public void setEnabledState(@Nullable Boolean enabledState) {
    this.enabledState = enabledState;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.enabledState);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The snapshot and clear happen under the lock, so a setter running during this pass keeps its
    // bit for the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Float rating = this.rating;
    Boolean enabledState = this.enabledState;
    // Mask 0x5 means rating or full pass. After setRating(4f) the flags are 0x1, so 0x1 & 0x5 is
    // non-zero and this block runs, while 0x1 & 0x6 is 0 and the enabled state is untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      // The bar shows 0 for a null rating; the description keeps its text for a null rating.
      this.ratingBar.setRating(ViewDataBinding.safeUnbox(rating));
      com.kakao.beauty.taldanor.ui.review.write.ReviewWriteBindingAdaptersKt.setPointDescription(this.pointText, rating);
    }
    // Mask 0x6 means enabledState or full pass. A null enabledState unboxes to false and disables
    // the text.
    if ((dirtyFlags & 0x6L) != 0) {
      // The description reads as enabled only once a rating has been chosen.
      this.pointText.setEnabled(ViewDataBinding.safeUnbox(enabledState));
    }
  }
}
