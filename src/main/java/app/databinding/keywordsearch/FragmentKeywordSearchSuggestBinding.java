/*
 * Binds the keyword-search suggestion layout: a root ConstraintLayout that holds a RecyclerView,
 * which is found by id and handed to the base class. There are no binding expressions and no
 * observed fields, so the dirty flags only record that a pass is pending. executeBindings clears
 * them and updates no view.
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

import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchIds;

public class FragmentKeywordSearchSuggestBinding extends KeywordSearchRecyclerBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The RecyclerView has an id but no expression, so it is located by id and stored at slot 1;
    // slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(KeywordSearchIds.recycler_view, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Only bit 0x1, set by invalidateAll, is used; -1 keeps everything dirty until the constructor
   * calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  public FragmentKeywordSearchSuggestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentKeywordSearchSuggestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local observable fields are declared, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
      return variableSet;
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
