/*
 * Declares the binding contract for a layout with two material buttons. The button views are fixed
 * at construction. The selected flag, the count and the FavoriteListener are bindable variables,
 * and a subclass must implement their setters so that a change reaches the views.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import designer.FavoriteListener;

public abstract class DesignerActionButtonsBinding extends ViewDataBinding {

  @NonNull public final MaterialButton primaryButton;

  @NonNull public final MaterialButton secondaryButton;

  @Bindable protected Boolean selected;

  @Bindable protected Integer count;

  @Bindable protected FavoriteListener listener;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding, and the two
   * buttons arrive as views already found in the inflated layout.
   */
  protected DesignerActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setListener(@Nullable FavoriteListener listener);
}
