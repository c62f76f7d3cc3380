/*
 * Hosts the review write screen: it lays the content out edge to edge, sends window insets to
 * shared listeners for the content container and a status bar scrim, and adds ReviewWriteFragment
 * for the reservation id taken from the launching intent. A missing or negative id finishes the
 * activity, and the fragment is only added on a fresh start, so a recreated activity does not add
 * a second copy.
 */
package com.kakao.beauty.taldanor.ui.review.write

import android.os.Bundle
import com.kakao.beauty.taldanor.R
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import com.kakao.beauty.util.ContentInsetListener
import com.kakao.beauty.util.StatusBarInsetListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
/**
 * Activity that hosts [ReviewWriteFragment] for writing a new review.
 *
 * Sets up edge-to-edge display with window inset handling,
 * then delegates all rendering and logic to the fragment.
 */
class ReviewWriteActivity : Hilt_ReviewWriteActivity() {

    private lateinit var contentLayout: FrameLayout
    private lateinit var statusScrim: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_write)

        contentLayout = findViewById(R.id.review_write_container)
        @Suppress("DEPRECATION")
        contentLayout.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        contentLayout.setOnApplyWindowInsetsListener(ContentInsetListener)

        statusScrim = findViewById<View>(R.id.status_bar_scrim)
        statusScrim.setOnApplyWindowInsetsListener(StatusBarInsetListener)

        // The extra defaults to -1 when absent, so any id below zero counts as missing.
        val reservationId = intent.getLongExtra("RESERVATION_ID", -1L)
        if (reservationId < 0) {
            finish()
        } else if (savedInstanceState == null) {
            // Launch ReviewWriteFragment
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, ReviewWriteFragment.newInstance(reservationId))
                .commit()
        }

        statusScrim.setBackgroundResource(R.drawable.scrim_blank_top)

        // Forces light mode for the whole app, not only this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    companion object
}
