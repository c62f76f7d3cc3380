/*
 * Exposes the loading row binding as a pair of nested bindings, one for each included placeholder
 * layout. It also provides factories that inflate the row layout or bind to an inflated one. The
 * subclass passes both child bindings to the constructor, so callers reach the placeholders
 * through loadingType1 and loadingType2.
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
 * Binding of the notifications loading row (item_notifications_loading): the two included placeholders.
 */
public abstract class NotificationsFooterBinding extends ViewDataBinding {
  @NonNull
  public final NotificationSectionsBinding loadingType1;

  @NonNull
  public final NotificationItemsBinding loadingType2;

  protected NotificationsFooterBinding(Object component, View root, int localFieldCount, NotificationSectionsBinding loadingType1, NotificationItemsBinding loadingType2) {
    super(component, root, localFieldCount);
    this.loadingType1 = loadingType1;
    this.loadingType2 = loadingType2;
  }

  @NonNull
  public static NotificationsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; the default-component
    // overload above calls this one.
    return ViewDataBinding.<NotificationsFooterBinding>inflateInternal(inflater, NotificationsLayouts.ITEM_NOTIFICATIONS_LOADING, root, attachToRoot, component);
  }

  public static NotificationsFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationsFooterBinding)bind(component, view, NotificationsLayouts.ITEM_NOTIFICATIONS_LOADING);
  }
}
