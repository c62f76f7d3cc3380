/*
 * Declares the binding for the service-error screen, holding one bindable view model that
 * subclasses store through setViewModel.
 */
package serviceerror.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.service.error.ServiceErrorViewModel;

import resources.LayoutIds;

public abstract class ServiceErrorBinding extends ViewDataBinding {
  @Bindable
  protected ServiceErrorViewModel viewModel;

  protected ServiceErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ServiceErrorViewModel viewModel);

  /**
   * Wraps a view already inflated from LayoutIds.layoutId instead of inflating one; the cast fails
   * if the library returns a binding of another class.
   */
  public static ServiceErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceErrorBinding) ViewDataBinding.bind(component, view, LayoutIds.layoutId);
  }
}
