/*
 * Concrete binding that pushes a DetailReviewViewModel's LiveData values into the views and
 * forwards the submit button's click back to the model. A 15-bit dirty mask is the shared state:
 * setters, field-change callbacks and invalidateAll set bits under the object's lock, and
 * executeBindings takes and clears them in one step, then re-reads only the LiveData groups whose
 * bits are set. Each re-read also re-registers that slot's observer, so replacing the view model
 * moves observation to the new LiveData. Three included bindings are invalidated, given the
 * lifecycle owner and flushed at the end of every pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import app.br.BindingVariables;
import app.resourceids.LayoutIds;
import app.br.ViewIds;
import com.kakao.beauty.taldanor.ui.review.write.detail.DetailReviewViewModel;
import com.kakao.beauty.model.taldanor.Reservation;
import com.kakao.beauty.model.taldanor.Review;
import com.kakao.beauty.model.taldanor.ReviewReply;
import com.kakao.beauty.util.BindingAdapters;
import app.listener.PositionClickListener;

/**
 * Serves as the click callback itself, so the submit listener needs no separate handler object.
 */
public class DetailReviewBindingImpl extends DetailReviewBinding  implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 23 binding slots: 0 and 1 are the root and inner container, 2 to 9 the views with bindings,
    // 10 to 12 the included layouts, 13 to 22 views found only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // The three includes sit inside slot 1 and land in slots 10, 11 and 12, matching the casts to
    // ReservationInfoBinding, RatingItemBinding and ReviewItemBinding in the constructor.
    sIncludes.setIncludes(1, new String[]{"include_reservation_info","include_review_rating2","include_reply_temp"}, new int[]{10,11,12}, new int[]{LayoutIds.RESERVATION_INFO,LayoutIds.REVIEW_RATING,LayoutIds.REPLY_TEMP});
    // Views with ids but no binding expressions; mapBindings puts each in the listed slot, e.g.
    // the toolbar in slot 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.VIEW_CONTENT_LAYOUT, 13);
    sViewsWithIds.put(ViewIds.VIEW_APP_BAR, 14);
    sViewsWithIds.put(ViewIds.VIEW_TOOLBAR, 15);
    sViewsWithIds.put(ViewIds.VIEW_NAME_TEXT, 16);
    sViewsWithIds.put(ViewIds.VIEW_SCROLL, 17);
    sViewsWithIds.put(ViewIds.VIEW_TITLE, 18);
    sViewsWithIds.put(ViewIds.VIEW_SPACER_TOP, 19);
    sViewsWithIds.put(ViewIds.VIEW_SPACER_BOTTOM, 20);
    sViewsWithIds.put(ViewIds.VIEW_DIVIDER, 21);
    sViewsWithIds.put(ViewIds.VIEW_REPLY_CONTAINER, 22);
  }

  // one bit per observed field; 0x2000 marks the view model, 0x4000 a full rebind
  private long mDirtyFlags;

  /**
   * Root and inner container take no values; they are kept only so their layout tags can be
   * cleared.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  private final ConstraintLayout containerLayout;

  /**
   * Targets of the three photo URLs, each set through BindingAdapters.setImageUrl.
   */
  @NonNull
  private final ImageView photoView1;

  @NonNull
  private final ImageView photoView2;

  @NonNull
  private final ImageView photoView3;

  /**
   * Built once in the constructor; attached to the submit button only during a full rebind.
   */
  @Nullable
  private final View.OnClickListener replyClickListener;

  /**
   * Entry used after inflation; mapBindings walks the view tree once and fills the 23-slot array
   * handed to the private constructor.
   */
  public DetailReviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private DetailReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 13 is the local field count, ids 0 to 12, matching the cases in onFieldChange. The slot
    // indexes must match the layout, since a wrong index casts the wrong view.
    super(bindingComponent, root, 13, (AppBarLayout) bindings[14], (ConstraintLayout) bindings[13], (TextView) bindings[18], (View) bindings[21], (NestedScrollView) bindings[17], (ReservationInfoBinding) bindings[10], (RatingItemBinding) bindings[11], (Toolbar) bindings[15], (TextView) bindings[16], (TextView) bindings[2], (Button) bindings[9], (FrameLayout) bindings[22], (View) bindings[19], (View) bindings[20], (CardView) bindings[3], (CardView) bindings[5], (CardView) bindings[7], (ReviewItemBinding) bindings[12]);
    // Everything is marked dirty until invalidateAll below replaces the mask with 0x4000.
    this.mDirtyFlags = -1L;
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Drops the layout-assigned tag that was used to locate this view.
    this.rootLayout.setTag(null);
    this.containerLayout = (ConstraintLayout) bindings[1];
    this.containerLayout.setTag(null);
    this.photoView1 = (ImageView) bindings[4];
    this.photoView1.setTag(null);
    this.photoView2 = (ImageView) bindings[6];
    this.photoView2.setTag(null);
    this.photoView3 = (ImageView) bindings[8];
    this.photoView3.setTag(null);
    // Marks the include as contained by this binding so its rebinds are coordinated from here.
    setContainedBinding(this.reservationInfo);
    setContainedBinding(this.ratingInfo);
    this.contentText.setTag(null);
    this.submitButton.setTag(null);
    this.photoCard.setTag(null);
    this.ratingCard.setTag(null);
    this.replyCard.setTag(null);
    setContainedBinding(this.replyTemp);
    // Tags the root with this binding so it can be looked up from the view later.
    setRootTag(root);
    // listeners
    this.replyClickListener = new PositionClickListener(this, 1);
    // Sets the full-rebind bit and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checked under the lock because setters may update the mask from other threads; any nonzero
    // bit means a pass is queued.
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // An include with queued changes also counts, because executeBindings flushes the includes in
    // the same pass.
    if (reservationInfo.hasPendingBindings()) {
        return true;
    }
    if (ratingInfo.hasPendingBindings()) {
        return true;
    }
    if (replyTemp.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x4000 alone suffices because every read and write group in
      // executeBindings also tests it.
      mDirtyFlags = 16384L;
    }
    // Includes are invalidated too, so the full pass rebinds their views as well.
    reservationInfo.invalidateAll();
    ratingInfo.invalidateAll();
    replyTemp.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passing the owner down lets the included bindings observe their own LiveData under the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    reservationInfo.setLifecycleOwner(lifecycleOwner);
    ratingInfo.setLifecycleOwner(lifecycleOwner);
    replyTemp.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known; any other id returns false so the caller can tell it
    // wasn't taken. A value of another type fails the cast.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((DetailReviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DetailReviewViewModel viewModel) {
    // The field is written before the bit is set, so the pass the bit triggers reads the new
    // model.
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x2000 is in every read group's mask, so a new model makes every LiveData be re-read and
      // re-registered.
      mDirtyFlags |= 8192;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  /**
   * The base class calls this when an observed object at a local field id changes; each handler
   * sets bit 1 << id. Example: id 5, the second photo URL, sets 0x20. Ids 0, 1 and 9 are the
   * included bindings; the others are the LiveData slots registered in executeBindings.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeReservationInfo((ReservationInfoBinding) object, fieldId);
      case 1:
        return onChangeReplyTemp((ReviewItemBinding) object, fieldId);
      case 2:
        return onChangeViewModelTotalPoint((LiveData) object, fieldId);
      case 3:
        return onChangeViewModelPhoto1Visible((LiveData) object, fieldId);
      case 4:
        return onChangeViewModelPhoto3Visible((LiveData) object, fieldId);
      case 5:
        return onChangeViewModelPhoto2Url((LiveData) object, fieldId);
      case 6:
        return onChangeViewModelReservation((LiveData) object, fieldId);
      case 7:
        return onChangeViewModelReview((LiveData) object, fieldId);
      case 8:
        return onChangeViewModelCommentText((LiveData) object, fieldId);
      case 9:
        return onChangeRatingInfo((RatingItemBinding) object, fieldId);
      case 10:
        return onChangeViewModelPhoto3Url((LiveData) object, fieldId);
      case 11:
        return onChangeViewModelPhoto2Visible((LiveData) object, fieldId);
      case 12:
        return onChangeViewModelPhoto1Url((LiveData) object, fieldId);
      default:
        return false;
    }
  }

  /**
   * Only a whole-object change (_all) sets bit 0x1 and returns true so a rebind follows; any other
   * field id returns false. Every handler below follows this pattern.
   */
  private boolean onChangeReservationInfo(ReservationInfoBinding binding, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x200 lies outside the 0x7dfc read mask, so this change only leads to ratingInfo being
   * flushed.
   */
  private boolean onChangeRatingInfo(RatingItemBinding binding, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
        return true;
      }
    }
    return false;
  }

  /**
   * 0x100 drives the 0x6100 group, which re-reads the comment and sets contentText.
   */
  private boolean onChangeViewModelCommentText(LiveData<String> data, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
        return true;
      }
    }
    return false;
  }

  /**
   * 0x1000 sits in group mask 0x7000 together with 0x2000 and 0x4000.
   */
  private boolean onChangeViewModelPhoto1Url(LiveData<String> data, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1000L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelPhoto2Url(LiveData<String> data, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelPhoto3Url(LiveData<String> data, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelReservation(LiveData<Reservation> data, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
        return true;
      }
    }
    return false;
  }

  /**
   * A review change recomputes the reply check and rebinds replyTemp's visibility and review.
   */
  private boolean onChangeViewModelReview(LiveData<Review> data, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelTotalPoint(LiveData<Float> data, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  /**
   * 0x8 re-reads the first photo flag, which sets photoCard's visibility.
   */
  private boolean onChangeViewModelPhoto1Visible(LiveData<Boolean> data, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelPhoto2Visible(LiveData<Boolean> data, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x800L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelPhoto3Visible(LiveData<Boolean> data, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  /**
   * Like 0x1, bit 0x2 needs no view-model read; the rebind only flushes replyTemp.
   */
  private boolean onChangeReplyTemp(ReviewItemBinding binding, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Take and clear the mask under the lock: changes arriving during this pass set fresh bits and
    // schedule another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so a concurrent setViewModel can't switch models partway through the pass.
    DetailReviewViewModel viewModel = this.viewModel;
    // Initialized here because its read below has no else branch; when that group isn't dirty it
    // stays false and is never applied.
    boolean viewModelPhoto2Visible = false;
    Float viewModelTotalPoint;
    boolean viewModelPhoto1Visible;
    boolean viewModelPhoto3Visible;
    String viewModelPhoto2Url;
    Reservation viewModelReservation;
    boolean viewModelReplyTemporary;
    String viewModelCommentText;
    String viewModelPhoto3Url;
    String viewModelPhoto1Url;
    Review viewModelReview;

    // 0x7dfc covers every read-group bit plus 0x2000 and 0x4000, leaving out 0x1, 0x2 and 0x200,
    // which belong to the includes. If only those are set, every value falls to its default and
    // only the includes are flushed.
    if ((dirtyFlags & 0x7dfcL) != 0) {
        // Each group tests its own bit combined with 0x6000, so it re-reads when its LiveData
        // fired, the model changed or everything was invalidated. Example: dirty 0x20 enters only
        // the 0x6020 group and updates photoView2.
        if ((dirtyFlags & 0x6004L) != 0) {
            // read viewModel.totalPoint
            LiveData<Float> viewModelTotalPointData = viewModel != null ? viewModel.getTotalPoint() : null;
            // Observes this LiveData under id 2, replacing any earlier registration; null just
            // drops the old one.
            updateLiveDataRegistration(2, viewModelTotalPointData);
            // A LiveData with no value yet yields null, which setRating receives unchanged.
            viewModelTotalPoint = viewModelTotalPointData != null ? viewModelTotalPointData.getValue() : null;
        } else {
            viewModelTotalPoint = null;
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // read viewModel.photo1Visible
            LiveData<Boolean> viewModelPhoto1VisibleData = viewModel != null ? viewModel.getVisiblePhotoInsertView1() : null;
            updateLiveDataRegistration(3, viewModelPhoto1VisibleData);
            // safeUnbox turns a null Boolean into false, so a missing model or unset value gives
            // false.
            viewModelPhoto1Visible = ViewDataBinding.safeUnbox(viewModelPhoto1VisibleData != null ? viewModelPhoto1VisibleData.getValue() : null);
        } else {
            viewModelPhoto1Visible = false;
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // read viewModel.photo3Visible
            LiveData<Boolean> viewModelPhoto3VisibleData = viewModel != null ? viewModel.getVisiblePhotoInsertView3() : null;
            updateLiveDataRegistration(4, viewModelPhoto3VisibleData);
            viewModelPhoto3Visible = ViewDataBinding.safeUnbox(viewModelPhoto3VisibleData != null ? viewModelPhoto3VisibleData.getValue() : null);
        } else {
            viewModelPhoto3Visible = false;
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // read viewModel.photo2Url
            LiveData<String> viewModelPhoto2UrlData = viewModel != null ? viewModel.getImageOfPhotoInsertView2() : null;
            updateLiveDataRegistration(5, viewModelPhoto2UrlData);
            viewModelPhoto2Url = viewModelPhoto2UrlData != null ? viewModelPhoto2UrlData.getValue() : null;
        } else {
            viewModelPhoto2Url = null;
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // read viewModel.reservation
            LiveData<Reservation> viewModelReservationData = viewModel != null ? viewModel.getReservation() : null;
            updateLiveDataRegistration(6, viewModelReservationData);
            viewModelReservation = viewModelReservationData != null ? viewModelReservationData.getValue() : null;
        } else {
            viewModelReservation = null;
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // read viewModel.review
            LiveData<Review> viewModelReviewData = viewModel != null ? viewModel.getReview() : null;
            updateLiveDataRegistration(7, viewModelReviewData);
            viewModelReview = viewModelReviewData != null ? viewModelReviewData.getValue() : null;
            // read viewModel.review.reply
            ReviewReply viewModelReviewReply = viewModelReview != null ? viewModelReview.getReply() : null;
            // True only if the review has a reply and that reply's hasId() is true; a missing
            // review or reply gives false.
            viewModelReplyTemporary = viewModelReviewReply != null ? viewModelReviewReply.hasId() : false;
        } else {
            viewModelReplyTemporary = false;
            viewModelReview = null;
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // read viewModel.commentText
            LiveData<String> viewModelCommentTextData = viewModel != null ? viewModel.getCommentText() : null;
            updateLiveDataRegistration(8, viewModelCommentTextData);
            viewModelCommentText = viewModelCommentTextData != null ? viewModelCommentTextData.getValue() : null;
        } else {
            viewModelCommentText = null;
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // read viewModel.photo3Url
            LiveData<String> viewModelPhoto3UrlData = viewModel != null ? viewModel.getImageOfPhotoInsertView3() : null;
            updateLiveDataRegistration(10, viewModelPhoto3UrlData);
            viewModelPhoto3Url = viewModelPhoto3UrlData != null ? viewModelPhoto3UrlData.getValue() : null;
        } else {
            viewModelPhoto3Url = null;
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // read viewModel.photo2Visible
            LiveData<Boolean> viewModelPhoto2VisibleData = viewModel != null ? viewModel.getVisiblePhotoInsertView2() : null;
            updateLiveDataRegistration(11, viewModelPhoto2VisibleData);
            viewModelPhoto2Visible = ViewDataBinding.safeUnbox(viewModelPhoto2VisibleData != null ? viewModelPhoto2VisibleData.getValue() : null);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // read viewModel.photo1Url
            LiveData<String> viewModelPhoto1UrlData = viewModel != null ? viewModel.getImageOfPhotoInsertView1() : null;
            updateLiveDataRegistration(12, viewModelPhoto1UrlData);
            viewModelPhoto1Url = viewModelPhoto1UrlData != null ? viewModelPhoto1UrlData.getValue() : null;
        } else {
            viewModelPhoto1Url = null;
        }
    } else {
        viewModelPhoto2Visible = false;
        viewModelPhoto1Visible = false;
        viewModelPhoto3Visible = false;
        viewModelReplyTemporary = false;
        viewModelPhoto1Url = null;
        viewModelTotalPoint = null;
        viewModelPhoto2Url = null;
        viewModelReservation = null;
        viewModelReview = null;
        viewModelCommentText = null;
        viewModelPhoto3Url = null;
    }
    // Each write reuses its read group's mask, so a view is touched only when its value was just
    // read.
    if ((dirtyFlags & 0x7000L) != 0) {
        BindingAdapters.setImageUrl(this.photoView1, viewModelPhoto1Url, null);
    }
    if ((dirtyFlags & 0x6020L) != 0) {
        BindingAdapters.setImageUrl(this.photoView2, viewModelPhoto2Url, null);
    }
    if ((dirtyFlags & 0x6400L) != 0) {
        BindingAdapters.setImageUrl(this.photoView3, viewModelPhoto3Url, null);
    }
    if ((dirtyFlags & 0x6040L) != 0) {
        // The reservation is handed to the include and applied when its bindings run at the end of
        // this pass.
        this.reservationInfo.setReservation(viewModelReservation);
    }
    // Only on a full rebind: the rating include is enabled and the click listener attached, since
    // neither depends on model data.
    if ((dirtyFlags & 0x4000L) != 0) {
        this.ratingInfo.setEnabledState(Boolean.TRUE);
        BindingAdapters.setOnSingleClick(this.submitButton, this.replyClickListener);
    }
    if ((dirtyFlags & 0x6004L) != 0) {
        this.ratingInfo.setRating(viewModelTotalPoint);
    }
    if ((dirtyFlags & 0x6100L) != 0) {
        TextViewBindingAdapter.setText(this.contentText, viewModelCommentText);
    }
    if ((dirtyFlags & 0x6008L) != 0) {
        // photoCard follows the first photo flag, ratingCard the second and replyCard the third,
        // each through setGoneUnless.
        BindingAdapters.setGoneUnless(this.photoCard, viewModelPhoto1Visible);
    }
    if ((dirtyFlags & 0x6800L) != 0) {
        BindingAdapters.setGoneUnless(this.ratingCard, viewModelPhoto2Visible);
    }
    if ((dirtyFlags & 0x6010L) != 0) {
        BindingAdapters.setGoneUnless(this.replyCard, viewModelPhoto3Visible);
    }
    if ((dirtyFlags & 0x6000L) != 0) {
        // replyTemp receives the whole model whenever the model changes or on a full rebind,
        // independent of the review group.
        this.replyTemp.setItemViewModel(viewModel);
    }
    if ((dirtyFlags & 0x6080L) != 0) {
        // replyTemp's root visibility follows the reply check computed in the review group.
        BindingAdapters.setGoneUnless(this.replyTemp.getRoot(), viewModelReplyTemporary);
        this.replyTemp.setReview(viewModelReview);
    }
    // Includes run last so the values just passed to them are applied in this same pass.
    executeBindingsOn(reservationInfo);
    executeBindingsOn(ratingInfo);
    executeBindingsOn(replyTemp);
  }

  /**
   * With no view model the click is dropped; otherwise dismiss() is called whatever the flag. The
   * field is copied to a local so the null check and the call see the same object.
   */
  @Override
  public final void onItemClick(int flag, android.view.View sourceView) {
      // localize variables for thread safety
        // viewModel
        DetailReviewViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    // viewModel != null
    if (viewModelJavaLangObjectNull) {
        // viewModel.dismiss()
        viewModel.dismiss();
    }
  }
}
