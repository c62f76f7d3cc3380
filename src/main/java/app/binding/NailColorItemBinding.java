/*
 * Declares the data-binding contract for one nail colour entry: a single checked text view plus
 * two bindable inputs, the colour and whether it is selected. Callers inflate it through the
 * static factories, then push values through the abstract setters, which the concrete subclass
 * turns into view updates.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.style.search.SearchLayouts;
import com.kakao.beauty.model.taldanor.StyleTagV2;

public abstract class NailColorItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView checkedView;

  @Bindable
  protected StyleTagV2.NailColor nailColor;

  @Bindable
  protected Boolean selected;

  protected NailColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView checkedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedView = checkedView;
  }

  public abstract void setNailColor(@Nullable StyleTagV2.NailColor nailColor);

  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static NailColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so callers that never set one get
    // the same result as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NailColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NailColorItemBinding>inflateInternal(inflater, SearchLayouts.nail_color_item, root, attachToRoot, component);
  }
}
