/*
 * Concrete binding for a nail colour chip. The public constructor maps the root and its tagged
 * children, passes them to NailColorBinding and calls invalidateAll. Each setter stores its
 * variable, sets its dirty bit under the object lock, notifies observers and requests a rebind.
 * executeBindings then takes and clears the bits, redraws the label and left icon for a colour
 * change or a full rebind, and attaches the click listener only on a full rebind. A click ends in
 * onItemClick, which hands the current colour to the filter listener.
 */
package searchbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.style.search.SearchBindingIds;
import com.kakao.beauty.taldanor.ui.style.search.filter.FilterBindings;
import com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener;
import com.kakao.beauty.util.BindingAdapters;
import app.binding.NailColorBinding;
import app.listener.PositionClickListener;
import com.kakao.beauty.model.taldanor.StyleTagV2;

/**
 * Binds a nail colour to the colour chip: its name and a swatch of its rgb. A click reports the colour to the filter listener. Dirty bits: 0x1 nailColor, 0x2 filter, 0x4 full rebind.
 */
public class NailColorFilterBinding extends NailColorBinding implements PositionClickListener.Callback {
  /**
   * Both are null: this layout has no included layouts and no views mapped by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Built once in the constructor around this binding, with source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
   * binding runs.
   */
  private long dirtyFlags = -1;

  public NailColorFilterBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // The root and its three tagged children: left icon, label, right icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NailColorFilterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // bindings[2] is the text view and bindings[1] and bindings[3] the two image views; 0 means no
    // observable local fields.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (AppCompatTextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // The layout tags only served to find these views, so they are cleared once the fields hold
    // them.
    this.leftIcon.setTag(null);
    this.label.setTag(null);
    this.rightIcon.setTag(null);
    // Records this binding on the root view.
    setRootTag(root);
    clickListener = new PositionClickListener(this, 1);
    // Sets only the full-rebind bit, so the first executeBindings draws the label and icon and
    // attaches the listener.
    invalidateAll();
  }

  @Override
  public final void onItemClick(final int sourceId, final View view) {
    // Read at click time; with no filter the click is dropped.
    final StyleTagV2.NailColor nailColor = this.nailColor;
    // Copied to a local so the null check and the call see the same listener.
    final FilterEventListener filter = this.filter;
    if (filter != null) {
      // nailColor may be null here; it is passed on as it is.
      filter.onNailColorSelected(nailColor);
    }
  }

  @Override
  public void setFilter(@Nullable final FilterEventListener filter) {
    this.filter = filter;
    synchronized (this) {
      // Bit 0x2 changes nothing in executeBindings, which tests only 0x5 and 0x4; the filter is
      // read at click time instead.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(SearchBindingIds.filter);
    super.requestRebind();
  }

  @Override
  public void setNailColor(@Nullable final StyleTagV2.NailColor nailColor) {
    this.nailColor = nailColor;
    synchronized (this) {
      // Together with 0x4, this bit makes up the mask 0x5 that executeBindings tests before
      // redrawing the chip.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(SearchBindingIds.nailColor);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are read and cleared under the lock, so a setter racing with this pass leaves its bit
    // for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final StyleTagV2.NailColor nailColor = this.nailColor;
    // For example, flags 0x2 from setFilter alone skip this block, while 0x1 or 0x4 redraw the
    // label and icon.
    if ((dirtyFlags & 0x5L) != 0) {
      FilterBindings.bindNailColorFilterLabel(this.label, nailColor);
      // A null colour passes null as the rgb instead of failing.
      FilterBindings.bindNailColorFilterIcon(this.leftIcon, nailColor != null ? nailColor.getRgb() : null);
    }
    // The listener is installed only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdapters.setOnSingleClick(getRoot(), clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including 0x2 alone, even though it binds nothing.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR: pending 0x1 or 0x2 bits are dropped, but 0x4 already covers the colour
      // block and the filter has no block.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor declares no observable fields, so no field change is ever handled.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // For example, SearchBindingIds.filter goes to setFilter and returns true; an id that matches
    // neither variable returns false.
    if (SearchBindingIds.nailColor == variableId) {
      // A variable of another type throws ClassCastException in this cast.
      setNailColor((StyleTagV2.NailColor) variable);
    } else if (SearchBindingIds.filter == variableId) {
      setFilter((FilterEventListener) variable);
    } else {
      return false;
    }
    return true;
  }
}
