/*
 * Abstract base for the combined-results loading binding; it only passes the binding component,
 * root view and local field count to ViewDataBinding.
 */
package app.databinding.keywordsearch;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class KeywordSearchContentsBinding extends ViewDataBinding {
  protected KeywordSearchContentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
