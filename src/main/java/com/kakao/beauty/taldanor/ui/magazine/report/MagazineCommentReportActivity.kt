/*
 * Hosts the comment-report screen. It reads its navigation arguments, turns them back into a
 * Bundle and hands them to MagazineCommentReportFragment inside comment_report_container.
 */
package com.kakao.beauty.taldanor.ui.magazine.report

import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.navigation.navArgs
import com.kakao.beauty.taldanor.R
import dagger.hilt.android.AndroidEntryPoint
import host.ToolbarHost

@AndroidEntryPoint
internal class MagazineCommentReportActivity : Hilt_MagazineCommentReportActivity(), ToolbarHost {

    private val args by navArgs<MagazineCommentReportActivityArgs>()

    override fun exit() {
        // Finishes this activity and the activities below it with the same affinity.
        ActivityCompat.finishAffinity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.magazine_comment_report)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, so it is not added twice.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.comment_report_container,
                    MagazineCommentReportFragment.newInstance(args.toBundle())
                ).commit()
        }
    }
}
