/*
 * Declares the binding for one radius option layout. It has three bindable inputs, the event
 * listener, the Radius shown and an enabled state, each set through an abstract setter that the
 * generated subclass implements. The inflate overloads inflate FilterLayouts.filterRadiusSheet
 * through inflateInternal and cast the result, so that layout must produce this type.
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
import com.kakao.beauty.model.taldanor.Radius;

public abstract class RadiusSheetBinding extends ViewDataBinding {
  @Bindable
  protected FilterEventListener viewModel;

  @Bindable
  protected Radius radius;

  /**
   * A boxed Boolean, so null is accepted; how null is drawn is up to the binding adapters that
   * receive it.
   */
  @Bindable
  protected Boolean enabled;

  protected RadiusSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FilterEventListener viewModel);

  public abstract void setRadius(@Nullable Radius radius);

  public abstract void setEnabled(@Nullable Boolean enabled);

  @NonNull
  public static RadiusSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadiusSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RadiusSheetBinding)inflateInternal(inflater, FilterLayouts.filterRadiusSheet, root, attachToRoot, component);
  }

}
