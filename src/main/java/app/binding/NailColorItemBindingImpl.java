/*
 * Turns the nail colour and the selected state into updates on the single checked text view, using
 * a bit mask so that only the work whose inputs changed is redone. Each setter stores its value,
 * marks its bit and requests a rebind; executeBindings later takes and clears the mask under the
 * object lock and calls the nail colour binding adapters for the bits that are set. Bit 0x1 is the
 * colour, 0x2 the selection and 0x4 a full refresh.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.style.search.SearchBindingIds;

public class NailColorItemBindingImpl extends NailColorItemBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	public NailColorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private NailColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[0]
			);
		// Clears the layout tag on the checked view once mapBindings has found it, then
		// invalidateAll schedules the first pass with every bit group in play.
		this.checkedView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L;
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
		if (SearchBindingIds.nailColor == variableId) {
			setNailColor((com.kakao.beauty.model.taldanor.StyleTagV2.NailColor) variable);
		}
		else if (SearchBindingIds.selected == variableId) {
			setSelected((java.lang.Boolean) variable);
		}
		else {
			// Unknown ids return false, so a caller can tell that the variable does not belong to
			// this layout.
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setNailColor(@Nullable com.kakao.beauty.model.taldanor.StyleTagV2.NailColor NailColor) {
		this.nailColor = NailColor;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(SearchBindingIds.nailColor);
		super.requestRebind();
	}
	@Override
	public void setSelected(@Nullable java.lang.Boolean Selected) {
		this.selected = Selected;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(SearchBindingIds.selected);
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
			// Copies and clears the mask in one locked step, so a setter that runs during the pass
			// marks bits for the next pass instead of being wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// nailColor
		com.kakao.beauty.model.taldanor.StyleTagV2.NailColor nailColor = this.nailColor;
		// nailColor.rgb
		java.lang.String nailColorRgb = null;
		// selected
		java.lang.Boolean selected = this.selected;
		// nailColor.name
		java.lang.String nailColorName = null;
		// selected != false
		boolean selectedJavaLangObjectFalse = false;

		// The icon depends on both inputs, so mask 0x7 fires on any change; for example
		// setSelected alone leaves 0x2, which redraws the checked state, text appearance and icon
		// but skips the label (mask 0x5).
		if ((dirtyFlags & 0x7L) != 0) {
			if (nailColor != null) {
				// read nailColor.rgb
				nailColorRgb = nailColor.getRgb();
			}
		}
		if ((dirtyFlags & 0x5L) != 0) {



				if (nailColor != null) {
					// read nailColor.name
					nailColorName = nailColor.getName();
				}
		}
		if ((dirtyFlags & 0x6L) != 0) {



				// read selected != false
				selectedJavaLangObjectFalse = androidx.databinding.ViewDataBinding.safeUnbox(selected);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			this.checkedView.setChecked(selectedJavaLangObjectFalse);
			com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorBindingAdapters.bindNailColorTextAppearance(this.checkedView, selected);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorBindingAdapters.bindNailColorLabel(this.checkedView, nailColorName);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorBindingAdapters.bindNailColorIcon(this.checkedView, nailColorRgb, selected);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
