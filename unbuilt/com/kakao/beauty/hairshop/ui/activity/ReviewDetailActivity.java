/*
 * Shows the details of one reservation and the review written for it, and lets the user delete
 * that review. onCreate reads the reservation id from the launching intent, using the extra key
 * that IntentFactory writes, and passes it to the presenter. The presenter reports back through
 * the ReviewDetailView callbacks showReservation, showReview and onReviewDeleted; the last one
 * reports a result and closes the screen. Every view lookup goes through findCachedView. The photo
 * slot lists are built lazily from that cache, so they resolve only after onCreate has set the
 * content layout.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.data.AnalyticsEvent;
import com.kakao.beauty.hairshop.data.Reservation;
import com.kakao.beauty.hairshop.data.Review;
import com.kakao.beauty.hairshop.data.ReviewPhoto;
import com.kakao.beauty.hairshop.helper.DimenUtils;
import com.kakao.beauty.hairshop.helper.ToastUtils;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.mvp.ReviewDetailPresenter;
import com.kakao.beauty.hairshop.mvp.ReviewDetailView;
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper;
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity;
import com.kakao.beauty.hairshop.ui.custom.ReviewPointLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 리뷰 관리 화면 useCase
 *
 *  1. 리뷰에 대한 자세한 정보를 확인
 */
public final class ReviewDetailActivity extends BaseActivity implements ReviewDetailView {

    /**
     * Must be assigned before onCreate runs, because onCreate calls load on this field directly
     * instead of going through getPresenter.
     */
    public ReviewDetailPresenter presenter;
    /**
     * Resolved on first read from the launching intent, which is why it is lazy rather than read
     * at construction.
     */
    private final Lazy reservationIdLazy = LazyKt.lazy((Function0) new ReservationIdProvider());


    /**
     * Three photo frames and their matching image views, aligned by index so that frame i holds
     * image i. Both lists are lazy so that findCachedView runs only after setContentLayout.
     */
    private final Lazy flPhotosLazy = LazyKt.lazy((Function0) new PhotoFrameProvider());
    private final Lazy ivPhotosLazy = LazyKt.lazy((Function0) new PhotoImageProvider());

    /**
     * Returns 0 when the intent carries no reservation id extra.
     */
    private final long getReservationId() {
        Lazy lazy = reservationIdLazy;
        KProperty property = delegatedProperties[0];
        return ((Number) lazy.getValue()).longValue();
    }

    private final List<FrameLayout> getFlPhotos() {
        Lazy lazy = flPhotosLazy;
        KProperty property = delegatedProperties[1];
        return (List) lazy.getValue();
    }

    private final List<ImageView> getIvPhotos() {
        Lazy lazy = ivPhotosLazy;
        KProperty property = delegatedProperties[2];
        return (List) lazy.getValue();
    }

    /**
     * Maps view ids to the views already looked up; findCachedView creates it on its first call.
     */
    private HashMap viewCache;

