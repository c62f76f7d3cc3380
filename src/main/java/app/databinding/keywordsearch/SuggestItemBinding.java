/*
 * Gives one suggested-term row a typed reference to its text view and holds two bindable
 * variables, the suggestion item and the listener that receives a pick. The getters read the
 * fields, and the abstract setters must be implemented to record the change and schedule a rebind.
 * The inflate methods create a row from the layout id in KeywordSearchLayoutIds.
 */
package app.databinding.keywordsearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayoutIds;
import com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.KeywordSearchSuggestListener;

import ui.suggest.SuggestedSearchTermsItem;

/**
 * Abstract base for one suggested term row (item_suggested_search_terms): the term text with the
 * typed query highlighted, bound to the item and the listener that receives the pick.
 */
public abstract class SuggestItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView suggestTextView;

  /**
   * Stays null until set; it is the source of both the displayed text and the term passed on when
   * the row is clicked.
   */
  @Bindable
  protected SuggestedSearchTermsItem item;

  /**
   * Stays null until set; while it is null, a click does nothing.
   */
  @Bindable
  protected KeywordSearchSuggestListener suggestHandler;

  protected SuggestItemBinding(Object component, View root, int localFieldCount,
      AppCompatTextView suggestTextView) {
    super(component, root, localFieldCount);
    this.suggestTextView = suggestTextView;
  }

  @NonNull
  public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<SuggestItemBinding>inflateInternal(inflater, KeywordSearchLayoutIds.itemSuggestedSearchTermsLayout, root, attachToRoot, component);
  }

  @Nullable
  public SuggestedSearchTermsItem getItem() {
    return item;
  }

  @Nullable
  public KeywordSearchSuggestListener getSuggestHandler() {
    return suggestHandler;
  }

  /**
   * An implementation must record the change and request a rebind so the text is redrawn.
   */
  public abstract void setItem(@Nullable SuggestedSearchTermsItem item);

  public abstract void setSuggestHandler(@Nullable KeywordSearchSuggestListener suggestHandler);
}
