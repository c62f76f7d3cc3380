/*
 * Binds a review detail item from three inputs: a Review, a ReviewEventListener and an expanded
 * flag, stored by setters directly or through setVariable. Each setter ORs a bit into mDirtyFlags
 * and requests a rebind, and executeBindings later turns the set bits into view updates and hands
 * the review and handler to four included bindings. Click listeners on four views route back
 * through onItemClick, which reads the current review and handler at click time and calls the
 * matching handler method. Changes reported by the includes arrive through onFieldChange, and
 * invalidation, pending state and the lifecycle owner are passed on to all four includes.
 */
package app.taldanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.colorres.BR;
import binding.BindingViewIds;
import app.colorres.ReviewViewTypes;
import app.listener.secondary.PositionClickListener;
import app.review.ui.ReviewBindingAdapters;
import app.review.ui.ReviewEventListener;
import com.kakao.beauty.model.taldanor.Review;
import com.kakao.beauty.model.taldanor.ReviewReply;
import com.kakao.beauty.util.BindingAdapters;

import java.util.List;

public class ReviewDetailBinding3
    extends ReviewDetailBinding2
    implements PositionClickListener.ItemClickCallback {
  /**
   * Layout 0 contains four include tags whose bindings land in slots 11 to 14 of the bindings
   * array, each paired with its layout id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(21);
  /**
   * Views that carry an id but no binding expression; each id maps to its slot (15 to 20) so
   * mapBindings can place them in the array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, 
        new String[] {"include_review_additional_info","include_review_blind_message","include_reply","include_reply_blind_message"},
        new int[] {11,12,13,14},
        new int[] {ReviewViewTypes.LAYOUT_INCLUDE_REVIEW_ADDITIONAL_INFO,
        ReviewViewTypes.LAYOUT_INCLUDE_REVIEW_BLIND_MESSAGE,
        ReviewViewTypes.LAYOUT_INCLUDE_REPLY,
        ReviewViewTypes.LAYOUT_INCLUDE_REPLY_BLIND_MESSAGE});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(BindingViewIds.barrierEnd, 15);
    sViewsWithIds.put(BindingViewIds.titleView, 16);
    sViewsWithIds.put(BindingViewIds.barrierTop, 17);
    sViewsWithIds.put(BindingViewIds.barrierBottom, 18);
    sViewsWithIds.put(BindingViewIds.divider, 19);
    sViewsWithIds.put(BindingViewIds.container, 20);
  }

  /**
   * Bit layout: 0x1 to 0x8 mark changes reported by the includes (local fields 0 to 3), 0x10
   * expanded, 0x20 handler, 0x40 review and 0x80 full invalidation, always read and written under
   * synchronized(this). Every bit starts set until the constructor's invalidateAll replaces the
   * value with 0x80.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout2;
  @NonNull
  private final TextView countText;
  // OnClickListener
  private final android.view.View.OnClickListener replyListener;
  /**
   * Together with replyListener above, each of these is built in the constructor with this
   * callback and an id that onItemClick switches on: replyListener 2, contentListener 1,
   * shareListener 3, likeListener 4.
   */
  private final android.view.View.OnClickListener contentListener;
  private final android.view.View.OnClickListener likeListener;
  private final android.view.View.OnClickListener shareListener;
  /**
   * mapBindings walks the inflated root and fills a 21-slot array using the include and id tables
   * above; the private constructor then unpacks that array.
   */
  public ReviewDetailBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ReviewDetailBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of watched local fields, matching the four cases in onFieldChange; each slot
    // is cast to the type the superclass stores for it.
    super(bindingComponent, root, 4
      , (ReviewBaseBinding) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (android.widget.TextView) bindings[16]
      , (ReviewThumbnailBinding) bindings[14]
      , (androidx.constraintlayout.widget.Barrier) bindings[17]
      , (ReviewThumbBinding) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.constraintlayout.widget.Barrier) bindings[18]
      , (android.widget.FrameLayout) bindings[20]
      , (android.view.View) bindings[19]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (android.view.View) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.constraintlayout.widget.Barrier) bindings[15]
      , (android.widget.ImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (ReviewBinding) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    // Makes this binding the container of the include, so a rebind requested by the include is
    // forwarded to this binding.
    setContainedBinding(this.headerInclude);
    this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.rootLayout2.setTag(null);
    this.countText = (android.widget.TextView) bindings[10];
    this.countText.setTag(null);
    this.rootLayout.setTag(null);
    setContainedBinding(this.summaryInclude);
    setContainedBinding(this.footerInclude);
    this.nameView.setTag(null);
    this.dateView.setTag(null);
    this.dividerBottom.setTag(null);
    this.photoList.setTag(null);
    this.avatarView.setTag(null);
    this.imageView.setTag(null);
    this.bodyView.setTag(null);
    setContainedBinding(this.replyInclude);
    this.replyView.setTag(null);
    // Stores this binding as the root view's tag so it can later be looked up from the view.
    setRootTag(root);
    // listeners
    replyListener = new PositionClickListener(this, 2);
    contentListener = new PositionClickListener(this, 1);
    likeListener = new PositionClickListener(this, 4);
    shareListener = new PositionClickListener(this, 3);
    // Marks everything dirty so the first pass binds every view, attaches the listeners and binds
    // all four includes.
    invalidateAll();
  }

  /**
   * Sets only bit 0x80; every mask tested in executeBindings (0x90, 0xe0, 0xc0, 0xa0, 0x80)
   * contains it, so a full pass runs. The includes keep their own flags, so each is invalidated
   * separately.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 128;
    }
    headerInclude.invalidateAll();
    footerInclude.invalidateAll();
    replyInclude.invalidateAll();
    summaryInclude.invalidateAll();
    requestRebind();
  }

  /**
   * True if this binding or any of its four includes has unapplied changes; the own flags are read
   * under the same lock the setters use.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerInclude.hasPendingBindings()) {
      return true;
    }
    if (footerInclude.hasPendingBindings()) {
      return true;
    }
    if (replyInclude.hasPendingBindings()) {
      return true;
    }
    if (summaryInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Dispatches a variable by its BR id to the typed setter and returns false for any other id. A
   * value of the wrong type fails with a ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.expanded == variableId) {
        setExpanded((Boolean) variable);
      }
      else if (BR.listenerId == variableId) {
        setHandler((app.review.ui.ReviewEventListener) variable);
      }
      else if (BR.reviewId == variableId) {
        setReview((com.kakao.beauty.model.taldanor.Review) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Stores the value, marks bit 0x10 (only the bottom divider's visibility depends on it),
   * notifies observers of BR.expanded and schedules a rebind.
   */
  @Override
  public void setExpanded(@Nullable Boolean expanded) {
    this.expanded = expanded;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.expanded);
    super.requestRebind();
  }
  /**
   * Bit 0x20 drives the photo list binding (mask 0xe0) and the reply include's handler (mask
   * 0xa0); the click listeners read the field at click time instead.
   */
  @Override
  public void setHandler(@Nullable app.review.ui.ReviewEventListener clickHandler) {
    this.clickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.listenerId);
    super.requestRebind();
  }
  /**
   * Bit 0x40 refreshes every review-derived value (mask 0xc0) and the photo list.
   */
  @Override
  public void setReview(@Nullable com.kakao.beauty.model.taldanor.Review review) {
    this.review = review;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.reviewId);
    super.requestRebind();
  }

  /**
   * Routes a change from a watched include (local field 0 to 3) to its handler. Only a BR.all
   * change sets a bit and returns true, which makes the framework schedule a rebind; any other
   * field or local id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAdditionalInfoChanged((ReviewThumbnailBinding) object, fieldId);
      case 1 :
        return onReviewChanged((ReviewBinding) object, fieldId);
      case 2 :
        return onReplyChanged((ReviewBaseBinding) object, fieldId);
      case 3 :
        return onBlindMessageChanged((ReviewThumbBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 for local field 0; the other three handlers follow the same pattern with bits
   * 0x2, 0x4 and 0x8.
   */
  private boolean onAdditionalInfoChanged(ReviewThumbnailBinding AdditionalInfo, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onReviewChanged(ReviewBinding Review, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onReplyChanged(ReviewBaseBinding Reply, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onBlindMessageChanged(ReviewThumbBinding BlindMessage, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Passes the owner on so the includes share this binding's lifecycle owner.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
    footerInclude.setLifecycleOwner(lifecycleOwner);
    replyInclude.setLifecycleOwner(lifecycleOwner);
    summaryInclude.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Each group of view updates is guarded by the dirty bits of the inputs it reads, so a change to
   * expanded alone touches only the divider.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags in one locked step; a setter called during the pass sets a
    // fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean expanded = this.expanded;
    ReviewEventListener clickHandler = this.clickHandler;
    Review review = this.review;
    boolean hasComment = false;
    // read !expanded
    boolean collapsed = false;
    if ((dirtyFlags & 0x90L) != 0) {
      // safeUnbox turns a null Boolean into false, so a null expanded gives collapsed true, just
      // as false does.
      collapsed = !ViewDataBinding.safeUnbox(expanded);
    }
    String menuName = null;
    String comment = null;
    String designerNameAndLevel = null;
    String recommendCountText = null;
    String totalPointText = null;
    List reviewPhotos = null;
    boolean replyBlinded = false;
    boolean designerNameVisible = false;
    boolean hasReply = false;
    boolean recommendCountVisible = false;
    boolean recommended = false;
    boolean notWrittenByMyself = false;
    boolean blinded = false;
    boolean notBlinded = false;

    // Entered for a handler change, a review change or full invalidation; the inner block
    // recomputes review values only for the last two, while the photo list is reread in all three
    // cases because bindReviewImages also takes the handler.
    if ((dirtyFlags & 0xe0L) != 0) {
        if ((dirtyFlags & 0xc0L) != 0) {
            ReviewReply reply = null;
            float totalPoint = 0.0F;
            boolean designerList = false;
            boolean writtenByMyself = false;
            int recommendCount = 0;
            if (review != null) {
                blinded = review.isBlinded();
                reply = review.getReply();
                totalPoint = review.getTotalPoint();
                comment = review.getComment();
                recommended = review.isRecommend();
                designerList = review.getDesignerList();
                designerNameAndLevel = review.getDesignerNameAndLevel();
                menuName = review.getMenuName();
                writtenByMyself = review.getWrittenByMyself();
                hasReply = review.getHasReply();
                recommendCount = review.getRecommendCount();
            }
            // These also run when review is null, from the defaults: notBlinded true,
            // totalPointText "0.0", designerNameVisible true and notWrittenByMyself true.
            notBlinded = !blinded;
            totalPointText = String.valueOf(totalPoint);
            designerNameVisible = !designerList;
            notWrittenByMyself = !writtenByMyself;
            // read (recommendCount) > (0)
            recommendCountVisible = recommendCount > 0;
            // e.g. recommendCount 3 gives the text "3" and a visible counter; 0 gives "0" and the
            // counter is hidden.
            recommendCountText = String.valueOf(recommendCount);
            // read review.reply.isBlind
            replyBlinded = reply != null ? reply.isBlind() : false;
            // A null or empty comment counts as no comment: "" has length 0, so hasComment is
            // false and the comment view is hidden.
            hasComment = (comment != null ? comment.length() : 0) > 0;
            dirtyFlags |= hasComment ? 0x200L : 0x100L;
        }
        // read review.reviewPhotos
        reviewPhotos = review != null ? review.getReviewPhotos() : null;
    }
    // Nonzero only when the review bit or the full-invalidation bit is set.
    long reviewDirtyFlags = dirtyFlags & 0xc0L;
    // the comment is shown only when it is not empty and the review is not blinded
    boolean commentVisible = reviewDirtyFlags != 0 ? (hasComment ? notBlinded : false) : false;

    // All review-derived views are updated together; the includes receive the review here and bind
    // it in the executeBindingsOn calls at the end of this method.
    if (reviewDirtyFlags != 0) {
      this.headerInclude.setReview(review);
      TextViewBindingAdapter.setText(this.countText, recommendCountText);
      BindingAdapters.setGoneUnless(this.countText, recommendCountVisible);
      ReviewBindingAdapters.bindRecommendSelected(this.rootLayout, recommended);
      // The review's blind message (summary include, which takes the review) follows blinded, and
      // the reply's blind message (footer include) follows replyBlinded.
      BindingAdapters.setGoneUnless(this.summaryInclude.getRoot(), blinded);
      BindingAdapters.setGoneUnless(this.footerInclude.getRoot(), replyBlinded);
      this.summaryInclude.setReview(review);
      BindingAdapters.setEmojiText(this.nameView, comment);
      BindingAdapters.setGoneUnless(this.nameView, commentVisible);
      TextViewBindingAdapter.setText(this.dateView, designerNameAndLevel);
      BindingAdapters.setGoneUnless(this.dateView, designerNameVisible);
      BindingAdapters.setInvisibleUnless(this.avatarView, notWrittenByMyself);
      BindingAdapters.setInvisibleUnless(this.imageView, notBlinded);
      TextViewBindingAdapter.setText(this.bodyView, totalPointText);
      BindingAdapters.setInvisibleUnless(this.bodyView, notBlinded);
      BindingAdapters.setGoneUnless(this.replyInclude.getRoot(), hasReply);
      this.replyInclude.setReview(review);
      TextViewBindingAdapter.setText(this.replyView, menuName);
    }
    // Listeners are attached only on full invalidation because they never change. Traced through
    // onItemClick: rootLayout calls onReviewLike, dateView onDesignerClick, avatarView
    // onReviewReport and replyView onMenuSelected.
    if ((dirtyFlags & 0x80L) != 0) {
        BindingAdapters.setOnSingleClick(this.rootLayout, this.likeListener);
        BindingAdapters.setOnSingleClick(this.dateView, this.replyListener);
        BindingAdapters.setOnSingleClick(this.avatarView, this.shareListener);
        BindingAdapters.setOnSingleClick(this.replyView, this.contentListener);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        BindingAdapters.setGoneUnless(this.dividerBottom, collapsed);
    }
    // reviewPhotos is null when review is null, and both are passed along with the handler.
    if ((dirtyFlags & 0xe0L) != 0) {
        ReviewBindingAdapters.bindReviewImages(this.photoList, reviewPhotos, review, clickHandler);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        this.replyInclude.setHandler(clickHandler);
    }
    // Includes are bound last so they apply the review and handler set above in this same pass.
    executeBindingsOn(headerInclude);
    executeBindingsOn(footerInclude);
    executeBindingsOn(replyInclude);
    executeBindingsOn(summaryInclude);
  }
  // callbacks
  @Override
  public final void onItemClick(int flag,android.view.View viewId) {
    // Fields are read at click time, so the latest review and handler are used. Ids 2 and 1 need
    // both a handler and a review because they read ids from the review; ids 4 and 3 need only a
    // handler and may pass a null review.
    switch(flag) {
      case 2: {
        final Review review = this.review;
        final ReviewEventListener clickHandler = this.clickHandler;
        if (clickHandler != null && review != null) {
          clickHandler.onDesignerClick(review.getDesignerId());
        }
        break;
      }
      case 1: {
        final Review review1 = this.review;
        final ReviewEventListener clickHandler1 = this.clickHandler;
        if (clickHandler1 != null && review1 != null) {
          clickHandler1.onMenuSelected(review1.getMenuId());
        }
        break;
      }
      case 4: {
        final Review review2 = this.review;
        final ReviewEventListener clickHandler2 = this.clickHandler;
        if (clickHandler2 != null) {
          clickHandler2.onReviewLike(review2);
        }
        break;
      }
      case 3: {
        final Review review3 = this.review;
        final ReviewEventListener clickHandler3 = this.clickHandler;
        if (clickHandler3 != null) {
          clickHandler3.onReviewReport(review3);
        }
        break;
      }
    }
  }
}
