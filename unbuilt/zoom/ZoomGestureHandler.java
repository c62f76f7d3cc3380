/*
 * Drives a zoom overlay from touch events fed to a scale detector and a gesture detector. When a
 * second pointer goes down it copies the target into an ImageView, adds it over a dimming
 * background to the host's root view and hides the target; pinching scales the copy and moving
 * drags it. Lifting a pointer animates the copy back to its origin when pan is enabled, or resets
 * at once, and resetRunnable then removes both overlays and shows the target again. A double tap
 * is reported to the DoubleTapListener.
 */
package zoom;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

/**
 * Handles pinch-to-zoom and pan gestures.
 */
class ZoomGestureHandler implements View.OnTouchListener,
        ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Touch states: NONE with no pointer, TOUCHED after the first pointer, ZOOMING once a second
     * pointer has started the overlay.
     */
    private static final int NONE = 0;
    private static final int TOUCHED = 1;
    private static final int ZOOMING = 2;

    private final DoubleTapListener callback;
    private View target;
    private DecorViewProvider host;
    private ZoomConfig config;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private Interpolator interpolator;

    private View background;

    private ImageView zoomedView;
    private int mode = NONE;
    /**
     * Product of pinch factors for the current gesture; onScaleEnd puts it back to 1.
     */
    private float scale = 1.0f;
    private PointF startTouch = new PointF();
    private PointF lastTouch = new PointF();
    /**
     * Screen location of the target when zoom started; drag positions and the return animation are
     * both relative to it.
     */
    private Point origin = new Point();
    /**
     * While true, onTouch swallows every event, so a new gesture cannot move the copy during its
     * return.
     */
    private boolean animating = false;

    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public void onLongPress(MotionEvent e) {
            // don't do anything
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // don't do anything
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // callback may be null; the double tap is consumed either way.
            if (callback != null) {
                callback.onDoubleTap(target);
            }
            return true;
        }
    };

    ZoomGestureHandler(DecorViewProvider host, View target, ZoomConfig config,
                       Interpolator interpolator, DesignerFilterAdapter zoomListener,
                       CampaignComponent singleTapListener, PaymentDirections longPressListener,
                       DoubleTapListener callback) {
        this.host = host;
        this.target = target;
        this.config = config;
        this.interpolator = interpolator != null ? interpolator : new AccelerateDecelerateInterpolator();
        scaleDetector = new ScaleGestureDetector(target.getContext(), this);
        gestureDetector = new GestureDetector(target.getContext(), gestureListener);
        this.callback = callback;
    }

    private void addOverlay(View overlay) {
        host.getRootView().addView(overlay);
    }

    /**
     * Walks up to the top of the hierarchy so no ancestor intercepts the gesture once zoom has
     * started.
     */
    private void disallowInterceptRecursive(ViewParent parent) {
        parent.requestDisallowInterceptTouchEvent(true);
        if (parent.getParent() != null) {
            disallowInterceptRecursive(parent.getParent());
        }
    }

    /**
     * Only with pan enabled is the copy animated back to origin at scale 1, with resetRunnable as
     * end action; otherwise cleanup runs immediately.
     */
    private void animateBack() {
        if (config.isPanEnabled()) {
            animating = true;
            zoomedView.animate().x(origin.x).y(origin.y).scaleX(1.0f).scaleY(1.0f).setInterpolator(interpolator)
                    .withEndAction(resetRunnable).start();
        } else {
            resetRunnable.run();
        }
    }

    private void hideSystemUi() {
        host.getRootView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void updateBackgroundAlpha(float scale) {
        final float alphaFactor = 4.0f;
        final float alpha = 0.75f;
        float originalScale = 1.0f;
        // Dimming grows with zoom and is capped at 0.75: scale 1 gives 0, scale 2 gives (2-1)/4*2
        // = 0.5, i.e. channel 127, and from 2.5 up the cap gives 191.
        int alphaChannel = (int) (Math.min(alpha, (scale - originalScale) / alphaFactor * 2) * 255);
        background.setBackgroundColor(Color.argb(alphaChannel, 0, 0, 0));
    }

    private void removeOverlay(View overlay) {
        host.getRootView().removeView(overlay);
    }

    private void showSystemUi() {
        host.getRootView().setSystemUiVisibility(0);
    }

    private void startZoom(View view) {
        // The copy has the target's size and starts at the view's screen location, so it covers
        // the original exactly.
        zoomedView = new ImageView(target.getContext());
        zoomedView.setLayoutParams(new ViewGroup.LayoutParams(target.getWidth(), target.getHeight()));
        zoomedView.setImageBitmap(ViewUtils.getBitmapFromView(view));
        origin = ViewUtils.getViewLocation(view);
        zoomedView.setX(origin.x);
        zoomedView.setY(origin.y);

        // The background view is created once and reused; clearing its resource drops any color
        // left from a previous zoom.
        if (background == null) {
            background = new View(target.getContext());
        }
        background.setBackgroundResource(0);

        // Background goes in first, so it lies underneath the copy in the root view.
        addOverlay(background);
        addOverlay(zoomedView);

        disallowInterceptRecursive(target.getParent());
        // Hidden rather than removed, the target keeps its layout slot while the copy floats
        // above.
        target.setVisibility(View.INVISIBLE);
        // System bars are hidden here and restored in resetRunnable under the same isZoomEnabled
        // check.
        if (config.isZoomEnabled()) {
            hideSystemUi();
        }
    }

    private Runnable resetRunnable = new Runnable() {

        @Override
        public void run() {
            removeOverlay(background);
            removeOverlay(zoomedView);
            target.setVisibility(View.VISIBLE);
            // With zoomedView null, onScaleBegin and onScale refuse scaling until the next
            // startZoom.
            zoomedView = null;
            lastTouch = new PointF();
            startTouch = new PointF();
            animating = false;
            mode = NONE;
            if (config.isZoomEnabled()) {
                showSystemUi();
            }
        }
    };

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (zoomedView == null) {
            return false;
        }
        // Factors multiply per detector step: 1.0 × 1.2 × 1.5 = 1.8; clamping to 1..5 keeps the
        // copy from shrinking below its original size.
        scale = scale
                * detector.getScaleFactor();
        float maxScale = 5.0f;
        float minScale = 1.0f;
        scale = Math.max(minScale, Math.min(scale, maxScale));
        zoomedView.setScaleX(scale);
        zoomedView.setScaleY(scale);
        updateBackgroundAlpha(scale);

        return true;

    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return zoomedView != null;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        scale = 1.0f;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // handle touch events here

        if (animating) {
            return true;
        }

        // Three or more pointers are consumed without reaching the detectors.
        if (event.getPointerCount() > 2) {
            return true;
        }

        // Both detectors see each event before the state switch, so pinch and double-tap detection
        // run beside the manual drag.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                switch (mode) {
                    case NONE:
                        mode = TOUCHED;
                        break;
                    case TOUCHED:
                        // The second pointer starts zoom; startTouch records the touch point now,
                        // as the base for later drag offsets.
                        mode = ZOOMING;
                        MotionUtils.computeTouchPoint(startTouch, event);
                        startZoom(target);
                        break;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == ZOOMING) {
                    MotionUtils.computeTouchPoint(lastTouch, event);
                    // Position = touch − startTouch + origin: start (100,200), now (130,260),
                    // origin (40,50) puts the copy at (70,110).
                    lastTouch.x -= startTouch.x;
                    lastTouch.y -= startTouch.y;
                    lastTouch.x += origin.x;
                    lastTouch.y += origin.y;

                    zoomedView.setX(lastTouch.x);
                    zoomedView.setY(lastTouch.y);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The first pointer lifting ends a zoom, so the ACTION_UP that follows finds
                // animating set or mode NONE and does nothing more.
                switch (mode) {
                    case TOUCHED:
                        mode = NONE;
                        break;
                    case ZOOMING:
                        animateBack();
                        break;
                }

                break;
        }
        // Returning true keeps the target receiving the rest of the gesture.
        return true;
    }

}
