/*
 * Abstract binding for the shop detail screen. It holds the bound views of the layout, including
 * two nested panel bindings, and declares setters for five bindable variables that a concrete
 * subclass turns into view updates. Callers get an instance through inflate, which inflates
 * ShopDetailLayouts.SHOP_DETAIL through the data binding library, and then supply the variables
 * through the setters. The loading, empty and error flags are boxed Booleans, so null is a
 * possible value distinct from false.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts;
import com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailEventListener;
import com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView;

import app.taldanor.binding.ReviewSummaryBinding;

import app.model2.ShopDetail;

public abstract class ShopDetailBinding2 extends ViewDataBinding {
  /**
   * Bindable variables are protected so the subclass can read them when it writes values into
   * views; the setters below are the only way callers change them.
   */
  @Bindable
  protected ShopDetail mInfo;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mEmpty;

  @Bindable
  protected ShopDetailEventListener mViewModel;

  @Bindable
  protected Boolean mError;

  @NonNull
  public final NoTouchRecyclerView list;

  /**
   * emptyView and infoPanel are child bindings of included layouts rather than plain views, so
   * their own variables are set through those bindings.
   */
  @NonNull
  public final ReviewSummaryBinding emptyView;

  @NonNull
  public final ShopInfoBinding2 infoPanel;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final ShopTitleBinding2 titlePanel;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView rightText;

  /**
   * Receives views that the subclass has already located; _localFieldCount is passed straight to
   * ViewDataBinding as the number of observed local fields.
   */
  protected ShopDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NoTouchRecyclerView list, ReviewSummaryBinding emptyView, ShopInfoBinding2 infoPanel,
      AppCompatImageView icon, AppCompatTextView primaryText, AppCompatTextView secondaryText,
      AppCompatImageView badge, TextView label, AppCompatTextView footerText,
      ShopTitleBinding2 titlePanel, AppCompatImageView thumbnail, AppCompatTextView leftText,
      AppCompatTextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.emptyView = emptyView;
    this.infoPanel = infoPanel;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.badge = badge;
    this.label = label;
    this.footerText = footerText;
    this.titlePanel = titlePanel;
    this.thumbnail = thumbnail;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  public abstract void setViewModel(@Nullable ShopDetailEventListener viewModel);

  public abstract void setInfo(@Nullable ShopDetail info);

  public abstract void setEmpty(@Nullable Boolean empty);

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setError(@Nullable Boolean error);

  /**
   * Uses the app-wide default DataBindingComponent, if one was set, so that binding adapters
   * needing a component can be resolved.
   */
  @NonNull
  public static ShopDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates SHOP_DETAIL into root; with attachToRoot false, root only supplies layout parameters
   * and the caller must add the returned view itself.
   */
  @Deprecated
  @NonNull
  public static ShopDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopDetailBinding2>inflateInternal(inflater, ShopDetailLayouts.SHOP_DETAIL, root, attachToRoot, component);
  }
}
