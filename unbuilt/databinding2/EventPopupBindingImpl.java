/*
 * Binds the event popup view model to the image and buttons and routes clicks back to it. The view
 * model's eventPopup LiveData is watched in local field slot 0; a change there reaches
 * onFieldChange and sets dirty bit 0x1. setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings reads the current popup, shows its image and sets the first button's label from
 * it, attaching the three click listeners only on a full refresh. Each listener calls onItemClick
 * with its own source id.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.br.BindingVariables;

import com.kakao.beauty.taldanor.ui.etc.event.EventPopupBindingAdapters;
import com.kakao.beauty.taldanor.ui.etc.event.EventPopupViewModel;
import com.kakao.beauty.model.taldanor.EventPopup;
import com.kakao.beauty.util.BindingAdapters;

import app.listener.PositionClickListener;

public class EventPopupBindingImpl extends EventPopupBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Each callback is created once in the constructor with a fixed source id: 1 for the image, 2
   * for the first button and 3 for the second button.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback3;

  @NonNull
  private final ConstraintLayout mboundView0;

  // OnClickListener mCallback1: image onClick -> viewModel.openEventLink()
  // OnClickListener mCallback2: firstButton onClick -> viewModel.emitCurrentEventPopup()
  // OnClickListener mCallback3: secondButton onClick -> viewModel.dismissEvent()

  private long mDirtyFlags = -1;
  public EventPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 4 views: the root ConstraintLayout at index 0, then the image and the
    // two buttons at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EventPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because slot 0 holds the eventPopup LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
          , (android.widget.ImageView) bindings[1]
          , (androidx.appcompat.widget.AppCompatButton) bindings[2]
          , (androidx.appcompat.widget.AppCompatButton) bindings[3]
          );
    this.image.setTag(null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new PositionClickListener(this, 2);
    mCallback3 = new PositionClickListener(this, 3);
    mCallback1 = new PositionClickListener(this, 1);
    // Comes after the callbacks are built, since the first full pass attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id returns false, so the caller knows the variable was not applied.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((com.kakao.beauty.taldanor.ui.etc.event.EventPopupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.etc.event.EventPopupViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Only slot 0 is registered, so any other slot id is ignored.
      case 0 :
        return onChangeViewModelEventPopup((androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.EventPopup>) object, fieldId);
    }
    return false;
  }
  /**
   * Example: the LiveData posts a new popup, so this sets 0x1 and returns true to request a
   * rebind. In executeBindings, 0x1 & 0x7 is nonzero, so the image and label refresh, while 0x1 &
   * 0x4 is 0, so the listeners stay as they are.
   */
  private boolean onChangeViewModelEventPopup(androidx.lifecycle.LiveData<com.kakao.beauty.model.taldanor.EventPopup> ViewModelEventPopup, int fieldId) {
    // LiveData changes arrive with the all-fields id, which triggers a rebind. Other field ids are
    // ignored.
    if (fieldId == BindingVariables._all) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEventPopupImageUrl = null;
    EventPopupViewModel viewModel = this.viewModel;
    EventPopup viewModelGetEventPopupValue = null;
    LiveData<EventPopup> viewModelEventPopup = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.eventPopup
          viewModelEventPopup = viewModel.getEventPopup();
        }
        // Moves the slot 0 observer to the LiveData just read, or clears it when the view model or
        // its LiveData is null. A replaced view model's old LiveData then no longer triggers
        // rebinds.
        updateLiveDataRegistration(0, viewModelEventPopup);

        if (viewModelEventPopup != null) {
          // read viewModel.eventPopup.getValue()
          viewModelGetEventPopupValue = viewModelEventPopup.getValue();
        }

        // With no popup value the URL stays null, and null is also what setNegativeButtonLabel
        // receives below.
        if (viewModelGetEventPopupValue != null) {
          // read viewModel.eventPopup.value.imageUrl
          viewModelEventPopupImageUrl = viewModelGetEventPopupValue.getImageUrl();
        }
    }
    // The listeners never change, so they are attached only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.setOnSingleClick(this.image, mCallback1);
        BindingAdapters.setOnSingleClick(this.firstButton, mCallback2);
        BindingAdapters.setOnSingleClick(this.secondButton, mCallback3);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        BindingAdapters.setImageUrl(this.image, viewModelEventPopupImageUrl, null);
        EventPopupBindingAdapters.setNegativeButtonLabel(this.firstButton, viewModelGetEventPopupValue);
    }
  }
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // An unknown source id falls through and does nothing, and in every case a click with no view
    // model is ignored.
    switch(sourceId) {
      case 1: {
        EventPopupViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.openEventLink();
        }
        break;
      }
      case 2: {
        EventPopupViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.emitCurrentEventPopup();
        }
        break;
      }
      case 3: {
        EventPopupViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.dismissEvent();
        }
        break;
      }
    }
  }
}
