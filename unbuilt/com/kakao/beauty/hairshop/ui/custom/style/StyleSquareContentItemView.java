/*
 * Card view that inflates the square style-content item layout and fills it from a
 * StyleContentItem. It shows a thumbnail image, the shop name, and a label joining the styler's
 * display level and nickname with a space. Child views are found through findViewCached, which
 * remembers each lookup in a map keyed by view id, so later binds reuse the same views.
 */
package com.kakao.beauty.hairshop.ui.custom.style;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.beauty.hairshop.TaldanorIds.ViewIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.data.StyleContentItem;
import com.kakao.beauty.hairshop.helper.DimenUtils;
import com.kakao.beauty.hairshop.ui.custom.BaseCardView;

import java.util.HashMap;

public final class StyleSquareContentItemView extends BaseCardView {
   private HashMap viewCache;

   public StyleSquareContentItemView(Context context, AttributeSet attrs) {
      // Mask 4 resets defStyleAttr to 0 and keeps attrs, since bit 2 is clear.
      this(context, attrs, 0, 4, null);
   }
   public StyleSquareContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, R.layout.item_view_style_content_square);
   }

   // Bits 2 and 4 of mask replace attrs and defStyleAttr with their defaults.
   public StyleSquareContentItemView(Context context, AttributeSet attrs, int defStyleAttr, int mask, f.g.b.g_2 marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   @Override
   public View findViewCached(int id) {
      // The cache map is built lazily on the first lookup.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A cached null, from an id with no match, is searched for again on the next call.
      View cachedView = (View)this.viewCache.get(id);
      View view = cachedView;
      if(cachedView == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
   public final void bindItem(StyleContentItem model) {
      ImageView contentImage = (ImageView)this.findViewCached(ViewIds.iv_style_content);
      DimenUtils.loadImage(contentImage, model.getThumbImageUrl(), null, false, true, null, 22, null);
      TextView shopName = (TextView)this.findViewCached(ViewIds.tv_shop_name);
      shopName.setText(model.getShopName());
      TextView stylerName = (TextView)this.findViewCached(ViewIds.tv_styler_name);
      // For display level "Senior" and nickname "Jin" the label reads "Senior Jin".
      stylerName.setText(model.getStylerDisplayLevel() + " " + model.getStylerNickName());
   }
}
