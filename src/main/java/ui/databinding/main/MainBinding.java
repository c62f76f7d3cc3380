/*
 * Declares the main screen's binding: typed references to a root child view, a fragment container,
 * a bottom navigation view and a ViewPager2, plus a bindable MainViewModel. It has no inflate and
 * only attaches to an already inflated view. bind passes the view and launcherLayoutId to
 * ViewDataBinding.bind and casts the result, and the one-argument overload fills in the default
 * component.
 */
package ui.databinding.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kakao.beauty.taldanor.ui.LauncherLayoutIds;
import com.kakao.beauty.taldanor.ui.main.MainViewModel;

// 메인 화면 바인딩
public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected MainViewModel viewModel;

  /**
   * rootView is a mapped child view, not the binding's root. The implementation holds the actual
   * root layout in its own field.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        View rootView, FrameLayout fragmentContainer, BottomNavigationView bottomNavigation, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainBinding bind(@NonNull View view,
                                 @Nullable Object component) {
    // The cast assumes that the view was inflated from the layout behind launcherLayoutId.
    return (MainBinding)bind(component, view, LauncherLayoutIds.launcherLayoutId);
  }
}
