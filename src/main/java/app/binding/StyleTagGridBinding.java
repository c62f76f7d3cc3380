/*
 * Declares an empty binding type for the tag grid include, with no views or variables exposed.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StyleTagGridBinding extends ViewDataBinding {
  protected StyleTagGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
