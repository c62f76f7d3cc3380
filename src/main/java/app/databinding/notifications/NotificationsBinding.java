/*
 * Declares the public side of the notifications screen binding: four views reachable by id as
 * final fields, the bindable view model, and the inflate and bind factories. Subclasses fill the
 * view fields through the constructor and implement setViewModel, which stores into mViewModel.
 * getViewModel returns that field, so it is null until a view model is set. The two-argument
 * factories delegate to the deprecated four-argument ones with the default component.
 */
package app.databinding.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.notifications.NotificationsLayouts;
import com.kakao.beauty.taldanor.ui.notifications.NotificationsViewModel;

/**
 * Binding of the notifications screen (fragment_notifications): status-bar spacer, toolbar with
 * its title, the list, and the empty message shown while the view model reports no messages.
 */
public abstract class NotificationsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * localFieldCount is the number of observed fields the subclass tracks. The four views come from
   * the slot array the subclass maps, in this argument order.
   */
  protected NotificationsBinding(Object component, View root, int localFieldCount, View divider,
      RecyclerView notificationsRecyclerView, AppCompatTextView titleText, Toolbar toolbar) {
    super(component, root, localFieldCount);
    this.divider = divider;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters for the new root.
    return ViewDataBinding.<NotificationsBinding>inflateInternal(inflater, NotificationsLayouts.FRAGMENT_NOTIFICATIONS, root, attachToRoot, component);
  }

  public static NotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationsBinding)bind(component, view, NotificationsLayouts.FRAGMENT_NOTIFICATIONS);
  }
}
