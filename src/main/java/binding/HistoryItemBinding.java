/*
 * Declares the abstract binding for a search-history row, holding the search term, the listener
 * and the two views a subclass provides: the query text and the delete button. The inflate helpers
 * inflate the layout referenced by LayoutRes.searchHistoryItem and cast the result to this type.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.magazine.detail.LayoutRes;
import com.kakao.beauty.taldanor.ui.location.search.history.FavoriteLocationListener;
import com.kakao.beauty.model.taldanor.History;

public abstract class HistoryItemBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected History.LocationSearchTerm mItem;
    @Bindable
    protected FavoriteLocationListener mHandler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView queryView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton deleteButton;
  /**
   * Receives views that are already located and only stores them, so the subclass decides which
   * mapped index becomes each field.
   */
  protected HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView queryView, androidx.appcompat.widget.AppCompatImageButton deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queryView = queryView;
    this.deleteButton = deleteButton;
  }
  public abstract void setItem(@Nullable com.kakao.beauty.model.taldanor.History.LocationSearchTerm Item);
  public abstract void setHandler(@Nullable com.kakao.beauty.taldanor.ui.location.search.history.FavoriteLocationListener Handler);
  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If the binding created for that layout is not a HistoryItemBinding, this cast throws
    // ClassCastException.
    return (HistoryItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.searchHistoryItem, root, attachToRoot, bindingComponent);
  }
}
