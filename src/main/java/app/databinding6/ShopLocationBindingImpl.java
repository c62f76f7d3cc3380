/*
 * setViewModel stores the model and sets bit 0x2. executeBindings then reads the model's
 * shopDetail LiveData, registers it as local field 0, and writes its region address into
 * addressText. When that LiveData changes, onFieldChange sets bit 0x1 and the next pass reads the
 * address again. The constructor creates three PositionClickListener objects once and then calls
 * invalidateAll. Only the 0x4 full pass attaches them to the buttons, and onItemClick turns the
 * listener id into a view model call.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.listener.PositionClickListener;
import app.model2.ShopDetail;

import com.kakao.beauty.taldanor.ui.shop.detail.BR;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailIds;
import com.kakao.beauty.taldanor.ui.shop.detail.location.ShopLocationInfoViewModel;

/**
 * Shows the shop's region address from viewModel.shopDetail; the back button calls refresh, the
 * map button openMap and the route button openRoute.
 */
public class ShopLocationBindingImpl extends ShopLocationBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The divider and map view have no binding tag, so they are placed by id in slots 5 and 6.
    sViewsWithIds.put(ShopDetailIds.divider, 5);
    sViewsWithIds.put(ShopDetailIds.shopLocationInfoMapView, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;

  // bit 0x1: viewModel.shopDetail, 0x2: viewModel, 0x4: initial binding
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ShopLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: 0 is the root, 1 to 4 are tagged, 5 and 6 come from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ShopLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field 0 is viewModel.shopDetail.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[5]
        , (com.kakao.vectormap.MapView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags used by mapBindings are cleared on the root and on each tagged view.
    this.mboundView0.setTag(null);
    this.addressText.setTag(null);
    this.backButton.setTag(null);
    this.mapButton.setTag(null);
    this.routeButton.setTag(null);
    setRootTag(root);
    // 1: back (refresh), 2: map (openMap), 3: route (openRoute)
    mCallback1 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback3 = new PositionClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int callbackId, View v) {
    // The model is read at click time, so a click before setViewModel, or after it is set to null,
    // does nothing.
    ShopLocationInfoViewModel viewModel = this.mViewModel;
    if (viewModel == null) {
      return;
    }
    // An id other than 1, 2 or 3 does nothing.
    switch (callbackId) {
      case 1:
        viewModel.refresh();
        break;
      case 2:
        viewModel.openMap();
        break;
      case 3:
        viewModel.openRoute();
        break;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 replaces every pending bit, but executeBindings tests 0x7, so a full pass both reloads
      // the address and attaches the click listeners.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ShopLocationInfoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShopLocationInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // The bit is ORed in, so a pending 0x4 from construction is kept and the listeners are still
      // attached.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the LiveData registered as local field 0 reports here. Returning true lets
    // ViewDataBinding request a rebind.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read after the flags are cleared. A setter that runs meanwhile sets its bit
    // again and triggers another pass.
    ShopLocationInfoViewModel viewModel = mViewModel;
    String regionAddress = null;

    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<ShopDetail> shopDetail = null;
      if (viewModel != null) {
        shopDetail = viewModel.getShopDetail();
      }
      // This moves observation to the new LiveData, or drops it when null. LiveData updates arrive
      // only if a lifecycle owner is set on the binding.
      updateLiveDataRegistration(0, shopDetail);
      // A null model, a null LiveData or an unset value each leave regionAddress null, which
      // clears the text.
      ShopDetail detail = shopDetail != null ? shopDetail.getValue() : null;
      if (detail != null) {
        regionAddress = detail.getRegionAddress();
      }
    }
    // Example: setViewModel alone gives flags 0x2, and 0x2 & 0x4 is 0, so the listeners are not
    // attached again. They read mViewModel at click time, so nothing is lost.
    if ((dirtyFlags & 0x4L) != 0) {
      this.backButton.setOnClickListener(mCallback1);
      this.mapButton.setOnClickListener(mCallback2);
      this.routeButton.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Example: with flags 0x1 from a LiveData change, 0x1 & 0x7 is nonzero, so the address text
      // is refreshed.
      TextViewBindingAdapter.setText(this.addressText, regionAddress);
    }
  }
}
