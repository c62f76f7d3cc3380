package zoom;

import android.view.View;

/**
 * Callback invoked when the zoomable view is double-tapped.
 */
public interface DoubleTapListener {
    /**
     * Callback triggered when the user double-taps the view.
     *
     * @param view
     *         the view that was double-tapped
     */
    void onDoubleTap(View view);
}
