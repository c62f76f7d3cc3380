/*
 * Declares the typed binding base for the loading layout, exposing its animation view and message
 * text. It has no bindable variable, so the constructor only stores the views the subclass passes
 * in.
 */
package app.colorresult.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView messageText;

  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.messageText = messageText;
  }
}
