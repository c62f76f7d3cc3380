/*
 * Abstract base for the product row binding. It holds the @Bindable product and selected variables
 * that the subclass's setters write, and keeps the image and text views as public final fields set
 * once in the constructor. It also inflates the SearchLayouts.productBoolean layout through
 * ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.style.search.SearchLayouts;
import com.kakao.beauty.model.taldanor.StyleTagV2;

public abstract class ProductBooleanBindingBase extends ViewDataBinding {
  // variables
  @Bindable
  protected StyleTagV2.Product product;
  @Bindable
  protected Boolean selected;

  // views
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final AppCompatTextView textView;

  protected ProductBooleanBindingBase(final Object bindingComponent, final View root,
      final int localFieldCount, final ImageView imageView,
      final AppCompatTextView textView) {
    super(bindingComponent, root, localFieldCount);
    // The views arrive already located by the subclass's mapBindings call; this class only stores
    // them.
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ProductBooleanBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil.setDefaultComponent last installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductBooleanBindingBase inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // The returned binding is cast to this type, so a layout whose generated binding does not
    // extend this class fails with ClassCastException.
    return (ProductBooleanBindingBase) ViewDataBinding.inflateInternal(inflater,
        SearchLayouts.productBoolean, root, attachToRoot, bindingComponent);
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setProduct(@Nullable StyleTagV2.Product product);
}
