/*
 * Binds the keyword-search shop list screen. It maps the layout's views, including a nested
 * loading binding, and drives the visibility of the title, the shop list and the loading view from
 * two Boolean LiveData values read from the view model. Setters and LiveData callbacks only set
 * bits in dirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the lock and updates only the views whose inputs changed. The nested loading binding is
 * invalidated, given the lifecycle owner and executed along with this one, so the two stay in
 * step.
 */
package app.databinding.keywordsearch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchIds;
import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayouts;
import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchVariables;
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.shop.KeywordSearchShopListViewModel;
import com.kakao.beauty.util.BindingAdapters;

public class FragmentKeywordSearchShopListBinding extends KeywordSearchShopListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six views in all; slot 3 holds the included loading layout, which sits inside the root view
    // at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"include_keyword_search_shop_list_loading"},
            new int[] {3},
            new int[] {KeywordSearchLayouts.include_keyword_search_shop_list_loading});
        // These views have an id but no binding expression, so they are found by id and stored at
        // slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(KeywordSearchIds.content_view, 4);
        sViewsWithIds.put(KeywordSearchIds.tabs, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The bits are 0x1 for the included loading binding, 0x2 for the loading LiveData, 0x4 for the
   * result LiveData, 0x8 for the view model and 0x10 for invalidate-all. The value starts at -1,
   * so every bit counts as dirty until the constructor's invalidateAll narrows it to 0x10.
   */
  private long dirtyFlags = -1L;

  public FragmentKeywordSearchShopListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentKeywordSearchShopListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local observable fields: 0 is the included loading binding, 1 the loading LiveData and
    // 2 the result LiveData, which matches the switch in onFieldChange.
    super(bindingComponent, root, 3
        , (AppCompatTextView) bindings[2]
        , (KeywordSearchBaseBinding) bindings[3]
        , (RecyclerView) bindings[1]
        , (TabLayout) bindings[5]
        , (View) bindings[4]
        );
    this.titleText.setTag(null);
    // Registers the included binding so that its changes reach onFieldChange as local field 0.
    setContainedBinding(this.loadingBinding);
    this.shopRecycler.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because 0x10 alone already matches every mask tested in
      // executeBindings.
      dirtyFlags = 0x10L;
    }
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (loadingBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id leaves state untouched and returns false.
    if (KeywordSearchVariables.viewModel == variableId) {
      setViewModel((KeywordSearchShopListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable KeywordSearchShopListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in both the 0x1a and 0x1c masks, so a new view model makes the next pass re-read
      // both LiveData values.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(KeywordSearchVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingBinding((KeywordSearchBaseBinding) object, fieldId);
      case 1 :
        return onChangeLoadingState((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeEmptyState((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingBinding(KeywordSearchBaseBinding LoadingBinding, int fieldId) {
    // Reacts only to a whole-object change; a specific property id returns false and sets no bit.
    if (fieldId == KeywordSearchVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingState(LiveData<Boolean> LoadingState, int fieldId) {
    if (fieldId == KeywordSearchVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyState(LiveData<Boolean> ResultState, int fieldId) {
    if (fieldId == KeywordSearchVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding needs the same owner, because its own LiveData observation depends on
    // it.
    this.loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a bit set by a setter after this point triggers a
    // later pass and is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean ResultState = false;
    boolean LoadingState = false;
    KeywordSearchShopListViewModel viewModel = this.viewModel;
    LiveData<Boolean> loadingState = null;
    LiveData<Boolean> resultState = null;
    boolean notResultState = false;

    // The masks are 0x1a = 0x2|0x8|0x10 and 0x1c = 0x4|0x8|0x10. If only the loading LiveData
    // changed (0x2), the first mask matches and the second does not, so only the loading view is
    // updated. Flag 0x1 alone matches neither mask, so only the nested binding runs.
    if ((dirtyFlags & 0x1eL) != 0) {
        if ((dirtyFlags & 0x1aL) != 0) {
                if(viewModel != null) {
                    loadingState = viewModel.getLoadingStatus();
                }
                // Points the observer for local field 1 at the current LiveData, or drops it when
                // the view model is null.
                updateLiveDataRegistration(1, loadingState);
                // A null view model or a null value unboxes to false.
                LoadingState = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    resultState = viewModel.getResultStatus();
                }
                updateLiveDataRegistration(2, resultState);
                ResultState = ViewDataBinding.safeUnbox(resultState != null ? resultState.getValue() : null);
                notResultState = ViewDataBinding.safeUnbox(Boolean.valueOf(!ResultState));
        }
    }
    // The title shows for the result state, the list otherwise.
    if ((dirtyFlags & 0x1cL) != 0) {
        BindingAdapters.setGoneUnless(this.titleText, ResultState);
        BindingAdapters.setGoneUnless(this.shopRecycler, notResultState);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        BindingAdapters.setGoneUnless(this.loadingBinding.getRoot(), LoadingState);
    }
    // Runs the nested loading binding's pending work after this binding's own views are set.
    executeBindingsOn(loadingBinding);
  }
}
