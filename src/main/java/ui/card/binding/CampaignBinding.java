/*
 * Abstract data binding base for the campaign fragment layout. It holds a nullable view model that
 * subclasses set through setViewModel. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with CampaignLayoutIds.fragmentCampaign, and the three-argument
 * form supplies the default component from DataBindingUtil.
 */
package ui.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel;
import res.CampaignLayoutIds;

/**
 * The campaign fragment's view (fragment_campaign): it shows nothing itself and holds the view
 * model while the fragment opens dialog campaigns, feedback and campaign links.
 */
public abstract class CampaignBinding extends ViewDataBinding {

  @Bindable
  protected CampaignViewModel mViewModel;

  protected CampaignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CampaignViewModel viewModel);

  @Nullable
  public CampaignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The form taking a component is deprecated; the three-argument overload is the one to call.
   */
  @Deprecated
  @NonNull
  public static CampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CampaignBinding>inflateInternal(inflater, CampaignLayoutIds.fragmentCampaign, root, attachToRoot, component);
  }
}
