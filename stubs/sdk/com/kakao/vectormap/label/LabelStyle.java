// Stand-in for the Kakao Maps SDK v2 LabelStyle: a label's icon (resource or bitmap) and transitions.
package com.kakao.vectormap.label;

import android.graphics.Bitmap;

public final class LabelStyle {
    /**
     * This stub stores the icon and transitions but never reads them; the Kakao Maps SDK draws
     * them.
     */
    private final int iconResId;
    private final Bitmap iconBitmap;
    private LabelTransition iconTransition;
    private LabelTransition textTransition;
    private boolean applyDpScale;

    private LabelStyle(int iconResId, Bitmap iconBitmap) {
        this.iconResId = iconResId;
        this.iconBitmap = iconBitmap;
    }

    public static LabelStyle from(int iconResId) {
        return new LabelStyle(iconResId, null);
    }

    public static LabelStyle from(Bitmap icon) {
        return new LabelStyle(0, icon);
    }

    public LabelStyle setIconTransition(LabelTransition transition) {
        iconTransition = transition;
        return this;
    }

    public LabelStyle setTextTransition(LabelTransition transition) {
        textTransition = transition;
        return this;
    }

    public LabelStyle setApplyDpScale(boolean apply) {
        applyDpScale = apply;
        return this;
    }
}
