/*
 * Forwards each click to a callback with the position given at construction; one callback can
 * handle several views by giving each listener a different position.
 */
package app.ui.positionclick;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  public interface PositionClickCallback {
    void onPositionClick(int position, View view);
  }

  final PositionClickCallback callback;
  final int position;

  public PositionClickListener(PositionClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override public void onClick(View v) {
    callback.onPositionClick(position, v);
  }
}
