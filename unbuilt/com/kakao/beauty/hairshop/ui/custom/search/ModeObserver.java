/*
 * Property delegate for SearchView's mode that swaps the header controls whenever a new mode is
 * set. ObservableProperty calls afterChange after each assignment but not for the starting value,
 * so the views keep their inflated visibility until the first setMode.
 */
package com.kakao.beauty.hairshop.ui.custom.search;

import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.ui.activity.SearchActivity;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ModeObserver extends ObservableProperty {

    final Object initialValue;
    final SearchView searchView;

    @Override
    protected void afterChange(KProperty property, Object obj, Object obj2) {
        SearchActivity.Mode mode = (SearchActivity.Mode) obj2;
        SearchActivity.Mode mode2 = (SearchActivity.Mode) obj;
        // HOME shows the back arrow and hides the cancel text; any other mode does the reverse.
        if (mode == SearchActivity.Mode.HOME) {
            ImageView imageView = (ImageView) searchView.findView(TaldanorIds.ViewIds.iv_back);
            ViewUtils.show(imageView);
            TextView textView = (TextView) searchView.findView(TaldanorIds.ViewIds.tv_cancel);
            ViewUtils.hide(textView);
            return;
        }
        ImageView imageView2 = (ImageView) searchView.findView(TaldanorIds.ViewIds.iv_back);
        ViewUtils.hide(imageView2);
        TextView textView2 = (TextView) searchView.findView(TaldanorIds.ViewIds.tv_cancel);
        ViewUtils.show(textView2);
    }

    public ModeObserver(Object obj, Object obj2, SearchView searchView) {
        // obj2 is the value the property starts with.
        super(obj2);
        this.initialValue = obj;
        this.searchView = searchView;
    }

}
