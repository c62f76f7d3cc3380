/*
 * Shows a list of shop photos from URLs passed in the launch intent. newIntent packs the URLs into
 * a string array extra, and onCreate unpacks it into a ShopPhotoAdapter bound to rcv_photos.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.helper.setupRecyclerView
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper
import kotlinx.android.synthetic.main.activity_shop_photo_more_view.*

class ShopPhotoMoreViewActivity : ActivityLayoutHelper() {

	companion object IntentFactory {
		private const val EXTRA_SHOP_IMAGE_URL_LIST = "com.kakao.beauty.intent.extra.SHOP_IMAGE_URL_LIST"

		/**
		 * The list is turned into an array because Intent extras accept String arrays, not Kotlin
		 * Lists.
		 */
		fun newIntent(context: Context, shopImageUrls: List<String>) =
				Intent(context, ShopPhotoMoreViewActivity::class.java)
						.putExtra(EXTRA_SHOP_IMAGE_URL_LIST, shopImageUrls.toTypedArray())
	}

	override val screen: AnalyticsEvent.Screen
		get() = AnalyticsEvent.Screen.SHOP_PHOTO_MORE_VIEW

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setup(R.layout.activity_shop_photo_more_view, true, true)
		setupTitle(getString(R.string.shop_photo), 2131230950)
		postSetup()

		// If the extra is absent, no adapter is set and the list stays empty.
		intent?.getStringArrayExtra(EXTRA_SHOP_IMAGE_URL_LIST)?.let {
			val urlsAdapter = ShopPhotoAdapter(it.asList())
			rcv_photos.setupRecyclerView(this, urlsAdapter)
		}
	}
}
