/*
 * Defines the shared shape of the search bar binding: the search button and text input views
 * passed in by a concrete subclass, and a bindable search-bar actions object whose setter each
 * subclass must implement.
 */
package app.databinding.keywordsearch;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.keyword.search.bar.SearchBarActions;

public abstract class KeywordSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton searchButton;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * Protected, so the concrete binding's setter can store it and its expressions can read it.
   */
  @Bindable
  protected SearchBarActions searchBarViewModel;

  protected KeywordSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton searchButton, AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
    this.searchInput = searchInput;
  }

  public abstract void setSearchBarViewModel(@Nullable SearchBarActions searchBarViewModel);
}
