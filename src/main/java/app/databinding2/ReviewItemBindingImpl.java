/*
 * Binds one review row. The setters store itemViewModel or review, set a dirty bit and request a
 * rebind; executeBindings later reads review.reply and pushes its date, author, comment, photo URL
 * and blind state into the views. The dirty bits live in mDirtyFlags under synchronized(this), and
 * executeBindings copies and clears them before touching any view. Three PositionClickListener
 * instances route clicks back through onItemClick, which reads itemViewModel only at click time,
 * so the callback can be set after binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.review.write.BR;
import com.kakao.beauty.model.taldanor.Review;
import com.kakao.beauty.util.BindingAdapters;

public class ReviewItemBindingImpl extends ReviewItemBinding implements app.listener.PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 7 and 8 are found through these id entries. The constructor clears tags only on
        // views 0–6, and each of those receives a value in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.br.ViewIds.barrier, 7);
        sViewsWithIds.put(app.br.ViewIds.container, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These three listeners carry source ids 2, 3 and 1, which match the cases in onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the row's view tree into a nine-slot array (indices 0–8), which the
     * private constructor then casts into fields.
     */
    public ReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, so onFieldChange never has a registration to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view is captured into its field before its tag is cleared; setRootTag then
        // tags root for this binding.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.listener.PositionClickListener(this, 2);
        mCallback5 = new app.listener.PositionClickListener(this, 3);
        mCallback3 = new app.listener.PositionClickListener(this, 1);
        // Schedules the first full bind. Until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet every branch in executeBindings still fires: the reply
                // branch tests 0x6 (0x2 or 0x4), and the listener branch tests 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the one set by invalidateAll, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves all state untouched and returns false, so a caller can tell that
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.kakao.beauty.taldanor.ui.review.write.ReviewWriteCallback) variable);
        }
        else if (BR.review == variableId) {
            setReview((Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.kakao.beauty.taldanor.ui.review.write.ReviewWriteCallback ItemViewModel) {
        // The value is stored before the flag is raised, so the next pass or click sees it. Bit
        // 0x1 matches no mask in executeBindings, because the callback is read only at click time.
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }
    @Override
    public void setReview(@Nullable Review Review) {
        this.review = Review;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new review re-reads every reply value. The
            // listener setup under 0x4 is not repeated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.review);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every call returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when review or its reply is null: null
        // strings, isBlind false and lengths 0.
        java.lang.String reviewReplyAuthorImageUrl = null;
        com.kakao.beauty.model.taldanor.Review review = this.review;
        boolean reviewReplyAuthorImageUrlLength = false;
        int colorReviewReplyIsBlind = 0;
        boolean reviewReplyIsBlind = false;
        boolean booleanFalseReviewReplyIsBlind = false;
        java.lang.String reviewReplyUpdateDateText = null;
        com.kakao.beauty.model.taldanor.ReviewReply reviewReply = null;
        java.lang.String reviewReplyAuthor = null;
        java.lang.String reviewReplyComment = null;
        boolean reviewReplyCommentLength = false;
        int reviewReplyAuthorImageUrlLength1I = 0;
        int reviewReplyCommentLengthInt = 0;
        int booleanReviewReplyIsBlind = 0;

        if ((dirtyFlags & 0x6L) != 0) {



            if (review != null) {
                // read review.reply
                reviewReply = review.getReply();
            }


            // With reply null, every read is skipped. For example, a review with no reply leaves
            // isBlind false, so views 5 and 6 get true, the body color id is chosen, and
            // contentText and photo get false because both lengths stay 0.
            if (reviewReply != null) {
                // read review.reply.updateDateText
                reviewReplyUpdateDateText = reviewReply.getUpdateDateText();
                // read review.reply.isBlind
                reviewReplyIsBlind = reviewReply.isBlind();
                // read review.reply.authorImageUrl
                reviewReplyAuthorImageUrl = reviewReply.getAuthorImageUrl();
                // read review.reply.comment
                reviewReplyComment = reviewReply.getComment();
                // read review.reply.author
                reviewReplyAuthor = reviewReply.getAuthor();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(reviewReplyIsBlind) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read review.reply.isBlind ? @color/reviewWriteTitle : @color/reviewWriteBody
            booleanReviewReplyIsBlind = ((reviewReplyIsBlind) ? (com.kakao.beauty.taldanor.ui.review.write.ReviewWriteColorIds.reviewWriteTitleColorRes) : (com.kakao.beauty.taldanor.ui.review.write.ReviewWriteColorIds.reviewWriteBodyColorRes));


            // Resolves the color id chosen just above from mboundView0's resources: the title
            // color when the reply is blind, the body color otherwise.
            colorReviewReplyIsBlind = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, booleanReviewReplyIsBlind);


            // read !review.reply.isBlind
            booleanFalseReviewReplyIsBlind = !reviewReplyIsBlind;
            // read review.reply.authorImageUrl.length()
            reviewReplyAuthorImageUrlLength1I = reviewReplyAuthorImageUrl != null ? reviewReplyAuthorImageUrl.length() : 0;
            // read review.reply.comment.length()
            reviewReplyCommentLengthInt = reviewReplyComment != null ? reviewReplyComment.length() : 0;


            // read (review.reply.authorImageUrl.length()) > (0)
            reviewReplyAuthorImageUrlLength = (reviewReplyAuthorImageUrlLength1I) > (0);


            // read (review.reply.comment.length()) > (0)
            reviewReplyCommentLength = (reviewReplyCommentLengthInt) > (0);
        }
        // All reply-derived values are applied together. dateText receives reply.author and
        // mboundView4 receives updateDateText. contentText and photo each get both content and a
        // visibility flag, and the URL is passed even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.kakao.beauty.taldanor.ui.review.write.ColorBindingAdapters.applyColor(this.mboundView0, colorReviewReplyIsBlind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, reviewReplyUpdateDateText);
            BindingAdapters.setGoneUnless(this.mboundView5, booleanFalseReviewReplyIsBlind);
            BindingAdapters.setGoneUnless(this.mboundView6, booleanFalseReviewReplyIsBlind);
            BindingAdapters.setEmojiText(this.contentText, reviewReplyComment);
            BindingAdapters.setGoneUnless(this.contentText, reviewReplyCommentLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, reviewReplyAuthor);
            BindingAdapters.setGoneUnless(this.photo, reviewReplyAuthorImageUrlLength);
            BindingAdapters.setCircleImageUrl(this.photo, reviewReplyAuthorImageUrl, 0.0f, 0);
        }
        // The three click listeners are attached only on a pass that includes bit 0x4, which is
        // the first pass and any later invalidateAll. The listeners are final, so they never need
        // rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setOnSingleClick(this.mboundView6, mCallback5);
            BindingAdapters.setOnSingleClick(this.dateText, mCallback4);
            BindingAdapters.setOnSingleClick(this.photo, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 (photo and dateText) both call onReviewSubmitted, and id 3 (mboundView6)
        // calls onReviewDraftSaved. Each case reads itemViewModel and review at click time and
        // does nothing while itemViewModel is null; review is passed even if it is null.
        switch(sourceId) {
        case 1: {
            // itemViewModel != null
            boolean itemViewModelJavaLangObjectNull1 = false;
            // itemViewModel
            com.kakao.beauty.taldanor.ui.review.write.ReviewWriteCallback itemViewModel1 = this.itemViewModel;
            // review
            com.kakao.beauty.model.taldanor.Review review1 = this.review;


            itemViewModelJavaLangObjectNull1 = (itemViewModel1) != (null);
            if (itemViewModelJavaLangObjectNull1) {


                itemViewModel1.onReviewSubmitted(review1);
            }
            break;
        }
        case 2: {
            // itemViewModel != null
            boolean itemViewModelJavaLangObjectNull = false;
            // review
            com.kakao.beauty.model.taldanor.Review review = this.review;
            // itemViewModel
            com.kakao.beauty.taldanor.ui.review.write.ReviewWriteCallback itemViewModel = this.itemViewModel;


            itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
            if (itemViewModelJavaLangObjectNull) {


                itemViewModel.onReviewSubmitted(review);
            }
            break;
        }
        case 3: {
            // review
            com.kakao.beauty.model.taldanor.Review review2 = this.review;
            // itemViewModel != null
            boolean itemViewModelJavaLangObjectNull2 = false;
            // itemViewModel
            com.kakao.beauty.taldanor.ui.review.write.ReviewWriteCallback itemViewModel2 = this.itemViewModel;



            itemViewModelJavaLangObjectNull2 = (itemViewModel2) != (null);
            if (itemViewModelJavaLangObjectNull2) {


                itemViewModel2.onReviewDraftSaved(review2);
            }
            break;
        }
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): review
        flag 2 (0x4L): null
        flag 3 (0x8L): review.reply.isBlind is false
        flag 4 (0x10L): review.reply.isBlind is true
    flag mapping end*/
}
