/*
 * Shows a reservation's details so the user can rate it, write a review, attach photos in three
 * slots and submit it through the injected presenter. onCreate disables the complete button and
 * asks the presenter to load the reservation whose id came in the intent. The presenter calls back
 * showReservation, which fills in the summary and wires the click and rating listeners. Picked
 * photos go out through openImagePicker and come back in onActivityResult. The presenter then
 * answers with showReviewPhotos, which fills the slots and moves the add button to the first free
 * one. On success, showReviewCompleted hands the rating back to the caller and finishes.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.constraint.Group
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.kakao.beauty.hairshop.TaldanorIds
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.data.Reservation
import com.kakao.beauty.hairshop.data.Review
import com.kakao.beauty.hairshop.helper.DialogUtils
import com.kakao.beauty.hairshop.helper.formatPrice
import com.kakao.beauty.hairshop.helper.getDateFormat
import com.kakao.beauty.hairshop.helper.hide
import com.kakao.beauty.hairshop.helper.invisible
import com.kakao.beauty.hairshop.helper.loadImage
import com.kakao.beauty.hairshop.helper.setClickListener
import com.kakao.beauty.hairshop.helper.setVisible
import com.kakao.beauty.hairshop.helper.show
import com.kakao.beauty.hairshop.helper.showToast
import com.kakao.beauty.hairshop.mvp.ReviewWritePresenter
import com.kakao.beauty.hairshop.mvp.WriteReviewView
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.activity.base.provideActivityLayout
import com.kakao.beauty.hairshop.ui.custom.ReviewPointLayout
import io.reactivex.rxkotlin.combineLatest
import javax.inject.Inject

class WriteReviewActivity : BaseActivity(), WriteReviewView {
    companion object {
        /**
         * The extra key must match the one read by reservationId below, or the screen asks for
         * reservation 0.
         */
        fun createIntent(context: Context, reservationId: Long) = Intent(context, WriteReviewActivity::class.java)
            .putExtra("com.kakao.beauty.intent.extra.RESERVATION_ID", reservationId)
    }

    @Inject lateinit var presenter: ReviewWritePresenter

    /**
     * Read once, on first use, and falls back to 0 when the extra is absent.
     */
    private val reservationId by lazy {
        intent.getLongExtra("com.kakao.beauty.intent.extra.RESERVATION_ID", 0L)
    }

    override fun getScreen() = AnalyticsEvent.Screen.WRITE_REVIEW

    /**
     * The three photo slots. ivPhotos and ivPhotoDels are indexed in parallel with this list, so
     * slot i uses the i-th entry of each.
     */
    private val flPhotos by lazy {
        listOf<FrameLayout>(
            findViewById(TaldanorIds.ViewIds.fl_photo_1),
            findViewById(TaldanorIds.ViewIds.fl_photo_2),
            findViewById(TaldanorIds.ViewIds.fl_photo_3))
    }

    private val ivPhotos by lazy {
        listOf<ImageView>(
            findViewById(TaldanorIds.ViewIds.iv_photo_1),
            findViewById(TaldanorIds.ViewIds.iv_photo_2),
            findViewById(TaldanorIds.ViewIds.iv_photo_3))
    }

    private val ivPhotoDels by lazy {
        listOf<ImageView>(
            findViewById(TaldanorIds.ViewIds.iv_photo_del_1),
            findViewById(TaldanorIds.ViewIds.iv_photo_del_2),
            findViewById(TaldanorIds.ViewIds.iv_photo_del_3))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        provideActivityLayout(R.layout.activity_write_review, false, false)

        // Stays disabled until the rating subscription set up in showReservation sees a point of
        // at least 1.0.
        findViewById<TextView>(TaldanorIds.ViewIds.tv_complete).isEnabled = false

        presenter.loadReservation(reservationId)
    }

    override fun showReservation(reservation: Reservation) {
        findViewById<TextView>(TaldanorIds.ViewIds.tv_shop_name).text = reservation.shopName
        // trim drops the leading space when the level is empty, so an empty level and nickname "A"
        // give "A".
        findViewById<TextView>(TaldanorIds.ViewIds.tv_styler_name).text = "${reservation.stylerDisplayLevel} ${reservation.stylerNickName}".trim()
        findViewById<TextView>(TaldanorIds.ViewIds.tv_selected_menu).text = reservation.productName
        findViewById<TextView>(TaldanorIds.ViewIds.tv_reservation_date).text = getDateFormat().format(reservation.scheduledAt)
        findViewById<TextView>(TaldanorIds.ViewIds.tv_total_payment_price).text = formatPrice(reservation.userChargedPrice)

        findViewById<CheckBox>(TaldanorIds.ViewIds.cb_more_info).checkedChanges().subscribe {
            findViewById<Group>(TaldanorIds.ViewIds.gr_folding_detail).setVisible(it)
        }

        findViewById<FrameLayout>(TaldanorIds.ViewIds.fl_add_photo).setClickListener {
            presenter.onAddPhotoClicked()
        }

        findViewById<TextView>(TaldanorIds.ViewIds.tv_cancel).setClickListener {
            onBackPressed()
        }

        // The text and rating are read when the button is clicked, not when the reservation loads.
        findViewById<TextView>(TaldanorIds.ViewIds.tv_complete).setClickListener {
            presenter.submitReview(reservation.id,
                findViewById<EditText>(TaldanorIds.ViewIds.et_review).text.toString(),
                findViewById<ReviewPointLayout>(TaldanorIds.ViewIds.rpl_point).point)
        }

        findViewById<ReviewPointLayout>(TaldanorIds.ViewIds.rpl_point).reReservation = false

        // There are no photos yet, so the add button starts over the first slot.
        placeAddPhotoButton(0)

        // Each rating change is mapped to whether it is at least 1.0, so a point of 0.5 disables
        // the complete button and 1.0 enables it.
        listOf(findViewById<ReviewPointLayout>(TaldanorIds.ViewIds.rpl_point).onChangedPoint.map { it >= 1.0 }).combineLatest { it.all { it } }.subscribe {
            findViewById<TextView>(TaldanorIds.ViewIds.tv_complete).isEnabled = it
        }
    }

    override fun showReviewPhotos(reviewPhotos: List<String>) {
        flPhotos
            .indices
            .forEach {
                // Slots past the end of reviewPhotos are made invisible, which keeps their space,
                // and their image is cleared. With two photos, slot index 2 is emptied.
                reviewPhotos.getOrNull(it)?.let { photoPath ->
                    flPhotos[it].show()
                    ivPhotos[it].loadImage(photoPath)
                    // The delete handler captures this slot's path, so the presenter is told which
                    // photo to remove by path rather than by slot index.
                    ivPhotoDels[it].setClickListener {
                        presenter.onPhotoRemoved(photoPath)
                    }
                } ?: run {
                    flPhotos[it].invisible()
                    ivPhotos[it].loadImage(null)
                }
            }

        // The photo count equals the index of the first free slot. With three photos, the add
        // button is hidden.
        placeAddPhotoButton(reviewPhotos.size)
    }

    override fun showReviewCompleted(review: Review) {
        showToast("리뷰를 작성해주셔서 감사합니다.")
        val resultIntent = Intent()
        // Passes the chosen rating back to the launching activity under a result extra, with
        // result code 7.
        resultIntent.putExtra("com.kakao.beauty.intent.extra.REVIEW_POINT", findViewById<ReviewPointLayout>(TaldanorIds.ViewIds.rpl_point).point)
        setResult(7, resultIntent)
        finish()
    }

    override fun openImagePicker(availableCount: Int) {
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(ImagePickerActivity.createIntent(this, availableCount), 1)
    }

    private fun placeAddPhotoButton(index: Int) {
        // An index equal to the slot count means every slot is filled.
        if (index == flPhotos.size) {
            // You can add no more now
            findViewById<FrameLayout>(TaldanorIds.ViewIds.fl_add_photo).hide()
        } else {
            findViewById<FrameLayout>(TaldanorIds.ViewIds.fl_add_photo).show()

            val target = flPhotos[index]
            // Pins all four edges of the add button to the target slot so it sits exactly over it.
            // requestLayout then applies the changed constraints.
            findViewById<FrameLayout>(TaldanorIds.ViewIds.fl_add_photo).layoutParams = (findViewById<FrameLayout>(TaldanorIds.ViewIds.fl_add_photo).layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = target.id
                endToEnd = target.id
                topToTop = target.id
                bottomToBottom = target.id
            }
            findViewById<FrameLayout>(TaldanorIds.ViewIds.fl_add_photo).requestLayout()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a picker result with request code 1, result code 3 and non-null data is handled;
        // any other result is ignored.
        if (requestCode == 1 && resultCode == 3 && data != null) {
            val selectedPhotos = data.getStringArrayListExtra("com.kakao.beauty.intent.extra.EXTRA_SELECTED_PHOTO_LIST")
            selectedPhotos?.let { presenter.onPhotosSelected(it) }
        }
    }

    override fun onBackPressed() {
        // Leaves at once only when the text is empty and the rating is zero or less. Otherwise it
        // asks for confirmation: the positive choice calls the base back handling directly,
        // skipping this check, and the negative choice does nothing, so the user stays on the
        // screen.
        if (findViewById<EditText>(TaldanorIds.ViewIds.et_review).text.isEmpty() && !(findViewById<ReviewPointLayout>(TaldanorIds.ViewIds.rpl_point).point > 0)) {
            super.onBackPressed()
        } else {
            DialogUtils.show(this,
                getString(R.string.alert_for_exiting_write_review),
                positive = 
                    { super.onBackPressed() },
                negative = 
                    {})
        }
    }
}
