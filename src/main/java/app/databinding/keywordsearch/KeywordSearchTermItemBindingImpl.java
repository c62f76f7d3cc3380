/*
 * Implements the recent search term row: shows the term's query and routes clicks on the row and
 * on its delete button to the home listener. Two listener objects are created once in the
 * constructor, with source ids 1 and 2, and are attached on a full rebind. onItemClick reads the
 * current term and listener at click time, so later setter calls never need to re-attach the
 * listeners. Dirty bits: 1 for the handler, 2 for the search term, 4 for a full rebind.
 */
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

import app.resourceids.BindingIds;
import com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeListener;
import com.kakao.beauty.model.taldanor.History;
import com.kakao.beauty.util.BindingAdapters;

public class KeywordSearchTermItemBindingImpl extends KeywordSearchTermItemBinding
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
   * Set to -1 in the constructor and then to 4 by invalidateAll before any pass runs.
   */
  private long dirtyFlags;

  public KeywordSearchTermItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view)
  {
    this(component, view, mapBindings(component, view, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private KeywordSearchTermItemBindingImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    super(component, view, 0, (AppCompatImageButton)bindings[2], (AppCompatTextView)bindings[1]);
    this.dirtyFlags = -1L;
    this.deleteButton.setTag(null);
    this.queryTextView.setTag(null);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(view);
    // The second argument is the source id that onItemClick switches on; both listeners share this
    // binding as their callback.
    this.deleteClickListener = new PositionClickListener(this, 2);
    this.rootClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  // Source id 1 is a click on the whole row, 2 on the delete button
  @Override
  public final void onItemClick(int sourceId, View view)
  {
    switch (sourceId) {
    // The delete path calls the listener even when the term is null and passes that null on.
    case 2: {
      KeywordSearchHomeListener listener = this.homeHandler;
      History.SearchTerm term = this.searchTerm;
      if (listener != null)
        listener.onRecentSearchTermDeleteButtonClicked(term);
      break;
    }
    case 1: {
      KeywordSearchHomeListener listener = this.homeHandler;
      History.SearchTerm term = this.searchTerm;
      // Row clicks need both a listener and a term, because the query is read from the term.
      if ((listener != null) && (term != null))
        listener.onSearchTermClicked(term.getQuery());
      break;
    }
    default:
      break;
    }
  }

  @Override
  protected void executeBindings()
  {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    History.SearchTerm term = this.searchTerm;
    // Mask 6 is the term bit plus the full bit; a handler change alone (bit 1) skips the text
    // update.
    long termFlags = 6L & flags;
    // A null term gives a null query text.
    String query = termFlags != 0L && term != null ? term.getQuery() : null;
    // Listeners are attached only on a full rebind; they never change, because they look up the
    // handler at click time.
    if ((flags & 0x4) != 0L) {
      BindingAdapters.setOnSingleClick(this.deleteButton, this.deleteClickListener);
      BindingAdapters.setOnSingleClick(this.rootLayout, this.rootClickListener);
    }
    if (termFlags != 0L)
      TextViewBindingAdapter.setText(this.queryTextView, query);
  }

  @Override
  public boolean hasPendingBindings() {
	  synchronized (this) {
		  if (this.dirtyFlags != 0L) {
			  return true;
		  }
		  return false;
	  }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
    	// Bit 4 passes both masks in executeBindings, so the next pass attaches the listeners and
    	// writes the query.
    	this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setHomeHandler(@Nullable KeywordSearchHomeListener homeHandler)
  {
    this.homeHandler = homeHandler;
    synchronized (this) {
    	// Bit 1 alone updates no view, because no expression reads the handler; that pass only
    	// clears the flags.
    	this.dirtyFlags = (0x1 | this.dirtyFlags);
    }
    notifyPropertyChanged(BindingIds.homeHandler);
    super.requestRebind();
  }

  @Override
  public void setSearchTerm(@Nullable History.SearchTerm searchTerm) {
    this.searchTerm = searchTerm;
    synchronized (this) {
    	this.dirtyFlags = (0x2 | this.dirtyFlags);
    }
    notifyPropertyChanged(BindingIds.searchTerm);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    if (BindingIds.homeHandler == variableId) {
      setHomeHandler((KeywordSearchHomeListener)value);
    } else {
      // Any id other than the two variables is reported as unhandled with false.
      if (BindingIds.searchTerm != variableId) {
        return false;
      }
      setSearchTerm((History.SearchTerm)value);
    }
    return true;
  }
}
