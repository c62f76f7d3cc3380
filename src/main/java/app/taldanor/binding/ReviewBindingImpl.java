/*
 * Binds a Review and a ReviewEventListener to a review layout. setReview and setHandler store the
 * value, set a dirty bit under the object lock and request a rebind. executeBindings later takes
 * and clears the bits and pushes the review's reply data into the views. The reply's blind flag
 * chooses the foreground tint and whether the divider and second content text show, and an empty
 * comment or photo string hides its view. Click listeners are attached only on a full rebind, and
 * onItemClick reads review and handler at click time, so changing the handler needs no view
 * update.
 */
package app.taldanor.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.model.taldanor.Review;
import com.kakao.beauty.model.taldanor.ReviewReply;
import com.kakao.beauty.util.BindingAdapters;

import binding.BindingViewIds;
import app.colorres.ColorResIds;
import review.ReviewVariableIds;
import app.review.ui.ReviewBindingAdapters;
import app.review.ui.ReviewEventListener;

public class ReviewBindingImpl extends ReviewBinding implements PositionClickListener.Callback {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps contentLayout's id to slot 7 of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(BindingViewIds.contentLayoutViewId, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener replyClickListener;
    @Nullable
    private final View.OnClickListener contentClickListener;
    @Nullable
    private final View.OnClickListener photoClickListener;

    @NonNull
    private final AppCompatTextView nameText2;
    @NonNull
    private final View divider;
    @NonNull
    private final AppCompatTextView contentText2;

    // bit 0: handler, bit 1: review, bit 2: full rebind
    private long dirtyFlags = -1;

