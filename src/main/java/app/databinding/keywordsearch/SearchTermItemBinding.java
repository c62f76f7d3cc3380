/*
 * Gives one recent-search row typed references to its delete button and query text, and holds two
 * bindable variables, the search term and the history handler. The getters read the fields, and
 * the abstract setters must be implemented to record the change and schedule a rebind. The inflate
 * methods create the row from the layout id in KeywordSearchLayoutIds, which suits list adapters
 * that need a new row view.
 */
package app.databinding.keywordsearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.History;
import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayoutIds;
import com.kakao.beauty.taldanor.ui.keyword.search.common.history.KeywordSearchHistoryActions;

/**
 * Abstract base for one row of the recent search list (item_recent_search_terms): query text plus
 * delete button, bound to a search term and the history handler that receives the clicks.
 */
public abstract class SearchTermItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton deleteButton;

  @NonNull
  public final AppCompatTextView queryTextView;

  /**
   * Stays null until set; it supplies both the displayed query and the object passed on when the
   * row is deleted.
   */
  @Bindable
  protected History.SearchTerm searchTerm;

  /**
   * Stays null until set; while it is null, clicks on the row do nothing.
   */
  @Bindable
  protected KeywordSearchHistoryActions historyHandler;

  protected SearchTermItemBinding(Object component, View root, int localFieldCount,
      AppCompatImageButton deleteButton, AppCompatTextView queryTextView) {
    super(component, root, localFieldCount);
    this.deleteButton = deleteButton;
    this.queryTextView = queryTextView;
  }

  @NonNull
  public static SearchTermItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTermItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is false, root serves only to
    // supply layout parameters, as with LayoutInflater.
    return ViewDataBinding.<SearchTermItemBinding>inflateInternal(inflater, KeywordSearchLayoutIds.itemRecentSearchTermsLayout, root, attachToRoot, component);
  }

  @Nullable
  public History.SearchTerm getSearchTerm() {
    return searchTerm;
  }

  @Nullable
  public KeywordSearchHistoryActions getHistoryHandler() {
    return historyHandler;
  }

  /**
   * An implementation must record the change and request a rebind so the query text updates.
   */
  public abstract void setSearchTerm(@Nullable History.SearchTerm searchTerm);

  public abstract void setHistoryHandler(@Nullable KeywordSearchHistoryActions historyHandler);
}
