/*
 * Constant aliases of layout resource ids for the style list and the photo grid; several names
 * point at the same layout.
 */
package res.ids.common;

import com.kakao.beauty.taldanor.R;

/** Layout ids used in this package, as resource ids. */
public final class ListLayouts {
  public static final int itemLanveMexGridContainer = R.layout.item_style_photo_grid_container;
  /**
   * Same layout as itemLanveMexGridContainer, so both constants hold one id.
   */
  public static final int listCard = R.layout.item_style_photo_grid_container;
  /**
   * LOADING and STYLE hold the same ids as itemComponentStyleLoading and itemComponentStyleDefault
   * below.
   */
  public static final int LOADING = R.layout.item_component_style_loading;
  public static final int STYLE = R.layout.item_component_style_default;
  public static final int includeComponentLanveMex = R.layout.include_component_style_photo;
  public static final int itemComponentStyleDefault = R.layout.item_component_style_default;
  public static final int itemComponentStyleLoading = R.layout.item_component_style_loading;
  public static final int itemComponentLanveMexDefault = R.layout.item_component_style_photo_default;
  public static final int itemComponentLanveMexFavorite = R.layout.item_component_style_photo_favorite;
  public static final int itemComponentLanveMexPaged = R.layout.item_component_style_photo_paged;
}
