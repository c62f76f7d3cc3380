/*
 * Binding for a recent search term row with a query text and a delete button, holding the term and
 * a home listener as bindable variables. Rows are created through inflate. The subclass implements
 * the setters and reads both fields when the row or the delete button is clicked. Without a
 * listener set, clicks reach no one.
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

import app.resourceids.LayoutIds;
import com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeListener;
import com.kakao.beauty.model.taldanor.History;

public abstract class KeywordSearchTermItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton deleteButton;

  @NonNull
  public final AppCompatTextView queryTextView;

  /**
   * Read at click time rather than captured, so a new term takes effect on the next click without
   * re-attaching listeners.
   */
  @Bindable
  protected History.SearchTerm searchTerm;

  /**
   * Receives row and delete clicks; with a null handler, clicks do nothing.
   */
  @Bindable
  protected KeywordSearchHomeListener homeHandler;

  protected KeywordSearchTermItemBinding(Object component, View root, int localFieldCount, AppCompatImageButton deleteButton, AppCompatTextView queryTextView) {
    super(component, root, localFieldCount);
    this.deleteButton = deleteButton;
    this.queryTextView = queryTextView;
  }

  @Deprecated
  @NonNull
  public static KeywordSearchTermItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout by its id and casts the result; attachToRoot keeps LayoutInflater's
    // meaning of adding the row to root.
    return (KeywordSearchTermItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.keywordSearchTermItem, root, attachToRoot, component);
  }

  @NonNull
  public static KeywordSearchTermItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setHomeHandler(@Nullable KeywordSearchHomeListener homeHandler);

  public abstract void setSearchTerm(@Nullable History.SearchTerm searchTerm);

  @Nullable
  public KeywordSearchHomeListener getHomeHandler() {
    return homeHandler;
  }

  @Nullable
  public History.SearchTerm getSearchTerm() {
    return searchTerm;
  }
}
