/*
 * Binds the reservation schedule screen to its view model and embeds the request button block as a
 * child binding. Notice text and visibility drive dayTitle, and the price decides whether the
 * button container shows; the same view model is handed to the child as its ScheduleCallbacks
 * source. LiveData emissions, view model changes and full refreshes set bits in mDirtyFlags, and
 * executeBindings rebinds only the affected views before running the child's pending bindings.
 * Invalidation, pending-binding checks and the lifecycle owner are passed on to the child so both
 * stay in step.
 */
package shop.reservation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.br.BindingVariables;
import com.kakao.beauty.taldanor.ui.shop.reservation.ReservationLayouts;
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationViewIds;

public class ReservationScheduleBinding extends ShopReservationScheduleBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
      new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Tells mapBindings that the view in slot 2 holds an include whose binding goes into slot 3
    // and uses the REQUEST_BUTTON layout.
    sIncludes.setIncludes(2, new String[]{"include_shop_reservation_request_button"},
        new int[]{3}, new int[]{ReservationLayouts.REQUEST_BUTTON});
    // The other views are found by id into slots 4 to 10; with slots 0 to 3 this fills all 11
    // slots.
    sViewsWithIds.put(ShopReservationViewIds.FIRST_SECTION_TITLE, 4);
    sViewsWithIds.put(ShopReservationViewIds.FIRST_SECTION_DIVIDER, 5);
    sViewsWithIds.put(ShopReservationViewIds.FIRST_SECTION_LIST, 6);
    sViewsWithIds.put(ShopReservationViewIds.SECTION_SPACER, 7);
    sViewsWithIds.put(ShopReservationViewIds.SECOND_SECTION_TITLE, 8);
    sViewsWithIds.put(ShopReservationViewIds.SECOND_SECTION_DIVIDER, 9);
    sViewsWithIds.put(ShopReservationViewIds.SECOND_SECTION_LIST, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat buttonContainer;
  @Nullable
  private final ReservationRequestButtonBinding viewReserveButtonContainer;
  /**
   * Bits: 0x1 noticeText emitted, 0x2 noticeVisible emitted, 0x4 price emitted, 0x8 view model
   * replaced, 0x10 full refresh.
   */
  private long mDirtyFlags = -1L;

  public ReservationScheduleBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ReservationScheduleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of LiveData slots used below; the cast views become the superclass's
    // fields in the order its constructor expects.
    super(bindingComponent, root, 3,
        (android.view.View) bindings[7],
        (androidx.recyclerview.widget.RecyclerView) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (android.view.View) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[10],
        (androidx.appcompat.widget.AppCompatTextView) bindings[8],
        (android.view.View) bindings[9]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.buttonContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.buttonContainer.setTag(null);
    this.viewReserveButtonContainer = (ReservationRequestButtonBinding) bindings[3];
    // Makes the child send its rebind requests to this binding, which then runs them through
    // executeBindingsOn at the end of its own pass.
    setContainedBinding(this.viewReserveButtonContainer);
    this.dayTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child with pending work counts as pending here, since its bindings only run from this
    // binding's executeBindings.
    if (viewReserveButtonContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets 0x10, which every mask below contains, and invalidates the child too so both rebind
      // fully in the same pass.
      mDirtyFlags = 0x10L;
    }
    viewReserveButtonContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingVariables.VIEW_MODEL == variableId) {
      setViewModel((com.kakao.beauty.taldanor.ui.shop.reservation.schedule.ShopReservationScheduleViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.kakao.beauty.taldanor.ui.shop.reservation.schedule.ShopReservationScheduleViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x8 is in every branch mask, so a new view model re-reads all three LiveData and is
      // handed to the child.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child observes its own price and canReserve LiveData, which needs the same owner as this
    // binding.
    viewReserveButtonContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the updateLiveDataRegistration calls: 0 noticeText, 1 noticeVisible, 2 price.
    switch (localFieldId) {
      case 0:
        return onChangeTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1:
        return onChangeLoadingData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2:
        return onChangeCountData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleData(androidx.lifecycle.LiveData<java.lang.String> TitleData,
      int fieldId) {
    // Only whole-value changes (ALL) mark a bit; returning true makes the base class schedule a
    // rebind.
    if (fieldId == BindingVariables.ALL) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadingData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingData,
      int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCountData(androidx.lifecycle.LiveData<java.lang.Integer> CountData,
      int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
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
    com.kakao.beauty.taldanor.ui.shop.reservation.schedule.ShopReservationScheduleViewModel viewModel = mViewModel;

    boolean viewModelNoticeTextLength0 = false;
    androidx.lifecycle.LiveData<java.lang.String> viewModelNoticeText = null;
    java.lang.Integer viewModelPriceLiveDataGetValue = null;
    int viewModelNoticeTextLength = 0;
    java.lang.String viewModelNoticeTextGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoticeVisible = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelPriceLiveData = null;
    java.lang.Boolean viewModelNoticeVisibleGetValue = null;
    boolean viewModelPriceLiveDataGetValueJavaLangObjectNull = false;

    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.noticeText
          viewModelNoticeText = viewModel.getNoticeText();
        }
        // A null LiveData here drops the observation of the previous view model's noticeText.
        updateLiveDataRegistration(0, viewModelNoticeText);


        if (viewModelNoticeText != null) {
          // read viewModel.noticeText.getValue()
          viewModelNoticeTextGetValue = viewModelNoticeText.getValue();
        }


        // Example: a null value leaves the length at 0, so the comparison is false and dayTitle is
        // hidden; a five-character notice gives 5 > 0 and shows it.
        if (viewModelNoticeTextGetValue != null) {
          // read viewModel.noticeText.getValue().length()
          viewModelNoticeTextLength = viewModelNoticeTextGetValue.length();
        }


        // read viewModel.noticeText.getValue().length() > 0
        viewModelNoticeTextLength0 = (viewModelNoticeTextLength) > (0);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.noticeVisible
          viewModelNoticeVisible = viewModel.getNoticeVisible();
        }
        updateLiveDataRegistration(1, viewModelNoticeVisible);


        if (viewModelNoticeVisible != null) {
          // read viewModel.noticeVisible.getValue()
          viewModelNoticeVisibleGetValue = viewModelNoticeVisible.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.priceLiveData
          viewModelPriceLiveData = viewModel.getPrice();
        }
        // The child binding reads getPrice from the same object and registers its own observation.
        updateLiveDataRegistration(2, viewModelPriceLiveData);


        if (viewModelPriceLiveData != null) {
          // read viewModel.priceLiveData.getValue()
          viewModelPriceLiveDataGetValue = viewModelPriceLiveData.getValue();
        }


        // read viewModel.priceLiveData.getValue() != null
        viewModelPriceLiveDataGetValueJavaLangObjectNull = (viewModelPriceLiveDataGetValue) != (null);
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // Shows the container only once the price has a value; for example, a null price hides it
      // and a price of 1000 shows it.
      com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.buttonContainer,
          viewModelPriceLiveDataGetValueJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // Compiles only because the view model type is assignable to ScheduleCallbacks; it runs on a
      // full refresh or a new view model, not on LiveData emissions.
      this.viewReserveButtonContainer.setMenuItem(viewModel);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTitle,
          viewModelNoticeTextGetValue);
      com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.dayTitle,
          viewModelNoticeTextLength0);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // A null noticeVisible value, coming from a missing view model or LiveData, reaches the
      // adapter as null.
      com.kakao.beauty.taldanor.ui.shop.reservation.schedule.ScheduleBindingAdapters.bindDisabledReasonHighlight(
          this.dayTitle, viewModelNoticeVisibleGetValue);
    }
    // Runs after the setMenuItem call above, so the child's pass already sees the new view model.
    androidx.databinding.ViewDataBinding.executeBindingsOn(viewReserveButtonContainer);
  }

}
