/*
 * Binds the search home screen. The constructor maps five views in one pass, registers the
 * included binding as contained, and marks everything dirty. setViewModel stores the model and
 * sets bit 2. executeBindings takes and clears the bits under the lock, pushes the model to the
 * include when bit 2 or 4 is set, then runs the include's pending bindings.
 */
package app.databinding.keywordsearch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayoutIds;
import com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeViewModel;

/**
 * Search home screen (fragment_keyword_search_home). Slots: 0 root, 1 the column holding the
 * included recent-terms block, 2 that include, 3 the list below it, 4 the fragment container. The
 * view model is handed on to the include.
 */
public class KeywordSearchHomeBindingImpl2 extends KeywordSearchHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // Sized to the five slots. The include is placed under slot 1, and its binding, inflated from
    // includeRecentSearchTermsLayout, goes to slot 2.
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    INCLUDES.setIncludes(1,
        new String[] {"include_recent_search_terms"},
        new int[] {2},
        new int[] {KeywordSearchLayoutIds.includeRecentSearchTermsLayout});
    // These views are found by id rather than by binding tag: the list goes to slot 3 and the
    // container to slot 4.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.keyword_search_home_recycler_view, 3);
    VIEWS_WITH_IDS.put(R.id.keyword_search_home_fragment_container, 4);
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final View mboundView1;

  /**
   * Bits: 1 include changed, 2 view model, 4 full rebind.
   */
  private long dirtyFlags = -1L;

  public KeywordSearchHomeBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns five entries, which the private constructor
    // casts by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }

  private KeywordSearchHomeBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (KeywordSearchHomeBaseBinding) bindings[2],
        (FragmentContainerView) bindings[4], (RecyclerView) bindings[3]);
    // Registers the include as contained in this binding before any rebind is requested.
    setContainedBinding(this.baseLayout);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets bit 4, so the first executeBindings hands the view model, null until set, to the
    // include.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, dropping earlier bits; bit 4 alone passes the 0x6 test in
      // executeBindings.
      dirtyFlags = 0x4L;
    }
    // The include is invalidated too, so a full rebind covers both bindings.
    baseLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // With no bits of its own pending, this returns true only if the include still has work.
    return baseLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only viewModel is handled here; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((KeywordSearchHomeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable KeywordSearchHomeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the include uses the same lifecycle owner.
    baseLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change of local field 0 counts. Any other field or property returns
    // false and sets no bit.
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
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    KeywordSearchHomeViewModel viewModel = this.viewModel;
    // 0x6 tests bits 2 and 4, meaning a new view model or a full rebind. Bit 1 alone skips the
    // push: 0x1 & 0x6 = 0.
    if ((flags & 0x6L) != 0) {
      baseLayout.setViewModel(viewModel);
    }
    // Runs the include's pending bindings on every pass, whatever flags were set.
    executeBindingsOn(baseLayout);
  }
}
