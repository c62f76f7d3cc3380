/*
 * Holds a check box and a text view from the ITEM_SERVICE_POLICY_HEADER layout, together with two
 * bound values: a SignUpListener kept as the policy item, and the SignUpViewModel. Subclasses keep
 * the values through the two setters and update the views from them. Both inflate overloads build
 * from that layout, and the three-argument one supplies the default binding component.
 */
package app.signup.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.signup.SignUpListener;
import com.kakao.beauty.taldanor.ui.signup.SignUpViewModel;

public abstract class TermsAgreementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView textView;

  @Bindable
  protected SignUpListener mPolicyItem;

  @Bindable
  protected SignUpViewModel mViewModel;

  protected TermsAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textView = textView;
  }

  public abstract void setPolicyItem(@Nullable SignUpListener policyItem);

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @NonNull
  public static TermsAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the same layout under an explicit binding component; attachToParent decides whether
   * the root is added to parent.
   */
  @Deprecated
  @NonNull
  public static TermsAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<TermsAgreementBinding>inflateInternal(inflater, com.kakao.beauty.taldanor.ui.signup.LayoutIds.ITEM_SERVICE_POLICY_HEADER, parent, attachToParent, _bindingComponent);
  }
}
