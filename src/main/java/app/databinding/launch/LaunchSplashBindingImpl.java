/*
 * Builds the splash binding from four slots. The title string is sent to the splash image through
 * BindingAdapters.setImageUrl. setTitle and invalidateAll set bits and request a rebind;
 * executeBindings takes the bits under the lock and reloads the image whenever either bit is set.
 */
package app.databinding.launch;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.util.BindingAdapters;

/**
 * fragment_launch: splash_image (binding_1) shows the title url; divider and splash_logo are
 * found by id.
 */
public class LaunchSplashBindingImpl extends LaunchSplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Divider and logo are found by id in slots 2 and 3. The splash image fills slot 1 without an
    // entry here, because it carries a binding expression.
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.splash_logo, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * 0x1 title, 0x2 null (invalidateAll).
   */
  private long mDirtyFlags = -1L;

  public LaunchSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LaunchSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments go in the base constructor's order, which is not slot order: divider from slot
    // 2, image from slot 1, logo from slot 3.
    super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The image's tag is cleared like the root's; the divider and logo keep theirs.
    this.splashImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit and replaces any pending title bit.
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
    // Nothing is included, so only this binding's own flags count.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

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
    String title = mTitle;

    // 0x3 is the title bit (1) or the full-rebind bit (2). On the first pass the flags are 0x2, so
    // the image is requested with the title stored at that moment, which is null if none was set
    // yet.
    if ((dirtyFlags & 0x3L) != 0) {
      // The third argument is passed as null.
      BindingAdapters.setImageUrl(this.splashImage, title, null);
    }
  }
}
