/*
 * Holds the three views of the single choice dialog layout as public final fields. The constructor
 * receives them already found, from the subclass ImageListDetailBindingImpl, and the two static
 * inflate methods create the binding through the data-binding library.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.R;

/**
 * The single choice dialog's view (fragment_single_choice_dialog): a title, a close button and the
 * list of choices. It has no variables.
 */
public abstract class ImageListDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView singleChoiceDialogTitle;

  @NonNull
  public final ImageView singleChoiceDialogCloseButton;

  /**
   * This class sets nothing on the list of choices.
   */
  @NonNull
  public final RecyclerView singleChoiceDialogRecyclerView;

  /**
   * The views arrive as title, close button, list, the order in which ImageListDetailBindingImpl
   * passes them from slots 1, 2 and 3.
   */
  protected ImageListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView singleChoiceDialogTitle, ImageView singleChoiceDialogCloseButton,
      RecyclerView singleChoiceDialogRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleChoiceDialogTitle = singleChoiceDialogTitle;
    this.singleChoiceDialogCloseButton = singleChoiceDialogCloseButton;
    this.singleChoiceDialogRecyclerView = singleChoiceDialogRecyclerView;
  }

  @NonNull
  public static ImageListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Needs the mapper to build an ImageListDetailBinding for fragment_single_choice_dialog.
    return ViewDataBinding.<ImageListDetailBinding>inflateInternal(inflater, R.layout.fragment_single_choice_dialog, root, attachToRoot, component);
  }
}
