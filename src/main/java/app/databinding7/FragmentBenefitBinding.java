/*
 * Abstract data binding for a container layout that includes the designer item layout. It holds
 * the included BenefitItemBinding and the same two bindable variables, which the subclass forwards
 * into that include. The static inflate methods build the binding from the designerAroundContainer
 * layout id.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.designer.ui.DesignerViewTypes;
import app.model2.DesignerSummary;
import app.portfolio.DesignerEventListener;

public abstract class FragmentBenefitBinding extends ViewDataBinding {
  /**
   * Binding of the included item layout; values set on this container reach its views only through
   * this object.
   */
  @NonNull
  public final BenefitItemBinding include;

  @Bindable
  protected DesignerEventListener viewModel;

  @Bindable
  protected DesignerSummary.AroundSummary item;

  protected FragmentBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BenefitItemBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setViewModel(@Nullable DesignerEventListener viewModel);

  public abstract void setItem(@Nullable DesignerSummary.AroundSummary item);

  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the container layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentBenefitBinding>inflateInternal(inflater, DesignerViewTypes.designerAroundContainer, root, attachToRoot, bindingComponent);
  }
}
