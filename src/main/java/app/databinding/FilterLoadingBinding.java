/*
 * Abstract data-binding base whose only constructor passes the binding component, root view and
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FilterLoadingBinding extends ViewDataBinding {
  protected FilterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
