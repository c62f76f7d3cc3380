/*
 * Abstract data binding for a layout built around a single Button. It exposes the button and a
 * bindable text value, and leaves the setter to a subclass. inflate builds the binding through the
 * data binding library from a ShopDetailLayouts id.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;

/**
 * Binding of item_shop_common_contents_more_button: button shows text.
 */
public abstract class ShopButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * The subclass setter writes this field, and only getText reads it here. It is null until
   * setText runs.
   */
  @Bindable
  protected String mText;

  protected ShopButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ShopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id passed here decides which concrete binding is created, and the result is typed
    // as ShopButtonBinding.
    return ViewDataBinding.<ShopButtonBinding>inflateInternal(inflater, ShopDetailLayouts.contentsMoreButton, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
