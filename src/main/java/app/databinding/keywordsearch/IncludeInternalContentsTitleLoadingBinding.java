/*
 * Binds a one-view loading placeholder whose root is a ShimmerFrameLayout. setVariable routes the
 * text id to setText, which stores the value in the inherited field. executeBindings only clears
 * the dirty flags.
 */
package app.databinding.keywordsearch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchVariables;

public class IncludeInternalContentsTitleLoadingBinding extends ShimmerLoadingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no includes and no id-only views, so mapBindings finds only the root at slot 0.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ShimmerFrameLayout shimmerLayout;

  /**
   * Bit 0x2 marks invalidate-all; -1 keeps everything dirty until the constructor calls
   * invalidateAll.
   */
  private long dirtyFlags = -1L;

  public IncludeInternalContentsTitleLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private IncludeInternalContentsTitleLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means there is nothing to observe, and onFieldChange returns false.
    super(bindingComponent, root, 0
        );
        this.shimmerLayout = (ShimmerFrameLayout) bindings[0];
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the text id is accepted; other ids return false and change nothing.
    if (KeywordSearchVariables.text == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setText(@Nullable String Text) {
    this.text = Text;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
