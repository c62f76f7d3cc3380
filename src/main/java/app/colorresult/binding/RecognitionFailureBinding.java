/*
 * Declares the typed binding base for the recognition failure layout. It exposes retry and close
 * buttons, message and title text views and an icon image, and holds a bindable
 * AiColorResultListener that a subclass applies through setViewModel. The result screen binding
 * includes this layout and passes its own AiColorResultViewModel to that setter.
 */
package app.colorresult.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultListener;

public abstract class RecognitionFailureBinding extends ViewDataBinding {
  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected AiColorResultListener viewModel;

  protected RecognitionFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton, TextView messageText, Button closeButton, ImageView iconImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.messageText = messageText;
    this.closeButton = closeButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable AiColorResultListener viewModel);
}
