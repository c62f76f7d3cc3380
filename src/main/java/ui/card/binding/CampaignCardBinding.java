/*
 * Abstract binding base for the card layout. It exposes the image and title views passed in by its
 * subclass and holds a campaign and an event listener, which subclasses store through the abstract
 * setters. The getters return the stored fields as they are, null until set. Inflation goes
 * through ViewDataBinding.inflateInternal with CampaignLayoutIds.CAMPAIGN_CARD, and the short
 * overload uses the default component from DataBindingUtil.
 */
package ui.card.binding;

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

import app.model2.ThemeItem;
import campaign.impression.CampaignEventListener;
import res.CampaignLayoutIds;

/**
 * A container campaign shown as a card (item_container_campaign_type2): image and title.
 */
public abstract class CampaignCardBinding extends ViewDataBinding {

  /**
   * Non-null views handed to the constructor by the concrete binding after it looks them up.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ThemeItem.Container mCampaign;

  @Bindable
  protected CampaignEventListener mEventListener;

  /**
   * The local field count goes to ViewDataBinding as it is; the two views are stored as given.
   */
  protected CampaignCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
  }

  public abstract void setCampaign(@Nullable ThemeItem.Container campaign);

  @Nullable
  public ThemeItem.Container getCampaign() {
    return mCampaign;
  }

  public abstract void setEventListener(@Nullable CampaignEventListener eventListener);

  @Nullable
  public CampaignEventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static CampaignCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CampaignCardBinding>inflateInternal(inflater, CampaignLayoutIds.CAMPAIGN_CARD, root, attachToRoot, component);
  }
}
