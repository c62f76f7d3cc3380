/*
 * Abstract binding type for the loading placeholder. Its inflate helpers pass the LOADING layout
 * id to ViewDataBinding's inflation and return whichever concrete binding is created for that
 * layout.
 */
package app.ui.cardlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.ids.common.ListLayouts;

/**
 * Binding for the style loading placeholder (item_component_style_loading). The layout has no
 * variables; StyleLoadingItemBinding is the concrete class.
 */
public abstract class LoadingItemBinding extends ViewDataBinding {
  /**
   * A local field count of zero means no observable fields are tracked.
   */
  protected LoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingItemBinding>inflateInternal(inflater, ListLayouts.LOADING, root, attachToRoot, component);
  }
}
