package com.github.hasys.cropper.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Stand-in for the cropper SDK's image view: shows the picked image and crops its centre to the
 * target aspect ratio, scaled down to the maximum result size. Gestures are not handled.
 */
public class GestureCropImageView extends ImageView {
    private Bitmap bitmap;
    private int maxResultImageSizeX;
    private int maxResultImageSizeY;
    private float targetAspectRatio;
    private float topPadding;
    private boolean scaleEnabled;
    private boolean rotateEnabled;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setRotateEnabled(boolean enabled) {
        rotateEnabled = enabled;
    }

    public void setTopPadding(float padding) {
        topPadding = padding;
    }

    public void setMaxResultImageSizeX(int size) {
        maxResultImageSizeX = size;
    }

    public void setMaxResultImageSizeY(int size) {
        maxResultImageSizeY = size;
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
    }

    /** Loads the image; one that cannot be read leaves the view empty. */
    public void setImageUri(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        setImageBitmap(bitmap);
    }

    /** The centre crop of the loaded image, or null when none is loaded. */
    public Bitmap crop() {
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (targetAspectRatio > 0f) {
            if (width > height * targetAspectRatio) {
                width = Math.round(height * targetAspectRatio);
            } else {
                height = Math.round(width / targetAspectRatio);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        float scale = 1f;
        if (maxResultImageSizeX > 0) scale = Math.min(scale, (float) maxResultImageSizeX / width);
        if (maxResultImageSizeY > 0) scale = Math.min(scale, (float) maxResultImageSizeY / height);
        if (scale >= 1f) return cropped;
        return Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }
}
