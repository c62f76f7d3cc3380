/*
 * Declares the typed binding base for the ai_color layout. It exposes the content layout, app bar,
 * cropper view, divider and toolbar as final fields, and it holds a bindable view model that a
 * subclass applies through setViewModel. The static bind methods attach to a view that is already
 * inflated by passing the layout id AiColorLayoutIds.ai_color to the base class and casting what
 * it returns.
 */
package app.colorresult.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.hasys.cropper.view.CropperView;
import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorLayoutIds;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorViewModel;

public abstract class AiColorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CropperView cropperView;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AiColorViewModel viewModel;

  protected AiColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, AppBarLayout appBar, CropperView cropperView, View divider,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.appBar = appBar;
    this.cropperView = cropperView;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AiColorViewModel viewModel);

  public static AiColorBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with DataBindingUtil's default component, which stays
    // null unless the application set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiColorBinding)bind(component, view, AiColorLayoutIds.ai_color);
  }
}
