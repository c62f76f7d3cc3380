package zoom;

/**
 * Settings for the zoom gesture handling.
 *
 * @see ZoomGestureHandler
 */
public class ZoomConfig {
    /**
     * No setters exist, so both flags stay true as written.
     */
    private boolean panEnabled = true;
    private boolean zoomEnabled = true;

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public boolean isPanEnabled() {
        return panEnabled;
    }
}
