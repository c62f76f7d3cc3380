/*
 * Shows a stylist's profile screen: header details, a like menu, and a two-tab list that switches
 * one RecyclerView between styles and reviews. onCreate reads IDs from the launching intent and
 * asks the presenter to load data. It picks one of two load paths depending on whether a member ID
 * was supplied. Loaded data comes back through the DesignerView methods (bindDesigner, showStyles,
 * showReviews, setLikeState, onStyleLikeChanged), which fill the header and adapters. Tab clicks,
 * list paging, like toggles and header buttons are wired as subscriptions or debounced clicks that
 * call back into the presenter and log analytics. The presenter and both adapters must be set
 * before onCreate runs, because every access throws if they are missing.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.kakao.beauty.hairshop.GlideApp;
import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker;
import com.kakao.beauty.hairshop.data.AnalyticsEvent;
import com.kakao.beauty.hairshop.data.Review;
import com.kakao.beauty.hairshop.data.LanveMex;
import com.kakao.beauty.hairshop.data.StylerDetail;
import com.kakao.beauty.hairshop.helper.DimenUtils;
import com.kakao.beauty.hairshop.helper.ShareHelper;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.mvp.DesignerPresenter;
import com.kakao.beauty.hairshop.mvp.DesignerView;
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper;
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity;
import com.kakao.beauty.hairshop.ui.adapter.ReviewAdapter;
import com.kakao.beauty.hairshop.ui.adapter.StyleAdapter;
import com.kakao.beauty.hairshop.ui.custom.CustomTabLayout;
import com.kakao.beauty.hairshop.ui.custom.LikeMenu;
import com.kakao.beauty.hairshop.ui.custom.SecondaryButton;
import com.kakao.beauty.hairshop.ui.custom.TabLabel;
import com.kakao.beauty.hairshop.ui.dialog.ImageViewer;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The DesignerView overrides further down are the only places where loaded designer, style and
 * review data is written into views and adapters.
 */
public final class ShopDesignerActivity extends BaseActivity implements DesignerView {
   /**
    * Holds the intent factories; onCreate branches on which extras these factories put into the
    * intent.
    */
   public static final Companion Companion = new Companion(null);
   /**
    * Must be assigned before onCreate; onCreate and every handler reach it either directly with a
    * null check or through getPresenter, and both throw if it is unset.
    */
   public DesignerPresenter presenter;
   /**
    * Starts as the RecyclerView's adapter and is swapped back in when the first tab is chosen; it
    * must be set before onCreate.
    */
   public StyleAdapter styleAdapter;
   /**
    * Attached to the shared RecyclerView only when the second tab is chosen; it receives the shop
    * ID in bindDesigner.
    */
   public ReviewAdapter reviewAdapter;
   /**
    * Created lazily on first lookup and maps view IDs to views, so repeated lookups in handlers
    * skip findViewById.
    */
   private HashMap viewCache;

   /**
    * Returns the view for an ID, looking it up once and then serving it from viewCache; the first
    * call for an ID goes to findViewById and stores the result, and later calls return the stored
    * view.
    */
   @Override
   public View findCachedViewById(int viewId) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(viewId);
      View view = cached;
      // A stored null counts as a miss, so an ID whose view was not found is looked up again on
      // the next call instead of returning a cached null.
      if(cached == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   /**
    * Used by the listener lambdas; throws UninitializedPropertyAccessException instead of
    * returning null when the presenter was never assigned.
    */
   public final DesignerPresenter getPresenter() {
      DesignerPresenter designerPresenter = this.presenter;
      if(designerPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      return designerPresenter;
   }

   public final StyleAdapter getStyleAdapter() {
      StyleAdapter adapter = this.styleAdapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("styleOfStylerAdapter");
      }

      return adapter;
   }

   public final ReviewAdapter getReviewAdapter() {
      ReviewAdapter adapter = this.reviewAdapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("reviewOfStylerAdapter");
      }

      return adapter;
   }

   /**
    * Identifies this screen for analytics, for example as the source screen passed to
    * ShopActivity.createIntent.
    */
   @Override
   public AnalyticsEvent.Screen getScreen() {
      return AnalyticsEvent.Screen.SHOP_DESIGNER;
   }

