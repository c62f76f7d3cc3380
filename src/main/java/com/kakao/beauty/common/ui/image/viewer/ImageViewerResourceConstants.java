/*
 * Holds a single public integer constant named resourceId.
 */
package com.kakao.beauty.common.ui.image.viewer;

public final class ImageViewerResourceConstants {

    public static final int resourceId = 2131101104;

}
