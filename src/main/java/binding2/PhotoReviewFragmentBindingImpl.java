/*
 * Binds a PhotoReviewActions view model to the photo review screen. Six StateFlow properties fill
 * four text views and the empty-state text, and seven click listeners route taps back to
 * view-model actions. Each change source sets one bit in mDirtyFlags, and executeBindings takes
 * and clears the bits and refreshes only the views whose masks they hit. Flow emissions arrive
 * through onFieldChange by registration slot, a new view model arrives through setViewModel, and a
 * full reset goes through invalidateAll, which is also the only path that attaches the click
 * listeners. Clicks come back through onItemClick, keyed by the number each PositionClickListener
 * carries.
 */
package binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import app.listener.PositionClickListener;
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewActions;
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewBR;
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewFragmentKt;
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewIds;
import com.kakao.beauty.taldanor.ui.util.BindingAdapters;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Acts as the Callback of its own PositionClickListener fields, so every bound click ends in
 * onItemClick with that listener's number.
 */
public class PhotoReviewFragmentBindingImpl extends PhotoReviewFragmentBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps layout ids to binding-array slots 9 to 12 for views without binding expressions. The
   * views at slots 0 to 8 are found by mapBindings through their binding tags, which the
   * constructor then clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * These are the seven click listeners. The number each one carries, not the field's name,
   * decides the action taken in onItemClick.
   */
  @Nullable
  private final View.OnClickListener mCallback7;

  @Nullable
  private final View.OnClickListener mCallback5;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback4;

  @Nullable
  private final View.OnClickListener mCallback6;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback3;

  /**
   * Bit set of pending changes. The six flow slots use 0x1 total point, 0x2 first count, 0x4 text,
   * 0x8 second count, 0x10 comment and 0x20 title. 0x40 marks a replaced view model and 0x80 a
   * full invalidation. It starts as all ones, and the constructor's invalidateAll narrows it to
   * 0x80.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(PhotoReviewIds.recyclerView, 9);
    sViewsWithIds.put(PhotoReviewIds.bottomDivider, 10);
    sViewsWithIds.put(PhotoReviewIds.appBar, 11);
    sViewsWithIds.put(PhotoReviewIds.toolbar, 12);
  }

  public PhotoReviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the size of the layout's binding array, indices 0 to 12 as cast in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PhotoReviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of observed local fields, matching slots 0 to 5 used by onFieldChange and
    // updateStateFlowRegistration.
    super(bindingComponent, root, 6
        , (AppBarLayout) bindings[11]
        , (EmojiAppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[6]
        , (View) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[9]
        , (AppCompatTextView) bindings[5]
        , (Space) bindings[4]
        , (AppCompatTextView) bindings[7]
        , (View) bindings[10]
        , (Toolbar) bindings[12]
        , (TextView) bindings[1]
        );
    // Each bound view's lookup tag is cleared once the view is captured, and setRootTag then
    // records this binding on the root view.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.divider.setTag(null);
    this.imageView.setTag(null);
    this.commentText.setTag(null);
    this.spacer.setTag(null);
    this.ratingText.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new PositionClickListener(this, 7);
    // Each listener's number selects its case in onItemClick. Because the callback reads
    // mViewModel at click time, listeners built here keep working after setViewModel swaps the
    // view model.
    mCallback5 = new PositionClickListener(this, 5);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback4 = new PositionClickListener(this, 4);
    mCallback6 = new PositionClickListener(this, 6);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback3 = new PositionClickListener(this, 3);
    // Sets 0x80 so the first executeBindings pass reads every flow and attaches the click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the flags, since 0x80 lies inside every mask in executeBindings
      // and alone refreshes all views. requestRebind then schedules that pass outside the lock.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one set by a flow emission still waiting for its
      // pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only PhotoReviewBR.viewModel is accepted. For any other id nothing changes and false tells
    // the caller the variable does not belong to this layout.
    if (PhotoReviewBR.viewModel == variableId) {
      setViewModel((PhotoReviewActions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PhotoReviewActions ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in every group mask, so the next pass rereads all six flows from the new view
      // model and moves the registrations to them. 0x80 is not set, so click listeners are not
      // reattached. A null view model clears all registrations, leaves the texts null and gives a
      // rating of 0.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(PhotoReviewBR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateStateFlowRegistration in executeBindings: 0 total
    // point, 1 first count, 2 text, 3 second count, 4 comment, 5 title. Unknown slots mark nothing
    // and return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTotalPoint((StateFlow<Float>) object, fieldId);
      case 1 :
        return onChangeViewModelFirstCount((StateFlow<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelText((StateFlow<String>) object, fieldId);
      case 3 :
        return onChangeViewModelSecondCount((StateFlow<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelComment((StateFlow<String>) object, fieldId);
      case 5 :
        return onChangeViewModelTitle((StateFlow<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTotalPoint(
      StateFlow<Float> ViewModelTotalPoint, int fieldId) {
    // Only a whole-value change (_all) marks the slot dirty. Returning true lets the base class
    // schedule a rebind, while false leaves the bindings untouched.
    if (fieldId == PhotoReviewBR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFirstCount(
      StateFlow<Integer> ViewModelFirstCount, int fieldId) {
    // Sets 0x2, which lies in mask 0xca, so emptyText is rebound with both counts.
    if (fieldId == PhotoReviewBR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelText(
      StateFlow<String> ViewModelText, int fieldId) {
    // Sets 0x4, which lies inside mask 0xc4 and refreshes commentText from the text flow.
    if (fieldId == PhotoReviewBR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSecondCount(
      StateFlow<Integer> ViewModelSecondCount, int fieldId) {
    // Sets 0x8. Mask 0xca groups it with 0x2, so a change to either count rereads and rebinds
    // both.
    if (fieldId == PhotoReviewBR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelComment(
      StateFlow<String> ViewModelComment, int fieldId) {
    // Sets 0x10 for the comment flow, whose value is shown in titleText under mask 0xd0.
    if (fieldId == PhotoReviewBR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(
      StateFlow<String> ViewModelTitle, int fieldId) {
    // Sets 0x20 for the title flow, whose value is shown in subtitleText under mask 0xe0.
    if (fieldId == PhotoReviewBR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step. A change arriving during the pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float androidxDatabindingViewDataBindingSafeUnboxViewModelTotalPointGet = 0f;
    String viewModelTextGet = null;
    PhotoReviewActions viewModel = mViewModel;
    String viewModelCommentGet = null;
    String viewModelTitleGet = null;
    StateFlow<Integer> viewModelFirstCount = null;
    Float viewModelTotalPointGet = null;
    StateFlow<Float> viewModelTotalPoint = null;
    Integer viewModelSecondCountGet = null;
    StateFlow<String> viewModelText = null;
    StateFlow<String> viewModelTitle = null;
    StateFlow<String> viewModelComment = null;
    Integer viewModelFirstCountGet = null;
    StateFlow<Integer> viewModelSecondCount = null;

    // 0xff covers all eight bits, and each group mask inside is its own slot bit plus 0x40 and
    // 0x80. For example, when the title flow emits, the flags become 0x20 and only the 0xe0 groups
    // run, rereading the title and updating subtitleText.
    if ((dirtyFlags & 0xffL) != 0) {

      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          // read viewModel.totalPoint
          viewModelTotalPoint = viewModel.getTotalPoint();
        }
        // Registration runs even when the flow is null, which drops any observation slot 0 held
        // from an earlier view model.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTotalPoint);

        // A null flow or null value reaches safeUnbox as null and becomes 0f, so ratingText is
        // given zero.
        if (viewModelTotalPoint != null) {
          // read viewModel.totalPoint.getValue()
          viewModelTotalPointGet = viewModelTotalPoint.getValue();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalPoint.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelTotalPointGet = ViewDataBinding.safeUnbox(viewModelTotalPointGet);
      }
      // Both counts share one group, so their values reach bindPhotoReviewTitleTextView together
      // even when only one of them changed.
      if ((dirtyFlags & 0xcaL) != 0) {

        // Slot 1 holds the flow from getTotalCount and slot 3 the one from getPageNumber. Each
        // value stays null when the view model or its flow is absent.
        if (viewModel != null) {
          // read viewModel.firstCount
          viewModelFirstCount = viewModel.getTotalCount();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelFirstCount);

        if (viewModel != null) {
          // read viewModel.secondCount
          viewModelSecondCount = viewModel.getPageNumber();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSecondCount);

        if (viewModelFirstCount != null) {
          // read viewModel.firstCount.getValue()
          viewModelFirstCountGet = viewModelFirstCount.getValue();
        }

        if (viewModelSecondCount != null) {
          // read viewModel.secondCount.getValue()
          viewModelSecondCountGet = viewModelSecondCount.getValue();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

        if (viewModel != null) {
          // read viewModel.text
          viewModelText = viewModel.getDetailInfo();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelText);

        if (viewModelText != null) {
          // read viewModel.text.getValue()
          viewModelTextGet = viewModelText.getValue();
        }
      }
      if ((dirtyFlags & 0xd0L) != 0) {

        if (viewModel != null) {
          // read viewModel.comment
          viewModelComment = viewModel.getComment();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelComment);

        if (viewModelComment != null) {
          // read viewModel.comment.getValue()
          viewModelCommentGet = viewModelComment.getValue();
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getReviewTitle();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelTitle);

        if (viewModelTitle != null) {
          // read viewModel.title.getValue()
          viewModelTitleGet = viewModelTitle.getValue();
        }
      }
    }
    // Listeners are attached only on a full invalidation, which the constructor requests. The
    // image goes through BindingAdapters.setOnSingleClick rather than a plain setOnClickListener.
    if ((dirtyFlags & 0x80L) != 0) {

      this.titleText.setOnClickListener(mCallback7);
      this.subtitleText.setOnClickListener(mCallback5);
      this.divider.setOnClickListener(mCallback2);
      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.imageView, mCallback1);
      this.commentText.setOnClickListener(mCallback4);
      this.spacer.setOnClickListener(mCallback3);
      this.ratingText.setOnClickListener(mCallback6);
    }
    // The text targets are: comment to titleText, title to subtitleText, text to commentText,
    // total point to ratingText, and the counts to emptyText.
    if ((dirtyFlags & 0xd0L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, viewModelCommentGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      TextViewBindingAdapter.setText(this.commentText, viewModelTextGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      BindingAdapters.setFloatText(this.ratingText, androidxDatabindingViewDataBindingSafeUnboxViewModelTotalPointGet);
    }
    if ((dirtyFlags & 0xcaL) != 0) {

      // The second count is passed before the first, and either may be null.
      PhotoReviewFragmentKt.bindPhotoReviewTitleTextView(this.emptyText, viewModelSecondCountGet, viewModelFirstCountGet);
    }
  }

  /**
   * sourceId is the number of the listener that fired: 1 image, 2 divider, 3 spacer, 4
   * commentText, 5 subtitleText, 6 ratingText, 7 titleText. The view model is read at click time,
   * so a click with no view model does nothing, and numbers outside 1 to 7 are ignored.
   */
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      // Case 1 reaches onLikeClick, 4 reaches onShareClick and 5 reaches onReportClick, while 2,
      // 3, 6 and 7 all call toggleExpanded.
      case 1: {
        PhotoReviewActions viewModel1 = mViewModel;
        boolean viewModelJavaLangObjectNull1 = false;

        viewModelJavaLangObjectNull1 = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull1) {

          viewModel1.onLikeClick();
        }
        break;
      }
      case 2: {
        PhotoReviewActions viewModel2 = mViewModel;
        boolean viewModelJavaLangObjectNull2 = false;

        viewModelJavaLangObjectNull2 = (viewModel2) != (null);
        if (viewModelJavaLangObjectNull2) {

          viewModel2.toggleExpanded();
        }
        break;
      }
      case 3: {
        PhotoReviewActions viewModel3 = mViewModel;
        boolean viewModelJavaLangObjectNull3 = false;

        viewModelJavaLangObjectNull3 = (viewModel3) != (null);
        if (viewModelJavaLangObjectNull3) {

          viewModel3.toggleExpanded();
        }
        break;
      }
      case 4: {
        PhotoReviewActions viewModel4 = mViewModel;
        boolean viewModelJavaLangObjectNull4 = false;

        viewModelJavaLangObjectNull4 = (viewModel4) != (null);
        if (viewModelJavaLangObjectNull4) {

          viewModel4.onShareClick();
        }
        break;
      }
      case 5: {
        PhotoReviewActions viewModel5 = mViewModel;
        boolean viewModelJavaLangObjectNull5 = false;

        viewModelJavaLangObjectNull5 = (viewModel5) != (null);
        if (viewModelJavaLangObjectNull5) {

          viewModel5.onReportClick();
        }
        break;
      }
      case 6: {
        PhotoReviewActions viewModel6 = mViewModel;
        boolean viewModelJavaLangObjectNull6 = false;

        viewModelJavaLangObjectNull6 = (viewModel6) != (null);
        if (viewModelJavaLangObjectNull6) {

          viewModel6.toggleExpanded();
        }
        break;
      }
      case 7: {
        PhotoReviewActions viewModel7 = mViewModel;
        boolean viewModelJavaLangObjectNull7 = false;

        viewModelJavaLangObjectNull7 = (viewModel7) != (null);
        if (viewModelJavaLangObjectNull7) {

          viewModel7.toggleExpanded();
        }
        break;
      }
    }
  }
}
