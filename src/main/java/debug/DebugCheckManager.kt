package debug

import android.os.Debug

class DebugCheckManager {
    /**
     * True while a debugger is attached or the app waits for one.
     */
    fun isDebugDetected(): Boolean = Debug.isDebuggerConnected() || Debug.waitingForDebugger()
}
