/*
 * Concrete title-card binding with three variables, each owning one dirty bit: title 0x1, visible
 * 0x2 and subtitle 0x4, plus 0x8 for a full rebind. Setters store the value, set the bit and
 * request a rebind. executeBindings then updates the title text for 0x9, the subtitle text for 0xe
 * and the toggle label for 0xa, so a change touches only the views that depend on it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.kakao.beauty.taldanor.ui.shop.detail.BR;
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailIds;

public class ShopTitleBindingImpl2 extends ShopTitleBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // headerText has an id but no binding expression, so mapBindings places it in slot 4 by id.
    sViewsWithIds.put(ShopDetailIds.HEADER_TEXT, 4);
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  // dirty flags: 0x1 title, 0x2 visible, 0x4 subtitle, 0x8 full rebind
  private long mDirtyFlags = -1L;

  public ShopTitleBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root card, 1 the title, 2 the subtitle, 3 the toggle label and 4 the
    // header.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ShopTitleBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitleText.setTag(null);
    this.toggleLabel.setTag(null);
    // headerText is not cleared because it was located by id rather than by a binding tag.
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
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

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.visible == variableId) {
      setVisible((java.lang.Boolean) variable);
    }
    else if (BR.subtitle == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisible(@Nullable Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.visible);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.subtitle);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.Boolean visible = mVisible;
    java.lang.String subtitle = mSubtitle;
    boolean visibleNot = false;

    if ((dirtyFlags & 0xeL) != 0) {
        // visibleNot is needed only for the toggle label, so it is computed only when visible or a
        // full rebind is pending; otherwise it stays false and is unused.
        if ((dirtyFlags & 0xaL) != 0) {
            // read !visible (null counts as false)
            visibleNot = !(androidx.databinding.ViewDataBinding.safeUnbox(visible));
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The adapter receives both subtitle and visible, which is why this runs when either bit,
        // or the full-rebind bit, is set.
        com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailBindingAdapters.bindNoticeDescription(this.subtitleText, subtitle, visible);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // The label is shown exactly when visible is false or null. For example, a null visible
        // unboxes to false, so visibleNot is true and the label is shown.
        com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.toggleLabel, visibleNot);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
}
