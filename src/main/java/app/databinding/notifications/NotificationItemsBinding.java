/*
 * Gives a binding for the layout with id NotificationsLayouts.INCLUDE_NOTIFICATIONS_LOADING_TYPE2
 * that exposes no views and holds no variables. Its only use is to inflate that layout, or to
 * attach to an instance of it, and return the binding. The two-argument inflate and bind methods
 * pass DataBindingUtil's default component to the deprecated four- and two-argument forms.
 */
package app.databinding.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.notifications.NotificationsLayouts;

/**
 * Binding of the second loading placeholder (include_notifications_loading_type2); it has no variables.
 */
public abstract class NotificationItemsBinding extends ViewDataBinding {
  /**
   * The subclass decides how many local fields are observed; this class adds no state of its own.
   */
  protected NotificationItemsBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @NonNull
  public static NotificationItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<NotificationItemsBinding>inflateInternal(inflater, NotificationsLayouts.INCLUDE_NOTIFICATIONS_LOADING_TYPE2, root, attachToRoot, component);
  }

  public static NotificationItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (NotificationItemsBinding)bind(component, view, NotificationsLayouts.INCLUDE_NOTIFICATIONS_LOADING_TYPE2);
  }
}
