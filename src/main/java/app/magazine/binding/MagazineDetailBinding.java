/*
 * Declares typed handles for a detail screen's views, including a web view and the binding of an
 * included layout, plus the view model they are bound to. The static bind methods attach a binding
 * to an already inflated view through the framework, using either the default component or a given
 * one. setViewModel is left to the concrete subclass, which stores the view model and schedules a
 * rebind.
 */
package app.magazine.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kakao.beauty.taldanor.ui.magazine.detail.LayoutRes;
import com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailViewModel;
import com.kakao.beauty.taldanor.ui.widget.NestedWebView;

public abstract class MagazineDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final View dividerView;

  /**
   * This is the included layout's own binding, so its views are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final MagazineContentBinding contentBinding;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final View bottomView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedWebView webView;

  @Bindable
  protected MagazineDetailViewModel viewModel;

  protected MagazineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ImageButton backButton,
      ImageView coverImage, ImageView shareImage, View dividerView,
      MagazineContentBinding contentBinding, View overlayView, ImageButton shareButton,
      View bottomView, Toolbar toolbar, NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.backButton = backButton;
    this.coverImage = coverImage;
    this.shareImage = shareImage;
    this.dividerView = dividerView;
    this.contentBinding = contentBinding;
    this.overlayView = overlayView;
    this.shareButton = shareButton;
    this.bottomView = bottomView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Passes the default component currently set on DataBindingUtil, which may be null.
   */
  public static MagazineDetailBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagazineDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // LayoutRes.magazineDetail tells the framework which layout the view comes from, and the
    // result is downcast to this type.
    return (MagazineDetailBinding)bind(bindingComponent, view, LayoutRes.magazineDetail);
  }

  public abstract void setViewModel(@Nullable MagazineDetailViewModel viewModel);
}
