/*
 * Declares the views and three bindable variables of a theme detail row: a title string, a
 * nullable Boolean visibility and a ThemeDetailEventListener. A subclass locates the five views,
 * passes them to the constructor, and implements the three setters, each of which records a value
 * and schedules a rebind.
 */
package theme.detail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.theme.detail.ThemeDetailEventListener;

public abstract class ThemeDetailItemBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  /**
   * Boxed Boolean, so an unset value is null; the subclass turns null into false before using it.
   */
  @Bindable
  protected Boolean mVisible;

  @Bindable
  protected ThemeDetailEventListener mViewModel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * In the subclass, itemText receives the title and one of the three click listeners; iconImage
   * and actionText receive the other two.
   */
  @NonNull
  public final TextView itemText;

  @NonNull
  public final ConstraintLayout arrowLayout;

  /**
   * Views are assigned to fields by position, so the subclass must pass them in exactly this
   * order.
   */
  protected ThemeDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView actionText, ConstraintLayout rootLayout, TextView itemText,
      ConstraintLayout arrowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.actionText = actionText;
    this.rootLayout = rootLayout;
    this.itemText = itemText;
    this.arrowLayout = arrowLayout;
  }

  public abstract void setViewModel(@Nullable ThemeDetailEventListener viewModel);

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setTitle(@Nullable String title);
}
