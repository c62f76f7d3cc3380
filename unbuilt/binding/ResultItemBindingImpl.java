/*
 * Fills a search-result row from a ResultItem and handles clicks on the root and on the thumbnail.
 * The thumbnail and icon are set from the item's map item, and the title and subtitle from the
 * item itself. Setters set a dirty bit and request a rebind. executeBindings takes and clears the
 * bits under the lock, reads the map item once and passes views and values to
 * ResultBindingAdapters. onPositionClick reads the item and listener when a click arrives and
 * forwards the map item only when both are set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.MapItem;
import app.ui.positionclick.PositionClickListener;

import com.kakao.beauty.taldanor.ui.location.search.BR;
import com.kakao.beauty.taldanor.ui.location.search.result.ResultItem;
import com.kakao.beauty.taldanor.ui.location.search.result.SearchResultListener;

public class ResultItemBindingImpl extends ResultItemBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The constructor's invalidateAll overwrites this all-ones value with 0x4 before any binding
   * pass.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  private final View.OnClickListener firstClickListener;

  private final View.OnClickListener secondClickListener;

  public ResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are mapped into indexes 0 to 4.
    this(bindingComponent,root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ResultItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indexes do not follow field order: 4 becomes thumbnail, 3 title, 1 icon and 2 subtitle,
    // while index 0 is kept below as the root layout.
    super(bindingComponent, root, 0 , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.thumbnail.setTag(null);
    this.title.setTag(null);
    this.icon.setTag(null);
    this.subtitle.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    firstClickListener = new PositionClickListener(this, 1);
    // executeBindings puts id 1 on the root layout and id 2 on the thumbnail, and onPositionClick
    // switches on these ids.
    secondClickListener = new PositionClickListener(this, 2);
    // Leaves only bit 0x4, so the first pass runs all four adapters and attaches both listeners.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only BR.resultItem and BR.handler; any other id returns false and stores nothing.
    if (BR.resultItem == variableId) {
      setItem((ResultItem) variable);
    }
    else if (BR.handler == variableId) {
      setHandler((SearchResultListener) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

  @Override
  public void setItem(@Nullable ResultItem item) {
    this.mItem = item;
    synchronized(this) {
      // Bit 0x1 makes the next pass rerun all four view adapters.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.resultItem);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable SearchResultListener handler) {
    this.mHandler = handler;
    synchronized(this) {
      // Bit 0x2 is not tested in executeBindings, because the handler is read only at click time;
      // it just marks a pass as pending.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit alone triggers every update, so it replaces the other bits instead
        // of joining them.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields registered, no field change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing under one lock keeps a concurrent setter's bit for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ResultItem item = mItem;
    MapItem androidxDatabindingEmptyDataField = null;
    // Example: setItem alone gives 0x1, and 0x1 & 0x5 = 0x1, so the four adapters run, while 0x1 &
    // 0x4 = 0 leaves the click listeners alone. A null item leaves the map item null.
    if ((dirtyFlags & 0x5L) != 0) {

      if (item != null) {
        // read item.getMapItem()
        androidxDatabindingEmptyDataField = item.getMapItem();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Thumbnail and icon take the map item, and title and subtitle take the whole item, which
      // may be null.
      com.kakao.beauty.taldanor.ui.location.search.result.ResultBindingAdapters.setThumbnail(thumbnail, androidxDatabindingEmptyDataField);
      com.kakao.beauty.taldanor.ui.location.search.result.ResultBindingAdapters.setTitle(title, item);
      com.kakao.beauty.taldanor.ui.location.search.result.ResultBindingAdapters.setIcon(icon, androidxDatabindingEmptyDataField);
      com.kakao.beauty.taldanor.ui.location.search.result.ResultBindingAdapters.setSubtitle(subtitle, item);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The thumbnail doubles as the second click target, and both listeners go through
      // setOnSingleClick.
      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.thumbnail, this.secondClickListener);
      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.rootLayout, this.firstClickListener);
    }
  }

  // callback impls
  @Override
  public final void onPositionClick(int sourceId, View callbackArg_0) {

    // Each case reads the handler and item itself when the click arrives; ids other than 1 and 2
    // fall through the switch with no effect.
    switch(sourceId) {
      case 1: {
        // handler
        SearchResultListener handler = mHandler;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        ResultItem item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        handlerJavaLangObjectNull = (handler) != (null);
        // Both must be non-null because getMapItem is called on the item before forwarding.
        handlerJavaLangObjectNull = handlerJavaLangObjectNull && itemJavaLangObjectNull;
        if (handlerJavaLangObjectNull) {



          handler.onLocationSelected(item.getMapItem());
        }
      }
      // This break stands after the case block, yet it still ends case 1 before case 2 is reached.
      break;
      case 2: {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // handler
        SearchResultListener handler = mHandler;
        // item
        ResultItem item = mItem;



        handlerJavaLangObjectNull = (handler) != (null);
        itemJavaLangObjectNull = (item) != (null);
        handlerJavaLangObjectNull = handlerJavaLangObjectNull && itemJavaLangObjectNull;
        if (handlerJavaLangObjectNull) {



          // A thumbnail click forwards the same map item as a selection does; only the listener
          // method differs.
          handler.onLocationFavoriteClicked(item.getMapItem());
        }
      }
      break;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): handler
      flag 2 (0x4L): null
  flag mapping end*/
}
