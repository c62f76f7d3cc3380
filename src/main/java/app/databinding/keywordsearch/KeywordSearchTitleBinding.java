/*
 * Declares a binding that holds one bindable title string and lets callers inflate its layout.
 * Subclasses implement setTitle to store the string and write it into their own view.
 */
package app.databinding.keywordsearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

public abstract class KeywordSearchTitleBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setTitle and read during its binding pass.
   */
  @Bindable
  protected String title;

  protected KeywordSearchTitleBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @Deprecated
  @NonNull
  public static KeywordSearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts the result; attachToRoot keeps LayoutInflater's meaning.
    return (KeywordSearchTitleBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.keywordSearchTitle, root, attachToRoot, component);
  }

  @NonNull
  public static KeywordSearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setTitle(@Nullable String title);
}
