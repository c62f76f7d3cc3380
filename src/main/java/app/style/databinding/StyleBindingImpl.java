/*
 * Concrete binding for the style screen. The public constructor maps the layout's views into a
 * five-slot array, hands slots 1 to 4 to the base class, and marks everything dirty. The
 * dirty-flag word has two bits: 0x1 for the view model and 0x2 for a full invalidation.
 * executeBindings only clears that word, so no view is ever changed by binding.
 */
package app.style.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.taldanor.ui.style.StyleViewModel;

/**
 * fragment_style has no binding expressions; the view model is only kept for the fragment.
 */
public class StyleBindingImpl extends StyleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so the
    // count passed to mapBindings is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.styleRecyclerView, 3);
    sViewsWithIds.put(R.id.composeView, 4);
  }

  private long mDirtyFlags = -1L;

  public StyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private StyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These slot indices must match the sViewsWithIds entries; a mismatch would cast the wrong
    // view.
    super(bindingComponent, root, 0, (View) bindings[1], (Toolbar) bindings[2],
        (RecyclerView) bindings[3], (ComposeView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the -1 start value, and hasPendingBindings reports true until executeBindings
      // clears the word.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((StyleViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable StyleViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Only records the change; no rebind is requested here, so the bit stays set until the next
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
