/*
 * Defines the abstract binding for a checkbox-plus-text layout. It holds the two views and the
 * checked and text values and leaves both setters to a subclass. Instances come from inflating the
 * layout through inflateInternal; the shorter inflate overload supplies the default component.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailLayouts;

public abstract class ItemCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * The subclass setters write these fields and then notify the matching property id.
   */
  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected String mText;

  protected ItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textView = textView;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setText(@Nullable String text);

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The instance returned is the binding the library creates for this layout id, typed as
    // ItemCheckBinding.
    return ViewDataBinding.<ItemCheckBinding>inflateInternal(inflater, MenuDetailLayouts.itemCheck, root, attachToRoot, component);
  }
}
