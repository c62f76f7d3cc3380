/*
 * Declares the binding for the photo review summary section. It exposes the action text, the count
 * text and the RecyclerView, and keeps the bindable view model that a subclass binds.
 */
package binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.photoreview.summery.SummeryPhotoReviewViewModel;

public abstract class SummeryPhotoReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Bindable, so it has the id PhotoReviewBR.viewModel, which setVariable uses.
   */
  @Bindable
  protected SummeryPhotoReviewViewModel viewModel;

  protected SummeryPhotoReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView actionText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionText = actionText;
    this.countText = countText;
  }
}
