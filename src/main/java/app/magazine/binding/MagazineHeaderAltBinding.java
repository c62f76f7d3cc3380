/*
 * Declares typed handles for a header layout: app bar, header view, toolbar, a title text view and
 * a frame container. With no bindable variables, a binding here only gives typed access to those
 * views. The static bind methods attach it to an inflated view using either the default component
 * or a given one.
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

public abstract class MagazineHeaderAltBinding extends ViewDataBinding {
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

  protected MagazineHeaderAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Passes the default component currently held by DataBindingUtil.
   */
  public static MagazineHeaderAltBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagazineHeaderAltBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // LayoutRes.magazineHeaderAlt names the layout the view comes from, and the framework's result
    // is downcast to this type.
    return (MagazineHeaderAltBinding)bind(bindingComponent, view, LayoutRes.magazineHeaderAlt);
  }
}
