/*
 * Abstract binding base for the campaign dialog layout. It exposes the image view and close button
 * handed over by its subclass and holds a nullable dialog view model set through the abstract
 * setter. Inflation goes through ViewDataBinding.inflateInternal with
 * CampaignLayoutIds.fragmentCampaignDialog, and the short overload supplies the default component
 * from DataBindingUtil.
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

import com.kakao.beauty.taldanor.ui.campaign.dialog.CampaignDialogViewModel;
import res.CampaignLayoutIds;

/**
 * The campaign dialog's view (fragment_campaign_dialog): the campaign image and a close button.
 */
public abstract class CampaignDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView campaignDialogImageView;

  /**
   * A TextView that acts as the close control; CampaignDialogBindingImpl attaches its click
   * listener.
   */
  @NonNull
  public final TextView campaignDialogCloseButton;

  /**
   * Null until setViewModel runs; the concrete binding reads it when a click happens.
   */
  @Bindable
  protected CampaignDialogViewModel mViewModel;

  protected CampaignDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView campaignDialogImageView, TextView campaignDialogCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignDialogImageView = campaignDialogImageView;
    this.campaignDialogCloseButton = campaignDialogCloseButton;
  }

  public abstract void setViewModel(@Nullable CampaignDialogViewModel viewModel);

  @Nullable
  public CampaignDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CampaignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the three-argument overload is the one to call.
   */
  @Deprecated
  @NonNull
  public static CampaignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CampaignDialogBinding>inflateInternal(inflater, CampaignLayoutIds.fragmentCampaignDialog, root, attachToRoot, component);
  }
}
