/*
 * Gives the splash screen typed references to its divider, splash image and logo, and holds one
 * bindable string, mTitle. getTitle reads the field, and setTitle is abstract so that an
 * implementation can record the change and schedule a rebind. The inflate and bind methods tie the
 * binding to R.layout.fragment_launch, creating a new view or attaching to an existing one.
 */
package app.databinding.launch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.R;

/**
 * Binding of fragment_launch, the splash screen. title is the url of the splash image.
 */
public abstract class LaunchSplashBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final ImageView splashLogo;

  /**
   * Stays null until setTitle or setVariable stores a value.
   */
  @Bindable
  protected String mTitle;

  protected LaunchSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView splashImage, ImageView splashLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.splashImage = splashImage;
    this.splashLogo = splashLogo;
  }

  /**
   * An implementation must mark the title dirty and request a rebind so the image reloads.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LaunchSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LaunchSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<LaunchSplashBinding>inflateInternal(inflater, R.layout.fragment_launch, root, attachToRoot, component);
  }

  public static LaunchSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LaunchSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_launch.
    return (LaunchSplashBinding)bind(component, view, R.layout.fragment_launch);
  }
}
