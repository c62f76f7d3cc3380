/*
 * Binds a single MaterialButton to an Integer count and a FilterEventListener. Each setter stores
 * its value, sets a dirty bit and requests a rebind, and executeBindings later applies the pending
 * bits to the button. The count drives the button label through
 * FilterBindings.bindRadiusFilterLabel. The listener is read only when the button is clicked,
 * where onItemClick passes the current count to onRadiusSelected. Bits are 0x1 for filter, 0x2 for
 * count and 0x4 for a full invalidation, and the dirty field is read and written only under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.taldanor.ui.style.search.SearchBindingIds;
import com.kakao.beauty.taldanor.ui.style.search.filter.FilterBindings;
import com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener;
import com.kakao.beauty.util.BindingAdapters;
import app.listener.PositionClickListener;

public class IntegerFilterBinding extends IntegerFilterBindingBase implements PositionClickListener.Callback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final MaterialButton button;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before the first
   * binding pass.
   */
  private long dirtyFlags = -1;

  public IntegerFilterBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings is told to expect one view, which lands at index 0 of the array handed to the
    // private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private IntegerFilterBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.button = (MaterialButton) bindings[0];
    // Clears the tag on the button once it has been mapped.
    this.button.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new PositionClickListener(this, 1);
    // Runs after the click listener is created with this binding as its callback and source id 1,
    // so the first pass has a listener to install; onItemClick never checks that id.
    invalidateAll();
  }

  @Override
  public final void onItemClick(final int sourceId, final View view) {
    // Reads both variables into locals so the listener checked for null is the one called; a null
    // filter makes the click a no-op, while a null count is passed through as is.
    final FilterEventListener filter = this.filter;
    final Integer count = this.count;
    final boolean filterApplyTo = filter != null;

    if (filterApplyTo) {
      filter.onRadiusSelected(count);
    }
  }

  @Override
  public void setFilter(@Nullable final FilterEventListener filter) {
    this.filter = filter;
    synchronized (this) {
      // No mask in executeBindings includes 0x1, because the listener is read at click time rather
      // than bound to the view; the bit still makes hasPendingBindings report true until the next
      // pass.
      dirtyFlags |= 0x1L;
    }

    notifyPropertyChanged(SearchBindingIds.filter);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // batch executions
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes a snapshot of the bits and zeroes them in one locked step, so a setter that runs
      // during the pass leaves its bit for the next pass instead of losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // variable values
    final Integer count = this.count;

    // The click listener is installed only on a full invalidation (0x4), such as the one the
    // constructor triggers.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdapters.setOnSingleClick(this.button, clickListener);
    }
    // 0x6 covers count (0x2) and invalidation (0x4): after setCount(3) the flags are 0x2, 0x2 &
    // 0x6 is nonzero, and the label is rebound with 3; after setFilter alone (0x1) it is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      FilterBindings.bindRadiusFilterLabel(this.button, count);
    }
  }

  @Override
  public void setCount(@Nullable final Integer count) {
    this.count = count;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(SearchBindingIds.count);
    super.requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so earlier count or filter bits are dropped; 0x4 is in both
      // masks, so every view update still runs.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, matching the local field count of 0 passed to the
    // superclass.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // noinspection SimplifiableIfStatement
    if (SearchBindingIds.filter == variableId) {
      // A value of the wrong type for a known id fails with ClassCastException at the cast.
      setFilter((FilterEventListener) variable);
    } else if (SearchBindingIds.count == variableId) {
      setCount((Integer) variable);
    } else {
      // Unknown ids return false so the caller can tell the variable was not accepted.
      return false;
    }
    return true;
  }
}
