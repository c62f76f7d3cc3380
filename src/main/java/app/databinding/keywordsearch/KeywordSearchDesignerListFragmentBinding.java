/*
 * Drives the designer search result screen from two LiveData flags on the view model. The empty
 * flag decides whether the empty text or the list is visible, and the loading flag decides whether
 * the included loading layout is visible. Setters and LiveData callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock and updates just the views whose inputs changed. The included loading binding is kept in
 * step by forwarding invalidation, the lifecycle owner, pending checks and execution to it.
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

import app.resourceids.BindingIds;
import app.resourceids.LayoutIds;
import com.kakao.beauty.taldanor.ui.keyword.search.result.list.designer.KeywordSearchDesignerListViewModel;
import com.kakao.beauty.util.BindingAdapters;

/**
 * Shows the list or the empty text from model.getEmpty(), and the loading include from
 * model.getLoading().
 */
public class KeywordSearchDesignerListFragmentBinding extends KeywordSearchDesignerListBinding {
  /**
   * Four view slots; slot 3 is filled by the included loading layout, as the static block sets up.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  @NonNull
  private final ConstraintLayout rootLayout;

  // Dirty bits: 1 empty state, 2 loading include, 4 loading state, 8 view model, 16 everything
  private long dirtyFlags = -1L;

  static {
    // Registers the include under the root (index 0) so that mapBindings puts its binding at slot
    // 3, the slot cast to the loading binding in the constructor.
    INCLUDES.setIncludes(0, new String[] { "include_keyword_search_designer_list_loading" }, new int[] { 3 }, new int[] { LayoutIds.includeKeywordSearchDesignerListLoading });
    VIEWS_WITH_IDS = null;
  }

  public KeywordSearchDesignerListFragmentBinding(@Nullable DataBindingComponent component, @NonNull View view)
  {
    this(component, view, mapBindings(component, view, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  private KeywordSearchDesignerListFragmentBinding(DataBindingComponent component, View view, Object[] bindings)
  {
    // Slots from mapBindings are 1 for the list, 2 for the empty text and 3 for the loading
    // include; a localFieldCount of 3 covers the ids 0 to 2 that onFieldChange dispatches.
    super(component, view, 3, (AppCompatTextView)bindings[2], (DesignerKeywordLoadingBindingBase)bindings[3], (RecyclerView)bindings[1]);
    // The tags are needed only to find the views in mapBindings, so each one is cleared once its
    // view is held.
    this.emptyTextView.setTag(null);
    setContainedBinding(this.loadingLayout);
    this.recyclerView.setTag(null);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Sets the full bit so that the first pass reads both flags and sets every visibility.
    invalidateAll();
  }

  private boolean onChildChanged(DesignerKeywordLoadingBindingBase binding, int fieldId)
  {
    // Only the all-fields id marks the include dirty; returning true lets the base class schedule
    // a rebind, and false ignores the change.
    if (fieldId == BindingIds.all) {
      synchronized (this) {
        this.dirtyFlags = (0x2 | this.dirtyFlags);
        return true;
      }
    }
    return false;
  }

  private boolean onEmptyChanged(LiveData<Boolean> data, int fieldId)
  {
    if (fieldId == BindingIds.all) {
      synchronized (this) {
        this.dirtyFlags = (0x1 | this.dirtyFlags);
        return true;
      }
    }
    return false;
  }

  private boolean onLoadingChanged(LiveData<Boolean> data, int fieldId)
  {
    if (fieldId == BindingIds.all) {
      synchronized (this) {
        this.dirtyFlags = (0x4 | this.dirtyFlags);
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings()
  {
    long flags;
    synchronized (this) {
      // Reading and clearing under one lock keeps a bit that a concurrent setter sets between the
      // two steps from being lost.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // May be null; each read below then yields a null LiveData, which unboxes to false, so the
    // list shows and the empty text and loading layout stay hidden.
    KeywordSearchDesignerListViewModel model = this.viewModel;
    boolean emptyVisible = false;
    boolean listVisible;
    boolean loadingVisible;
    // 0x1D covers empty (1), loading (4), view model (8) and full (16); bit 2 for the include is
    // not tested here.
    if ((0x1D & flags) != 0L) {
      boolean empty;
      if ((flags & 0x19) != 0L) {
        LiveData<Boolean> emptyData = model != null ? model.getEmpty() : null;
        // Moves observer slot 0 to the current empty LiveData so that later value changes arrive
        // at onEmptyChanged.
        updateLiveDataRegistration(0, emptyData);
        // safeUnbox turns a missing value into false. Example: after setViewModel alone, flags is
        // 8, 0x19 & 8 is nonzero, and the empty flag is re-read; if it is true, listVisible
        // becomes false and only the empty text shows.
        empty = ViewDataBinding.safeUnbox(emptyData != null ? emptyData.getValue() : null);
        listVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!empty));
      } else {
        empty = false;
        listVisible = false;
      }
      if ((flags & 0x1C) != 0L) {
        LiveData<Boolean> loadingData = model != null ? model.getLoading() : null;
        // Slot 2 tracks the loading LiveData and feeds onLoadingChanged. Example: a loading change
        // alone leaves flags at 4, 0x19 & 4 is 0, and so the empty text and list keep their
        // current visibility.
        updateLiveDataRegistration(2, loadingData);
        loadingVisible = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
      } else {
        loadingVisible = false;
      }
      emptyVisible = empty;
    } else {
      loadingVisible = false;
      listVisible = false;
    }
    // The empty/list pair is pushed only when it was recomputed, so the default false values never
    // reach these views.
    if ((0x19 & flags) != 0L) {
      BindingAdapters.setGoneUnless(this.emptyTextView, emptyVisible);
      BindingAdapters.setGoneUnless(this.recyclerView, listVisible);
    }
    if ((flags & 0x1C) != 0L)
      BindingAdapters.setGoneUnless(this.loadingLayout.getRoot(), loadingVisible);
    // Runs the include's own pending bindings after this layout's on every pass.
    executeBindingsOn(this.loadingLayout);
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true;
    }
    // A pending include also counts as pending for this binding.
    if (this.loadingLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this) {
      // Bit 16 alone passes every mask in executeBindings.
      this.dirtyFlags = 16L;
    }
    this.loadingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId) {
    case 0:
      return onEmptyChanged((LiveData)object, fieldId);
    case 1:
      return onChildChanged((DesignerKeywordLoadingBindingBase)object, fieldId);
    case 2:
      return onLoadingChanged((LiveData)object, fieldId);
    default:
      return false;
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner)
  {
    super.setLifecycleOwner(owner);
    // Gives the include the same owner so that any LiveData it observes follows the same
    // lifecycle.
    this.loadingLayout.setLifecycleOwner(owner);
  }

  @Override
  public void setViewModel(@Nullable KeywordSearchDesignerListViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 8 makes the next pass re-register both LiveData slots against the new model, which
      // replaces the observers on the old model's LiveData.
      this.dirtyFlags = (0x8 | this.dirtyFlags);
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value)
  {
    boolean handled = true;
    // Only the viewModel id is accepted; false tells the caller that this layout has no such
    // variable.
    if (BindingIds.viewModel == variableId)
      setViewModel((KeywordSearchDesignerListViewModel)value);
    else
      handled = false;
    return handled;
  }
}
