/*
 * Binds one report code row. Each of the four setters sets its own dirty bit and requests a
 * rebind. executeBindings reads and clears the bits under the lock and updates only the views
 * whose inputs changed. reportCode supplies the label text and, together with item, the title;
 * expanded animates the title and turns the arrow; checked sets the checkbox and the label's
 * weight. Nothing inside the passed objects is observed, so changes to them appear only after a
 * setter or invalidateAll runs again.
 */
package wd;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.taldanor.ui.report.ReportBindingAdaptersKt;
import com.kakao.beauty.taldanor.ui.report.ReportBindingVariables;
import com.kakao.beauty.taldanor.ui.report.ReportIds;
import com.kakao.beauty.taldanor.ui.report.ReportListener;
import com.kakao.beauty.model.taldanor.ReportCode;
import com.kakao.beauty.util.BindingAdapters;

public class ReportItemBindingImpl extends ReportItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The barrier is the only view without a tag, so it alone is found by id, at slot 5.
    sViewsWithIds.put(ReportIds.barrier, 5);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;

  public ReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The binding has six slots: the root at 0, the checkbox at 1, the label at 2, the arrow at 3,
    // the title at 4 and the barrier at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ReportItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.arrowIcon.setTag(null);
    this.checkBox.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Both this method and the constructor set 0x10, and every guard in executeBindings includes
      // it, so a full invalidate refreshes every view.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (ReportBindingVariables.item == variableId) {
      setItem((ReportListener) variable);
    }
    else if (ReportBindingVariables.reportCode == variableId) {
      setReportCode((ReportCode) variable);
    }
    else if (ReportBindingVariables.expanded == variableId) {
      setExpanded((Boolean) variable);
    }
    else if (ReportBindingVariables.checked == variableId) {
      setChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ReportListener item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ReportBindingVariables.item);
    super.requestRebind();
  }
  @Override
  public void setReportCode(@Nullable ReportCode reportCode) {
    this.mReportCode = reportCode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ReportBindingVariables.reportCode);
    super.requestRebind();
  }
  @Override
  public void setExpanded(@Nullable Boolean expanded) {
    this.mExpanded = expanded;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(ReportBindingVariables.expanded);
    super.requestRebind();
  }
  @Override
  public void setChecked(@Nullable Boolean checked) {
    this.mChecked = checked;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(ReportBindingVariables.checked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReportListener item = mItem;
    ReportCode reportCode = mReportCode;
    boolean reportCodeBoolean = false;
    java.lang.String reportCodeItemReportCodeName = null;
    float arrowRotation = 0.0f;
    Boolean expanded = mExpanded;
    Boolean checked = mChecked;
    java.lang.String labelTextStyle = null;
    boolean expandedBoolean = false;
    boolean checkedBoolean = false;

    // 0x13 covers item, reportCode and a full invalidate, which are the inputs of the title text.
    if ((dirtyFlags & 0x13L) != 0) {

      // read reportCode != null
      reportCodeBoolean = (reportCode) != (null);
      if((dirtyFlags & 0x12L) != 0) {
        // When reportCode is null the name stays null, and the label is then given no text.
        if(reportCodeBoolean) {
          // read reportCode != null ? reportCode.name : null
          reportCodeItemReportCodeName = reportCode.getName();
        }
      }
    }
    // A null expanded unboxes to false, so the arrow stays at 0 degrees.
    if ((dirtyFlags & 0x14L) != 0) {

        // read ViewDataBinding.safeUnbox(expanded)
        expandedBoolean = ViewDataBinding.safeUnbox(expanded);
      if((dirtyFlags & 0x14L) != 0) {
        if(expandedBoolean) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
        // the arrow is flipped while expanded
        if (expandedBoolean) {
          // Set only when expanded is true; otherwise the 0.0f default stands, so the arrow turns
          // back when the row collapses.
          arrowRotation = 180.0f;
        }
    }
    // Worked case: setChecked(true) gives 0x8, which passes only this test and the checkbox test
    // below, so the title and arrow are left alone and the label becomes bold.
    if ((dirtyFlags & 0x18L) != 0) {

        // read ViewDataBinding.safeUnbox(checked)
        checkedBoolean = ViewDataBinding.safeUnbox(checked);
      if((dirtyFlags & 0x18L) != 0) {
        if(checkedBoolean) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
        // read ViewDataBinding.safeUnbox(checked) ? "bold" : "normal"
        labelTextStyle = checkedBoolean ? "bold" : "normal";
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Receives the boxed value, so this adapter sees null where the arrow saw false.
      ReportBindingAdaptersKt.setExpandWithAnimation(titleText, expanded);
      // Rotation properties need API level 11; below that level the arrow does not turn.
      if (getBuildSdkInt() >= 11) {
        arrowIcon.setRotationX(arrowRotation);
      }
    }
    if ((dirtyFlags & 0x13L) != 0) {
      // Called whenever item or reportCode changes, and with nulls on the first bind if neither
      // has been set.
      com.kakao.beauty.taldanor.ui.report.ReportBindingAdaptersKt.setReportDescription(this.titleText, reportCode, item);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Uses the unboxed value, so a null checked leaves the box unticked and the label normal.
      CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedBoolean);
      BindingAdapters.setTextStyle(this.labelText, labelTextStyle);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // Runs only on 0x12; for example, setItem alone leaves 0x1, and 0x1 & 0x12 is zero, so the
        // label text is not rewritten.
        TextViewBindingAdapter.setText(this.labelText, reportCodeItemReportCodeName);
    }
  }

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): reportCode
      flag 2 (0x4L): expanded
      flag 3 (0x8L): checked
      flag 4 (0x10L): null
      flag 5 (0x20L): ViewDataBinding.safeUnbox(checked) ? "bold" : "normal" == false
      flag 6 (0x40L): ViewDataBinding.safeUnbox(checked) ? "bold" : "normal" == true
      flag 7 (0x80L): ViewDataBinding.safeUnbox(expanded) ? 180 : 0 == false
      flag 8 (0x100L): ViewDataBinding.safeUnbox(expanded) ? 180 : 0 == true
    flag mapping end*/
}
