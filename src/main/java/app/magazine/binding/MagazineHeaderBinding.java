/*
 * Declares typed handles for a header layout's app bar, header view, toolbar, title text view and
 * frame container, with no bindable variables. The static bind methods attach a binding to an
 * already inflated view through the framework, using either the default component or a given one.
 */
package app.magazine.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.taldanor.ui.magazine.detail.LayoutRes;

public abstract class MagazineHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View headerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout container;

  protected MagazineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View headerView, Toolbar toolbar, TextView titleView,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerView = headerView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.container = container;
  }

  /**
   * Uses the default component currently set on DataBindingUtil.
   */
  public static MagazineHeaderBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagazineHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // LayoutRes.magazineHeader identifies the expected layout, and the framework's result is
    // downcast to this type.
    return (MagazineHeaderBinding)bind(bindingComponent, view, LayoutRes.magazineHeader);
  }
}
