/*
 * Shows an image that can be dragged with one finger and pinch-zoomed with two, by editing a
 * Matrix and setting it as the image matrix. Three matrices cooperate: baseMatrix is changed by
 * gestures, savedMatrix holds baseMatrix as it was when a gesture began so each move is applied
 * from that start, and displayMatrix keeps the last result accepted by constrainToBounds, which is
 * what gets shown and what the constraint falls back to. The first layout and every new bitmap or
 * resource run fitImage to compute the starting matrix.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PinchZoomImageView extends AppCompatImageView {
    private Drawable currentDrawable;
    /**
     * 0 when idle, 1 while dragging with one finger, 2 while pinching; constrainToBounds applies
     * different rules per mode.
     */
    private int touchMode = 0;
    private PointF startPoint = new PointF();
    private PointF midPoint = new PointF();
    /**
     * Finger spacing when the pinch began; the current spacing divided by it is the zoom factor.
     */
    private float oldDistance = 1f;
    private boolean initialized = false;
    /**
     * offsetX, offsetY, viewWidth and viewHeight describe a bounds rectangle; while viewWidth or
     * viewHeight is not positive (both start at -1) the view's own size is used, and negative
     * offsets mean no extra shift when centring.
     */
    private int offsetX = -1;
    private int offsetY = -1;
    private int viewWidth = -1;
    private int viewHeight = -1;

    private Matrix baseMatrix;

    private Matrix savedMatrix;

    private Matrix displayMatrix;

    public PinchZoomImageView(Context context) {
        this(context, null);
    }

    public PinchZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // FIT_CENTER is kept until the first touch switches to MATRIX; any other scale type is
        // replaced now, since setImageMatrix only takes effect under MATRIX.
        if (this.getScaleType() != ScaleType.FIT_CENTER) {
            this.setScaleType(ScaleType.MATRIX);
        }

        baseMatrix = new Matrix();
        savedMatrix = new Matrix();
        displayMatrix = new Matrix();
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }

    private void constrainToView(Matrix matrix) {
        if (viewWidth > 0 && viewHeight > 0) {
            constrainToBounds(matrix, offsetX, offsetY, viewWidth, viewHeight);
        } else {
            constrainToBounds(matrix, 0, 0, getWidth(), getHeight());
        }
    }

    private void constrainToBounds(Matrix matrix, int boundsLeft, int boundsTop, int boundsWidth, int boundsHeight) {
        // f holds the proposed matrix and old the last accepted one; the rules below edit f and
        // may fall back to old entirely.
        float[] f = new float[9];
        matrix.getValues(f);

        float[] old = new float[9];
        displayMatrix.getValues(old);

        Drawable d = this.getDrawable();
        if (d == null) {
            return;
        }

        int intrinsicWidth = d.getIntrinsicWidth();
        int intrinsicHeight = d.getIntrinsicHeight();
        // Size the image would have on screen at the proposed scale, truncated to whole pixels.
        int scaleWidth = (int) (intrinsicWidth * f[Matrix.MSCALE_X]);
        int scaleHeight = (int) (intrinsicHeight * f[Matrix.MSCALE_Y]);

        // constrain the position to stay within the bounds
        if (f[Matrix.MTRANS_X] < boundsWidth - scaleWidth) {
            // Translation is clamped from both sides, not further left than boundsWidth -
            // scaleWidth and not right of boundsLeft, so an image wider than the bounds cannot be
            // dragged past its edges; the same holds vertically.
            f[Matrix.MTRANS_X] = boundsWidth - scaleWidth;
        }
        if (f[Matrix.MTRANS_Y] < boundsHeight - scaleHeight) {
            f[Matrix.MTRANS_Y] = boundsHeight - scaleHeight;
        }
        if (f[Matrix.MTRANS_X] > boundsLeft) {
            f[Matrix.MTRANS_X] = boundsLeft;
        }
        if (f[Matrix.MTRANS_Y] > boundsTop) {
            f[Matrix.MTRANS_Y] = boundsTop;
        }

        // beyond 3x zoom, keep the previous matrix unless dragging
        if (f[Matrix.MSCALE_X] > 3 || f[Matrix.MSCALE_Y] > 3)
        {
            if (touchMode != 1) {
                f[Matrix.MSCALE_X] = old[Matrix.MSCALE_X];
                f[Matrix.MSCALE_Y] = old[Matrix.MSCALE_Y];
                f[Matrix.MTRANS_X] = old[Matrix.MTRANS_X];
                f[Matrix.MTRANS_Y] = old[Matrix.MTRANS_Y];
            }
        }

        // An image that fits the bounds at its natural size is never shown below 1x.
        if (intrinsicWidth <= boundsWidth && intrinsicHeight <= boundsHeight) {
            if (f[Matrix.MSCALE_X] < 1.0f) {
                f[Matrix.MSCALE_X] = 1.0f;
            }
            if (f[Matrix.MSCALE_Y] < 1.0f) {
                f[Matrix.MSCALE_Y] = 1.0f;
            }

        } else if (scaleWidth < boundsWidth && scaleHeight < boundsHeight) {
            // Otherwise, an image zoomed out below the bounds is rescaled to fit: one at least as
            // wide as tall fits the width, a taller one the height, and it shrinks again if the
            // other side overflows; e.g. 2000x1000 at 0.3 (600x300) in 1000x800 bounds becomes
            // 0.5, or 1000x500.
            boolean scaleWidthIsLargerThanScaleHeight = intrinsicWidth < intrinsicHeight;

            if (!scaleWidthIsLargerThanScaleHeight) {
                f[Matrix.MSCALE_X] = boundsWidth / (float) intrinsicWidth;
                f[Matrix.MSCALE_Y] = f[Matrix.MSCALE_X];
            }

            if (scaleWidthIsLargerThanScaleHeight) {
                f[Matrix.MSCALE_X] = boundsHeight / (float) intrinsicHeight;
                f[Matrix.MSCALE_Y] = f[Matrix.MSCALE_X];
            }

            scaleWidth = (int) (intrinsicWidth * f[Matrix.MSCALE_X]);
            scaleHeight = (int) (intrinsicHeight * f[Matrix.MSCALE_Y]);

            if (scaleWidth > boundsWidth) {
                f[Matrix.MSCALE_X] = boundsWidth / (float) intrinsicWidth;
                f[Matrix.MSCALE_Y] = f[Matrix.MSCALE_X];
            }

            if (scaleHeight > boundsHeight) {
                f[Matrix.MSCALE_X] = boundsHeight / (float) intrinsicHeight;
                f[Matrix.MSCALE_Y] = f[Matrix.MSCALE_X];
            }
        }

        // Recomputed because the scale may have changed above.
        scaleWidth = (int) (intrinsicWidth * f[Matrix.MSCALE_X]);
        scaleHeight = (int) (intrinsicHeight * f[Matrix.MSCALE_Y]);

        // keep the right edge within the bounds
        if (f[Matrix.MTRANS_X] + scaleWidth < boundsLeft + boundsWidth) {
            f[Matrix.MTRANS_X] = boundsLeft + boundsWidth - scaleWidth;
        }
        // keep the bottom edge within the bounds
        if (f[Matrix.MTRANS_Y] + scaleHeight < boundsTop + boundsHeight) {
            f[Matrix.MTRANS_Y] = boundsTop + boundsHeight - scaleHeight;
        }

        // while pinching, keep the previous matrix if the image got smaller than the bounds
        if (
                ((touchMode == 2 && viewHeight > 0) && (scaleHeight < boundsHeight)) ||
                ((touchMode == 2 && viewWidth > 0) && (scaleWidth < boundsWidth))) {
            // setValues(old) rewrites the matrix passed in, which is baseMatrix, so a rejected
            // pinch step is undone in the working matrix too.
            matrix.setValues(old);
        } else {
            if (scaleWidth < boundsWidth) {
                // A dimension smaller than the bounds is centred, overriding the edge clamps: a
                // 1000x500 image in 1000x800 bounds gets a y translation of 400 - 250 = 150.
                f[Matrix.MTRANS_X] = (boundsWidth / 2f) - (scaleWidth / 2f);
            }

            if (scaleHeight < boundsHeight) {
                f[Matrix.MTRANS_Y] = (boundsHeight / 2f) - (scaleHeight / 2f);
            }
            matrix.setValues(f);
        }

        // Records the accepted result, which the next call reads as old.
        displayMatrix.set(matrix);
    }

    /**
     * Midpoint of the first two pointers, written into point.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    private void applyMatrix(Matrix matrix) {
        // Shows baseMatrix as the image matrix.
        this.setImageMatrix(baseMatrix);
    }

    /**
     * Sets up the current drawable; runs after the first layout and whenever a new image is set.
     */
    protected void fitImage() {
        currentDrawable = this.getDrawable();
        computeInitialMatrix();
        this.setImageMatrix(baseMatrix);
    }

    public void computeInitialMatrix() {
        float[] f = new float[9];
        // Starts from baseMatrix's current entries, so only scale and, outside FIT_CENTER,
        // translation are replaced.
        baseMatrix.getValues(f);

        getWidth();
        getHeight();
        int width = viewWidth > 0 && viewHeight > 0 ?
                viewWidth : getWidth();
        int height = viewWidth > 0 && viewHeight > 0 ?
                viewHeight : getHeight();

        // With no drawable there is nothing to size and the matrix is left unchanged.
        if (currentDrawable == null) {
            return;
        }

        int intrinsicWidth = currentDrawable.getIntrinsicWidth();
        int intrinsicHeight = currentDrawable.getIntrinsicHeight();
        float scaleX = f[Matrix.MSCALE_X];
        float scaleY = f[Matrix.MSCALE_Y];

        if (getScaleType() == ImageView.ScaleType.FIT_CENTER) {

            // FIT_CENTER: an image at least as wide as tall is scaled to the bounds width, a
            // taller one to the bounds height, then shrunk if the other side overflows;
            // translation and displayMatrix are left as they are here.
            boolean isValidWidth = intrinsicWidth < intrinsicHeight ?
                    true : false;
            if (!isValidWidth) {
                f[Matrix.MSCALE_X] = width / (float) intrinsicWidth;
                f[Matrix.MSCALE_Y] = f[Matrix.MSCALE_X];
            }
            if (isValidWidth) {
                f[Matrix.MSCALE_X] = height / (float) intrinsicHeight;
                f[Matrix.MSCALE_Y] = f[Matrix.MSCALE_X];
            }

            int scaleWidth = (int) (intrinsicWidth * f[Matrix.MSCALE_X]);
            int scaleHeight = (int) (intrinsicHeight * f[Matrix.MSCALE_Y]);

            if (scaleWidth > width) {
                f[Matrix.MSCALE_X] = width / (float) intrinsicWidth;
                f[Matrix.MSCALE_Y] = f[Matrix.MSCALE_X];
            }
            if (scaleHeight > height) {
                f[Matrix.MSCALE_X] = height / (float) intrinsicHeight;
                f[Matrix.MSCALE_Y] = f[Matrix.MSCALE_X];
            }

            baseMatrix.setValues(f);

        } else {

            // An image larger than the bounds in either dimension takes the larger ratio so it
            // covers the bounds: 2000x1000 in 1000x800 gives max(0.5, 0.8) = 0.8, or 1600x800.
            if (intrinsicWidth > width
                    || intrinsicHeight > height) {
                f[Matrix.MSCALE_X] = Math.max(width / (float) intrinsicWidth,
                        height / (float) intrinsicHeight);
                f[Matrix.MSCALE_Y] = f[Matrix.MSCALE_X];
            } else {
                // A smaller image is scaled so its shorter side matches the bounds width: 500x400
                // with width 1000 gives 2.5, or 1250x1000.
                f[Matrix.MSCALE_X] = width
                        / (float) Math.min(intrinsicWidth, intrinsicHeight);
                f[Matrix.MSCALE_Y] = f[Matrix.MSCALE_X];
            }

            int scaleWidth = (int) (intrinsicWidth * f[Matrix.MSCALE_X]);
            int scaleHeight = (int) (intrinsicHeight * f[Matrix.MSCALE_Y]);
            f[Matrix.MTRANS_X] = 0;
            f[Matrix.MTRANS_Y] = 0;

            // Centres the scaled image, e.g. 1600x800 in 1000x800 gives x = 500 - 800 = -300; if
            // either offset is non-negative, both offsets are added.
            if (offsetX < 0 && offsetY < 0) {
                f[Matrix.MTRANS_X] = (width / 2f) - (scaleWidth / 2f);
                f[Matrix.MTRANS_Y] = (height / 2f) - (scaleHeight / 2f);
            } else {
                f[Matrix.MTRANS_X] = (width / 2f) - (scaleWidth / 2f) + offsetX;
                f[Matrix.MTRANS_Y] = (height / 2f) - (scaleHeight / 2f) + offsetY;
            }
            baseMatrix.setValues(f);
            // Seeds displayMatrix so the first touch's constraint has a previous matrix to fall
            // back on.
            displayMatrix.set(baseMatrix);
        }

        this.setImageMatrix(baseMatrix);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        currentDrawable = this.getDrawable();
        super.onLayout(changed, left, top, right, bottom);
        // Fits once the first layout has given the view a size; setImageBitmap and
        // setImageResource clear the flag, so the next layout fits again.
        if (!initialized) {
            fitImage();
            initialized = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        PointF curPoint = new PointF();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.setScaleType(ImageView.ScaleType.MATRIX);
                // Each gesture starts from a snapshot of baseMatrix; moves are applied to that
                // snapshot rather than accumulated, so they do not drift.
                savedMatrix.set(this.baseMatrix);
                startPoint.set(event.getX(), event.getY());
                touchMode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                this.setScaleType(ImageView.ScaleType.MATRIX);
                oldDistance = spacing(event);
                // Fingers closer than 10 px are ignored, keeping oldDistance, the divisor of the
                // zoom ratio, away from zero; the pinch then scales around the starting midpoint.
                if (oldDistance > 10f) {
                    savedMatrix.set(this.baseMatrix);
                    midPoint(startPoint, event);
                    touchMode = 2;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture, and the remaining finger does nothing until
                // a new ACTION_DOWN.
                touchMode = 0;
                applyMatrix(baseMatrix);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    baseMatrix.set(savedMatrix);
                    curPoint.set(event.getX(), event.getY());
                    // For example, a finger moving from (200, 300) to (250, 280) shifts the
                    // snapshot by (50, -20).
                    float deltaX = curPoint.x - startPoint.x;
                    float deltaY = curPoint.y - startPoint.y;
                    baseMatrix.postTranslate(deltaX, deltaY);

                } else if (touchMode == 2 && event.getPointerCount() >= 2) {
                    midPoint(midPoint, event);
                    float newDistance = spacing(event);
                    if (newDistance > 10f) {
                        baseMatrix.set(savedMatrix);
                        // For example, fingers 100 px apart spreading to 200 px give scale 2; the
                        // midpoint's drift divided by the scale is applied before scaling about
                        // startPoint.
                        float scale = newDistance / oldDistance;
                        baseMatrix.postTranslate((midPoint.x - startPoint.x) / scale,
                                (midPoint.y - startPoint.y) / scale);
                        baseMatrix.postScale(scale, scale, startPoint.x, startPoint.y);
                    }
                }
                break;
        }
        // Every event, down and up included, runs through the constraint and shows displayMatrix;
        // returning true keeps the rest of the gesture coming to this view.
        constrainToView(baseMatrix);
        this.setImageMatrix(displayMatrix);
        return true;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // Clears the flag and refits now, so a new image gets a fresh matrix at once and again on
        // the next layout.
        initialized = false;
        fitImage();
    }

    @Override
    public void setImageResource(int imageResource) {
        super.setImageResource(imageResource);
        currentDrawable = this.getDrawable();
        initialized = false;
        fitImage();
    }
}
