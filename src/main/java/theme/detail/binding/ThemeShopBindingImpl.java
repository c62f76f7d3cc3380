/*
 * Maps the inflated shop layout into fields, watches four LiveData values of ThemeShopViewModel,
 * and pushes their values into the tab layout and two included bindings. setViewModel,
 * invalidateAll and each observed LiveData set a bit in dirtyFlags and ask for a rebind.
 * executeBindings then takes a snapshot of the bits, reads only the sources those bits cover and
 * writes only the affected views. Bit 0x40 refreshes everything, bit 0x20 re-reads every source,
 * and each LiveData bit refreshes just its own target. Clicks on the action button arrive through
 * onItemClick and go on to the view model.
 */
package theme.detail.binding;

import app.listener.PositionClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.kakao.beauty.taldanor.ui.theme.detail.BR;
import com.kakao.beauty.taldanor.ui.theme.detail.ThemeDetailBindingAdaptersKt;
import com.kakao.beauty.taldanor.ui.theme.detail.ThemeDetailIds;
import com.kakao.beauty.taldanor.ui.theme.detail.ThemeDetailLayouts;
import com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopViewModel;

import java.util.List;

import app.model2.ShopFilter;
import app.model2.ThemeDetail;

/**
 * Implements PositionClickListener.Callback so that the binding can hand itself to the click
 * listener built in the constructor; onItemClick is that callback.
 */
public class ThemeShopBindingImpl extends ThemeShopBinding implements PositionClickListener.Callback  {