    // 지연 초기화 프로퍼티의 메타데이터
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReviewDetailActivity.class), "reservationId", "getReservationId()J")),(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReviewDetailActivity.class), "flPhotos", "getFlPhotos()Ljava/util/List;")),(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReviewDetailActivity.class), "ivPhotos", "getIvPhotos()Ljava/util/List;"))};

    /**
     * Throws rather than returning null when presenter has not been assigned, so the delete action
     * fails with an uninitialized-property error instead of a null dereference.
     */
    public final ReviewDetailPresenter getPresenter() {
        ReviewDetailPresenter reviewDetailPresenter = presenter;
        if (reviewDetailPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return reviewDetailPresenter;
    }

    @Override
    public AnalyticsEvent.Screen getAnalyticsScreen() {
        return AnalyticsEvent.Screen.REVIEW_DETAIL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any findCachedView call, because lookups made before the layout exists
        // would return null.
        ActivityLayoutHelper.setContentLayout(this, R.layout.activity_review_detail, false, false, false, 8, null);

        // The id is passed on unchanged, so a missing extra makes the presenter load reservation
        // 0.
        presenter.load(getReservationId());

        final class BackClickAction extends Lambda
                implements Function0 {
            public final void perform() {

                ReviewDetailActivity.this.onBackPressed();
            }

            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            BackClickAction() {
                super(0);
            }
        }

        // The back button in the layout behaves exactly like the system back key.
        ViewUtils.setOnClick((View) (ImageView) findCachedView(TaldanorIds.ViewIds.tv_back), 0L, 0, (Function0) new BackClickAction(), 3, null);
    }

    /**
     * 예약에 대한 정보 표시
     */
    @Override
    public void showReservation(Reservation reservation) {
        Intrinsics.checkParameterIsNotNull(reservation, "reservation");
        TextView textView = (TextView) findCachedView(TaldanorIds.ViewIds.tv_shop_name);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_shop_name");
        textView.setText( (CharSequence) reservation.getShopName());

        TextView stylerNameView = (TextView) findCachedView(TaldanorIds.ViewIds.tv_styler_name);
        Intrinsics.checkExpressionValueIsNotNull(stylerNameView, "tv_styler_name");
        // Joins the display level and the nickname with one space, so level "Senior" and nickname
        // "Joy" show as "Senior Joy".
        stylerNameView.setText( (CharSequence) (reservation.getStylerDisplayLevel() + " " + reservation.getStylerNickName()));

        textView = (TextView) findCachedView(TaldanorIds.ViewIds.tv_selected_menu);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_selected_menu");
        textView.setText( (CharSequence) reservation.getProductName());

        textView = (TextView) findCachedView(TaldanorIds.ViewIds.tv_reservation_date);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_reservation_date");
        // The scheduled time is rendered with the shared date format from ToastUtils.
        textView.setText( (CharSequence) ToastUtils.getDateFormat().format(reservation.getScheduledAt()));

        textView = (TextView) findCachedView(TaldanorIds.ViewIds.tv_total_payment_price);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_total_payment_price");
        // Shows the price the user was charged, formatted by ViewUtils.formatPrice.
        textView.setText( (CharSequence) ViewUtils.formatPrice(reservation.getUserChargedPrice()));

        CheckBox checkBox = (CheckBox) findCachedView(TaldanorIds.ViewIds.cb_more_info);
        Intrinsics.checkExpressionValueIsNotNull(checkBox, "cb_more_info");
        // Shows the folding detail group while the more-info box is checked and hides it when the
        // box is unchecked.
        final class FoldingToggleAction extends Lambda
                implements Function1 {
            public final void onCheckedChanged(Boolean checked) {
                Group group = (Group) findCachedView(TaldanorIds.ViewIds.gr_folding_detail);
                Intrinsics.checkExpressionValueIsNotNull(group, "gr_folding_detail");
                Intrinsics.checkExpressionValueIsNotNull(checked, "it");
                ViewUtils.setVisible((View) group, checked.booleanValue(), false, 2, null);
            }

            public Object invoke(Object checked) {
                this.onCheckedChanged((Boolean) checked);
                return Unit.INSTANCE;
            }

            FoldingToggleAction() {
                super(1);
            }
        }

        // RxBinding's checkedChanges emits the box's current state as soon as it is subscribed, so
        // the group's visibility matches the box right away and not only after the first tap.
        ViewUtils.subscribe((Observable) RxCompoundButton.checkedChanges((CompoundButton) checkBox), (Context) this, (Function1) new FoldingToggleAction());
    }

    /**
     * 작성된 리뷰나 추가적인 정보를 표시
     */
    @Override
    public void showReview(final Review review) {
        Intrinsics.checkParameterIsNotNull(review, "review");
        ((ReviewPointLayout) findCachedView(TaldanorIds.ViewIds.rpl_point)).setPoint(review.getTotalPoint());
        ((ReviewPointLayout) findCachedView(TaldanorIds.ViewIds.rpl_point)).setReReservation(review.isRetreatment());

        // tv_review is shown and filled only when the comment is non-empty; with an empty comment
        // its visibility is left as the layout sets it.
        int commentLength = ((CharSequence) review.getComment()).length();
        if (commentLength > 0) {
            TextView reviewView = (TextView) findCachedView(TaldanorIds.ViewIds.tv_review);
            Intrinsics.checkExpressionValueIsNotNull(reviewView, "tv_review");
            ViewUtils.show((View) reviewView);

            TextView commentView = (TextView) findCachedView(TaldanorIds.ViewIds.tv_review);
            Intrinsics.checkExpressionValueIsNotNull(commentView, "tv_review");
            commentView.setText( (CharSequence) review.getComment());
        }

        // Position of the current photo, used to pick the matching frame and image slot.
        int index = 0;

        Iterator photoIterator = ((Iterable) review.getReviewPhotos()).iterator();
        while (photoIterator.hasNext()) {
            Object item = photoIterator.next();
            int nextIndex = index + 1;
            // Guards against the counter overflowing int, which could only happen after
            // Integer.MAX_VALUE photos.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            ReviewPhoto photo = (ReviewPhoto) item;
            // Only the frames that receive a photo are made visible: with two photos, slots 0 and
            // 1 are shown and slot 2 keeps its layout visibility. There are three slots, so a
            // review must carry at most three photos, or get(3) throws IndexOutOfBoundsException.
            ViewUtils.show((View) getFlPhotos().get(index));
            // Loads the thumbnail rather than the full photo into the slot's image view.
            DimenUtils.loadImage((ImageView) getIvPhotos().get(index), photo.getPhotoThumbUrl(), null, false, false, null, 30, null);
            index = nextIndex ;
        }

        TextView textView = (TextView) findCachedView(TaldanorIds.ViewIds.tv_delete);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_delete");
        final class DeleteClickAction extends Lambda
                implements Function0 {
            public final void perform() {
                // Captures the review passed to showReview, so the id deleted is that of the
                // review on screen. A successful delete comes back through onReviewDeleted.
                ReviewDetailActivity.this.getPresenter().deleteReview(review.getId());
            }

            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            DeleteClickAction() {

                super(0);
            }
        }

        ViewUtils.setOnClick((View) textView, 0L, 0, (Function0) new DeleteClickAction(), 3, null);
    }

    /**
     * 리뷰의 삭제된 상태를 표시
     */
    @Override
    public void onReviewDeleted() {
        ToastUtils.showToast("리뷰를 삭제하였습니다.", false, 2, null);
        // Result code 6 is set before finish so that the calling screen receives it with the
        // activity result.
        setResult(6);
        finish();
    }

    /**
     * Looks each view up once and then reuses it. A null returned by findViewById is stored as
     * well, but a stored null reads back as a miss, so that lookup is retried on the next call.
     */
    @Override
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view;
        if ((view = (View) viewCache.get(viewId)) == null) {
            View foundView;
            foundView = findViewById(viewId);
            viewCache.put(viewId, foundView);
            view = foundView;
        }
        return view;
    }

    /**
     * Builds the launch intent. Its extra key must stay equal to the one ReservationIdProvider
     * reads, or the screen loads reservation 0.
     */
    public static final class IntentFactory {
        public final Intent createIntent(Context context, long reservationId) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return (new Intent(context, ReviewDetailActivity.class)).putExtra("com.kakao.beauty.intent.extra.RESERVATION_ID", reservationId);
        }

        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final ReviewDetailActivity.IntentFactory intentFactory = new ReviewDetailActivity.IntentFactory(null);

    /**
     * Reads the reservation id extra and falls back to 0 when it is absent.
     */
    final class ReservationIdProvider extends Lambda
            implements Function0 {
        public final long create() {
           return getIntent().getLongExtra("com.kakao.beauty.intent.extra.RESERVATION_ID", 0L);
        }

        public Object invoke() {
            return create();
        }

        ReservationIdProvider() {
            super(0);
        }
    }

    /**
     * The order here fixes the slot order, with index 0 as the first frame. PhotoImageProvider
     * must list its images in the same order.
     */
    final class PhotoFrameProvider extends Lambda
            implements Function0 {
        public final List<FrameLayout> create() {
            return CollectionsKt.listOf(new FrameLayout[]{(FrameLayout) findCachedView(TaldanorIds.ViewIds.fl_photo_11), (FrameLayout) findCachedView(TaldanorIds.ViewIds.fl_photo_22), (FrameLayout) findCachedView(TaldanorIds.ViewIds.fl_photo_33)});
        }

        public Object invoke() {
            return create();
        }

        PhotoFrameProvider() {
            super(0);
        }
    }

    final class PhotoImageProvider extends Lambda
            implements Function0 {
        public final List<ImageView> create() {
            return CollectionsKt.listOf(new ImageView[]{(ImageView) findCachedView(TaldanorIds.ViewIds.iv_photo_11), (ImageView) findCachedView(TaldanorIds.ViewIds.iv_photo_22), (ImageView) findCachedView(TaldanorIds.ViewIds.iv_photo_33)});
        }

        public Object invoke() {
            return create();
        }

        PhotoImageProvider() {
            super(0);
        }
    }
}
