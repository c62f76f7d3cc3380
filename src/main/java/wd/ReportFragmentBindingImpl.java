/*
 * Binds the report screen: it enables and styles the second button from the view model's
 * submitEnabled LiveData and forwards taps on the two buttons to the view model. setViewModel and
 * LiveData changes set dirty bits. executeBindings reads and clears those bits, re-registers the
 * observed LiveData at local index 0 and pushes its value to the button. Taps arrive at
 * onItemClick with the source id given to each PositionClickListener, and they do nothing while no
 * view model is set.
 */
package wd;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.kakao.beauty.taldanor.ui.ButtonBindings;
import com.kakao.beauty.taldanor.ui.report.ReportBindingVariables;
import com.kakao.beauty.taldanor.ui.report.ReportIds;
import com.kakao.beauty.taldanor.ui.report.ReportViewModel;
import com.kakao.beauty.util.BindingAdapters;


/**
 * Also acts as the click handler for both buttons. ClickListener instances route taps back
 * to onClick by source id.
 */
public class ReportFragmentBindingImpl extends ReportFragmentBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that carry only an id are looked up by that id and placed at these slots; the root and
    // both buttons fill slots 0 to 2 through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ReportIds.divider, 3);
    sViewsWithIds.put(ReportIds.appBar, 4);
    sViewsWithIds.put(ReportIds.toolbar, 5);
    sViewsWithIds.put(ReportIds.statusText, 6);
    sViewsWithIds.put(ReportIds.list, 7);
    sViewsWithIds.put(ReportIds.label, 8);
  }
  @Nullable
  private final android.view.View.OnClickListener mboundView2;
  @Nullable
  private final android.view.View.OnClickListener mboundView1;

  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;

  public ReportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The binding has nine slots: the root, the two buttons, and then the six id-only views at
    // slots 3 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is declared: the submitEnabled LiveData, watched at index 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    setRootTag(root);
    // listeners
    mboundView2 = new PositionClickListener(this, 2);
    mboundView1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only bit that reattaches the click listeners, so they are set on the first bind
      // and after any later invalidateAll.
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
    if (ReportBindingVariables.viewModel == variableId) {
      setViewModel((ReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReportViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ReportBindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Index 0 is the LiveData registered in executeBindings, and no other index is watched.
        return onLiveDataChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLiveDataChanged(LiveData<Boolean> LiveData, int fieldId) {
    // Only a whole-value change marks submitEnabled dirty; returning true tells the base class
    // that a rebind is needed.
    if (fieldId == ReportBindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReportViewModel viewModel = mViewModel;
    LiveData<Boolean> submitEnabled = null;
    Boolean submitEnabledGet = null;
    boolean submitEnable = false;

    // Runs on any of the three bits, so replacing the view model also replaces which LiveData is
    // observed.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.submitEnabled
        submitEnabled = viewModel.getSubmitEnabled();
      }
      // Called even with null, so that after the view model is cleared the previous LiveData is no
      // longer observed.
      this.updateLiveDataRegistration(0, submitEnabled);

      // read viewModel.submitEnabled.getValue()
      if (submitEnabled != null) {
        submitEnabledGet = submitEnabled.getValue();
      }

      // A missing view model, a null LiveData or a null value all unbox to false, and false
      // disables the second button.
      submitEnable = ViewDataBinding.safeUnbox(submitEnabledGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdapters.setOnSingleClick(this.firstButton, mboundView1);
      BindingAdapters.setOnSingleClick(this.secondButton, mboundView2);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.secondButton.setEnabled(submitEnable);
      // Receives the boxed value, so this adapter sees null in the cases where setEnabled received
      // false.
      ButtonBindings.bindButtonElevation(this.secondButton, submitEnabledGet);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.submitEnabled
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      // Source 1 comes from firstButton and calls emitReportDone on the view model read into a
      // local.
      case 1: {
        // localize variables for thread safety
        // viewModel
        ReportViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.emitReportDone();
        }
        break;
      }
      // Source 2 comes from secondButton and calls submitSelectedReport; any other source id is
      // ignored.
      case 2: {
        // localize variables for thread safety
        // viewModel
        ReportViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.submitSelectedReport();
        }
        break;
      }
    }
  }
}
