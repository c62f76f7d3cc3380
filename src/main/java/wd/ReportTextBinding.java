/*
 * Declares the binding for the report header row, which has no variables and exposes no views; it
 * only offers inflation through inflateInternal with ResourceLayouts.itemReportHeaderLayoutId.
 */
package wd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.report.ResourceLayouts;

public abstract class ReportTextBinding extends ViewDataBinding {
  @NonNull
  public static ReportTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportTextBinding>inflateInternal(inflater, ResourceLayouts.itemReportHeaderLayoutId, root, attachToRoot, component);
  }

  /**
   * This binding has no observable fields, so the subclass passes zero.
   */
  protected ReportTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
