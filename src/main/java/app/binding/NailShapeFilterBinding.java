/*
 * Binds a MaterialButton to a StyleTagV2.NailShape and a FilterEventListener, using the same
 * setter, dirty-bit and executeBindings cycle as the other filter buttons. The nail shape drives
 * the button label through FilterBindings.bindNailShapeFilterLabel, and a click hands the current
 * shape to the listener's onNailShapeSelected. Bits here are 0x1 for nailShape, 0x2 for filter and
 * 0x4 for a full invalidation. The masks therefore differ from the integer filter's, even though
 * both bind one button.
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
import com.kakao.beauty.model.taldanor.StyleTagV2;
import com.kakao.beauty.util.BindingAdapters;
import app.listener.PositionClickListener;

public class NailShapeFilterBinding extends NailShapeBinding implements PositionClickListener.Callback {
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

  private long dirtyFlags = -1;

  public NailShapeFilterBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // One mapped view, the button, arrives at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private NailShapeFilterBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.button = (MaterialButton) bindings[0];
    this.button.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new PositionClickListener(this, 1);
    // Runs after the click listener is registered with source id 1, so the first pass can install
    // it; onItemClick ignores both the id and the clicked view.
    invalidateAll();
  }

  @Override
  public final void onItemClick(final int sourceId, final View view) {
    // Copies both variables to locals so the listener checked for null is the one called; a null
    // shape is still forwarded.
    final StyleTagV2.NailShape nailShape = this.nailShape;
    final FilterEventListener filter = this.filter;
    final boolean filterApplyTo = filter != null;

    if (filterApplyTo) {
      filter.onNailShapeSelected(nailShape);
    }
  }

  @Override
  public void setFilter(@Nullable final FilterEventListener filter) {
    this.filter = filter;
    synchronized (this) {
      // No mask in executeBindings includes 0x2, because the listener is read at click time rather
      // than bound to the view.
      dirtyFlags |= 0x2L;
    }

    notifyPropertyChanged(SearchBindingIds.filter);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // batch executions
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing under one lock keeps bits set during a pass for the following pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // variable values
    final StyleTagV2.NailShape nailShape = this.nailShape;

    // 0x5 covers nailShape (0x1) and invalidation (0x4): setNailShape leaves 0x1, 0x1 & 0x5 = 0x1,
    // so the label is rebound; setFilter alone leaves 0x2, 0x2 & 0x5 = 0, so it is not.
    if ((dirtyFlags & 0x5L) != 0) {
      FilterBindings.bindNailShapeFilterLabel(this.button, nailShape);
    }
    // Only a full invalidation attaches the click listener, so it is set by the constructor's
    // invalidateAll and again on any later invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdapters.setOnSingleClick(this.button, clickListener);
    }
  }

  @Override
  public void setNailShape(@Nullable final StyleTagV2.NailShape nailShape) {
    this.nailShape = nailShape;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // The change is announced under the item id, and setVariable maps that same id back to
    // setNailShape.
    notifyPropertyChanged(SearchBindingIds.item);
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
      // Overwrites pending bits instead of adding to them; 0x4 alone still satisfies both masks.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // noinspection SimplifiableIfStatement
    if (SearchBindingIds.item == variableId) {
      setNailShape((StyleTagV2.NailShape) variable);
    } else if (SearchBindingIds.filter == variableId) {
      setFilter((FilterEventListener) variable);
    } else {
      return false;
    }
    return true;
  }
}
