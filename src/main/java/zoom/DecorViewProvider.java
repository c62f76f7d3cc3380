package zoom;

import android.view.ViewGroup;

/**
 * Supplies the container that receives and later loses the zoom overlays.
 */
public interface DecorViewProvider {
    /**
     * Returns the root view to which the zoom overlays are added.
     *
     * @return the view representing the root view of the window
     */
    ViewGroup getRootView();
}