  /**
   * Fifteen binding slots. The header layout is included inside slot 1 and becomes slot 5, and the
   * location info layout is included inside slot 3 and becomes slot 6.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    sIncludes
        .setIncludes(1, new String[]{"include_theme_common_header"}, new int[]{5},
            new int[]{ThemeDetailLayouts.themeCommonHeader});
    sIncludes.setIncludes(3, new String[]{"include_theme_common_location_info"}, new int[]{6}, new int[]{ThemeDetailLayouts.themeCommonLocationInfo});
    // Views found by id take slots 7 to 14, with the list placed in slot 14 under
    // ThemeDetailIds.shopRecyclerView. Slots 0 to 4 have no id entry; the constructor reads them
    // as the root, the two include containers, the action button and the tab layout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ThemeDetailIds.appBar, 7);
    sViewsWithIds.put(ThemeDetailIds.collapsingToolbar, 8);
    sViewsWithIds.put(ThemeDetailIds.divider, 9);
    sViewsWithIds.put(ThemeDetailIds.toolbar, 10);
    sViewsWithIds.put(ThemeDetailIds.titleText, 11);
    sViewsWithIds.put(ThemeDetailIds.infoContainer, 12);
    sViewsWithIds.put(ThemeDetailIds.statusBar, 13);
    sViewsWithIds.put(ThemeDetailIds.shopRecyclerView, 14);
  }
  // views
  @NonNull
  private final android.widget.ImageButton actionButton;
  @Nullable
  private final ThemeDetailItemBinding locationInfo;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickListener;
  // state
  private long dirtyFlags = 0xffffffffffffffffL;

  public ThemeShopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills an array of 15 entries using the two tables above; the
    // private constructor then casts each entry by its slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ThemeShopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 5 as the local field count, matching the slots 0 to 4 that onFieldChange handles.
    super(bindingComponent, root, 5, (android.view.View) bindings[9],
        (com.google.android.material.appbar.AppBarLayout) bindings[7],
        (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8],
        (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
        (android.view.View) bindings[13],
        (com.google.android.material.tabs.TabLayout) bindings[4],
        (android.widget.LinearLayout) bindings[3],
        (theme.detail.binding.ThemeDetailBinding) bindings[5],
        (android.widget.FrameLayout) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[14],
        (androidx.appcompat.widget.Toolbar) bindings[10],
        (android.widget.LinearLayout) bindings[12],
        (android.widget.TextView) bindings[11]);
    this.actionButton = (android.widget.ImageButton) bindings[2];
    // Clears the tag on the views located without an id, here and for the views below.
    this.actionButton.setTag(null);
    this.locationInfo = (theme.detail.binding.ThemeDetailItemBinding) bindings[6];
    setContainedBinding(this.locationInfo);
    this.coordinatorLayout.setTag(null);
    this.tabLayout.setTag(null);
    this.locationContainer.setTag(null);
    setContainedBinding(this.headerBinding);
    this.contentContainer.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new PositionClickListener(this, 1);
    // Invalidate all.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x40, which every mask in executeBindings includes, so the next pass
      // re-reads all sources and also reattaches the click listener. The included bindings are
      // invalidated as well.
      dirtyFlags = 0x40L;
    }
    headerBinding.invalidateAll();
    locationInfo.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding or either included binding has changes it has not yet
   * applied.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (locationInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Returns false for any id other than the view model's, which tells the caller that the variable
   * is not declared by this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ThemeShopViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks bit 0x20. Because 0x20 is in every read mask, a new view model, even null, makes the
   * next pass re-read and re-register all four LiveData sources. It does not reattach the click
   * listener, which needs 0x40.
   */
  @Override
  public void setViewModel(@Nullable ThemeShopViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings (0, 2,
   * 3, 4), with slot 1 belonging to the header binding; an unknown slot returns false and marks
   * nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onInfoChanged((LiveData<ThemeDetail>) object, fieldId);
      case 1 :
        return onHeaderChanged((ThemeDetailBinding) object, fieldId);
      case 2 :
        return onMenuListChanged((LiveData<List<ShopFilter>>) object, fieldId);
      case 3 :
        return onRegionNameChanged((LiveData<String>) object, fieldId);
      case 4 :
        return onLoadingChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onInfoChanged(LiveData<ThemeDetail> ViewModelThemeDetailLiveData, int fieldId) {
    // Only a fieldId equal to BR._all marks the bit; any other id returns false and leaves the
    // flags unchanged. The four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and
    // 0x10.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onHeaderChanged(ThemeDetailBinding HeaderBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onMenuListChanged(LiveData<List<ShopFilter>> ViewModelLocationTagsLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onRegionNameChanged(LiveData<String> ViewModelRegionName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadingChanged(LiveData<Boolean> ViewModelLocationSettingStatusLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Forwards the owner to both included bindings so that their own LiveData observation follows
   * the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    locationInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change that arrives while this pass runs
    // sets a bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ThemeDetail viewModelThemeDetailLiveDataValue = null;
    androidx.lifecycle.LiveData<ThemeDetail> viewModelThemeDetailLiveData = null;
    java.util.List<app.model2.ShopFilter> viewModelLocationTagsLiveDataValue = null;
    java.lang.Boolean viewModelLocationSettingStatusLiveDataValue = null;
    androidx.lifecycle.LiveData<java.util.List<app.model2.ShopFilter>> viewModelLocationTagsLiveData = null;
    java.lang.String viewModelRegionNameValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelRegionName = null;
    com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLocationSettingStatusLiveData = null;

    // 0x7d is every LiveData bit plus 0x20 and 0x40; when only bit 0x2 is set, all reads are
    // skipped.
    if ((dirtyFlags & 0x7dL) != 0) {



      // Example: a new view model sets 0x20. Since 0x20 & 0x61, 0x20 & 0x64, 0x20 & 0x68 and 0x20
      // & 0x70 are all nonzero, all four blocks run, and every target below except the click
      // listener is written.
      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          // read viewModel.getGetThemeDetail()
          viewModelThemeDetailLiveData = viewModel.getGetThemeDetail();
        }
        // Called even when the LiveData is null, so the observer in slot 0 moves to the current
        // LiveData, or is dropped when there is no view model.
        updateLiveDataRegistration(0, viewModelThemeDetailLiveData);


        // With no view model or no LiveData the value stays null, and that null is what the views
        // receive below.
        if (viewModelThemeDetailLiveData != null) {
          // read viewModel.getGetThemeDetail().getValue()
          viewModelThemeDetailLiveDataValue = viewModelThemeDetailLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if (viewModel != null) {
          // read viewModel.getGetLocationTags()
          viewModelLocationTagsLiveData = viewModel.getGetLocationTags();
        }
        updateLiveDataRegistration(2, viewModelLocationTagsLiveData);


        if (viewModelLocationTagsLiveData != null) {
          // read viewModel.getGetLocationTags().getValue()
          viewModelLocationTagsLiveDataValue = viewModelLocationTagsLiveData.getValue();
        }
      }
      // Example: a region name change sets 0x8. Only 0x8 & 0x68 is nonzero, so only this block
      // runs, and only setTitle is called below.
      if ((dirtyFlags & 0x68L) != 0) {
        if (viewModel != null) {
          // read viewModel.getRegionName()
          viewModelRegionName = viewModel.getRegionName();
        }
        updateLiveDataRegistration(3, viewModelRegionName);


        if (viewModelRegionName != null) {
          // read viewModel.getRegionName().getValue()
          viewModelRegionNameValue = viewModelRegionName.getValue();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
        if (viewModel != null) {
          // read viewModel.getGetLocationSettingStatus()
          viewModelLocationSettingStatusLiveData = viewModel.getGetLocationSettingStatus();
        }
        updateLiveDataRegistration(4, viewModelLocationSettingStatusLiveData);


        if (viewModelLocationSettingStatusLiveData != null) {
          // read viewModel.getGetLocationSettingStatus().getValue()
          viewModelLocationSettingStatusLiveDataValue = viewModelLocationSettingStatusLiveData.getValue();
        }
      }
    }
    // Only a full invalidation sets the listener, which happens once from the constructor and
    // again on each later invalidateAll.
    if ((dirtyFlags & 0x40L) != 0) {

      this.actionButton.setOnClickListener(clickListener);
    }
    // Both included bindings receive the same view model whenever it is replaced or everything is
    // invalidated.
    if ((dirtyFlags & 0x60L) != 0) {

      this.locationInfo.setViewModel(viewModel);
      this.headerBinding.setViewModel(viewModel);
    }
    // The Boolean is passed unchanged, so a missing value reaches setVisible as null.
    if ((dirtyFlags & 0x70L) != 0) {

      this.locationInfo.setVisible(viewModelLocationSettingStatusLiveDataValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      this.locationInfo.setTitle(viewModelRegionNameValue);
    }
    // The adapter receives both the tag list and the view model, and either one may be null.
    if ((dirtyFlags & 0x64L) != 0) {

      ThemeDetailBindingAdaptersKt.setLocationTags(this.tabLayout, viewModelLocationTagsLiveDataValue, viewModel);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.headerBinding.setItem(viewModelThemeDetailLiveDataValue);
    }
    // Applies the included bindings' pending work in this same pass, after their inputs were set
    // above.
    executeBindingsOn(headerBinding);
    executeBindingsOn(locationInfo);
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopViewModel viewModel = this.viewModel;



    // Reads the field once into a local, so the null check and the call use the same reference.
    // Without a view model the click is ignored, and sourceId and the view are not used.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.onThemeDetailClick();
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.getGetThemeDetail()
      flag 1 (0x2L): headerBinding
      flag 2 (0x4L): viewModel.getGetLocationTags()
      flag 3 (0x8L): viewModel.getRegionName()
      flag 4 (0x10L): viewModel.getGetLocationSettingStatus()
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): invalidate all
    flag mapping end*/
}
