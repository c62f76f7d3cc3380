/*
 * Holds the views of one service policy row (a detail button, a check box and a title) and the two
 * values that drive it, a ServicePolicy and the SignUpViewModel. Subclasses keep those values
 * through setPolicy and setViewModel and push them into the views. Both inflate overloads build
 * the row from the ITEM_SERVICE_POLICY layout; the three-argument one passes the default binding
 * component to the four-argument one.
 */
package app.signup.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.signup.SignUpViewModel;
import com.kakao.beauty.model.taldanor.ServicePolicy;

public abstract class ServicePolicyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton checkButton;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected ServicePolicy mPolicy;

  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * The three views arrive already located in the inflated layout and stay fixed for the binding's
   * life; _localFieldCount is the number of observed slots the subclass watches.
   */
  protected ServicePolicyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton checkButton, AppCompatCheckBox checkBox, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.checkBox = checkBox;
    this.titleView = titleView;
  }

  public abstract void setPolicy(@Nullable ServicePolicy policy);

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @NonNull
  public static ServicePolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicePolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ServicePolicyItemBinding>inflateInternal(inflater, com.kakao.beauty.taldanor.ui.signup.LayoutIds.ITEM_SERVICE_POLICY, parent, attachToParent, _bindingComponent);
  }
}
