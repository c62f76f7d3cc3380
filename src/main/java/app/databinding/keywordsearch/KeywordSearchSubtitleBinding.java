/*
 * Binds a title string into a single text view. setTitle stores the text and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings writes the current title whenever either bit is
 * set. The title field lives in KeywordSearchTitleBinding, and this subclass supplies the root and
 * the text view found by mapBindings.
 */
package app.databinding.keywordsearch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resourceids.BindingIds;

public class KeywordSearchSubtitleBinding extends KeywordSearchTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = null;

  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  private final AppCompatTextView titleTextView;

  private long dirtyFlags = -1L;

  public KeywordSearchSubtitleBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    // Two slots: 0 for the root layout and 1 for the title text view; with no id map, both are
    // found by tag.
    this(component, view, mapBindings(component, view, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  private KeywordSearchSubtitleBinding(DataBindingComponent component, View view, Object[] bindings) {
    // A localFieldCount of 0 means there are no observable fields, so onFieldChange has nothing to
    // route.
    super(component, view, 0);
    this.rootLayout = ((LinearLayoutCompat)bindings[0]);
    this.rootLayout.setTag(null);
    this.titleTextView = ((AppCompatTextView)bindings[1]);
    // The tag was needed only to find the view in mapBindings.
    this.titleTextView.setTag(null);
    setRootTag(view);
    // Sets bit 2 so that the first pass writes the title even if setTitle is never called; until
    // then the title is null.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long flags;
    String title;
    synchronized (this) {
      // Read and clear under one lock so that a bit that setTitle sets concurrently is not lost.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    title = this.title;
    // Mask 0x3 covers bit 1 from setTitle and bit 2 from invalidateAll. Example: a setTitle call
    // after the first pass leaves flags at 1, 1 & 3 is nonzero, and the new text is written.
    if ((flags & 0x3) != 0L)
      TextViewBindingAdapter.setText(this.titleTextView, title);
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
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized (this) {
      // The OR keeps any bit already pending, such as a full invalidation that has not run yet.
      this.dirtyFlags = (0x1 | this.dirtyFlags);
    }
    notifyPropertyChanged(BindingIds.title);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean handled = true;
    // Any other id returns false to tell the caller that this layout has no such variable.
    if (BindingIds.title == variableId) {
      setTitle((String)value);
      return handled;
    }
    handled = false;
    return handled;
  }
}
