/*
 * Binds the loading layout, which has no variables and observes no fields. mapBindings fills three
 * slots: the root constraint layout in slot 0, and the animation and message views found by id in
 * slots 1 and 2. mDirtyFlags only tracks whether a first or forced rebind is pending.
 * executeBindings just clears it, so hasPendingBindings turns false after one pass.
 */
package app.colorresult.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorNavigation;

public class LoadingBindingImpl extends LoadingBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(AiColorNavigation.animation_view, 1);
    sViewsWithIds.put(AiColorNavigation.message_text, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0: initial binding
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // reports no change.
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single bit 0x1, so an invalidation from the parent keeps this layout pending
        // until the parent's executeBindingsOn runs it.
        mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
