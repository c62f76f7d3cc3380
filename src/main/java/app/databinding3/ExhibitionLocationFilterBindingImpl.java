/*
 * Binds the location filter row to ExhibitionDetailViewModel: it shows the model's region name
 * LiveData in regionName and opens location search when that text is tapped. Changes set bits in
 * mDirtyFlags (0x1 region name, 0x2 model, 0x4 full invalidate) and request a rebind.
 * executeBindings re-reads the LiveData and sets the text when any of those bits is set, and
 * attaches the click listener only on full invalidation.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailViewModel;
import com.kakao.beauty.util.BindingAdapters;

import binding.BR;
import binding.BindingViewIds;
import ui.clicks.ItemClickListener;

public class ExhibitionLocationFilterBindingImpl extends ExhibitionLocationFilterBinding implements ItemClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts. Only the icon is found by id, at slot 2; the root and regionName are
    // found through their tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(BindingViewIds.icon, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ExhibitionLocationFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 the root constraint layout, 1 regionName, 2 icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ExhibitionLocationFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable local field: the region name LiveData at slot 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.regionName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones initial value with the invalidate bit, the only bit that also
      // attaches the click listener.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
      // 0x2 falls inside the 0x7 mask, so a new model makes the next pass re-read and re-register
      // its region name.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onRegionNameChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onRegionNameChange(androidx.lifecycle.LiveData<java.lang.String> ViewModelRegionName, int fieldId) {
    // Any change on the LiveData sets 0x1; a new region name string then reaches setText on the
    // next pass.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared under the lock, so changes during the pass schedule a new one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelRegionName = null;
    java.lang.String viewModelRegionNameValue = null;

    // 0x7 is every defined bit, so any pending change re-reads the region name; with a null model
    // both the LiveData and the text end up null.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read ViewModel.regionName
        viewModelRegionName = viewModel.getRegionName();
      }
      // Slot 0 links this LiveData to onRegionNameChange; null removes the old observation.
      updateLiveDataRegistration(0, viewModelRegionName);


      if (viewModelRegionName != null) {
        // read ViewModel.regionName.getValue()
        viewModelRegionNameValue = viewModelRegionName.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionName, viewModelRegionNameValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached once per full invalidation; the handler reads the model at tap time, so a model
      // change needs no new listener.
      BindingAdapters.setOnSingleClick(this.regionName, this.mCallback1);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailViewModel viewModel = this.viewModel;



    // With no model set, tapping the region name does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.openLocationSearch();
    }
  }
    // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.regionName
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
