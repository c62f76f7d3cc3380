/*
 * Turns view clicks into callback calls carrying a fixed index, so one callback can tell apart
 * many views, each with its own listener.
 */
package app.ui.indexedclick;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
  public interface IndexedClickCallback {
    void onIndexedClick(int index, View view);
  }

  final IndexedClickCallback callback;
  final int index;

  public IndexedClickListener(IndexedClickCallback callback, int index) {
    this.callback = callback;
    this.index = index;
  }

  @Override public void onClick(View v) {
    callback.onIndexedClick(index, v);
  }
}
