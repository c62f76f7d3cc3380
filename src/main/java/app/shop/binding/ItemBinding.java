/*
 * Holds the DetailedAround item and the ShopEventListener presenter for bindings of the item
 * layout, and inflates that layout through the data binding library. Getters return the protected
 * fields. The setters are abstract, so each subclass sets its own dirty bits and decides what to
 * rebind.
 */
package app.shop.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dorlavel.ShopEventListener;
import app.model2.Around.DetailedAround;
import app.resourceids.LayoutIds;

public abstract class ItemBinding extends ViewDataBinding {
  
  @Bindable
  protected DetailedAround item;
  
  @Bindable
  protected ShopEventListener presenter;
  
  protected ItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  @NonNull
  public static ItemBinding inflate (@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemBinding inflate (@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout yields a binding that is not an
    // ItemBinding.
    return (ItemBinding)inflateInternal(inflater, LayoutIds.itemLayout, root, attachToRoot, component);
  }
  
  @Nullable
  
  public DetailedAround getItem() {
  
      return item;
  
  }

  
  @Nullable
  
  public ShopEventListener getPresenter() {
  
      return presenter;
  
  }

  
  /**
   * Subclasses store the value in item and request a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable DetailedAround item);
  
  public abstract void setPresenter(@Nullable ShopEventListener presenter);
}
