/*
 * Holds the survey dialog's views and its view model for data binding. inflate inflates the layout
 * named by designerSatisfactionSurveysDialog and returns it as this type. setViewModel, which the
 * concrete subclass implements, stores the model in mViewModel for the layout's expressions.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.user.surveys.DesignerSatisfactionSurveysViewModel;

/**
 * Views of the designer-satisfaction survey: close button, the satisfaction and recommendation
 * choices, and the submit button.
 */
public abstract class DesignerSatisfactionSurveysBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RadioGroup satisfactionGroup;

  @NonNull
  public final RadioGroup recommendationGroup;

  @NonNull
  public final Button submitButton;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected DesignerSatisfactionSurveysViewModel mViewModel;

  protected DesignerSatisfactionSurveysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, RadioGroup satisfactionGroup, RadioGroup recommendationGroup, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.satisfactionGroup = satisfactionGroup;
    this.recommendationGroup = recommendationGroup;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable DesignerSatisfactionSurveysViewModel viewModel);

  @Nullable
  public DesignerSatisfactionSurveysViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot mean the same as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static DesignerSatisfactionSurveysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignerSatisfactionSurveysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and creates its binding, and the type argument
    // casts that binding to this class.
    return ViewDataBinding.<DesignerSatisfactionSurveysBinding>inflateInternal(inflater, app.resourceids.LayoutIds.designerSatisfactionSurveysDialog, root, attachToRoot, component);
  }
}
