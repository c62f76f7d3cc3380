package app.databinding8;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputLayouts;

import com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModel;

/**
 * Views of the user-info page of profile input: header text, gender list and the birth-month field, which asks the view model for the date picker when tapped.
 */
public abstract class UserInfoInputBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView userInfoHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemList;

  @NonNull
  public final android.widget.TextView nameText;

  @Nullable
  protected UserInfoInputViewModel mViewModel;

  protected UserInfoInputBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView userInfoHeader, androidx.recyclerview.widget.RecyclerView itemList, android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfoHeader = userInfoHeader;
    this.itemList = itemList;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable UserInfoInputViewModel viewModel);

  @NonNull
  public static UserInfoInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from ProfileInputLayouts.e; the profile-input mapper builds the
   * binding for it.
   */
  @Deprecated
  @NonNull
  public static UserInfoInputBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (UserInfoInputBinding) ViewDataBinding.bind(_bindingComponent, view, ProfileInputLayouts.e);
  }
}
