package app.databinding8;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputLayouts;

/**
 * Views of the keyword page of profile input: header text and the keyword list.
 */
public abstract class DetailListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView keywordHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemList;

  protected DetailListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView keywordHeader, androidx.recyclerview.widget.RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordHeader = keywordHeader;
    this.itemList = itemList;
  }

  @NonNull
  public static DetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from ProfileInputLayouts.detail_list; the profile-input mapper builds the
   * binding for it.
   */
  @Deprecated
  @NonNull
  public static DetailListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (DetailListBinding) ViewDataBinding.bind(_bindingComponent, view, ProfileInputLayouts.detail_list);
  }
}
