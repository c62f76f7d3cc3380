/*
 * Gives access to the header row layout, NotificationsLayouts.ITEM_NOTIFICATIONS_HEADER, which
 * carries no variables. inflate builds new views from it, and bind attaches to views already
 * inflated from it. Each short overload forwards to its deprecated counterpart with the default
 * binding component.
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
 * Binding of the notifications header row (item_notifications_header); it has no variables.
 */
public abstract class NotificationsFragmentBinding extends ViewDataBinding {
  protected NotificationsFragmentBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class ViewDataBinding creates. With attachToRoot false the
    // parent only lends layout parameters.
    return ViewDataBinding.<NotificationsFragmentBinding>inflateInternal(inflater, NotificationsLayouts.ITEM_NOTIFICATIONS_HEADER, root, attachToRoot, component);
  }

  public static NotificationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of the header layout for the cast to this type to match.
    return (NotificationsFragmentBinding)bind(component, view, NotificationsLayouts.ITEM_NOTIFICATIONS_HEADER);
  }
}
