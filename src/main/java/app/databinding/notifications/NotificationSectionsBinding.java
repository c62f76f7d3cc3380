/*
 * Gives callers two ways to get a binding for the first loading placeholder. inflate creates fresh
 * views from NotificationsLayouts.INCLUDE_NOTIFICATIONS_LOADING_TYPE1, and bind wraps views
 * already inflated from that layout. The short overloads pass the default binding component to the
 * deprecated ones, which do the work through ViewDataBinding.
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
 * Binding of the first loading placeholder (include_notifications_loading_type1); it has no variables.
 */
public abstract class NotificationSectionsBinding extends ViewDataBinding {
  protected NotificationSectionsBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @NonNull
  public static NotificationSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the returned root is
    // not added to it.
    return ViewDataBinding.<NotificationSectionsBinding>inflateInternal(inflater, NotificationsLayouts.INCLUDE_NOTIFICATIONS_LOADING_TYPE1, root, attachToRoot, component);
  }

  public static NotificationSectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the static bind of ViewDataBinding looks up the
    // binding class by the layout id passed here.
    return (NotificationSectionsBinding)bind(component, view, NotificationsLayouts.INCLUDE_NOTIFICATIONS_LOADING_TYPE1);
  }
}
