/*
 * Builds the main toolbar from the custom_main_toolbar layout and turns taps on its profile, title
 * and search images into calls to optional callbacks. The constructor inflates the layout into
 * this view; onFinishInflate then attaches click actions that read the callback fields at tap
 * time, so callbacks can be set or replaced later and a null callback makes the tap do nothing.
 * setNewBadge and setProfileThumbnail update the badge and the profile image, and every child view
 * is fetched through findCachedView.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.kakao.beauty.hairshop.TaldanorIds.ViewIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.helper.DimenUtils;
import com.kakao.beauty.hairshop.helper.ViewUtils;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class MainToolbar extends ConstraintLayout {


    /**
     * Callbacks for the three images; null until set, in which case the matching tap is ignored.
     */
    private Function0<Unit> onProfileClick;
    private Function0<Unit> onTitleClick;
    private Function0<Unit> onSearchClick;

    public final Function0<Unit> getOnProfileClick() {
        return onProfileClick;
    }

    public final void setOnProfileClick(Function0<Unit> onProfileClick) {
        this.onProfileClick = onProfileClick;
    }

    public final Function0<Unit> getOnSearchClick() {
        return onSearchClick;
    }

    public final void setOnSearchClick(Function0<Unit> onSearchClick) {
        this.onSearchClick = onSearchClick;
    }

    public final Function0<Unit> getOnTitleClick() {
        return onTitleClick;
    }

    public final void setOnTitleClick(Function0<Unit> onTitleClick) {
        this.onTitleClick = onTitleClick;
    }

	@Override
	protected void onFinishInflate() {
        // Runs after this view is inflated, when the children added by the constructor's inflate
        // call can be found.
        super.onFinishInflate();

        ImageView profile_imageView = (ImageView) this.findCachedView(ViewIds.iv_profile);
        // Throws if the layout has no iv_profile, so a missing id fails here at inflation rather
        // than on the first tap.
        Intrinsics.checkExpressionValueIsNotNull(profile_imageView, "iv_profile");

        class ProfileClickAction extends Lambda implements Function0 {
            ProfileClickAction() {
                super(0);
            }

            public final void handleClick() {
                // The field is read on each tap rather than captured when the action is built,
                // which is what lets setOnProfileClick take effect after inflation.
                Function0<Unit> onProfileClick = MainToolbar.this.getOnProfileClick();
                if (onProfileClick != null){
                    onProfileClick.invoke();
                }
            }

            @Override
            public Object invoke() {
                this.handleClick();
                return Unit.INSTANCE;
            }
        }

        ViewUtils.setOnClick(profile_imageView, 0L, 0, new ProfileClickAction(), 3, null);

        ImageView imageview_title = (ImageView) findCachedView(ViewIds.iv_title);
        Intrinsics.checkExpressionValueIsNotNull(imageview_title, "iv_title");

        class TitleClickAction extends Lambda implements Function0 {
            TitleClickAction() {
                super(0);
            }

            public final void handleClick() {
                // Same tap-time lookup as the profile action, for the title callback.
                Function0<Unit> onTitleClick = MainToolbar.this.getOnTitleClick();
                if (onTitleClick != null){
                    onTitleClick.invoke();
                }
            }

            @Override
            public Object invoke() {
                this.handleClick();
                return Unit.INSTANCE;
            }
        }

        ViewUtils.setOnClick(imageview_title, 0L, 0, new TitleClickAction(), 3, null);

        ImageView imageview_search = (ImageView) findCachedView(ViewIds.iv_search);
        Intrinsics.checkExpressionValueIsNotNull(imageview_search, "iv_search");

        class SearchClickAction extends Lambda implements Function0 {
            SearchClickAction() {
                super(0);
            }

            public final void handleClick() {
                // Same tap-time lookup again, for the search callback.
                Function0<Unit> onSearchClick = MainToolbar.this.getOnSearchClick();
                if (onSearchClick != null){
                    onSearchClick.invoke();
                }
            }

            @Override
            public Object invoke() {
                this.handleClick();
                return Unit.INSTANCE;
            }
        }

        ViewUtils.setOnClick(imageview_search, 0L, 0, new SearchClickAction(), 3, null);
    }

    public final void setNewBadge(boolean visible) {
        View badgeView = findCachedView(ViewIds.v_new_badge);
        Intrinsics.checkExpressionValueIsNotNull(badgeView, "v_new_badge");
        // Shows or hides the v_new_badge view according to visible, through ViewUtils.setVisible.
        ViewUtils.setVisible(badgeView, visible, false, 2, null);
    }

    public final void setProfileThumbnail(String thumbnailUrl) {
        // Null is rejected with an exception; an empty string is how to ask for the default image.
        Intrinsics.checkParameterIsNotNull(thumbnailUrl, "thumbnailUrl");
        // A non-empty URL is loaded into the profile image; an empty one falls through to the
        // bundled icon_hairn8 drawable, so clearing the thumbnail restores the default icon.
        if (thumbnailUrl.length() > 0) {
            ImageView imageView = (ImageView) findCachedView(ViewIds.iv_profile);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "iv_profile");
            DimenUtils.loadImage(imageView, thumbnailUrl, null, false, false, null, 30, null);
            return;
        }
        ImageView imageView2 = (ImageView) findCachedView(ViewIds.iv_profile);
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "iv_profile");
        DimenUtils.loadImageResource(imageView2, R.drawable.icon_hairn8, null, false, false, null, 30, null);
    }

    /**
     * Lazily created map from view id to the view found for it.
     */
    private HashMap _$_findViewCache;

    public MainToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Unlike the other constructors in these views, attrs must be non-null here, so creating
        // this toolbar in code with null attributes throws.
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
        // Inflates custom_main_toolbar with this view as the parent, so its images become children
        // that findCachedView can find.
        inflate(context, R.layout.custom_main_toolbar, this);
    }

    public View findCachedView(int n) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A cached null reads the same as a miss, so ids absent from the layout are searched again
        // on every call.
        View view = (View) this._$_findViewCache.get(n);
        if (view == null) {
            view = findViewById(n);
            this._$_findViewCache.put(n, view);
        }
        return view;
    }

}
