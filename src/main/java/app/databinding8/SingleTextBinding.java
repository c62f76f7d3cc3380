package app.databinding8;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputLayouts;

/**
 * Views of the profile-input intro page: the header text.
 */
public abstract class SingleTextBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView profileInputIntroHeader;

  protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView profileInputIntroHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileInputIntroHeader = profileInputIntroHeader;
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from ProfileInputLayouts.single_text; the profile-input mapper builds the
   * binding for it.
   */
  @Deprecated
  @NonNull
  public static SingleTextBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (SingleTextBinding) ViewDataBinding.bind(_bindingComponent, view, ProfileInputLayouts.single_text);
  }
}
