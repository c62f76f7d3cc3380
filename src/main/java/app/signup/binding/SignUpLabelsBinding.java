/*
 * Holds five TextViews from the ITEM_SERVICE_POLICY_DESCRIPTION layout and exposes them as public
 * fields; it declares no bound variables. The inflate overloads build it from that layout, and the
 * three-argument one passes the default binding component to the four-argument one.
 */
package app.signup.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SignUpLabelsBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  /**
   * The five labels arrive already located by the subclass and stay fixed for the binding's life.
   */
  protected SignUpLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
      TextView fifthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
  }

  @NonNull
  public static SignUpLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given binding component instead of the default one, but inflates the same layout.
   */
  @Deprecated
  @NonNull
  public static SignUpLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<SignUpLabelsBinding>inflateInternal(inflater, com.kakao.beauty.taldanor.ui.signup.LayoutIds.ITEM_SERVICE_POLICY_DESCRIPTION, parent, attachToParent, _bindingComponent);
  }
}
