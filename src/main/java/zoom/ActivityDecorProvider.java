package zoom;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Provides the decor view of an activity's window.
 *
 * @see DecorViewProvider
 */
public class ActivityDecorProvider implements DecorViewProvider {
    /**
     * Held for the provider's lifetime; the decor view is fetched anew on each call.
     */
    private Activity activity;

    ActivityDecorProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewGroup getRootView() {
        // Overlays added to the decor view cover the whole window, above the activity's content.
        return (ViewGroup) activity.getWindow().getDecorView();
    }
}
