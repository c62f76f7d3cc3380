/*
 * Declares the binding for the tab loading include, exposing a loading view and a tag list. The
 * constructor takes the list before the loading view, so arguments must follow that order.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StyleTagTabLoadingBinding extends ViewDataBinding {
  @NonNull
  public final View loadingView;

  @NonNull
  public final RecyclerView tagList;

  protected StyleTagTabLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tagList, View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.tagList = tagList;
  }
}
