/*
 * Adapts a plain View click into a callback that also receives a position fixed at construction,
 * so one callback can serve several clickable views and tell them apart by number.
 */
package app.ui.listeners2;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
  final ViewClickCallback callback;
  final int position;

  public ViewClickListener(ViewClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // callback is not null-checked, so a null callback throws here on click.
    callback.onItemClick(position, v);
  }

  public interface ViewClickCallback {
    void onItemClick(int position, View v);
  }
}
