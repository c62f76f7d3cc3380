/*
 * Fills three slots, the root, the tab row and the pager, and binds no values to them. The dirty
 * flag only records whether a pass is still pending: invalidateAll sets it, and executeBindings
 * clears it without touching any view.
 */
package app.databinding.keywordsearch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.taldanor.R;

/**
 * Slots: 0 root, 1 tab row, 2 pager.
 */
public class KeywordSearchResultListBindingImpl extends KeywordSearchResultListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // Tab row and pager are found by id and placed in slots 1 and 2; slot 0 is the root.
    VIEWS_WITH_IDS.put(R.id.keyword_search_result_list_tab_layout, 1);
    VIEWS_WITH_IDS.put(R.id.keyword_search_result_list_view_pager, 2);
  }

  @NonNull
  private final View mboundView0;

  private long dirtyFlags = -1L;

  public KeywordSearchResultListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots and no includes, which is why INCLUDES is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private KeywordSearchResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing is observed.
    super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit in use; it means a full pass is pending.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the pass's only effect, after which hasPendingBindings returns false.
      dirtyFlags = 0;
    }
  }
}
