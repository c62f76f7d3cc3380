/*
 * Holds the app bar, list, save button and toolbar of the FRAGMENT_SIGNUP layout, together with
 * the SignUpViewModel that drives them. Unlike the row bindings, it attaches to a view that is
 * already inflated. Both bind overloads ask ViewDataBinding.bind for that layout's binding on the
 * given view, and the one-argument overload passes the default component.
 */
package app.signup.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.taldanor.ui.signup.SignUpViewModel;

public abstract class SignUpToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * The four views arrive already located by the subclass; _localFieldCount is the number of
   * observed slots.
   */
  protected SignUpToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView recyclerView, MaterialButton saveButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  public static SignUpToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpToolbarBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Returns the binding for the FRAGMENT_SIGNUP layout rooted at view, cast to this type.
    return (SignUpToolbarBinding) ViewDataBinding.bind(_bindingComponent, view, com.kakao.beauty.taldanor.ui.signup.LayoutIds.FRAGMENT_SIGNUP);
  }
}
