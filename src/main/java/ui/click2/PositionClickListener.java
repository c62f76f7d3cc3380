package ui.click2;

import android.view.View;

/**
 * 클릭 시 고정된 위치 값과 클릭된 뷰를 콜백에 전달하는 리스너.
 */
public final class PositionClickListener implements View.OnClickListener {

  /**
   * Fixed when the listener is created, so a moved item still reports its old position.
   */
  final int position;
  final ClickCallback callback;

  public PositionClickListener(ClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    callback.onItemClick(position, v);
  }

  public interface ClickCallback {

    void onItemClick(int position, View v);

  }

}
