/*
 * Declares a section binding whose only public view is an included item binding, plus two bindable
 * variables, a listener and an around summary, and inflates its layout through
 * DesignerViewTypes.d. The concrete subclass forwards both variables into the included binding and
 * runs that binding's pass as part of its own.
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

import app.model2.DesignerSummary;
import app.portfolio.DesignerEventListener;
import app.designer.ui.DesignerViewTypes;

public abstract class PortfolioSectionBinding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a plain view; it has its own variables and
   * pending state, which the subclass keeps in step with this one.
   */
  @NonNull
  public final BenefitItemBinding sectionView;

  @Bindable
  protected DesignerEventListener viewModel;

  @Bindable
  protected DesignerSummary.AroundSummary section;

  protected PortfolioSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BenefitItemBinding sectionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionView = sectionView;
  }

  /**
   * The subclass also hands this listener to the included binding and to the designer list.
   */
  public abstract void setViewModel(@Nullable DesignerEventListener viewModel);

  public abstract void setSection(@Nullable DesignerSummary.AroundSummary section);

  @NonNull
  public static PortfolioSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PortfolioSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PortfolioSectionBinding>inflateInternal(inflater, DesignerViewTypes.d, parent, attachToParent, component);
  }
}
