/*
 * Keeps the designer detail screen in step with its view model. It finds the layout's views once,
 * observes four LiveData values on the view model, and pushes their current values into the title,
 * the included header buttons and a button. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the values whose bits are set, and updates only the views that depend on them. A
 * click on the button comes back through onItemClick, which forwards it to the view model.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import app.br.BindingVariables;
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailBindingAdapters;
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailIds;
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailViewModel;
import app.resourceids.LayoutIds;
import com.kakao.beauty.util.BindingAdapters;

import app.listener.PositionClickListener;
import app.model2.DesignerDetail;

public class DesignerDetailBindingImpl extends DesignerDetailBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // Slot 1, the container layout, includes the header-buttons layout, and that layout's binding
    // lands in slot 4 of the 14-slot array that mapBindings builds.
    sIncludes.setIncludes(1, 
            new String[] {"include_designer_detail_header_buttons"},
            new int[] {4},
            new int[] {LayoutIds.includeDesignerDetailHeaderButtons});
    // Views found by id fill slots 5 to 13, while slots 0 to 3 are located by mapBindings without
    // an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DesignerDetailIds.appBar, 5);
    sViewsWithIds.put(DesignerDetailIds.collapsingToolbar, 6);
    sViewsWithIds.put(DesignerDetailIds.recyclerView, 7);
    sViewsWithIds.put(DesignerDetailIds.bottomSpacer, 8);
    sViewsWithIds.put(DesignerDetailIds.toolbar, 9);
    sViewsWithIds.put(DesignerDetailIds.tabLayout, 10);
    sViewsWithIds.put(DesignerDetailIds.topDivider, 11);
    sViewsWithIds.put(DesignerDetailIds.footerSpacer, 12);
    sViewsWithIds.put(DesignerDetailIds.viewPager, 13);
  }
  /**
   * The button in slot 2 has no public field, so its label and click listener are set only inside
   * this class.
   */
  @NonNull
  private final MaterialButton mboundView2;
  /**
   * Built once in the constructor and attached to the button on a full invalidation pass; the 1
   * passed to it is the position that onItemClick receives.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  public DesignerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns an array of 14 slots, indexed as in the two
    // static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DesignerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable local fields, ids 0 to 4, and it matches the cases in
    // onFieldChange.
    super(bindingComponent, root, 5
        , (AppBarLayout) bindings[5]
        , (CollapsingToolbarLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (View) bindings[11]
        , (TabLayout) bindings[10]
        , (RecyclerView) bindings[7]
        , (View) bindings[8]
        , (ViewPager2) bindings[13]
        , (DesignerActionButtonsBinding) bindings[4]
        , (CoordinatorLayout) bindings[0]
        , (View) bindings[12]
        , (Toolbar) bindings[9]
        , (TextView) bindings[3]
        );
    this.mboundView2 = (MaterialButton) bindings[2];
    this.mboundView2.setTag(null);
    this.containerLayout.setTag(null);
    // Links the included binding to this one, so the two bind together rather than separately.
    setContainedBinding(this.headerButtons);
    this.coordinator.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Sends the button click into onItemClick with position 1.
    mCallback1 = new PositionClickListener(this, 1);
    // Marks everything dirty and schedules the first pass, so the button gets its click listener
    // even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of ORing them. 0x40 alone matches every mask in
        // executeBindings, so the next pass rebuilds everything, including the click listener that
        // only 0x40 triggers.
        mDirtyFlags = 0x40L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
    headerButtons.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts too, because executeBindings runs it through
    // executeBindingsOn.
    if (headerButtons.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is recognised; any other id returns false so the caller can tell the
    // value was not applied.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((DesignerDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DesignerDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x20 is in every LiveData mask in executeBindings. So all four LiveData values are
        // re-read from the new view model and re-registered, while the click-listener bit 0x40
        // stays clear.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included layout's LiveData is observed under the same lifecycle.
    headerButtons.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field ids match the slots given to updateLiveDataRegistration in executeBindings:
    // 0 is designer detail, 1 favorite count, 2 review count and 3 favorite. Id 4 is the header
    // buttons binding.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDesignerLiveData((LiveData<DesignerDetail>) object, fieldId);
      case 1 :
        return onChangeViewModelFavoriteCount((LiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelReviewCount((LiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelFavorite((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeHeaderButtons((DesignerActionButtonsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDesignerLiveData(LiveData<DesignerDetail> ViewModelDesignerLiveData, int fieldId) {
    // Only a whole-object change (_all) sets the bit. A notice for any other property id returns
    // false and schedules nothing.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFavoriteCount(LiveData<Integer> ViewModelFavoriteCount, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelReviewCount(LiveData<Integer> ViewModelReviewCount, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFavorite(LiveData<Boolean> ViewModelFavorite, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderButtons(DesignerActionButtonsBinding HeaderButtons, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change that arrives during this pass sets
    // fresh bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<DesignerDetail> viewModelDesignerLiveData = null;
    DesignerDetailViewModel viewModel = mViewModel;
    String viewModelDesignerLiveDataValueNameWithLevel = null;
    LiveData<Integer> viewModelFavoriteCount = null;
    Integer viewModelReviewCountGetValue = null;
    LiveData<Integer> viewModelReviewCount = null;
    DesignerDetail viewModelDesignerLiveDataValue = null;
    LiveData<Boolean> viewModelFavorite = null;
    Integer viewModelFavoriteCountGetValue = null;
    Boolean viewModelFavoriteGetValue = null;

    // 0x6f is every bit except 0x10. A change in the header buttons alone therefore skips all
    // view-model reads here and only reaches executeBindingsOn at the end.
    if ((dirtyFlags & 0x6fL) != 0) {


      // Each inner mask is that LiveData's own bit plus 0x20 and 0x40. For example, when
      // favoriteCount changes, bit 0x2 is set: 0x2 & 0x61 is 0, so the title is skipped, while 0x2
      // & 0x62 is nonzero, so only the count is read and later passed to headerButtons.setCount.
      if ((dirtyFlags & 0x61L) != 0) {

          if (viewModel != null) {
            // read viewModel.designerLiveData
            viewModelDesignerLiveData = viewModel.getDesignerLiveData();
          }
        // Registration runs even when the LiveData is null, which replaces any observer left on
        // the LiveData of a previous view model; later changes return through onFieldChange with
        // id 0.
        updateLiveDataRegistration(0, viewModelDesignerLiveData);


        if (viewModelDesignerLiveData != null) {
          // read viewModel.designerLiveData.getValue()
          viewModelDesignerLiveDataValue = viewModelDesignerLiveData.getValue();
        }


        // With no view model, no LiveData or no value yet, the name stays null and the title is
        // set to null.
        if (viewModelDesignerLiveDataValue != null) {
          // read viewModel.designerLiveData.getValue().getNameWithLevel()
          viewModelDesignerLiveDataValueNameWithLevel = viewModelDesignerLiveDataValue.getNameWithLevel();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

          if (viewModel != null) {
            // read viewModel.favoriteCount
            viewModelFavoriteCount = viewModel.getFavoriteCount();
          }
        updateLiveDataRegistration(1, viewModelFavoriteCount);


        if (viewModelFavoriteCount != null) {
          // read viewModel.favoriteCount.getValue()
          viewModelFavoriteCountGetValue = viewModelFavoriteCount.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

          if (viewModel != null) {
            // read viewModel.reviewCount
            viewModelReviewCount = viewModel.getReviewCountLiveData();
          }
        updateLiveDataRegistration(2, viewModelReviewCount);


        if (viewModelReviewCount != null) {
          // read viewModel.reviewCount.getValue()
          viewModelReviewCountGetValue = viewModelReviewCount.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

          if (viewModel != null) {
            // read viewModel.favorite
            viewModelFavorite = viewModel.getFavorite();
          }
        updateLiveDataRegistration(3, viewModelFavorite);


        if (viewModelFavorite != null) {
          // read viewModel.favorite.getValue()
          viewModelFavoriteGetValue = viewModelFavorite.getValue();
        }
      }
    }
    // The view model itself is the header buttons' listener, so it is pushed only for a new view
    // model (0x20) or a full invalidation (0x40).
    if ((dirtyFlags & 0x60L) != 0) {

          this.headerButtons.setListener(viewModel);
    }
    if ((dirtyFlags & 0x68L) != 0) {

          // The Boolean is passed unchanged and can be null when the LiveData holds no value.
          this.headerButtons.setSelected(viewModelFavoriteGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

          this.headerButtons.setCount(viewModelFavoriteCountGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

          // The review count value, which may be null, goes to this adapter to set the button's
          // label.
          DesignerDetailBindingAdapters.bindCouponDownloadLabel(this.mboundView2, viewModelReviewCountGetValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {

          // Only a full invalidation sets 0x40, so the listener is attached on that pass and not
          // on every data change.
          BindingAdapters.setOnSingleClick(this.mboundView2, mCallback1);
    }
    if ((dirtyFlags & 0x61L) != 0) {

          TextViewBindingAdapter.setText(this.titleText, viewModelDesignerLiveDataValueNameWithLevel);
    }
    // Runs the included binding's pending work in this same pass.
    executeBindingsOn(headerButtons);
  }
  @Override
  public final void onItemClick(int position, View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    DesignerDetailViewModel viewModel = mViewModel;



    // A click before any view model is set does nothing; otherwise the share handler runs whatever
    // the position.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onShareClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.designerLiveData
      flag 1 (0x2L): viewModel.favoriteCount
      flag 2 (0x4L): viewModel.reviewCount
      flag 3 (0x8L): viewModel.favorite
      flag 4 (0x10L): headerButtons
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
