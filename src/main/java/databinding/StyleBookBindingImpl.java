/*
 * Wraps the style book layout, a FrameLayout root holding one ComposeView, for data binding. All
 * drawing is left to the compose view. setVariable accepts only the viewModel id and stores the
 * model for getViewModel. A binding pass does nothing but clear the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.taldanor.ui.style.book.StyleBookViewModel;

/**
 * fragment_style_book: compose_view is found by id; the view model is held for the screen and
 * bound to no view.
 */
public class StyleBookBindingImpl extends StyleBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the compose view and slot 0 the root, hence the two slots passed to mapBindings.
    sViewsWithIds.put(R.id.compose_view, 1);
  }
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * 0x1 viewModel, 0x2 null (invalidateAll).
   */
  private long mDirtyFlags = -1L;

  public StyleBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private StyleBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing is observed.
    super(bindingComponent, root, 0
            , (ComposeView) bindings[1]
    );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind; hasPendingBindings reports true until the next pass clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, the signal that the variable is unknown.
    if (BR.viewModel == variableId) {
      setViewModel((StyleBookViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable StyleBookViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no pass is requested, because no
    // expression reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write, so clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
