package com.kakao.beauty.taldanor.ui.report

import android.os.Bundle
import com.kakao.beauty.taldanor.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts [ReportFragment]. The report target ids (see [ReportActivityArgs]) arrive as the intent
 * extras and are handed to the fragment as its arguments.
 */
@AndroidEntryPoint
class ReportActivity : Hilt_ReportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceLayouts.layoutId)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, ReportFragment.newInstance(intent.extras ?: Bundle()))
                .commit()
        }
    }
}
