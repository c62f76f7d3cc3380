/*
 * Holds typed references to the views of the menu screen layout and the view model that layout
 * binds to. It also binds an already inflated root view to that layout. The concrete subclass
 * supplies every view through the protected constructor and implements setViewModel. Callers get
 * an instance from one of the two static bind methods, which cast the library's lookup result to
 * this type.
 */
package theme.detail.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.taldanor.ui.theme.detail.ThemeDetailLayouts;
import com.kakao.beauty.taldanor.ui.theme.detail.menu.ThemeMenuViewModel;

public abstract class ThemeMenuBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout locationContainer;

  /**
   * Binding of the included header layout; the subclass forwards the view model, the lifecycle
   * owner and pending rebinds to it.
   */
  @NonNull
  public final ThemeDetailBinding headerBinding;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Changed through the subclass's setViewModel, which also marks the binding dirty and requests a
   * rebind; assigning the field directly would skip both steps.
   */
  @Bindable
  protected ThemeMenuViewModel viewModel;

  /**
   * Each view is assigned by parameter name, so it is harmless that the parameter order differs
   * from the field order; statusBar, declared at the bottom, is assigned here like the rest.
   */
  protected ThemeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, View statusBar, TabLayout tabLayout,
      LinearLayout locationContainer, ThemeDetailBinding headerBinding,
      FrameLayout contentContainer, RecyclerView recyclerView, Toolbar toolbar,
      LinearLayout infoContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.locationContainer = locationContainer;
    this.headerBinding = headerBinding;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.infoContainer = infoContainer;
    this.titleText = titleText;
  }

  /**
   * Uses the default binding component, so a caller without a custom component needs only the root
   * view.
   */
  public static ThemeMenuBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeMenuBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // Looks up the binding for the root under the layout id ThemeDetailLayouts.themeMenu and casts
    // it to this type.
    return (ThemeMenuBinding)ViewDataBinding.bind(bindingComponent, root, ThemeDetailLayouts.themeMenu);
  }

  public abstract void setViewModel(@Nullable ThemeMenuViewModel viewModel);

  @NonNull
  public final View statusBar;

}
