/*
 * Base binding holding handles to the background view and the image view, plus a bindable favorite
 * entry and listener. The constructor stores the two views and passes the rest to ViewDataBinding.
 */
package app.extracharge.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import menu.MenuEventListener;
import app.model2.MenuEntry2;

public abstract class ShopInfoBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  protected MenuEntry2.Favorite mItem;

  @Bindable
  protected MenuEventListener mListener;

  protected ShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.imageView = imageView;
  }
}
