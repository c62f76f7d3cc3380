/*
 * Implements MainBinding with four views found by id and the root ConstraintLayout in slot 0 of a
 * five-slot array. Nothing is observed and executeBindings binds nothing, so the dirty flag only
 * tracks a pass requested by invalidateAll. setViewModel and setVariable store the model without
 * marking anything dirty.
 */
package ui.databinding.main;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kakao.beauty.taldanor.ui.LauncherConstants;
import com.kakao.beauty.taldanor.ui.MainTabMenuIds;
import com.kakao.beauty.taldanor.ui.main.MainViewModel;

public class MainBindingImpl extends MainBinding {

  /**
   * There are no included layouts, and the four id lookups fill slots 1 to 4.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(MainTabMenuIds.viewPager, 1);
    sViewsWithIds.put(MainTabMenuIds.rootView, 2);
    sViewsWithIds.put(MainTabMenuIds.fragmentContainer, 3);
    sViewsWithIds.put(MainTabMenuIds.bottomNavigation, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, matching onFieldChange always returning false.
    super(bindingComponent, root, 0
            , (View) bindings[2]
            , (FrameLayout) bindings[3]
            , (BottomNavigationView) bindings[4]
            , (ViewPager2) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable MainViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit ever set, and executeBindings resets it to 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The model is accepted only under the LauncherConstants.launcherCode id; any other id returns
    // false.
    if (LauncherConstants.launcherCode == variableId) {
      this.setViewModel((MainViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
