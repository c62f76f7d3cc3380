/*
 * Connects the nail colour style tag layout to its view model, whose only use here is a thumbnail
 * click that calls dismiss on it. A single click listener built in the constructor is attached
 * during a full-refresh binding pass. It reads the view model only when clicked, so replacing the
 * view model needs no rebinding of the listener.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.style.search.SearchBindingIds;
import com.kakao.beauty.taldanor.ui.style.search.SearchViewIds;

import app.listener.PositionClickListener;

public class NailColorStyleTagBindingImpl extends NailColorStyleTagBinding implements PositionClickListener.Callback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slots 2 and 3 hold the views found by id; slot 0 is the root and slot 1 the thumbnail,
		// located through its binding tag.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(SearchViewIds.nail_color_title, 2);
		sViewsWithIds.put(SearchViewIds.nail_color_tag_list, 3);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@Nullable
	private final android.view.View.OnClickListener clickListener;

	public NailColorStyleTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private NailColorStyleTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (android.widget.TextView) bindings[2]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.thumbnail.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void onItemClick(int position, android.view.View v) {
		// localize variables for thread safety
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel
		com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorStyleTagViewModel viewModel = this.viewModel;



		// A null view model makes the click do nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {




			viewModel.dismiss();
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x2 marks a full refresh; setViewModel sets only 0x1.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (SearchBindingIds.viewModel == variableId) {
			setViewModel((com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorStyleTagViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorStyleTagViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(SearchBindingIds.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// The listener is attached only on a full refresh, that is the first pass after
		// construction or after invalidateAll; setting a view model alone leaves the mask at 0x1
		// and skips this.
		if ((dirtyFlags & 0x2L) != 0) {
			this.thumbnail.setOnClickListener(clickListener);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
