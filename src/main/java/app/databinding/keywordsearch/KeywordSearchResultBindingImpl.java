/*
 * Builds the result screen binding from five view slots: the root, the included search bar, and
 * three views found by id. The search bar is a child binding whose changes are observed as local
 * field 0. The setters and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings later takes the bits under the lock, hands the search bar handler to the include
 * when that bit or the full-rebind bit is set, and then runs the include's own pending bindings.
 */
package app.databinding.keywordsearch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayoutIds;
import com.kakao.beauty.taldanor.ui.keyword.search.bar.SearchBarActions;
import com.kakao.beauty.taldanor.ui.keyword.search.result.KeywordSearchResultViewModel;

/**
 * Slots: 0 root, 1 included search bar, 2 divider, 3 toolbar, 4 pager. The search bar handler is
 * handed on to the include.
 */
public class KeywordSearchResultBindingImpl extends KeywordSearchResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // Five slots, matching the count given to mapBindings. The include is declared under parent
    // slot 0, the root, and fills slot 1.
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    INCLUDES.setIncludes(0,
        new String[] {"include_keyword_search_bar"},
        new int[] {1},
        new int[] {KeywordSearchLayoutIds.includeKeywordSearchBarLayout});
    // Maps view ids to slots 2 to 4. These views are found by id, and no values are bound to them.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.keyword_search_result_divider, 2);
    VIEWS_WITH_IDS.put(R.id.keyword_search_result_toolbar, 3);
    VIEWS_WITH_IDS.put(R.id.keyword_search_result_view_pager, 4);
  }

  @NonNull
  private final View mboundView0;

  /**
   * Bits: 1 include changed, 2 view model, 4 search bar handler, 8 full rebind.
   */
  private long dirtyFlags = -1L;

  public KeywordSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a five-element array in slot order, which the
    // private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }

  private KeywordSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared, for the included search bar. Its slot indices must match the
    // INCLUDES and VIEWS_WITH_IDS tables above.
    super(bindingComponent, root, 1, (View) bindings[2], (KeywordSearchBarBinding) bindings[1],
        (ViewPager2) bindings[4], (Toolbar) bindings[3]);
    // Registers the include as a child, so that its changes reach onFieldChange as field 0.
    setContainedBinding(this.keywordSearchBar);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's tag now that mapBindings has used it to find the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, which replaces the initial -1 flag value with 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs the flags, because a full rebind covers every other bit.
      dirtyFlags = 0x8L;
    }
    // The include must be invalidated as well, or its views would keep stale values after a full
    // rebind.
    keywordSearchBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Work is pending if this binding has dirty bits or if the included search bar has pending
    // bindings.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return keywordSearchBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((KeywordSearchResultViewModel) variable);
    } else if (BR.searchBarHandler == variableId) {
      setSearchBarHandler((SearchBarActions) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable KeywordSearchResultViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setSearchBarHandler(@Nullable SearchBarActions searchBarHandler) {
    this.searchBarHandler = searchBarHandler;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.searchBarHandler);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    keywordSearchBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change of the include (BR._all on field 0) is accepted. Returning true
    // tells the caller the change was recorded.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      // Reading and clearing the flags in one locked step means a setter that runs during this
      // pass sets fresh bits and triggers another pass instead of being lost.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    SearchBarActions handler = this.searchBarHandler;
    // 0xC means the handler bit (4) or the full-rebind bit (8). A call to setViewModel alone gives
    // flags 0x2, which skips this branch.
    if ((flags & 0xCL) != 0) {
      keywordSearchBar.setSearchBarViewModel(handler);
    }
    // Runs even when no bit of this binding is set, so the include's own pending changes are
    // applied in the same pass.
    executeBindingsOn(keywordSearchBar);
  }
}
