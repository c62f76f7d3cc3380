/*
 * Binds a layout whose only captured view is a RecyclerView and which has no variables or
 * expressions, so each binding pass just clears the dirty state. The list is found through an id
 * map rather than a tag, and the root ConstraintLayout is held privately.
 */
package app.databinding.keywordsearch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.br.ViewIds;

public class KeywordSearchLayoutBinding extends KeywordSearchRecyclerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps the list's view id to slot 1; a view with no binding expression is found by id, not by
   * tag.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS.put(ViewIds.recyclerView, 1);
  }

  public KeywordSearchLayoutBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, mapBindings(component, view, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  private KeywordSearchLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
    // A localFieldCount of 0 means nothing is observed, which is why onFieldChange returns false.
    super(component, view, 0, (RecyclerView)bindings[1]);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions to apply; clearing the flags is what makes hasPendingBindings
      // report false afterwards.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a pass as pending; the bit value itself is never read.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return true;
  }
}
