/*
 * Declares the text view and divider of a tag row plus its two bindable values. The setters are
 * left abstract so a subclass can mark its dirty bits and rebind. inflate builds the binding from
 * LayoutIds.item_string_tag.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

/**
 * Binding of item_string_tag: one tag text with a divider after it. title is the text; checked
 * shows the divider (TagWithDividerViewHolder passes the divider visibility in it).
 */
public abstract class ToggleTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  @Bindable
  protected String title;

  @Bindable
  protected Boolean checked;

  protected ToggleTextBinding(Object bindingComponent, View root, int localFieldCount,
      TextView textView, View divider) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
    this.divider = divider;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Abstract so that the subclass both stores the value and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @NonNull
  public static ToggleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The type argument makes inflateInternal return this type without a cast at the call site;
    // the default component is used.
    return ViewDataBinding.<ToggleTextBinding>inflateInternal(inflater, LayoutIds.item_string_tag, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
