/*
 * Declares the binding for the style filter layout, which exposes no views and carries two
 * bindable inputs: a gender and a filter event listener stored as filterViewModel. The static
 * factories inflate the style filter layout, and the concrete subclass applies the inputs through
 * the abstract setters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.style.search.SearchLayouts;
import com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener;
import com.kakao.beauty.model.taldanor.Gender;

public abstract class StyleFilterBinding extends ViewDataBinding {
  @Bindable
  protected Gender gender;

  @Bindable
  protected FilterEventListener filterViewModel;

  /**
   * No view references are passed because the layout exposes none to callers.
   */
  protected StyleFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGender(@Nullable Gender gender);

  public abstract void setFilterViewModel(@Nullable FilterEventListener filterViewModel);

  @NonNull
  public static StyleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StyleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StyleFilterBinding>inflateInternal(inflater, SearchLayouts.style_filter, root, attachToRoot, component);
  }
}
