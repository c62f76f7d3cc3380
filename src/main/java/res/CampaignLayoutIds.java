package res;

import com.kakao.beauty.taldanor.R;

/**
 * Layouts of the campaign screens: the card and item rows (also their adapters' view types), the
 * campaign fragment and the container rows the campaign mapper knows.
 */
public final class CampaignLayoutIds {
  public static final int CAMPAIGN_CARD = R.layout.item_container_campaign_type2;
  public static final int CAMPAIGN_ITEM = R.layout.item_container_campaign;
  public static final int fragmentCampaign = R.layout.fragment_campaign;
  public static final int fragmentCampaignDialog = R.layout.fragment_campaign_dialog;
  public static final int itemContainerCampaign = R.layout.item_container_campaign;
  public static final int itemContainerCampaignType2 = R.layout.item_container_campaign_type2;
}
