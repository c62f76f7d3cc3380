/*
 * Declares the binding for the report screen layout, with eight view references fixed at
 * construction and one bindable view model whose setter the subclass implements. bind attaches to
 * a view that was already inflated from ResourceLayouts.fragmentReportLayoutId instead of
 * inflating a new one.
 */
package wd;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.taldanor.ui.report.ResourceLayouts;
import com.kakao.beauty.taldanor.ui.report.ReportViewModel;

public abstract class ReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView statusText;

  /**
   * This is the only variable, and the subclass reads it both during binding and when a button is
   * tapped.
   */
  @Bindable
  protected ReportViewModel mViewModel;

  protected ReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton firstButton, MaterialButton secondButton,
      RecyclerView list, AppCompatTextView label, View divider, Toolbar toolbar,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.list = list;
    this.label = label;
    this.divider = divider;
    this.toolbar = toolbar;
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  public static ReportFragmentBinding bind(@NonNull View view) {
    // Uses the default binding component when the caller has none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id and returns the common ViewDataBinding
    // type, which is why the result is cast.
    return (ReportFragmentBinding)bind(component, view, ResourceLayouts.fragmentReportLayoutId);
  }
}
