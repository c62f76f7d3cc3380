/*
 * Declares the binding of a single-text row: it holds the text view and a listener variable, and
 * inflates the row through the shared inflation path with the default binding component.
 */
package app.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.request.Layouts;
import com.kakao.beauty.taldanor.ui.reservation.schedule.designer.DesignerEventListener;

/**
 * Binding of the row that offers the other designers (item_more_designer).
 */
public abstract class DesignerSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreText;

  @Bindable
  protected DesignerEventListener mDesigner;

  protected DesignerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreText = moreText;
  }

  public abstract void setDesigner(@Nullable DesignerEventListener designer);

  @NonNull
  public static DesignerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the concrete binding for Layouts.moreDesigner; root and attachToRoot are handed on
    // to the inflation unchanged.
    return ViewDataBinding.<DesignerSelectBinding>inflateInternal(inflater, Layouts.moreDesigner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
