/*
 * Declares the binding for a nail colour style tag block with a thumbnail, a title and a tag list,
 * driven by one bindable view model. The static factories inflate the nail colour style tag
 * layout, and the concrete subclass wires the view model to the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.style.search.SearchLayouts;
import com.kakao.beauty.taldanor.ui.style.search.filter.nail.NailColorStyleTagViewModel;

public abstract class NailColorStyleTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView title;

  @Bindable
  protected NailColorStyleTagViewModel viewModel;

  /**
   * The views arrive already located by the subclass from the inflated layout; this class only
   * exposes them.
   */
  protected NailColorStyleTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, RecyclerView tagList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.tagList = tagList;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable NailColorStyleTagViewModel viewModel);

  @NonNull
  public static NailColorStyleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, matching the deprecated overload called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NailColorStyleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NailColorStyleTagBinding>inflateInternal(inflater, SearchLayouts.nail_color_style_tag, root, attachToRoot, component);
  }
}
