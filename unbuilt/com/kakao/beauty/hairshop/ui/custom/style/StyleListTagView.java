/*
 * Card view that inflates the style_list_tags layout and shows tags from its own StyleTagAdapter
 * in a three-column grid RecyclerView. Child views are looked up through findViewCached, which
 * keeps each result in a map keyed by view id. The grid is set up after inflation, again each time
 * the view is made visible, and again in setTags before the style tags reach the adapter. Click
 * events come from the adapter's own callback object, which getOnClicked exposes.
 */
package com.kakao.beauty.hairshop.ui.custom.style;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.kakao.beauty.hairshop.TaldanorIds.ViewIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.data.StyleTag;
import com.kakao.beauty.hairshop.helper.DimenUtils;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.ui.adapter.StyleTagAdapter;
import com.kakao.beauty.hairshop.ui.custom.BaseCardView;
import com.kakao.beauty.hairshop.ui.custom.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class StyleListTagView extends BaseCardView {
   private final StyleTagAdapter tagAdapter = new StyleTagAdapter();
   /**
    * Taken from the adapter once, during construction; getOnClicked always returns this same
    * object.
    */
   private final com.c.b.a_2<Integer> onClicked;
   /**
    * Created on the first findViewCached call, not at construction.
    */
   private HashMap viewCache;

   public StyleListTagView(Context context, AttributeSet attrs) {
      // Mask 4 has bit 4 set and bit 2 clear, so defStyleAttr falls back to 0 and attrs is kept.
      this(context, attrs, 0, 4, null);
   }
   public StyleListTagView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, R.layout.style_list_tags);
      // tagAdapter is already assigned here, because field initializers run after the superclass
      // constructor and before this body.
      this.onClicked = this.tagAdapter.getOnClicked();
   }

   // Bits 2 and 4 of mask replace attrs and defStyleAttr with their defaults.
   public StyleListTagView(Context context, AttributeSet attrs, int defStyleAttr, int mask, f.g.b.g_2 marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   private final void setupTagList() {
      RecyclerView tagList = (RecyclerView)this.findViewCached(ViewIds.rcv_tags);
      StyleTagAdapter adapter = this.tagAdapter;
      Context context = this.getContext();
      ViewUtils.setupRecyclerView(tagList, context, adapter, 0, new GridLayoutManager(this.getContext(), 3), false, false, false, 52, null);
   }
   @Override
   public View findViewCached(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A stored null, from an id with no match, is looked up again with findViewById on the next
      // call.
      View cachedView = (View)this.viewCache.get(id);
      View view = cachedView;
      if(cachedView == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
   public final com.c.b.a_2<Integer> getOnClicked() {
      return this.onClicked;
   }
   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      RecyclerView tagList = (RecyclerView)this.findViewCached(ViewIds.rcv_tags);
      StyleTagAdapter adapter = this.tagAdapter;
      Context context = this.getContext();
      ViewUtils.setupRecyclerView(tagList, context, adapter, 0, new GridLayoutManager(this.getContext(), 3), false, false, false, 52, null);
      ((RecyclerView)this.findViewCached(ViewIds.rcv_tags)).addItemDecoration(new GridSpacingItemDecoration(DimenUtils.dpToPx(1), 3));
   }
   public final void setInitTags(List<String> tags) {
      // The whole list is redrawn after the initial tag strings are replaced.
      this.tagAdapter.setInitTags(tags);
      this.tagAdapter.notifyDataSetChanged();
   }
   public final void setTags(List<StyleTag> styleTags) {
      this.setupTagList();
      StyleTagAdapter adapter = this.tagAdapter;
      Iterable<StyleTag> iterable = styleTags;
      // The list's initial capacity comes from f.a.h_2.a with 10 as its second argument. The
      // adapter receives this new list, not the caller's list.
      Collection<StyleTag> collection = new ArrayList<>(f.a.h_2.a(iterable, 10));
      Iterator<StyleTag> iterator = iterable.iterator();

      while(iterator.hasNext()) {
         collection.add(iterator.next());
      }

      adapter.setStyleTags((List<StyleTag>)collection);
   }
   @Override
   public void setVisibility(int visibility) {
      super.setVisibility(visibility);
      // 0 is View.VISIBLE, so the grid is set up again each time the view is shown, and INVISIBLE
      // or GONE skip it.
      if(visibility == 0) {
         this.setupTagList();
      }

   }
}
