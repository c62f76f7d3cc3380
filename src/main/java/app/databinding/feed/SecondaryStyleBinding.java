/*
 * Declares the abstract binding for the nail style variant of the row: the same included contents
 * binding, button, icon and count text as the primary row but no label text, with a bindable
 * listener, flag and StyleItem.NailStyle item. The getters read the protected fields, which a
 * subclass setter must assign, since the setters themselves are abstract. The static inflate
 * overloads build instances from the layout id viewSecondaryStyle.
 */
package app.databinding.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.taldanor.ui.component.style.feed.FeedLayoutIds;
import com.kakao.beauty.taldanor.ui.component.style.feed.StyleFeedListener;

import app.model2.StyleItem;

public abstract class SecondaryStyleBinding extends ViewDataBinding {
  @NonNull
  public final StyleFeedViewModel2 contents;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView countText;

  @Bindable
  protected StyleFeedListener mListener;

  @Bindable
  protected Boolean mFlag;

  /**
   * Typed as NailStyle, so setItem and getItem accept and return only that item kind.
   */
  @Bindable
  protected StyleItem.NailStyle mItem;

  /**
   * Takes one view fewer than the primary row's constructor, matching the missing label text.
   */
  protected SecondaryStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyleFeedViewModel2 contents, MaterialButton button, ImageView icon, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
    this.button = button;
    this.icon = icon;
    this.countText = countText;
  }

  public abstract void setListener(@Nullable StyleFeedListener listener);

  @Nullable
  public StyleFeedListener getListener() {
    return mListener;
  }

  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  public abstract void setItem(@Nullable StyleItem.NailStyle item);

  @Nullable
  public StyleItem.NailStyle getItem() {
    return mItem;
  }

  @NonNull
  public static SecondaryStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form falls back on the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondaryStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondaryStyleBinding>inflateInternal(inflater, FeedLayoutIds.viewSecondaryStyle, root, attachToRoot, component);
  }
}
