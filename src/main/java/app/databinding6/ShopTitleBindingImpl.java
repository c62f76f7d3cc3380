/*
 * Concrete binding for a layout whose root is one text view: it keeps the title given to setTitle
 * or setVariable and copies it into that view when the framework runs executeBindings. Setters and
 * invalidateAll only set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears those bits in one locked step, so a change made during a pass
 * leaves a fresh bit for the next pass.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.taldanor.BR;

/**
 * item_shop_contents_empty_message: the root text view shows title.
 */
public class ShopTitleBindingImpl extends ShopTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final TextView mboundView0;
  /**
   * 0x1 title, 0x2 null (invalidateAll).
   */
  private long mDirtyFlags = -1L;

  public ShopTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One binding slot: index 0 is the root text view, since no views have ids and there are no
    // includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ShopTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Returns true only for the title id; other ids are reported as not handled, and a value that
    // is not a String or null fails the cast.
    if (BR.title == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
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
    // Mask 0x3 covers both bits, so either path updates the text; for example setTitle("Hi") sets
    // 0x1, and the next pass reads 0x1, clears the field to 0 and shows Hi.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, mTitle);
    }
  }
}