    public ReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 slots, which the private constructor casts by index: root 0,
        // photoView 1, contentText 2, nameText 3, nameText2 4, divider 5, contentText2 6,
        // contentLayout 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, idIndexMap));
    }

    private ReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2], (ImageView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears each view's tag once mapBindings has used it to find the view.
        rootLayout.setTag(null);
        nameText2 = (AppCompatTextView) bindings[4];
        nameText2.setTag(null);
        divider = (View) bindings[5];
        divider.setTag(null);
        contentText2 = (AppCompatTextView) bindings[6];
        contentText2.setTag(null);
        nameText.setTag(null);
        contentText.setTag(null);
        photoView.setTag(null);
        // Links this binding to its root view so the binding can be looked up from it.
        setRootTag(root);

        // The id given to each listener selects its case in onItemClick: 2 for contentText, 3 for
        // contentText2 and 1 for photoView, as wired in executeBindings.
        contentClickListener = new PositionClickListener(this, 2);
        replyClickListener = new PositionClickListener(this, 3);
        photoClickListener = new PositionClickListener(this, 1);

        // Sets only the full-rebind bit and schedules the first pass, so every view is bound once
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean validate = true;
        if (ReviewVariableIds.listenerId == variableId) {
            setHandler((ReviewEventListener) variable);
        } else if (ReviewVariableIds.reviewId == variableId) {
            setReview((Review) variable);
        } else {
            validate = false;
        }
        return validate;
    }

    @Override
    public void setHandler(@Nullable ReviewEventListener handler) {
        this.handler = handler;

        // Uses the same lock as executeBindings, which reads and clears dirtyFlags in one step, so
        // a bit set here is either seen by the running pass or kept for the next one.
        synchronized (this) {
            // Bit 0 alone causes no view work in executeBindings, because the handler is only read
            // when a click fires.
            dirtyFlags |= 1L;
        }

        // Notifies observers of the handler property before scheduling the rebind.
        notifyPropertyChanged(ReviewVariableIds.listenerId);
        super.requestRebind();
    }

    @Override
    public void setReview(@Nullable Review review) {
        this.review = review;
        synchronized (this) {
            // Bit 1 makes the next pass recompute every reply-driven view.
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(ReviewVariableIds.reviewId);
        super.requestRebind();
    }

    /**
     * Reads review and handler at click time rather than bind time, so a new handler works without
     * a rebind. A null handler drops the click, and a null review is passed on as it is.
     */
    @Override
    public final void onItemClick(int position, View view) {
        Review review;
        ReviewEventListener handler;
        switch (position) {
            // Case 1 comes from photoView and case 2 from contentText, and both report
            // onReviewLike.
            case 1:
                review = this.review;
                handler = this.handler;
                if (handler != null) {
                    handler.onReviewLike(review);
                }
                break;
            case 2:
                review = this.review;
                handler = this.handler;
                if (handler != null) {
                    handler.onReviewLike(review);
                }
                break;
            // Case 3 comes from contentText2 through replyClickListener.
            case 3:
                review = this.review;
                handler = this.handler;
                if (handler != null) {
                    handler.onReviewWrite(review);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Review review = this.review;

        String nameTextValue = null;
        String commentValue = null;
        String contentTextValue = null;

        String photoUrl = null;

        boolean nameTextVisible = false;

        boolean divisionVisible = false;
        boolean contentVisible = false;

        boolean photoVisible = false;

        int tintColor = 0;

        // A review change (bit 1) or a full rebind (bit 2) recomputes all reply values, while a
        // handler-only change (bit 0) skips this block.
        if ((dirtyFlags & 0b0110L) != 0L) {
            ReviewReply reviewReply = null;
            // A null review and a review without a reply both leave every value null and isBlind
            // false. The divider and contentText2 then show, while nameText and photoView hide.
            if (review != null) {
                reviewReply = review.getReply();
            }

            boolean isBlind = false;
            if (reviewReply != null) {
                nameTextValue = reviewReply.getUpdateDateText();
                isBlind = reviewReply.isBlind();
                photoUrl = reviewReply.getAuthorImageUrl();
                commentValue = reviewReply.getComment();
                contentTextValue = reviewReply.getAuthor();
            }

            dirtyFlags |= isBlind ? 0b10000L : 0b1000L;

            // Example: a blind reply picks ColorResIds.COLOR_TEXT and hides the divider and
            // contentText2. Otherwise COLOR_BACKGROUND is used and both stay visible.
            tintColor = ViewDataBinding.getColorFromResource(rootLayout,
                isBlind ? ColorResIds.COLOR_TEXT : ColorResIds.COLOR_BACKGROUND);

            divisionVisible = !isBlind;
            contentVisible = !isBlind;

            // A null URL counts as length 0, so null and empty both hide the photo, while a
            // one-character URL shows it.
            photoVisible = (photoUrl != null ? photoUrl.length() : 0) > 0;
            nameTextVisible = (commentValue != null ? commentValue.length() : 0) > 0;
        }

        // Applies the values under the same bit test, so a handler-only pass touches no view.
        if ((dirtyFlags & 0b0110L) != 0L) {
            /* 색상 변경 */
            ReviewBindingAdapters.bindForegroundTint(this.rootLayout, tintColor);

            TextViewBindingAdapter.setText(this.nameText2, nameTextValue);                   // updateDateText
            BindingAdapters.setGoneUnless(this.divider, divisionVisible);                    // visible, gone
            BindingAdapters.setGoneUnless(this.contentText2, contentVisible);                // visible, gone

            // The reply comment goes to nameText and the author to contentText below, while
            // nameText2 above got the update date.
            BindingAdapters.setEmojiText(this.nameText, commentValue);                       // comment
            BindingAdapters.setGoneUnless(this.nameText, nameTextVisible);                   // visible, gone

            TextViewBindingAdapter.setText(this.contentText, contentTextValue);              // author
            BindingAdapters.setGoneUnless(this.photoView, photoVisible);                     // visible, gone
            // The URL is bound even when the view was just hidden, so a null URL still reaches
            // setCircleImageUrl.
            BindingAdapters.setCircleImageUrl(this.photoView, photoUrl, 0f, 0);
        }
        // The listeners are final and never change, so they are attached only on a full rebind.
        // contentText2 gets the reply listener.
        if ((dirtyFlags & 0b0100L) != 0L) {
            BindingAdapters.setOnSingleClick(this.contentText2, this.replyClickListener);
            BindingAdapters.setOnSingleClick(this.contentText, this.contentClickListener);
            BindingAdapters.setOnSingleClick(this.photoView, this.photoClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, because bit 2 alone already covers everything
        // bits 0 and 1 would trigger.
        synchronized (this) {
            dirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
