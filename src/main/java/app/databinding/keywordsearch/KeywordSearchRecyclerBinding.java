/*
 * Abstract binding for the keyword search list layout that exposes its single RecyclerView.
 * Instances come from bind on an already inflated view, and subclasses supply the binding logic.
 */
package app.databinding.keywordsearch;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.LayoutIds;

public abstract class KeywordSearchRecyclerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the slot that the subclass maps.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected KeywordSearchRecyclerBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Deprecated
  public static KeywordSearchRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (KeywordSearchRecyclerBinding) ViewDataBinding.bind(component, view, LayoutIds.keywordSearchRecycler);
  }

  public static KeywordSearchRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
