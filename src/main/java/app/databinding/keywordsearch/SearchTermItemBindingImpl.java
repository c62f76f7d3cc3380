package app.databinding.keywordsearch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.PositionClickListener;

import com.kakao.beauty.model.taldanor.History;
import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.taldanor.ui.keyword.search.common.history.KeywordSearchHistoryActions;
import com.kakao.beauty.util.BindingAdapters;

/**
 * Slots: 0 root, 1 query text, 2 delete button. A row click searches the term, the delete button
 * removes it.
 */
public class SearchTermItemBindingImpl extends SearchTermItemBinding
  implements PositionClickListener.Callback
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final View.OnClickListener rootClickListener;

  @Nullable
  private final View.OnClickListener deleteClickListener;

  /**
   * Bits: 1 history handler, 2 search term, 4 full rebind.
   */
  private long dirtyFlags = -1L;

  /**
   * Builds a recent-search row from three slots: the root, the query text and the delete button.
   * Both clickable views share this object as a callback through PositionClickListener, with
   * source ids 1 and 2. onItemClick reads the current handler and term when the click happens.
   * Setters set bits and request a rebind; executeBindings writes the query text when the term or
   * full-rebind bit is set, and attaches the click listeners only on a full pass.
   */
  public SearchTermItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    // Three slots, no includes and no views found by id.
    this(component, view, mapBindings(component, view, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private SearchTermItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // Zero local fields are observed. The delete button comes from slot 2 and the query text from
    // slot 1.
    super(component, view, 0, (AppCompatImageButton) bindings[2], (AppCompatTextView) bindings[1]);
    this.deleteButton.setTag(null);
    this.queryTextView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Source id 1 marks a click on the whole row and 2 a click on the delete button; onItemClick
    // switches on these numbers.
    this.rootClickListener = new PositionClickListener(this, 1);
    this.deleteClickListener = new PositionClickListener(this, 2);
    // Schedules the first full pass, which attaches the listeners and sets the text.
    invalidateAll();
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // Copies both fields into locals so one click uses a consistent pair even if a setter runs
    // during it.
    KeywordSearchHistoryActions handler = this.historyHandler;
    History.SearchTerm term = this.searchTerm;
    // A click that arrives before both variables are set is ignored.
    if (handler == null || term == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        // A row click passes only the query string.
        handler.setSearchTerm(term.getQuery());
        break;
      case 2:
        // A delete passes the whole term object.
        handler.deleteSearchTerm(term);
        break;
      default:
        break;
    }
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    History.SearchTerm term = this.searchTerm;
    // 6 is the term bit (2) plus the full-rebind bit (4). A handler-only change gives flags 1, so
    // termFlags is 0 and the text is left alone.
    long termFlags = 6L & flags;
    String query = termFlags != 0L && term != null ? term.getQuery() : null;
    // The listeners are final and read their data at click time, so attaching them once, on a full
    // pass, is enough.
    if ((flags & 0x4L) != 0L) {
      BindingAdapters.setOnSingleClick(this.deleteButton, this.deleteClickListener);
      BindingAdapters.setOnSingleClick(this.rootLayout, this.rootClickListener);
    }
    if (termFlags != 0L) {
      // query is null when term is null.
      TextViewBindingAdapter.setText(this.queryTextView, query);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 is the full-rebind bit, assigned in place of the other bits.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The handler is not shown in any view; onItemClick reads it at click time.
   */
  @Override
  public void setHistoryHandler(@Nullable KeywordSearchHistoryActions historyHandler) {
    this.historyHandler = historyHandler;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.historyHandler);
    super.requestRebind();
  }

  @Override
  public void setSearchTerm(@Nullable History.SearchTerm searchTerm) {
    this.searchTerm = searchTerm;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.searchTerm);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    if (BR.historyHandler == variableId) {
      setHistoryHandler((KeywordSearchHistoryActions) value);
    } else if (BR.searchTerm == variableId) {
      setSearchTerm((History.SearchTerm) value);
    } else {
      return false;
    }
    return true;
  }
}
