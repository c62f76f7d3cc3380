/*
 * Keeps the exhibition detail views in step with ExhibitionDetailViewModel and feeds the two
 * included filter bindings. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the LiveData whose bits are set, and pushes their values into the sort filter before
 * running both included bindings. The floating button's click comes back through onItemClick,
 * which forwards to whatever model is set at click time. A lifecycle owner must be set for the
 * LiveData registrations to deliver updates.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailViewModel;
import com.kakao.beauty.util.BindingAdapters;

import binding.BR;
import binding.BindingLayoutIds;
import binding.BindingViewIds;
import ui.clicks.ItemClickListener;

public class ExhibitionDetailBindingImpl extends ExhibitionDetailBinding implements ItemClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sixteen slots in the bindings array. View index 2, the filter container, hosts two included
    // layouts, whose bindings land in slots 3 and 4 in the order of the layout ids given.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(2, 
            new String[] {"include_exhibition_location_filter", "include_exhibition_filter"},
            new int[] {3, 4},
            new int[] {BindingLayoutIds.exhibitionLocationFilter, BindingLayoutIds.exhibitionFilter});
    // These views are found by id rather than by tag, each mapped to a fixed slot from 5 to 15
    // that the private constructor unpacks.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(BindingViewIds.appBar, 5);
    sViewsWithIds.put(BindingViewIds.collapsingToolbar, 6);
    sViewsWithIds.put(BindingViewIds.contentLayout, 7);
    sViewsWithIds.put(BindingViewIds.itemList, 8);
    sViewsWithIds.put(BindingViewIds.divider, 9);
    sViewsWithIds.put(BindingViewIds.background, 10);
    sViewsWithIds.put(BindingViewIds.toolbar, 11);
    sViewsWithIds.put(BindingViewIds.title, 12);
    sViewsWithIds.put(BindingViewIds.tabLayout, 13);
    sViewsWithIds.put(BindingViewIds.overlay, 14);
    sViewsWithIds.put(BindingViewIds.recyclerView, 15);
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback8;

  public ExhibitionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 16-element array; the private
    // constructor then picks each view out by slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ExhibitionDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 observable local fields: three LiveData (ids 0 to 2) and the two included bindings (ids 3
    // and 4), matching the cases in onFieldChange. Slot 0 is the root coordinator and slot 1 the
    // floating button.
    super(bindingComponent, root, 5
        , (android.view.View) bindings[10]
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[13]
        , (ExhibitionSortFilterBinding) bindings[4]
        , (android.view.View) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (ExhibitionLocationFilterBinding) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.view.View) bindings[14]
        , (androidx.appcompat.widget.Toolbar) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // The tags on these views were only needed to locate them during mapping, so they are cleared
    // once the views are stored.
    this.filterContainer.setTag(null);
    // Marks each included binding as contained by this one; their pending work is run from
    // executeBindingsOn at the end of this binding's pass.
    setContainedBinding(this.sortFilter);
    this.floatingButton.setTag(null);
    setContainedBinding(this.locationFilter);
    this.coordinator.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new ItemClickListener(this, 1);
    // Runs last, after the listener exists, so the first binding pass can attach it to the
    // floating button.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 replaces the all-ones initial value. Every mask in executeBindings includes 0x40, so
      // the next pass re-reads all three LiveData, pushes the model to both includes and attaches
      // the click listener.
      mDirtyFlags = 0x40L;
    }
    // The includes keep their own dirty flags, so they must be invalidated separately.
    locationFilter.invalidateAll();
    sortFilter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include also counts, since it is not recorded in this binding's
    // flags.
    if (locationFilter.hasPendingBindings()) {
        return true;
    }
    if (sortFilter.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known here; any other id returns false so the caller can tell
    // it was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((ExhibitionDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ExhibitionDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x20 is in the masks for all three LiveData reads and for the model push to the
      // includes, so a new model re-registers every observer.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed on so both includes observe their LiveData under the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    locationFilter.setLifecycleOwner(lifecycleOwner);
    sortFilter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration or to an include; an unknown id
    // returns false and sets no bit.
    switch (localFieldId) {
      case 0 :
        return onSortOptionChange((androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.SortOptionCode>) object, fieldId);
      case 1 :
        return onRadiusChange((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onCountChange((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onSortFilterChange((ExhibitionSortFilterBinding) object, fieldId);
      case 4 :
        return onLocationFilterChange((ExhibitionLocationFilterBinding) object, fieldId);
    }
    return false;
  }
  private boolean onSortOptionChange(androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.SortOptionCode> ViewModelSortOption, int fieldId) {
    // Only the catch-all field id marks a change; a true return tells the base class a rebind is
    // needed. The four handlers below follow the same pattern with their own bits: 0x2 radius, 0x4
    // count, 0x8 sort filter, 0x10 location filter.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onRadiusChange(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRadius, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onCountChange(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCount, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onSortFilterChange(ExhibitionSortFilterBinding SortFilter, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onLocationFilterChange(ExhibitionLocationFilterBinding LocationFilter, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed under the lock, so a change arriving during this pass sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.SortOptionCode> viewModelSortOption = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelRadius = null;
    com.kakao.beauty.model.taldanor.SortOptionCode viewModelSortOptionValue = null;
    java.lang.Integer viewModelRadiusValue = null;
    java.lang.Integer viewModelCount = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount1 = null;

    // 0x67 covers the three LiveData bits plus the model bit 0x20 and the invalidate bit 0x40. For
    // example, if only the count changed (0x4), the sort option and radius blocks are skipped,
    // since 0x4 & 0x61 and 0x4 & 0x62 are both zero.
    if ((dirtyFlags & 0x67L) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {


        if (viewModel != null) {
          // read ViewModel.sortOption
          viewModelSortOption = viewModel.getSortOption();
        }
        // Slot 0 routes later changes of this LiveData to onSortOptionChange; passing null when
        // there is no model drops the previous observation.
        updateLiveDataRegistration(0, viewModelSortOption);


        if (viewModelSortOption != null) {
          // read ViewModel.sortOption.getValue()
          viewModelSortOptionValue = viewModelSortOption.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {


        if (viewModel != null) {
          // read ViewModel.radius
          viewModelRadius = viewModel.getRadius();
        }
        // Slot 1 ties the radius LiveData to onRadiusChange.
        updateLiveDataRegistration(1, viewModelRadius);


        if (viewModelRadius != null) {
          // read ViewModel.radius.getValue()
          viewModelRadiusValue = viewModelRadius.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {


        if (viewModel != null) {
          // read ViewModel.count
          viewModelCount1 = viewModel.getItemCount();
        }
        // Slot 2 ties the item-count LiveData to onCountChange; its value is what the sort filter
        // later receives as count.
        updateLiveDataRegistration(2, viewModelCount1);


        if (viewModelCount1 != null) {
          // read ViewModel.count.getValue()
          viewModelCount = viewModelCount1.getValue();
        }
      }
    }
    // Both includes get the same model object; the sort filter takes it as its FilterListener.
    if ((dirtyFlags & 0x60L) != 0) {

      this.sortFilter.setViewModel(viewModel);
      this.locationFilter.setViewModel(viewModel);
    }
    // Each value reaches the sort filter only when its own bit, the model bit or the invalidate
    // bit is set; a null model or LiveData yields null here.
    if ((dirtyFlags & 0x62L) != 0) {

      this.sortFilter.setRadius(viewModelRadiusValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.sortFilter.setSortOption(viewModelSortOptionValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      this.sortFilter.setCount(viewModelCount);
    }
    // The click listener is attached only on a full invalidate, because it reads the model at
    // click time and needs no rebinding when the model changes.
    if ((dirtyFlags & 0x40L) != 0) {

      BindingAdapters.setOnSingleClick(this.floatingButton, this.mCallback8);
    }
    // Included bindings run after their variables were set above, so they render this pass's
    // values.
    executeBindingsOn(locationFilter);
    executeBindingsOn(sortFilter);
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailViewModel viewModel = this.viewModel;



    // The model is read when the click happens; with no model set the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.onCollectionDetailClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.sortOption
      flag 1 (0x2L): viewModel.radius
      flag 2 (0x4L): viewModel.count
      flag 3 (0x8L): sortFilter
      flag 4 (0x10L): locationFilter
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
