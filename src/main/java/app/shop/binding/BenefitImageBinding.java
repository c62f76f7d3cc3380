/*
 * Declares the bindable state that a layout binding holds: an image URL, a DetailedAround item and
 * a ShopEventListener presenter. It also inflates that layout through the data binding library.
 * Getters read the protected fields directly. The three setters are abstract, so each concrete
 * subclass decides which dirty bits a change sets and which views it rebinds.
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

public abstract class BenefitImageBinding extends ViewDataBinding {
  
  
  @Bindable
  protected String imageUrl;
  
  @Bindable
  protected DetailedAround item;
  
  @Bindable
  protected ShopEventListener presenter;
  
  protected BenefitImageBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  @NonNull
  public static BenefitImageBinding inflate (@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that need no custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static BenefitImageBinding inflate (@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout id; the cast throws ClassCastException if
    // that binding is not a BenefitImageBinding.
    return (BenefitImageBinding)inflateInternal(inflater, LayoutIds.benefitImageLayout, root, attachToRoot, component);
  }
  
  @Nullable
  
  public String getImageUrl() {
  
      return imageUrl;
  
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
   * Subclasses store the value in imageUrl, mark their own dirty bit and request a rebind; null is
   * accepted.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);
  
  public abstract void setItem(@Nullable DetailedAround item);
  
  public abstract void setPresenter(@Nullable ShopEventListener presenter);
}
