package host

import androidx.appcompat.widget.Toolbar

/**
 * The activity that hosts navigation fragments. BaseNavigationFragment reaches its activity
 * through this interface for the toolbar, the system bars and leaving the app.
 */
interface ToolbarHost {
    // Hosts that keep their own toolbar and system bars (e.g. the comment report screen) leave
    // these two as they are.
    fun setToolbar(toolbar: Toolbar, navigationIconResId: Int, homeEnable: Boolean) {
    }

    fun setSystemBars(lightStatusBar: Boolean, translucentNavigationBar: Boolean) {
    }

    fun setStatusBarStyle(lightStatusBar: Boolean, toolbar: Toolbar?) {
    }

    fun onSslHandshakeError() {
    }

    fun exit()
}
