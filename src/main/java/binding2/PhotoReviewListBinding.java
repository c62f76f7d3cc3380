/*
 * Holds the toolbar, list and text view of the photo review list layout plus its view-model slot.
 * It inflates that layout through ViewDataBinding under PhotoReviewLayouts.PHOTO_REVIEW_LIST.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.photoreview.list.PhotoReviewListViewModel;
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewLayouts;

public abstract class PhotoReviewListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through setViewModel, which subclasses implement; null is permitted.
   */
  @Bindable
  protected PhotoReviewListViewModel mViewModel;

  /**
   * _localFieldCount gives how many observed fields the subclass registers. Views arrive in the
   * order recyclerView, textView, toolbar.
   */
  protected PhotoReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PhotoReviewListViewModel viewModel);

  @NonNull
  public static PhotoReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the overload below, which
    // returns the layout's binding cast to this type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<PhotoReviewListBinding>inflateInternal(inflater, PhotoReviewLayouts.PHOTO_REVIEW_LIST, root, attachToRoot, _bindingComponent);
  }
}
