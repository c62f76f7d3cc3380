/*
 * Hosts the photo picker screen. It reads the photo count and registration limit from its launch
 * intent, puts them under fragment argument keys, and adds PhotoPickerFragment into the container.
 * As toolbar host, it sends the toolbar's navigation click to back handling and finishes itself
 * when exit is requested. createIntent writes the same extra keys that onCreate reads.
 */
package com.kakao.beauty.taldanor.ui.photo.picker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf

import dagger.hilt.android.AndroidEntryPoint

import photopicker.binding.PickerFragmentBinding

import com.kakao.beauty.taldanor.R
import host.ToolbarHost

@AndroidEntryPoint
class PhotoPickerActivity : Hilt_PhotoPickerActivity(), ToolbarHost {
    private lateinit var viewDataBinding: PickerFragmentBinding

    private fun onNavigationClicked(view: View) {
        onBackPressed()
    }

    override fun setToolbar(toolbar: Toolbar, navigationIconResId: Int, homeEnable: Boolean) {
        toolbar.setNavigationOnClickListener { onNavigationClicked(it) }
    }

    override fun exit() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = PickerFragmentBinding.inflate(layoutInflater)
        setContentView(viewDataBinding.root)

        val photoCount = intent.getIntExtra("EXTRA_PHOTO_COUNT", 0)
        // When the limit extra is absent, the limit defaults to one more than the count, so 3
        // photos gives a limit of 4.
        val limitRegisterCount =
            intent.getIntExtra("EXTRA_LIMIT_REGISTER_PHOTO_COUNT", photoCount + 1)
        val fragmentBundle = bundleOf(
            "KEY_PHOTO_COUNT" to photoCount,
            "KEY_LIMIT_REGISTER__PHOTO_COUNT" to limitRegisterCount
        )
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    PhotoPickerFragment::class.java,
                    fragmentBundle
                )
                .commit()
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            photoCount: Int,
            limitRegisterCount: Int
        ): Intent = Intent(context, PhotoPickerActivity::class.java)
            .putExtra("EXTRA_PHOTO_COUNT", photoCount)
            .putExtra("EXTRA_LIMIT_REGISTER_PHOTO_COUNT", limitRegisterCount)
    }
}