   /**
    * Updates one style's like state in the style list when a result comes back for request code
    * 33; other request codes and a null data intent are ignored.
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Apply a like change reported back for a style
      if((requestCode == 33) && data != null) {
         // Both extras must be present; the fallbacks of -1 and false are only used if an extra
         // holds a value of a different type.
         if(data.hasExtra("com.kakao.beauty.intent.extra.STYLE_ID") && data.hasExtra("com.kakao.beauty.intent.extra.IS_LIKE")) {
            StyleAdapter adapter = this.styleAdapter;
            if(adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("styleOfStylerAdapter");
            }

            adapter.applyLikeResult(data.getLongExtra("com.kakao.beauty.intent.extra.STYLE_ID", -1L), data.getBooleanExtra("com.kakao.beauty.intent.extra.IS_LIKE", false));
         }
      }

   }

   /**
    * Logs a click on the home menu.
    */
   @Override
   public void onHomeClicked() {
      AnalyticsTracker.logClick(AnalyticsTracker.INSTANCE, (Context)this, AnalyticsEvent.Click.SHOP_DESIGNER_HOME, null, 4, null);
   }

   /**
    * Sets up the layout and action bar, starts the first loads from the intent IDs, then wires tab
    * switching, paging, style like and item clicks, and makes the like, home and share menus
    * visible.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout is inflated here and the action bar is set up with an empty title, so every
      // findCachedViewById call below depends on this order.
      ActivityLayoutHelper.setupLayout(this, R.layout.activity_shop_designer, true, true, false, 8, null);
      ActivityLayoutHelper.setupActionBar(this, "", null, 2, null);
      DesignerPresenter designerPresenter = this.presenter;
      if(designerPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      // Each ID defaults to -1 when its extra is missing; createIntent sets only the member ID and
      // createIntentWithStyler sets only the shop and stylist IDs.
      designerPresenter.setShopId(this.getIntent().getLongExtra("com.kakao.beauty.intent.extra.SHOP_ID", -1L));
      designerPresenter = this.presenter;
      if(designerPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      designerPresenter.setStylerId(this.getIntent().getLongExtra("com.kakao.beauty.intent.extra.STYLER_ID", -1L));
      designerPresenter = this.presenter;
      if(designerPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      designerPresenter.setMemberId(this.getIntent().getLongExtra("com.kakao.beauty.intent.extra.MEMBER_ID", -1L));
      designerPresenter = this.presenter;
      if(designerPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      // A member ID of -1 selects the shop-plus-stylist path. Example: createIntentWithStyler(ctx,
      // 7, 42) gives shop 7, stylist 42 and member -1, so this branch runs; createIntent(ctx, 99)
      // gives member 99 and takes the else branch.
      if(designerPresenter.getMemberId() == -1L) {
         designerPresenter = this.presenter;
         if(designerPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
         }

         DesignerPresenter shopPresenter = this.presenter;
         if(shopPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
         }

         long shopId = shopPresenter.getShopId();
         DesignerPresenter stylerPresenter = this.presenter;
         if(stylerPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
         }

         // Loads the header, then the first page of styles and of reviews, all keyed by the same
         // shop and stylist IDs read from the presenter.
         designerPresenter.loadDesigner(shopId, stylerPresenter.getStylerId());
         designerPresenter = this.presenter;
         if(designerPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
         }

         shopPresenter = this.presenter;
         if(shopPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
         }

         shopId = shopPresenter.getShopId();
         stylerPresenter = this.presenter;
         if(stylerPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
         }

         // Both lists load up front, so the review tab title can show a count before that tab is
         // ever opened.
         DesignerPresenter.DefaultImpls.loadStyles(designerPresenter, shopId, stylerPresenter.getStylerId(), true, false, 8, null);
         designerPresenter = this.presenter;
         if(designerPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
         }

         shopPresenter = this.presenter;
         if(shopPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
         }

         shopId = shopPresenter.getShopId();
         stylerPresenter = this.presenter;
         if(stylerPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
         }

         DesignerPresenter.DefaultImpls.loadReviews(designerPresenter, shopId, stylerPresenter.getStylerId(), true, false, 8, null);
      } else {
         designerPresenter = this.presenter;
         if(designerPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
         }

         DesignerPresenter memberPresenter = this.presenter;
         if(memberPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
         }

         // Only the member ID is known on this path, so a single presenter call takes over loading
         // by that ID.
         designerPresenter.loadByMemberId(memberPresenter.getMemberId());
      }

      // Each tab click hides the empty-state panel, swaps the RecyclerView adapter, reloads that
      // list, logs the click and collapses the app bar.
      Observable tabClicks = (Observable)((CustomTabLayout)this.findCachedViewById(TaldanorIds.ViewIds.designer_tab_layout)).getOnTabClicked();
      Context context = (Context)this;
      ViewUtils.subscribeTo(tabClicks, context, (Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke((TabLabel)value);
            return Unit.INSTANCE;
         }

         public final void invoke(TabLabel label) {
            // Hidden first so the previous tab's empty message never shows over the newly chosen
            // list; showStyles or showReviews shows it again when the reload is empty.
            ConstraintLayout emptyLayout = (ConstraintLayout)ShopDesignerActivity.this.findCachedViewById(TaldanorIds.ViewIds.cl_empty_items);
            Intrinsics.checkExpressionValueIsNotNull(emptyLayout, "cl_empty_items");
            ViewUtils.hideView((View)emptyLayout);
            // The index comes from the label text, so it stays correct after showStyles or
            // showReviews appends a count to the label; any index other than 0 or 1 changes
            // nothing but is still logged.
            switch(((CustomTabLayout)ShopDesignerActivity.this.findCachedViewById(TaldanorIds.ViewIds.designer_tab_layout)).indexOfCategory(label.getLabel())) {
            case 0:
               RecyclerView recyclerView = (RecyclerView)ShopDesignerActivity.this.findCachedViewById(TaldanorIds.ViewIds.rcv_designer);
               Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rcv_designer");
               recyclerView.setAdapter((RecyclerView.Adapter)ShopDesignerActivity.this.getStyleAdapter());
               // Reloads from the start rather than appending, so the list never mixes pages from
               // before the switch with new results.
               DesignerPresenter.DefaultImpls.loadStyles(ShopDesignerActivity.this.getPresenter(), ShopDesignerActivity.this.getPresenter().getShopId(), ShopDesignerActivity.this.getPresenter().getStylerId(), false, false, 8, null);
               break;
            case 1:
               recyclerView = (RecyclerView)ShopDesignerActivity.this.findCachedViewById(TaldanorIds.ViewIds.rcv_designer);
               Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rcv_designer");
               recyclerView.setAdapter((RecyclerView.Adapter)ShopDesignerActivity.this.getReviewAdapter());
               DesignerPresenter.DefaultImpls.loadReviews(ShopDesignerActivity.this.getPresenter(), ShopDesignerActivity.this.getPresenter().getShopId(), ShopDesignerActivity.this.getPresenter().getStylerId(), false, false, 8, null);
            }

            // Logging and collapsing the app bar happen after the switch for every click,
            // including clicks on an unknown label.
            AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
            Context activityContext = (Context)ShopDesignerActivity.this;
            AnalyticsEvent.Click click = AnalyticsEvent.Click.SHOP_DESIGNER_TAB;
            // Logs only the text before the first space. Example: after showReviews with a total
            // of 12 the label reads "<name> 12", and splitting on a space gives "<name>", so the
            // count never reaches analytics.
            click.setLayer2((String)CollectionsKt.first(StringsKt.split((CharSequence)label.getLabel(), new String[]{" "}, false, 0)));
            AnalyticsTracker.logClick(tracker, activityContext, click, null, 4, null);
            ((AppBarLayout)ShopDesignerActivity.this.findCachedViewById(TaldanorIds.ViewIds.appbar)).setExpanded(false);
         }
      }));
      CustomTabLayout tabLayout = (CustomTabLayout)this.findCachedViewById(TaldanorIds.ViewIds.designer_tab_layout);
      // Splitting on a comma gives the two tab titles; their order sets the indices 0 (styles) and
      // 1 (reviews) that the handlers and updateTabLabel calls rely on.
      Iterable labels = ((Iterable)StringsKt.split((CharSequence)"스타일,리뷰", new String[]{","}, false, 0));
      // The list is sized to the split result's size, or to 10 when the source is not a
      // Collection.
      Collection tabLabels = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(labels, 10)));
      Iterator iterator = labels.iterator();

      while(iterator.hasNext()) {
         // Each tab gets only its title; its other TabLabel fields keep their defaults.
         tabLabels.add(new TabLabel((String)iterator.next(), null, 0.0F, 0, 14, null));
      }

      // Labels are set after the click subscription has been attached to getOnTabClicked.
      tabLayout.setTabLabels((List)tabLabels);
      RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(TaldanorIds.ViewIds.rcv_designer);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rcv_designer");
      StyleAdapter adapter = this.styleAdapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("styleOfStylerAdapter");
      }

      // The style adapter is attached first, matching tab index 0 as the starting selection.
      ViewUtils.setupRecyclerView(recyclerView, context, (RecyclerView.Adapter)adapter, 0, null, false, false, false, 124, null);
      recyclerView = (RecyclerView)this.findCachedViewById(TaldanorIds.ViewIds.rcv_designer);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rcv_designer");
      // Load the next page of the selected tab
      ViewUtils.subscribeTo(ViewUtils.throttleClicks(recyclerView, 0, 0L, 3, null), context, (Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke((Unit)value);
            return Unit.INSTANCE;
         }

         public final void invoke(Unit it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // Paging follows the tab that is selected now, so the page request goes to whichever
            // list is currently attached to the RecyclerView.
            switch(((CustomTabLayout)ShopDesignerActivity.this.findCachedViewById(TaldanorIds.ViewIds.designer_tab_layout)).getSelectedIdx()) {
            case 0:
               // Unlike the tab handler, this call passes true for its second flag and leaves a
               // different parameter at its default, so it asks for the next page of the current
               // list rather than a fresh reload.
               DesignerPresenter.DefaultImpls.loadStyles(ShopDesignerActivity.this.getPresenter(), ShopDesignerActivity.this.getPresenter().getShopId(), ShopDesignerActivity.this.getPresenter().getStylerId(), false, true, 4, null);
               break;
            case 1:
               DesignerPresenter.DefaultImpls.loadReviews(ShopDesignerActivity.this.getPresenter(), ShopDesignerActivity.this.getPresenter().getShopId(), ShopDesignerActivity.this.getPresenter().getStylerId(), false, true, 4, null);
            }

         }
      }));
      StyleAdapter likeAdapter = this.styleAdapter;
      if(likeAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("styleOfStylerAdapter");
      }

      // A like tap on a style toggles it: a style already marked favorite is unliked without
      // logging, otherwise the like is logged and then added.
      ViewUtils.subscribeTo((Observable)likeAdapter.getLikeClicks(), context, (Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke((LanveMex)value);
            return Unit.INSTANCE;
         }

         public final void invoke(LanveMex photo) {
            long styleId;
            // The choice rests on the photo's current favorite flag; the adapter's copy changes
            // only later through onStyleLikeChanged, not in this handler.
            if(photo.isFavorite()) {
               styleId = photo.getId();
               ShopDesignerActivity.this.getPresenter().removeStyleLike(styleId);
            } else {
               AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
               Context activityContext = (Context)ShopDesignerActivity.this;
               AnalyticsEvent.Click click = AnalyticsEvent.Click.SHOP_DESIGNER_STYLE_LIKE;
               String contentId = String.valueOf(photo.getId());
               String contentName = String.valueOf(photo.getId());
               AnalyticsEvent.ContentType type = AnalyticsEvent.ContentType.STYLE;
               String avoloThumbUrl = photo.getAvoloThumbUrl();
               String stylerId = String.valueOf(ShopDesignerActivity.this.getPresenter().getStylerId());
               // The style ID is used as both content ID and content name; the shop and stylist
               // IDs come from the presenter, not from the photo.
               AnalyticsTracker.logContentClick(tracker, activityContext, click, contentId, type, contentName, null, String.valueOf(ShopDesignerActivity.this.getPresenter().getShopId()), null, null, stylerId, null, avoloThumbUrl, null, 5536, null);
               styleId = photo.getId();
               ShopDesignerActivity.this.getPresenter().addStyleLike(styleId);
            }

         }
      }));
      StyleAdapter clickAdapter = this.styleAdapter;
      if(clickAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("styleOfStylerAdapter");
      }

      // This subscriber only logs a style item click with the same style, shop and stylist fields
      // as the like log.
      ViewUtils.subscribeTo((Observable)clickAdapter.getItemClicks(), context, (Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke((LanveMex)value);
            return Unit.INSTANCE;
         }

         public final void invoke(LanveMex photo) {
            AnalyticsTracker.logContentClickWithExtra(AnalyticsTracker.INSTANCE, (Context)ShopDesignerActivity.this, AnalyticsEvent.Click.SHOP_DESIGNER_STYLE, String.valueOf(photo.getId()), AnalyticsEvent.ContentType.STYLE, String.valueOf(photo.getId()), null, String.valueOf(ShopDesignerActivity.this.getPresenter().getShopId()), null, null, String.valueOf(ShopDesignerActivity.this.getPresenter().getStylerId()), null, photo.getAvoloThumbUrl(), null, null, 13728, null);
         }
      }));
      ((SecondaryButton)this.findCachedViewById(TaldanorIds.ViewIds.bt_reservation)).setTextSizeToDp(15.0F);
      // These three menus are made visible in onCreate; their click actions are set later in
      // bindDesigner, and the home click goes to onHomeClicked.
      LikeMenu likeMenu = (LikeMenu)this.findCachedViewById(TaldanorIds.ViewIds.menu_like);
      Intrinsics.checkExpressionValueIsNotNull(likeMenu, "menu_like");
      ViewUtils.showView((View)likeMenu);
      ImageView menuView = (ImageView)this.findCachedViewById(TaldanorIds.ViewIds.menu_home);
      Intrinsics.checkExpressionValueIsNotNull(menuView, "menu_home");
      ViewUtils.showView((View)menuView);
      menuView = (ImageView)this.findCachedViewById(TaldanorIds.ViewIds.menu_share);
      Intrinsics.checkExpressionValueIsNotNull(menuView, "menu_share");
      ViewUtils.showView((View)menuView);
   }

   /**
    * Forwards a like change for one style to the style adapter, which finds the item by ID.
    */
   @Override
   public void onStyleLikeChanged(long styleId, boolean isLike) {
      StyleAdapter adapter = this.styleAdapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("styleOfStylerAdapter");
      }

