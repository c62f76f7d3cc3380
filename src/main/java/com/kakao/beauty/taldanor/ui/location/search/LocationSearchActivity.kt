/*
 * Hosts the location search screen: callers build a launch Intent with createIntent, and on first
 * creation onCreate reads those extras back and places a LocationSearchFragment in the
 * location_search container. The keys written in the companion and read in onCreate must match
 * exactly, because a mismatched key silently falls back to the read default. As a ToolbarHost,
 * exit closes the whole affinity stack rather than only this activity.
 */
package com.kakao.beauty.taldanor.ui.location.search

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.kakao.beauty.model.taldanor.SimpleLocation
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.app.ActivityCompat
import com.kakao.beauty.taldanor.R
import host.ToolbarHost

@AndroidEntryPoint
class LocationSearchActivity : Hilt_LocationSearchActivity(), ToolbarHost {

    companion object {
        /**
         * The EXTRA_SHOW_DATE_PICKER extra stores datePickerEnabled && showDatePicker, so
         * showDatePicker = true with the picker disabled is stored as false.
         * doTimeSearchOnSelectLocation is written under the EXTRA_UPDATE_LAST_USED_LOCATION key.
         */
        fun createIntent(
            context: Context,
            location: SimpleLocation = SimpleLocation(0.0, 0.0),
            reservationDateTimeMs: Long = 0L,
            datePickerEnabled: Boolean = false,
            doTimeSearchOnSelectLocation: Boolean = true,
            showDatePicker: Boolean = false,
        ): Intent = Intent(context, LocationSearchActivity::class.java)
            .putExtra("EXTRA_SIMPLE_LOCATION", location)
            .putExtra("EXTRA_TIME_MS", reservationDateTimeMs)
            .putExtra("EXTRA_DATE_PICKER_ENABLED", datePickerEnabled)
            .putExtra(
                "EXTRA_UPDATE_LAST_USED_LOCATION",
                doTimeSearchOnSelectLocation
            )
            .putExtra(
                "EXTRA_SHOW_DATE_PICKER",
                datePickerEnabled && showDatePicker
            )
    }

    /**
     * finishAffinity finishes this activity together with the activities beneath it in the task
     * that share its affinity.
     */
    override fun exit() {
        ActivityCompat.finishAffinity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.location_search)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // API 33 and later use the typed lookup, and older versions use the untyped call with
            // a safe cast. A missing or wrong-typed extra yields SimpleLocation(0.0, 0.0).
            val simpleLocation = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("EXTRA_SIMPLE_LOCATION", SimpleLocation::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("EXTRA_SIMPLE_LOCATION") as? SimpleLocation
            })
                ?: SimpleLocation(
                    0.0,
                    0.0
                )

            val reservationDateTimeMs = intent.getLongExtra("EXTRA_TIME_MS", 0)
            val datePickerEnabled = intent.getBooleanExtra("EXTRA_DATE_PICKER_ENABLED", false)
            val updateLastUsedLocation =
                intent.getBooleanExtra("EXTRA_UPDATE_LAST_USED_LOCATION", true)
            val showDatePicker = intent.getBooleanExtra("EXTRA_SHOW_DATE_PICKER", false)

            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.location_search,
                    LocationSearchFragment.newInstance(
                        location = simpleLocation,
                        timeMs = reservationDateTimeMs,
                        datePickerEnabled = datePickerEnabled,
                        updateLastUsedLocation = updateLastUsedLocation,
                        showDatePicker = showDatePicker,
                    )
                )
                .commit()
        }
    }
}
