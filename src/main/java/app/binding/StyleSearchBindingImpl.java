/*
 * Binds the style search screen, owning two included child bindings and a click listener on the
 * container that asks the view model for its default navigation. Dirty bits track what changed:
 * 0x1 a tab loading change, 0x2 a grid change, 0x4 a new view model and 0x8 a full refresh.
 * Refreshes, pending checks, lifecycle owners and binding passes are forwarded to both children so
 * that the screen and its includes stay in step.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.style.search.SearchBindingIds;
import com.kakao.beauty.taldanor.ui.style.search.SearchLayouts;
import com.kakao.beauty.taldanor.ui.style.search.SearchViewIds;

import app.listener.PositionClickListener;

public class StyleSearchBindingImpl extends StyleSearchBinding implements PositionClickListener.Callback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// There are twelve binding slots; the root at slot 0 includes the tab loading layout in
		// slot 2 and the tag grid in slot 3.
		sIncludes = new ViewDataBinding.IncludedLayouts(12);
		sIncludes.setIncludes(0
			, new String[] {"include_style_tag_tab_loading", "include_style_tag_grid"}
			, new int[] {2, 3}
			, new int[] {SearchLayouts.include_style_tag_tab_loading, SearchLayouts.include_style_tag_grid});
		// Views mapped by id take slots 4 to 11; slot 1, the container, is found by its binding
		// tag instead.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(SearchViewIds.dimmer, 4);
		sViewsWithIds.put(SearchViewIds.app_bar, 5);
		sViewsWithIds.put(SearchViewIds.toolbar, 6);
		sViewsWithIds.put(SearchViewIds.empty_text, 7);
		sViewsWithIds.put(SearchViewIds.tag_recycler, 8);
		sViewsWithIds.put(SearchViewIds.tab_layout, 9);
		sViewsWithIds.put(SearchViewIds.result_recycler, 10);
		sViewsWithIds.put(SearchViewIds.title_text, 11);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@Nullable
	private final android.view.View.OnClickListener clickListener;

	public StyleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private StyleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		// The count of 2 matches the two child bindings that onFieldChange handles as fields 0 and
		// 1.
		super(bindingComponent, root, 2
			, (com.google.android.material.appbar.AppBarLayout) bindings[5]
			, (android.view.View) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[8]
			, (android.widget.TextView) bindings[11]
			, (androidx.recyclerview.widget.RecyclerView) bindings[10]
			, (StyleTagTabLoadingBinding) bindings[2]
			, (com.google.android.material.tabs.TabLayout) bindings[9]
			, (android.widget.FrameLayout) bindings[1]
			, (StyleTagGridBinding) bindings[3]
			, (androidx.appcompat.widget.Toolbar) bindings[6]
			, (android.widget.TextView) bindings[7]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Registers the included binding as a child of this one.
		setContainedBinding(this.tabLoading);
		this.container.setTag(null);
		setContainedBinding(this.grid);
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
		com.kakao.beauty.taldanor.ui.style.search.StyleSearchViewModel viewModel = this.viewModel;



		// A click before a view model is set does nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {




			viewModel.emitDefaultNavigation();
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x8L;
		}
		// The children are invalidated too, so a full refresh also re-runs their passes.
		grid.invalidateAll();
		tabLoading.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either child counts as pending here, since executeBindings runs both of
		// them.
		if (tabLoading.hasPendingBindings()) {
			return true;
		}
		if (grid.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (SearchBindingIds.viewModel == variableId) {
			setViewModel((com.kakao.beauty.taldanor.ui.style.search.StyleSearchViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.style.search.StyleSearchViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(SearchBindingIds.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeTabLoading((StyleTagTabLoadingBinding) object, fieldId);
			case 1 :
				return onChangeGrid((StyleTagGridBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTabLoading(StyleTagTabLoadingBinding TabLoading, int fieldId) {
		// Only a whole-object change (_all) from a child marks its bit; other field ids are
		// reported as not handled.
		if (fieldId == SearchBindingIds._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeGrid(StyleTagGridBinding Grid, int fieldId) {
		if (fieldId == SearchBindingIds._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The children receive the same lifecycle owner, so any lifecycle-aware data they bind
		// follows this screen.
		this.grid.setLifecycleOwner(lifecycleOwner);
		this.tabLoading.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// The container listener is set only on a full refresh; because it reads the view model at
		// click time, setViewModel (0x4) does not need to reattach it.
		if ((dirtyFlags & 0x8L) != 0) {
			this.container.setOnClickListener(clickListener);
		}
		// The child passes are run on every pass, regardless of this mask.
		executeBindingsOn(grid);
		executeBindingsOn(tabLoading);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
