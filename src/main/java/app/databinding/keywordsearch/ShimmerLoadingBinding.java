/*
 * Abstract base for shimmer placeholder bindings. It holds a bindable text value that concrete
 * subclasses store through their own setter.
 */
package app.databinding.keywordsearch;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerLoadingBinding extends ViewDataBinding {
  @Bindable
  protected String text;

  protected ShimmerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
