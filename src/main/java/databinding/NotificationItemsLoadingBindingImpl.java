/*
 * Binds a loading row made of a root view and two included placeholder layouts, with no variables
 * of its own. The constructor maps the root and both includes and registers the included bindings
 * as children. From then on, invalidation, pending checks, the lifecycle owner and binding passes
 * are all forwarded to the two children. This binding's own dirty bit only marks that a pass is
 * due.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.notifications.NotificationItemsBinding;
import app.databinding.notifications.NotificationSectionsBinding;
import app.databinding.notifications.NotificationsFooterBinding;

import com.kakao.beauty.taldanor.ui.notifications.NotificationsLayouts;

/**
 * Loading row binding: slot 0 the root, slots 1 and 2 the two included placeholders.
 */
public class NotificationItemsLoadingBindingImpl extends NotificationsFooterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = null;

  static {
    // Three slots; the root in slot 0 includes the two placeholder layouts, which map to slots 1
    // and 2 in array order.
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    INCLUDES.setIncludes(0,
        new String[] {"include_notifications_loading_type1", "include_notifications_loading_type2"},
        new int[] {1, 2},
        new int[] {NotificationsLayouts.INCLUDE_NOTIFICATIONS_LOADING_TYPE1, NotificationsLayouts.INCLUDE_NOTIFICATIONS_LOADING_TYPE2});
  }

  @NonNull
  private final View mboundView0;

  /**
   * Stays -1 until the constructor's invalidateAll sets 0x1; executeBindings zeroes it.
   */
  private long dirtyFlags = -1;

  public NotificationItemsLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private NotificationItemsLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing here is observed.
    super(bindingComponent, root, 0, (NotificationSectionsBinding) bindings[1], (NotificationItemsBinding) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    // Registering the includes as contained bindings ties their rebinds to this binding.
    setContainedBinding(this.loadingType1);
    setContainedBinding(this.loadingType2);
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Children are invalidated too, so a full rebind also refreshes the placeholders.
    loadingType1.invalidateAll();
    loadingType2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts, so anyone waiting on this binding also waits for the
    // includes.
    if (loadingType1.hasPendingBindings()) {
      return true;
    }
    if (loadingType2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that LiveData in the included layouts follows the same lifecycle.
    this.loadingType1.setLifecycleOwner(lifecycleOwner);
    this.loadingType2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Both children are bound on every pass, after this binding's own flag is cleared.
    executeBindingsOn(loadingType1);
    executeBindingsOn(loadingType2);
  }
}
