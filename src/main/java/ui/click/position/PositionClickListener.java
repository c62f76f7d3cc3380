/*
 * Wraps a callback and a position fixed at construction. Every click passes that stored position
 * and the clicked view to the callback.
 */
package ui.click.position;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

	public interface PositionClickCallback {
		void onPositionClick(int position, View view);
	}

	final PositionClickCallback callback;
	final int position;

	public PositionClickListener(final PositionClickCallback callback, final int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void onClick(final View view) {
		callback.onPositionClick(position, view);
	}
}
