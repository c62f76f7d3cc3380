package com.kakao.beauty.taldanor.ui.magazine.comment

import android.os.Bundle
import com.kakao.beauty.taldanor.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts [MagazineCommentListFragment]. The magazine id (see [MagazineCommentListArgs]) arrives as
 * the intent extras and is handed to the fragment as its arguments.
 */
@AndroidEntryPoint
class MagazineCommentListActivity : Hilt_MagazineCommentListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_join)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    MagazineCommentListFragment().apply { arguments = intent.extras ?: Bundle() }
                )
                .commit()
        }
    }
}
