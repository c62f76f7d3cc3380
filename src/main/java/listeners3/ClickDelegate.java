/*
 * Forwards each click to a ClickCallback with the fixed int given at construction, so one callback
 * can tell several views apart.
 */
package listeners3;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {

    public interface ClickCallback {
        void onItemClick(int item, View view);
    }

    final ClickCallback callback;
    final int position;

    public ClickDelegate(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }
}
