/*
 * Renders count, sort option and radius into the three labels through Kotlin binding adapters, and
 * turns taps on two labels into FilterListener calls. It observes nothing itself: each of the four
 * setters stores a value, sets one bit (0x1 listener, 0x2 count, 0x4 sort option, 0x8 radius) and
 * requests a rebind. executeBindings then redraws only the labels whose bit or the full-invalidate
 * bit 0x10 is set. Click handling reads the stored radius, sort option and listener at tap time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.FilterListener;
import com.kakao.beauty.model.taldanor.SortOptionCode;
import com.kakao.beauty.util.BindingAdapters;

import binding.BR;
import ui.clicks.ItemClickListener;

public class ExhibitionSortFilterBindingImpl extends ExhibitionSortFilterBinding implements ItemClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes and no views mapped by id: every bound view is found by its tag.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback9;
  @Nullable
  private final android.view.View.OnClickListener mCallback10;

  public ExhibitionSortFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 the root, and 1 to 3 the three labels in constructor order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ExhibitionSortFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.sortLabel.setTag(null);
    this.countLabel.setTag(null);
    this.radiusLabel.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback9 = new ItemClickListener(this, 1);
    // Source id 1 belongs to the listener attached to countLabel and 2 to the one on radiusLabel;
    // onItemClick switches on these ids.
    mCallback10 = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the invalidate bit is set, yet it appears in every mask below, so all three labels
      // are redrawn and both click listeners attached.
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
    if (BR.filterListener == variableId) {
      setViewModel((FilterListener) variable);
    }
    else if (BR.count == variableId) {
      setCount((Integer) variable);
    }
    else if (BR.sortOption == variableId) {
      setSortOption((SortOptionCode) variable);
    }
    else if (BR.radius == variableId) {
      setRadius((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FilterListener filterListener) {
    this.filterListener = filterListener;
    synchronized(this) {
      // Bit 0x1 is in no mask in executeBindings; a new listener still takes effect because the
      // click handlers read the field at tap time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.filterListener);
    super.requestRebind();
  }
  @Override
  public void setRadius(@Nullable Integer radius) {
    this.radius = radius;
    synchronized(this) {
      // For example, setRadius(5) sets 0x8. The next pass finds 0x8 & 0x18 nonzero and redraws
      // only the radius text, since 0x8 & 0x12 and 0x8 & 0x14 are zero.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.radius);
    super.requestRebind();
  }
  @Override
  public void setSortOption(@Nullable SortOptionCode sortOption) {
    this.sortOption = sortOption;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.sortOption);
    super.requestRebind();
  }
  @Override
  public void setCount(@Nullable Integer count) {
    this.count = count;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.count);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing here is registered as observable, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and cleared under the lock; setters called during the pass set new bits
      // for a later pass.
      mDirtyFlags = 0;
    }
    java.lang.Integer count = this.count;
    com.kakao.beauty.model.taldanor.SortOptionCode sortOption = this.sortOption;
    java.lang.Integer radius = this.radius;

    // The count text goes to sortLabel when the count bit 0x2 or the invalidate bit is set; a null
    // count is passed through to the adapter.
    if ((dirtyFlags & 0x12L) != 0) {

      com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionBindingAdaptersKt.bindTotalCountText(this.sortLabel, count);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // The radius bit 0x8 drives the text written into countLabel.
      com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionBindingAdaptersKt.bindRadiusText(this.countLabel, radius);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Listeners are attached only on full invalidation, since they read current values on each
      // tap.
      BindingAdapters.setOnSingleClick(this.countLabel, this.mCallback9);
      BindingAdapters.setOnSingleClick(this.radiusLabel, this.mCallback10);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // The sort option bit 0x4 drives the text written into radiusLabel.
      com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionBindingAdaptersKt.bindSortOptionCodeText(this.radiusLabel, sortOption);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // Source id 1 reports the stored radius and id 2 the stored sort option. Each value, possibly
    // null, is read at tap time, and nothing is called while no listener is set.
    switch(sourceId) {
      case 1: {
        // radius
        java.lang.Integer radius = this.radius;
        // filterListener != null
        boolean filterListenerJavaLangObjectNull = false;
        // filterListener
        com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.FilterListener filterListener = this.filterListener;



        filterListenerJavaLangObjectNull = (filterListener) != (null);
        if (filterListenerJavaLangObjectNull) {




          filterListener.onRadiusSelected(radius);
        }
        break;
      }
      case 2: {
        // filterListener != null
        boolean filterListenerJavaLangObjectNull = false;
        // sortOption
        com.kakao.beauty.model.taldanor.SortOptionCode sortOption = this.sortOption;
        // filterListener
        com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.FilterListener filterListener = this.filterListener;



        filterListenerJavaLangObjectNull = (filterListener) != (null);
        if (filterListenerJavaLangObjectNull) {




          filterListener.onSortSelected(sortOption);
        }
        break;
      }
    }
  }
    // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): filterListener
      flag 1 (0x2L): count
      flag 2 (0x4L): sortOption
      flag 3 (0x8L): radius
    flag mapping end*/
}
