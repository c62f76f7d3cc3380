/*
 * Binds the request button block to a ScheduleCallbacks source: its price LiveData fills the title
 * text, its canReserve LiveData decides whether the button is enabled, and taps call
 * onNextPageButtonClicked. Dirty bits are 0x1 for a price emission, 0x2 for a canReserve emission,
 * 0x4 for a new source and 0x8 for a full refresh. In executeBindings, updateLiveDataRegistration
 * moves observation to the current source's LiveData. Their emissions come back through
 * onFieldChange, set a bit and trigger another pass.
 */
package shop.reservation.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.br.BindingVariables;
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationViewIds;

import callback.ScheduleCallbacks;

/**
 * Implements PositionClickListener.Callback so the button's click returns through onClick.
 */
public class ReservationRequestButtonBindingImpl extends ReservationRequestButtonBinding implements
    PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the description text is found by id; it is bound to no data, so its tag is never
    // cleared.
    sViewsWithIds.put(ShopReservationViewIds.DESCRIPTION_TEXT, 3);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  private final View.OnClickListener clickListener;

  public ReservationRequestButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReservationRequestButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of LiveData slots used by updateLiveDataRegistration; bindings 2, 1 and
    // 3 become the button, title and description.
    super(bindingComponent, root, 2,
        (com.google.android.material.button.MaterialButton) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.requestButton.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Built with this binding as callback and id 1, which onItemClick does not check.
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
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
      // 0x8 alone satisfies every mask in executeBindings, so both LiveData are re-read and the
      // click listener is attached.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingVariables.MENU_ITEM == variableId) {
      setMenuItem((ScheduleCallbacks) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMenuItem(@Nullable ScheduleCallbacks MenuItem) {
    this.viewModel = MenuItem;
    synchronized (this) {
      // Bit 0x4 is in both the 0xd and 0xe masks, so a new source re-reads price and canReserve
      // and re-registers both observations.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.MENU_ITEM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match updateLiveDataRegistration: 0 is the price LiveData and 1 the canReserve
    // LiveData; any other id reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeIntData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 1:
        return onChangeBoolData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIntData(androidx.lifecycle.LiveData<java.lang.Integer> IntData,
      int fieldId) {
    // Only a whole-value change (ALL) counts; returning true makes the base class schedule a
    // rebind.
    if (fieldId == BindingVariables.ALL) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBoolData(androidx.lifecycle.LiveData<java.lang.Boolean> BoolData,
      int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    ScheduleCallbacks menuItem = viewModel;
    // menuItem != null
    boolean menuItemJavaLangObjectNull = false;

    // A tap before any source is set does nothing.
    menuItemJavaLangObjectNull = (menuItem) != (null);
    if (menuItemJavaLangObjectNull) {
      menuItem.onNextPageButtonClicked();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScheduleCallbacks viewModel = this.viewModel;

    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanReserve = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelPriceLiveData = null;
    java.lang.Integer viewModelPriceLiveDataGetValue = null;
    java.lang.Boolean viewModelCanReserveGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // Example: price emits while nothing else changed, so the flags are 0x1; this branch runs,
      // the 0xe branch does not, and only the title text is rebound.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.price
          viewModelPriceLiveData = viewModel.getPrice();
        }
        // Called even when the LiveData is null, which drops any observation of a previous
        // source's price.
        updateLiveDataRegistration(0, viewModelPriceLiveData);


        if (viewModelPriceLiveData != null) {
          // read viewModel.price.getValue()
          viewModelPriceLiveDataGetValue = viewModelPriceLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.canReserve
          viewModelCanReserve = viewModel.getCanReserve();
        }
        updateLiveDataRegistration(1, viewModelCanReserve);


        if (viewModelCanReserve != null) {
          // read viewModel.canReserve.getValue()
          viewModelCanReserveGetValue = viewModelCanReserve.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Attached only on a full refresh, since the listener object is fixed at construction.
      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.requestButton, clickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Receives null whenever the source, its canReserve LiveData or that LiveData's current
      // value is null.
      com.kakao.beauty.taldanor.ui.shop.reservation.ReservationBindingAdapters.bindReservationButtonEnabled(
          this.requestButton, viewModelCanReserveGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      com.kakao.beauty.taldanor.ui.shop.reservation.ReservationBindingAdapters.bindTotalPriceText(
          this.titleText, viewModelPriceLiveDataGetValue);
    }
  }

}
