package app.databinding8;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputLayouts;

import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputViewModel;

/**
 * Views of the profile-input pager screen: status-bar spacer, toolbar, page indicator, pager and the next/confirm button, whose click goes to the view model as a next event.
 */
public abstract class ProfileInputBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.kakao.beauty.taldanor.ui.widget.LineIndicatorView indicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  @NonNull
  public final com.google.android.material.button.MaterialButton saveButton;

  @Nullable
  protected ProfileInputViewModel mViewModel;

  protected ProfileInputBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, androidx.appcompat.widget.Toolbar toolbar, com.kakao.beauty.taldanor.ui.widget.LineIndicatorView indicator, androidx.viewpager2.widget.ViewPager2 pager, com.google.android.material.button.MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.toolbar = toolbar;
    this.indicator = indicator;
    this.pager = pager;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(@Nullable ProfileInputViewModel viewModel);

  @NonNull
  public static ProfileInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from ProfileInputLayouts.fragment_profile_input; the profile-input mapper builds the
   * binding for it.
   */
  @Deprecated
  @NonNull
  public static ProfileInputBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ProfileInputBinding) ViewDataBinding.bind(_bindingComponent, view, ProfileInputLayouts.fragment_profile_input);
  }
}
