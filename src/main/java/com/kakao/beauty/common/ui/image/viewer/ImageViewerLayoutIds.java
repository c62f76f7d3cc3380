/*
 * Layout id constants that the mapper in this package uses as lookup keys.
 */
package com.kakao.beauty.common.ui.image.viewer;

/**
 * LayoutId Constants
 */

public final class ImageViewerLayoutIds {

    public static final int activityImageViewerLayoutId = 2131558429;

    public static final int itemPhotoViewLayoutId = 2131558821;

}
