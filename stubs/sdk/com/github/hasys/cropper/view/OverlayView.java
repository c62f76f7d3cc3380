/*
 * Each setter only stores its value, so no dimming, frame or grid appears.
 */
package com.github.hasys.cropper.view;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the cropper SDK's overlay: it keeps its settings and draws nothing.
 */
public class OverlayView extends View {
    private int dimmedColor;
    private boolean showCropFrame;
    private boolean showCropGrid;
    private float topPadding;

    public OverlayView(Context context) {
        super(context);
    }

    public void setDimmedColor(int color) {
        dimmedColor = color;
    }

    public void setShowCropFrame(boolean show) {
        showCropFrame = show;
    }

    public void setShowCropGrid(boolean show) {
        showCropGrid = show;
    }

    public void setTopPadding(float padding) {
        topPadding = padding;
    }
}
