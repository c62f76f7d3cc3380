/*
 * Declares the typed view references and the view-model slot for the photo review layout, and
 * inflates that layout into a binding. A concrete subclass supplies the views from its binding
 * array through the constructor and implements setViewModel. inflate hands the layout id to
 * ViewDataBinding, which returns the binding built for that layout, cast to this type.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewActions;
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewLayouts;

public abstract class PhotoReviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final EmojiAppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses set this in setViewModel and read it when binding values and handling clicks; null
   * is allowed.
   */
  @Bindable
  protected PhotoReviewActions mViewModel;

  /**
   * Parameter order differs from field declaration order: titleText comes before commentText, and
   * emptyText comes last. A subclass must pass the views in this parameter order. _localFieldCount
   * sizes the observer slots that ViewDataBinding keeps for the subclass.
   */
  protected PhotoReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EmojiAppCompatTextView titleText, AppCompatTextView subtitleText, View divider,
      AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView commentText,
      Space spacer, AppCompatTextView ratingText, View bottomDivider, Toolbar toolbar,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.commentText = commentText;
    this.spacer = spacer;
    this.ratingText = ratingText;
    this.bottomDivider = bottomDivider;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable PhotoReviewActions viewModel);

  /**
   * Fills in DataBindingUtil's default component, which may be null, and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static PhotoReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The layout id comes from PhotoReviewLayouts.PHOTO_REVIEW_FRAGMENT; root and attachToRoot
    // keep their LayoutInflater meaning.
    return ViewDataBinding.<PhotoReviewFragmentBinding>inflateInternal(inflater, PhotoReviewLayouts.PHOTO_REVIEW_FRAGMENT, root, attachToRoot, _bindingComponent);
  }
}
