/*
 * Forwards each click to a callback together with the index fixed at construction, so one callback
 * can serve many views.
 */
package ui.click.index;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {

	public interface IndexClickCallback {
		void onIndexClick(int index, View view);
	}

	final IndexClickCallback callback;
	final int index;

	public IndexClickListener(final IndexClickCallback callback, final int index) {
		this.callback = callback;
		this.index = index;
	}

	@Override
	public void onClick(final View view) {
		callback.onIndexClick(index, view);
	}
}
