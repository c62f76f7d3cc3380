/*
 * Declares the abstract data-binding holder for the quick reservation designer editing layout. It
 * holds a close image, title and subtitle texts, a designer RecyclerView, a save button and the
 * bindable view model. The concrete subclass passes each view through the protected constructor
 * and implements setViewModel. Callers create it with inflate, which inflates the layout by
 * resource id using either the default binding component or one passed in.
 */
package app.reservation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailLayoutIds;
import com.kakao.beauty.taldanor.ui.reservation.quick.dialog.QuickReservationDesignerEditingViewModel;

public abstract class QuickReservationDesignerEditingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView  designerList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Read by the subclass when evaluating bindings and handling clicks, and replaced only through
   * setViewModel.
   */
  @Bindable
  protected QuickReservationDesignerEditingViewModel viewModel;

  /**
   * The view arguments must stay in the order the subclass's super call supplies them from its
   * mapped array.
   */
  protected QuickReservationDesignerEditingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImage, TextView titleText, RecyclerView  designerList,
      TextView subtitleText, MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.designerList = designerList;
    this.subtitleText = subtitleText;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(
      @Nullable QuickReservationDesignerEditingViewModel viewModel);

  @NonNull
  public static QuickReservationDesignerEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickReservationDesignerEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickReservationDesignerEditingBinding>inflateInternal(inflater, ReservationDetailLayoutIds.quickReservationDesignerEditing, root, attachToRoot, component);
  }
}
