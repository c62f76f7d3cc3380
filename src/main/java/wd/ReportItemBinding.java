/*
 * Declares the binding for one report code row. Its inflate paths end in inflateInternal with
 * ResourceLayouts.itemReportCodeLayoutId, and it holds five view references fixed at construction.
 * It also declares four bindable variables whose setters the subclass implements. expanded and
 * checked are boxed Booleans, so callers may pass null, and the implementation treats null as
 * false.
 */
package wd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.report.ReportListener;
import com.kakao.beauty.taldanor.ui.report.ResourceLayouts;
import com.kakao.beauty.model.taldanor.ReportCode;

public abstract class ReportItemBinding extends ViewDataBinding {
  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload, which is marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, ResourceLayouts.itemReportCodeLayoutId, root, attachToRoot, component);
  }

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Kept only for layout positioning; no binding reads or writes it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Passed along with the report code to build the title text.
   */
  @Bindable
  protected ReportListener mItem;

  @Bindable
  protected ReportCode mReportCode;

  /**
   * Controls both the title's expand animation and the arrow's rotation.
   */
  @Bindable
  protected Boolean mExpanded;

  /**
   * Controls the checkbox state and whether the label is bold.
   */
  @Bindable
  protected Boolean mChecked;

  protected ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, Barrier barrier, ImageView arrowIcon,
      AppCompatCheckBox checkBox, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.barrier = barrier;
    this.arrowIcon = arrowIcon;
    this.checkBox = checkBox;
    this.labelText = labelText;
  }

  public abstract void setItem(@Nullable ReportListener item);

  public abstract void setReportCode(@Nullable ReportCode reportCode);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setChecked(@Nullable Boolean checked);
}