      adapter.updateLike(styleId, isLike);
   }

   /**
    * Sets the header like menu's active state and changes its shown count by one at the same time,
    * so count and state stay in step without reloading the designer.
    */
   @Override
   public void setLikeState(boolean isActive) {
      ((LikeMenu)this.findCachedViewById(TaldanorIds.ViewIds.menu_like)).setActive(isActive);
      LikeMenu likeMenu;
      if(isActive) {
         likeMenu = (LikeMenu)this.findCachedViewById(TaldanorIds.ViewIds.menu_like);
         // Example: a count of 10 becomes 11 when activated and 9 when deactivated.
         likeMenu.setCount(likeMenu.getCount() + 1L);
      } else {
         likeMenu = (LikeMenu)this.findCachedViewById(TaldanorIds.ViewIds.menu_like);
         likeMenu.setCount(likeMenu.getCount() + -1L);
      }

   }

   /**
    * Shows a page of reviews: an appended page is added to the adapter, while a fresh result also
    * renames the review tab and may show the empty state.
    */
   @Override
   public void showReviews(List<Review> content, int totalCount, boolean skipEmptyState, boolean isAppend) {
      Intrinsics.checkParameterIsNotNull(content, "content");
      if(isAppend) {
         ReviewAdapter adapter = this.reviewAdapter;
         if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewOfStylerAdapter");
         }

         // Appending leaves the tab title and the empty panel unchanged, since the total was
         // already shown with the first page.
         adapter.appendItems(content);
      } else {
         ((CustomTabLayout)this.findCachedViewById(TaldanorIds.ViewIds.designer_tab_layout)).updateTabLabel("리뷰 " + totalCount, 1);
         // The review tab title has just been set to its name plus totalCount, e.g. a total of 3
         // gives "<name> 3".
         ReviewAdapter adapter = this.reviewAdapter;
         if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewOfStylerAdapter");
         }

         // Replaces the items, so a reload after a tab switch starts the list from its first page.
         adapter.setItems(content);
         // When skipEmptyState is true the empty panel is left as it was, even if content is
         // empty.
         if(!skipEmptyState) {
            ConstraintLayout emptyLayout = (ConstraintLayout)this.findCachedViewById(TaldanorIds.ViewIds.cl_empty_items);
            Intrinsics.checkExpressionValueIsNotNull(emptyLayout, "cl_empty_items");
            // The panel is visible only for an empty result; then its image and guide text are set
            // for reviews, because the same panel also serves the style tab.
            ViewUtils.setVisible((View)emptyLayout, content.isEmpty(), false, 2, null);
            if(content.isEmpty()) {
               ((ImageView)this.findCachedViewById(TaldanorIds.ViewIds.iv_blankimg_review)).setImageResource(2131230939);
               TextView guideView = (TextView)this.findCachedViewById(TaldanorIds.ViewIds.tv_empty_guide);
               Intrinsics.checkExpressionValueIsNotNull(guideView, "tv_empty_guide");
               guideView.setText((CharSequence)this.getString(R.string.alert_for_no_reviews));
            }
         }
      }

   }

   /**
    * Fills the header from one StylerDetail and binds every header action to that model: like,
    * shop name, profile photo, reservation and share. It also passes the shop ID to the review
    * adapter.
    */
   @Override
   public void bindDesigner(final StylerDetail model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      ((LikeMenu)this.findCachedViewById(TaldanorIds.ViewIds.menu_like)).updateState(model.getFavorite(), model.getFavoriteCount());
      ((LikeMenu)this.findCachedViewById(TaldanorIds.ViewIds.menu_like)).setOnClickLike((Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke(((Boolean)value).booleanValue());
            return Unit.INSTANCE;
         }

         // The like menu reports the new state: true logs the favorite and adds it, false removes
         // it without logging.
         public final void invoke(boolean liked) {
            if(liked) {
               AnalyticsTracker.logContentClick(AnalyticsTracker.INSTANCE, (Context)ShopDesignerActivity.this, AnalyticsEvent.Click.SHOP_DESIGNER_FAVORITE, String.valueOf(model.getId()), AnalyticsEvent.ContentType.DESIGNER, model.getNickname(), null, String.valueOf(model.getShopId()), model.getShopName(), null, null, null, model.getPhotoUrl(), null, 5920, null);
               ShopDesignerActivity.this.getPresenter().addDesignerFavorite(model.getId());
            } else {
               ShopDesignerActivity.this.getPresenter().removeDesignerFavorite(model.getId());
            }

         }
      }));
      TextView textView = (TextView)this.findCachedViewById(TaldanorIds.ViewIds.tv_designer_name);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tv_designer_name");
      // The name is the display level and nickname joined by a space; the same pair is used in the
      // reservation button text.
      textView.setText((CharSequence)(model.getDisplayLevel() + " " + model.getNickname()));
      textView = (TextView)this.findCachedViewById(TaldanorIds.ViewIds.tv_designer_short_intro);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tv_designer_short_intro");
      textView.setText((CharSequence)model.getShortIntro());
      ImageView imageView;
      // The award image is shown only when the award flag is true and the award URL is non-null
      // and non-empty; in every other case it is hidden.
      if(model.getAward()) {
         CharSequence awardImageUrl = (CharSequence)model.getAwardImageUrl();
         boolean awardUrlEmpty;
         // A null URL and a zero-length URL are both treated as empty.
         if(awardImageUrl != null && awardImageUrl.length() != 0) {
            awardUrlEmpty = false;
         } else {
            awardUrlEmpty = true;
         }

         if(!awardUrlEmpty) {
            imageView = (ImageView)this.findCachedViewById(TaldanorIds.ViewIds.designer_detail_award_image_view);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "designer_detail_award_image_view");
            ViewUtils.showView((View)imageView);
            Intrinsics.checkExpressionValueIsNotNull(GlideApp.with((FragmentActivity)this).load(model.getAwardImageUrl()).into((ImageView)this.findCachedViewById(TaldanorIds.ViewIds.designer_detail_award_image_view)), "GlideApp.with(this).load…_detail_award_image_view)");
         } else {
            imageView = (ImageView)this.findCachedViewById(TaldanorIds.ViewIds.designer_detail_award_image_view);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "designer_detail_award_image_view");
            ViewUtils.hideView((View)imageView);
         }
      } else {
         imageView = (ImageView)this.findCachedViewById(TaldanorIds.ViewIds.designer_detail_award_image_view);
         Intrinsics.checkExpressionValueIsNotNull(imageView, "designer_detail_award_image_view");
         ViewUtils.hideView((View)imageView);
      }

      textView = (TextView)this.findCachedViewById(TaldanorIds.ViewIds.tv_shop_name);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tv_shop_name");
      textView.setText((CharSequence)model.getShopName());
      textView = (TextView)this.findCachedViewById(TaldanorIds.ViewIds.tv_shop_name);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tv_shop_name");
      // Tapping the shop name opens that shop's screen, with this screen given as the source, and
      // then logs the click.
      ViewUtils.setDebouncedClick((View)textView, 0L, 0, (Function0)(new Function0() {
         public Object invoke() {
            this.openShop();
            return Unit.INSTANCE;
         }

         public final void openShop() {
            ShopDesignerActivity.this.startActivity(ShopActivity.Companion.createIntent((Context)ShopDesignerActivity.this, model.getShopId(), AnalyticsEvent.Screen.SHOP_DESIGNER));
            AnalyticsTracker.logClick(AnalyticsTracker.INSTANCE, (Context)ShopDesignerActivity.this, AnalyticsEvent.Click.SHOP_DESIGNER_SHOP_NAME, null, 4, null);
         }
      }), 3, null);
      TextView longIntroView = (TextView)this.findCachedViewById(TaldanorIds.ViewIds.tv_designer_long_intro);
      Intrinsics.checkExpressionValueIsNotNull(longIntroView, "tv_designer_long_intro");
      longIntroView.setText((CharSequence)model.getLongIntro());
      imageView = (ImageView)this.findCachedViewById(TaldanorIds.ViewIds.iv_designer_repr);
      Intrinsics.checkExpressionValueIsNotNull(imageView, "iv_designer_repr");
      String photoUrl = model.getPhotoUrl();
      // The large header image is the same photo as the profile picture, center-cropped and
      // blurred with a radius of 25 and sampling of 4.
      RequestOptions options = (new RequestOptions()).centerCrop().transform((Transformation)(new BlurTransformation(25, 4)));
      Intrinsics.checkExpressionValueIsNotNull(options, "RequestOptions().centerC…lurTransformation(25, 4))");
      DimenUtils.loadImage((ImageView)imageView, photoUrl, options, false, false, null, 28, null);
      CircleImageView profileView = (CircleImageView)this.findCachedViewById(TaldanorIds.ViewIds.civ_shop_designer);
      Intrinsics.checkExpressionValueIsNotNull(profileView, "civ_shop_designer");
      // The profile photo loads without extra options; the callback reports whether loading
      // succeeded.
      DimenUtils.loadImage((ImageView)profileView, model.getPhotoUrl(), null, false, false, (Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke(((Boolean)value).booleanValue());
            return Unit.INSTANCE;
         }

         public final void invoke(boolean loaded) {
            // The tap that opens the full image viewer is attached only after a successful load,
            // so a failed photo never opens an empty viewer.
            if(loaded) {
               CircleImageView loadedView = (CircleImageView)ShopDesignerActivity.this.findCachedViewById(TaldanorIds.ViewIds.civ_shop_designer);
               Intrinsics.checkExpressionValueIsNotNull(loadedView, "civ_shop_designer");
               ViewUtils.setDebouncedClick((View)loadedView, 0L, 0, (Function0)(new Function0() {
                  public Object invoke() {
                     this.openProfileImage();
                     return Unit.INSTANCE;
                  }

                  public final void openProfileImage() {
                     AnalyticsTracker.logClick(AnalyticsTracker.INSTANCE, (Context)ShopDesignerActivity.this, AnalyticsEvent.Click.SHOP_DESIGNER_PROFILE_IMAGE, null, 4, null);
                     ImageViewer.Companion.show(ImageViewer.Companion, (AppCompatActivity)ShopDesignerActivity.this, model.getPhotoUrl(), null, 4, null);
                  }
               }), 3, null);
            }

         }
      }), 14, null);
      ((SecondaryButton)this.findCachedViewById(TaldanorIds.ViewIds.bt_reservation)).setText(model.getDisplayLevel() + " " + model.getNickname() + " 예약하기");
      // The button text is set to the display level and nickname with a fixed suffix; tapping it
      // logs the reservation click and opens the reservation screen for this shop and designer.
      SecondaryButton reservationButton = (SecondaryButton)this.findCachedViewById(TaldanorIds.ViewIds.bt_reservation);
      Intrinsics.checkExpressionValueIsNotNull(reservationButton, "bt_reservation");
      ViewUtils.setDebouncedClick((View)reservationButton, 0L, 0, (Function0)(new Function0() {
         public Object invoke() {
            this.openReservation();
            return Unit.INSTANCE;
         }

         public final void openReservation() {
            AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
            Context activityContext = (Context)ShopDesignerActivity.this;
            AnalyticsEvent.Click click = AnalyticsEvent.Click.SHOP_DESIGNER_RESERVATION;
            String contentId = String.valueOf(model.getId());
            String nickname = model.getNickname();
            AnalyticsTracker.logContentClickWithExtra(tracker, activityContext, click, contentId, AnalyticsEvent.ContentType.DESIGNER, nickname, null, String.valueOf(model.getShopId()), model.getShopName(), null, null, null, model.getPhotoUrl(), null, null, 14112, null);
            // The reservation screen is opened with the model's shop ID and designer ID, not the
            // IDs held by the presenter.
            ShopDesignerActivity.this.startActivity(ReservationByDesignerActivity.Companion.createIntent((Context)ShopDesignerActivity.this, model.getShopId(), model.getId()));
         }
      }), 3, null);
      // Sharing logs a share event and passes the nickname, ID, photo, favorite count and shop
      // details to ShareHelper.
      ImageView shareView = (ImageView)this.findCachedViewById(TaldanorIds.ViewIds.menu_share);
      Intrinsics.checkExpressionValueIsNotNull(shareView, "menu_share");
      ViewUtils.setDebouncedClick((View)shareView, 0L, 0, (Function0)(new Function0() {
         public Object invoke() {
            this.share();
            return Unit.INSTANCE;
         }

         public final void share() {
            AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
            Context activityContext = (Context)ShopDesignerActivity.this;
            AnalyticsEvent.Click click = AnalyticsEvent.Click.SHOP_DESIGNER_SHARE;
            String contentId = String.valueOf(model.getId());
            String nickname = model.getNickname();
            AnalyticsTracker.logShare(tracker, activityContext, click, contentId, AnalyticsEvent.ContentType.DESIGNER, nickname, null, String.valueOf(model.getShopId()), model.getShopName(), null, null, null, model.getPhotoUrl(), null, 5920, null);
            // The favorite count shared is the model's value from this bind; changes made later
            // through setLikeState are not included.
            ShareHelper.shareContent(ShareHelper.INSTANCE, (Context)ShopDesignerActivity.this, model.getNickname(), String.valueOf(model.getId()), model.getPhotoUrl(), String.valueOf(model.getFavoriteCount()), model.getShopName(), String.valueOf(model.getShopId()), null, null, 384, null);
         }
      }), 3, null);
      ReviewAdapter adapter = this.reviewAdapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("reviewOfStylerAdapter");
      }

      // The review adapter gets the shop ID only here, so reviews shown before the first
      // bindDesigner call have no shop ID from this screen.
      adapter.setShopId(model.getShopId());
   }

   /**
    * Shows a page of styles: an appended page is added to the adapter, while a fresh result
    * renames the style tab with its total and updates the empty state.
    */
   @Override
   public void showStyles(List<LanveMex> content, int totalCount, boolean skipEmptyState, boolean isAppend) {
      Intrinsics.checkParameterIsNotNull(content, "content");
      // The second argument, true, is passed the same way in both the append and the replace call.
      if(isAppend) {
         StyleAdapter adapter = this.styleAdapter;
         if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("styleOfStylerAdapter");
         }

         adapter.appendItems(content, true);
      } else {
         ((CustomTabLayout)this.findCachedViewById(TaldanorIds.ViewIds.designer_tab_layout)).updateTabLabel("스타일 " + totalCount, 0);
         StyleAdapter adapter = this.styleAdapter;
         if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("styleOfStylerAdapter");
         }

         // Replaces the style list with this first page.
         adapter.setItems(content, true);
         ConstraintLayout emptyLayout = (ConstraintLayout)this.findCachedViewById(TaldanorIds.ViewIds.cl_empty_items);
         Intrinsics.checkExpressionValueIsNotNull(emptyLayout, "cl_empty_items");
         // The empty panel is visible only when no styles came back; then its image and guide text
         // switch to the style versions.
         ViewUtils.setVisible((View)emptyLayout, content.isEmpty(), false, 2, null);
         if(content.isEmpty()) {
            ((ImageView)this.findCachedViewById(TaldanorIds.ViewIds.iv_blankimg_review)).setImageResource(2131231005);
            TextView guideView = (TextView)this.findCachedViewById(TaldanorIds.ViewIds.tv_empty_guide);
            Intrinsics.checkExpressionValueIsNotNull(guideView, "tv_empty_guide");
            guideView.setText((CharSequence)this.getString(R.string.no_style_photos));
         }
      }

   }

   /**
    * Provides static intent factories, so callers build this screen's intent with the extras
    * onCreate reads.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Builds an intent with only a member ID, so onCreate loads by member ID; shop and stylist
       * default to -1.
       */
      public final Intent createIntent(Context context, long memberId) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intent intent = new Intent(context, ShopDesignerActivity.class);
         intent.putExtra("com.kakao.beauty.intent.extra.MEMBER_ID", memberId);
         return intent;
      }

      /**
       * Builds an intent with shop and stylist IDs and no member ID, so onCreate reads -1 for the
       * member and loads the designer, styles and reviews by shop and stylist.
       */
      public final Intent createIntentWithStyler(Context context, long shopId, long stylerId) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intent intent = new Intent(context, ShopDesignerActivity.class);
         intent.putExtra("com.kakao.beauty.intent.extra.SHOP_ID", shopId);
         intent.putExtra("com.kakao.beauty.intent.extra.STYLER_ID", stylerId);
         return intent;
      }
   }
}
