/*
 * Click handler for one media bucket's entry in the image picker's popup menu: a tap sends the
 * item's title and the bucket's id to the picker's presenter.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.kakao.beauty.hairshop.data.media.MediaBucket;

final class BucketClickListener implements MenuItem.OnMenuItemClickListener {
    final MediaBucket bucket;
    final ImagePickerActivity activity;    final PopupMenu popupMenu;

    /**
     * @param bucket 버킷 정보
     * @param activity 버킷 화면을 보여주는 액티비티
     * @param popupMenu 팝업 메뉴
     */
    BucketClickListener(MediaBucket bucket, ImagePickerActivity activity, PopupMenu popupMenu) {
        this.bucket = bucket;

        this.activity = activity;

        this.popupMenu = popupMenu;
    }

    public final boolean onMenuItemClick(MenuItem it) {
        // The title sent is the menu text, which showBuckets builds as the bucket name plus its
        // count in parentheses. Returning true marks the click as handled.
        activity.getPresenter().onBucketSelected(it.getTitle().toString(), Long.valueOf(this.bucket.getId()));
        return true;
    }
}
