/*
 * Declares a binding with no bindable variables that only exposes an ImageView and its
 * LinearLayout container as public fields; the subclass finds both views and passes them to the
 * constructor.
 */
package databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  protected SimpleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
  }

}
