/*
 * Declares the binding for the list card layout. Both inflate paths end in inflateInternal with
 * ListLayouts.listCard, and the two bindable variables, items and viewModel, have setters the
 * subclass must implement.
 */
package app.ui.cardlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.model2.StyleItem;
import res.ids.common.ListLayouts;
import res.ids.common.StyleEventListener;

public abstract class ListCardBinding extends ViewDataBinding {
  @NonNull
  public static ListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that never installed one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCardBinding>inflateInternal(inflater, ListLayouts.listCard, root, attachToRoot, component);
  }

  /**
   * Tells the base class how many observable values this binding can watch; the subclass passes
   * zero.
   */
  protected ListCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected List<StyleItem> items;

  @Bindable
  protected StyleEventListener viewModel;

  public abstract void setViewModel(@Nullable StyleEventListener viewModel);

  public abstract void setItems(@Nullable List<StyleItem> items);
}
