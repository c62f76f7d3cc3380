/*
 * Binds a title string and three Boolean flags to four views of a header layout. Each setter
 * stores its value, ORs in one dirty bit, notifies its BR id and requests a rebind.
 * executeBindings then updates only the views whose own bit, or the full-rebind bit 0x10, is set.
 * The title becomes description's text, and the three flags switch background, indicator and icon
 * between VISIBLE and GONE.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.taldanor.BR;

/**
 * item_shop_common_contents_header: background (binding_1) is the top divider, icon (binding_2),
 * description (binding_3) shows title, indicator (binding_4) is the bottom divider. The layout
 * variables topDivider, bottomDivider and iconVisible land in highlighted, visible and enabled.
 */
public class ShopSummaryBindingImpl extends ShopInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * 0x1 title, 0x2 visible, 0x4 enabled, 0x8 highlighted, 0x10 null (invalidateAll).
   */
  private long mDirtyFlags = -1L;

  public ShopSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 5 slots: the root plus four tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ShopSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags read by mapBindings are cleared on each bound view.
    this.background.setTag(null);
    this.icon.setTag(null);
    this.description.setTag(null);
    this.indicator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every mask in executeBindings, so a full rebind refreshes all four views.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.title == variableId) {
      // A non-null value that is not a String throws ClassCastException.
      setTitle((String) variable);
    } else if (BR.bottomDivider == variableId) {
      // A non-null value that is not a Boolean throws ClassCastException here and in the two
      // branches below.
      setVisible((Boolean) variable);
    } else if (BR.iconVisible == variableId) {
      setEnabled((Boolean) variable);
    } else if (BR.topDivider == variableId) {
      setHighlighted((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setVisible(@Nullable Boolean Visible) {
    this.visible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The id notified is the layout variable's own id, BR.bottomDivider, rather than one named
    // after this setter.
    notifyPropertyChanged(BR.bottomDivider);
    super.requestRebind();
  }

  @Override
  public void setEnabled(@Nullable Boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.iconVisible);
    super.requestRebind();
  }

  @Override
  public void setHighlighted(@Nullable Boolean Highlighted) {
    this.highlighted = Highlighted;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.topDivider);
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
    // The mask 0x11 matches a title change or a full rebind.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.description, title);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // safeUnbox turns null into false. Example: after construction the flags are 0x10 and
      // highlighted is null, so background is set to GONE.
      this.background.setVisibility(safeUnbox(highlighted) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // The mask 0x12 matches visible or a full rebind. A null value hides the indicator.
      this.indicator.setVisibility(safeUnbox(visible) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Example: setEnabled(true) alone leaves flags 0x4. 0x4 & 0x11, 0x4 & 0x18 and 0x4 & 0x12
      // are all 0, so only this branch runs and the icon becomes VISIBLE.
      this.icon.setVisibility(safeUnbox(enabled) ? View.VISIBLE : View.GONE);
    }
  }
}
