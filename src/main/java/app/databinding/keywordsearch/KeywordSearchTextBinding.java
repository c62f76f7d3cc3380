/*
 * Binds a text string onto a button inside a linear root. setText stores the string and sets bit
 * 1, invalidateAll sets bit 2, and executeBindings writes the current text to the button when
 * either bit is set. The button and text fields come from KeywordSearchButtonBinding; this class
 * supplies only the views from mapBindings and the dirty-bit logic.
 */
package app.databinding.keywordsearch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resourceids.BindingIds;

public class KeywordSearchTextBinding extends KeywordSearchButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = null;

  @NonNull
  private final LinearLayoutCompat rootLayout;

  private long dirtyFlags = -1L;

  public KeywordSearchTextBinding(@Nullable DataBindingComponent component,
      @NonNull View view) {
    // Two slots found by tag: 0 for the root and 1 for the button.
    this(component, view, mapBindings(component, view, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  private KeywordSearchTextBinding(DataBindingComponent component, View view,
      Object[] bindings) {
    // A localFieldCount of 0 means nothing is ever registered for observation, so onFieldChange
    // stays false.
    super(component, view, 0, (AppCompatButton)bindings[1]);
    // The tag was needed only to find the view in mapBindings.
    this.button.setTag(null);
    this.rootLayout = ((LinearLayoutCompat)bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long flags;
    String text;
    synchronized (this) {
      flags = this.dirtyFlags;
      // Read and clear under one lock so that a bit that setText sets concurrently is not lost.
      this.dirtyFlags = 0L;
    }
    text = this.text;
    // Example: invalidateAll leaves flags at 2, 2 & 3 is nonzero, and the first pass writes the
    // text, which is null if setText was never called.
    if ((flags & 0x3) != 0L)
      TextViewBindingAdapter.setText(this.button, text);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setText(@Nullable String text) {
    this.text = text;
    synchronized (this) {
      // The OR keeps a full rebind that is still pending instead of overwriting it.
      this.dirtyFlags = (0x1 | this.dirtyFlags);
    }
    notifyPropertyChanged(BindingIds.text);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean handled = true;
    // Only the text variable id is handled; any other id returns false.
    if (BindingIds.text == variableId) {
      setText((String)value);
      return handled;
    }
    handled = false;
    return handled;
  }
}
