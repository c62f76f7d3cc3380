/*
 * Declares the binding for the filter sheet layout, which exposes only a bindable
 * FilterEventListener and no view handles. Both inflate overloads end in inflateInternal with
 * FilterLayouts.filterSheet, and the result is cast to this type, so that layout must produce a
 * FilterSheetBinding. The concrete subclass supplies setViewModel.
 */
package app.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.myaround.filter.FilterEventListener;
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterLayouts;

public abstract class FilterSheetBinding extends ViewDataBinding {
  @Bindable
  protected FilterEventListener viewModel;

  protected FilterSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FilterEventListener viewModel);

  @NonNull
  public static FilterSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, as LayoutInflater does.
    return (FilterSheetBinding)inflateInternal(inflater, FilterLayouts.filterSheet, root, attachToRoot, component);
  }

}
