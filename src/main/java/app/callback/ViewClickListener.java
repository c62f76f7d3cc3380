/*
 * Turns a click on a view into a call to the handler's onClick2, passing along the position fixed
 * at construction, so one handler can tell its sources apart.
 */
package app.callback;

import android.view.View;

final public class ViewClickListener implements View.OnClickListener {
    final int position;
    final ClickHandler listener;

    public ViewClickListener(ClickHandler listener, int position) {
        super();
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onClick2(position, view);
    }

    public interface ClickHandler {
        void onClick2(int position, View view);
    }
}
