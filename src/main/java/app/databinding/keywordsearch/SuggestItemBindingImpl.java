/*
 * Builds a suggested-term row from two slots, the root and the term text. The root's click goes
 * through a PositionClickListener with source id 1 to onItemClick, which reads the current handler
 * and item when the click happens. Setters set bits and request a rebind. executeBindings attaches
 * the click listener on a full pass and redraws the text through bindSuggestedSearchTermsText when
 * the item or full-rebind bit is set.
 */
package app.databinding.keywordsearch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.PositionClickListener;

import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.KeywordSearchSuggestListener;
import com.kakao.beauty.taldanor.ui.keyword.search.common.suggest.SuggestTextBindingAdapterKt;
import com.kakao.beauty.util.BindingAdapters;

import ui.suggest.SuggestedSearchTermsItem;

/**
 * Slots: 0 root, 1 term text. A row click passes the suggested term to the handler.
 */
public class SuggestItemBindingImpl extends SuggestItemBinding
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

  /**
   * Bits: 1 item, 2 suggest handler, 4 full rebind.
   */
  private long dirtyFlags = -1L;

  public SuggestItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    // Two slots, no includes and no views found by id.
    this(component, view, mapBindings(component, view, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  private SuggestItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (AppCompatTextView) bindings[1]);
    this.suggestTextView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Only one clickable view, so source id 1 is the only id onItemClick receives.
    this.rootClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    KeywordSearchSuggestListener handler = this.suggestHandler;
    SuggestedSearchTermsItem item = this.item;
    // The handler, the item and the item's suggested terms must all be non-null, or the click is
    // dropped.
    if (handler != null && item != null && item.getSuggestSearchTerms() != null) {
      handler.onTermSelected(item.getSuggestSearchTerms());
    }
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SuggestedSearchTermsItem item = this.item;
    // The listener is final and reads its data at click time, so it is attached only on a full
    // pass.
    if ((flags & 0x4L) != 0L) {
      BindingAdapters.setOnSingleClick(this.rootLayout, this.rootClickListener);
    }
    // 0x5 is the item bit (1) plus the full-rebind bit (4). A handler-only change gives flags 2,
    // which leaves the text unchanged.
    if ((flags & 0x5L) != 0L) {
      // The item is passed whole, including when it is null; the adapter decides how to draw the
      // text.
      SuggestTextBindingAdapterKt.bindSuggestedSearchTermsText(this.suggestTextView, item);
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
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(@Nullable SuggestedSearchTermsItem item) {
    this.item = item;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setSuggestHandler(@Nullable KeywordSearchSuggestListener suggestHandler) {
    this.suggestHandler = suggestHandler;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.suggestHandler);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    if (BR.item == variableId) {
      setItem((SuggestedSearchTermsItem) value);
    } else if (BR.suggestHandler == variableId) {
      setSuggestHandler((KeywordSearchSuggestListener) value);
    } else {
      return false;
    }
    return true;
  }
}
