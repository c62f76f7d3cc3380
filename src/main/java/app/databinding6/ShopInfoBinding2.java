/*
 * Abstract binding for the shop information panel, included by ShopDetailBinding2 as infoPanel. It
 * exposes the name, subtitle, tag list and count views and one bindable ShopDetail, which a
 * concrete subclass maps onto them when setInfo is called.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.ShopDetail;

public abstract class ShopInfoBinding2 extends ViewDataBinding {
  @Bindable
  protected ShopDetail mInfo;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final AppCompatTextView count;

  protected ShopInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name, AppCompatTextView subtitle, RecyclerView tagList,
      AppCompatTextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.subtitle = subtitle;
    this.tagList = tagList;
    this.count = count;
  }

  /**
   * Declared abstract so the concrete binding can mark the info as changed and schedule a rebind.
   */
  public abstract void setInfo(@Nullable ShopDetail info);
}
