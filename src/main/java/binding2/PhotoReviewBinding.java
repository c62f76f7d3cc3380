/*
 * Declares the binding type for the photo review screen. It holds the bound PhotoReview and leaves
 * the setter to a subclass. It inflates the layout identified by PhotoReviewLayouts.photoReview.
 * inflate passes the default component to inflateWithComponent, and inflateWithComponent hands
 * everything to ViewDataBinding.inflateInternal, which returns the concrete binding for that
 * layout.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewLayouts;
import com.kakao.beauty.model.taldanor.PhotoReview;

public abstract class PhotoReviewBinding extends ViewDataBinding {
  /**
   * Bindable, so the field has the id PhotoReviewBR.photoReview, which setVariable and
   * notifyPropertyChanged use.
   */
  @Bindable
  protected PhotoReview photoReview;

  protected PhotoReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPhotoReview(@Nullable PhotoReview photoReview);

  @NonNull
  public static PhotoReviewBinding inflate(@NonNull LayoutInflater layoutInflaterResId,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever DataBindingUtil currently has registered, and it may be
    // null.
    return inflateWithComponent(layoutInflaterResId, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoReviewBinding inflateWithComponent(@NonNull LayoutInflater layoutInflaterResId,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoReviewBinding>inflateInternal(layoutInflaterResId, PhotoReviewLayouts.photoReview, parent, attachToParent, component);
  }
}
