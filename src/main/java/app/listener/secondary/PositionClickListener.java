/*
 * Pairs a callback with a fixed position; onClick forwards that position and the clicked view to
 * the callback, so a null callback fails only when a click arrives.
 */
package app.listener.secondary;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  public interface ItemClickCallback {
    void onItemClick(int position, View view);
  }
  final ItemClickCallback callback;
  final int position;
  public PositionClickListener(ItemClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override public void onClick(View v) {
    callback.onItemClick(position, v);
  }
}
