/*
 * Declares the views and view-model slot of the fragment_launch_wake_up layout, plus the static
 * entry points that create its binding. inflate builds the view tree from the layout resource, and
 * bind wraps a view that is already inflated. Both hand off to the data-binding library, which
 * returns the layout's concrete subclass, and that subclass supplies setViewModel.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.taldanor.ui.launch.LaunchViewModel;

/**
 * Binding of fragment_launch_wake_up, the contents of the dormant-account dialog.
 */
public abstract class FragmentLaunchWakeUpBinding extends ViewDataBinding {
  /**
   * Account text view; the subclass writes the view model's current text into it on each binding
   * pass.
   */
  @NonNull
  public final TextView wakeUpAccount;

  /**
   * Looked up by id only; no binding expression writes to it.
   */
  @NonNull
  public final TextView wakeUpMessage;

  /**
   * Read by getViewModel and assigned only in the subclass's setViewModel, which also schedules a
   * rebind.
   */
  @Bindable
  protected LaunchViewModel mViewModel;

  protected FragmentLaunchWakeUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wakeUpAccount, TextView wakeUpMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wakeUpAccount = wakeUpAccount;
    this.wakeUpMessage = wakeUpMessage;
  }

  /**
   * Implementations store the model, mark it dirty and request a binding pass.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLaunchWakeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLaunchWakeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentLaunchWakeUpBinding>inflateInternal(inflater, R.layout.fragment_launch_wake_up, null, false, component);
  }

  /**
   * Uses the component set globally through DataBindingUtil, for views inflated without data
   * binding.
   */
  public static FragmentLaunchWakeUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLaunchWakeUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLaunchWakeUpBinding)bind(component, view, R.layout.fragment_launch_wake_up);
  }
}
