/*
 * Binds a menu-detail header layout from five variables: an event listener, a review count, a
 * favorite flag, a favorite count and a menu item. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose mask they hit. Eight click listeners are created once in the constructor and
 * attached only on a full invalidation; onItemClick sends their taps to the event listener along
 * with data read from the current item. The item's isDesignerService flag shows one group of views
 * and hides the other.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR;
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailIds;
import com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderEventListener;

import java.util.List;

import app.model2.Deal;
import app.model2.MenuDetail;
import app.listener.PositionClickListener;

/**
 * Implements PositionClickListener.Callback so that each listener built with this binding can
 * report its fixed number back to onItemClick.
 */
public class DetailHeaderBinding extends MenuHeaderBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two views are found by their id and take the last two slots, 16 and 17, of the 18-entry
        // array that mapBindings fills. The private constructor casts slots 0 to 17 from that
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MenuDetailIds.itemList, 16);
        sViewsWithIds.put(MenuDetailIds.guideLine, 17);
    }

    /**
     * One click listener per tappable view. Each is built once in the constructor with a fixed
     * number that onItemClick switches on. They are only attached to views when bit 0x20 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback4;

    public DetailHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array is filled first and then passed to the private constructor, which casts
        // each slot to the view type the base class expects. A slot holding a different view type
        // fails here with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DetailHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange: no observable field is ever
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.kakao.beauty.ui.widget.NestedScrollableHost) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the sixteen bound views now that mapBindings has located them.
        // setRootTag then marks the root with this binding.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.arrowImage.setTag(null);
        this.reviewCountText.setTag(null);
        this.favoriteCountText.setTag(null);
        this.itemList.setTag(null);
        this.rootLayout.setTag(null);
        this.favoriteAnimation.setTag(null);
        this.summaryText.setTag(null);
        this.iconImage.setTag(null);
        this.countText.setTag(null);
        this.descriptionText.setTag(null);
        this.favoriteButton.setTag(null);
        this.shareImage.setTag(null);
        this.starText.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new PositionClickListener(this, 8);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback4 = new PositionClickListener(this, 4);
        // Runs last, after every view and listener field is assigned, so the first full pass finds
        // them set. It also replaces the all-ones initial flag value with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x20 is part of every mask tested in executeBindings
                // (0x31, 0x30, 0x28, 0x24, 0x22, 0x20), so this bit alone refreshes every view and
                // reattaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the flags hold before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter; the item id goes to setSummary. An unknown id
        // returns false and changes nothing. A known id with a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (MenuDetailBR.header == variableId) {
            setHeader((MenuDetailHeaderEventListener) variable);
        }
        else if (MenuDetailBR.reviewCount == variableId) {
            setReviewCount((Integer) variable);
        }
        else if (MenuDetailBR.favorite == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (MenuDetailBR.favoriteCount == variableId) {
            setFavoriteCount((Integer) variable);
        }
        else if (MenuDetailBR.item == variableId) {
            setSummary((MenuDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable MenuDetailHeaderEventListener Header) {
        // Every setter follows the same order. It stores the value, then sets its own bit under
        // the lock (header 0x1, review count 0x2, favorite 0x4, favorite count 0x8, item 0x10). It
        // then notifies the property and requests a rebind. Bits from several setters build up
        // until executeBindings clears them all at once.
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MenuDetailBR.header);
        super.requestRebind();
    }
    @Override
    public void setReviewCount(@Nullable Integer ReviewCount) {
        this.mReviewCount = ReviewCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MenuDetailBR.reviewCount);
        super.requestRebind();
    }
    @Override
    public void setFavorite(@Nullable Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(MenuDetailBR.favorite);
        super.requestRebind();
    }
    @Override
    public void setFavoriteCount(@Nullable Integer FavoriteCount) {
        this.mFavoriteCount = FavoriteCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(MenuDetailBR.favoriteCount);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable MenuDetail Item) {
        // setSummary (the item variable) stores into mSummary, which both executeBindings and every click case read.
        this.mSummary = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(MenuDetailBR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle and false is
        // always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during the pass
            // sets its bit in the fresh value, so that change waits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock is released. A value written after the snapshot
        // but before this read is therefore used now, while its bit stays set for another pass.
        MenuDetailHeaderEventListener header1 = mHeader;
        java.lang.Integer reviewCount = mReviewCount;
        java.lang.Boolean favorite = mFavorite;
        java.lang.Integer favoriteCount = mFavoriteCount;
        MenuDetail item = mSummary;
        java.lang.String javaLangStringOfItemRating = null;
        java.lang.String itemShopName = null;
        boolean bindingAdaptersSetGoneUnlessItemIsDesignerService2 = false;
        boolean bindingAdaptersSetGoneUnlessItemHasDiscountInt2 = false;
        java.lang.String javaLangIntegerToStringFavoriteCount = null;
        java.lang.String itemShopThumbnailUrl = null;
        java.lang.String itemDesignerName = null;
        java.lang.String itemDesignerThumbnailUrl = null;
        boolean itemIsDesignerService1 = false;
        List<java.lang.String> listItemImageUrls = null;
        List<Deal> itemBenefits = null;
        boolean bindingAdaptersSetGoneUnlessItemHasDiscountInt = false;
        int itemRegularPrice = 0;
        int itemDiscountRate = 0;

        // Header bit 0x1 is in this mask only because setMenuImages takes both the image list and
        // the header. The item's other getters sit in the inner 0x30 block. The image list is read
        // separately below, so a header-only change still fetches the current images.
        if ((dirtyFlags & 0x31L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                // With a null item every local keeps its default: null strings and lists, rate and
                // price 0, designer flag false. A rate of 0 fails the > 0 test, so both discount
                // views are hidden and the shop-side views are shown.
                if (item != null) {
                    // read item.designerThumbnailUrl
                    itemDesignerThumbnailUrl = item.getDesignerThumbnailUrl();
                    // read item.benefits
                    itemBenefits = item.getBenefits();
                    // read item.name
                    javaLangStringOfItemRating = item.getName();
                    // read item.shopName
                    itemShopName = item.getShopName();
                    // read item.discountRate
                    itemDiscountRate = item.getDiscountRate();
                    // read item.regularPrice
                    itemRegularPrice = item.getRegularPrice();
                    // read item.isDesignerService()
                    itemIsDesignerService1 = item.isDesignerService();
                    // read item.shopThumbnailUrl
                    itemShopThumbnailUrl = item.getShopThumbnailUrl();
                    // read item.designerName
                    itemDesignerName = item.getDesignerName();
                }

                // read item.discountRate > 0
                bindingAdaptersSetGoneUnlessItemHasDiscountInt = (itemDiscountRate) > (0);
                // read !item.isDesignerService()
                bindingAdaptersSetGoneUnlessItemIsDesignerService2 = !itemIsDesignerService1;
                // read item.discountRate > 0
                bindingAdaptersSetGoneUnlessItemHasDiscountInt2 = (itemDiscountRate) > (0);
            }

            if (item != null) {
                // read item.imageUrls
                listItemImageUrls = item.getImageUrls();
            }
        }
        // safeUnbox turns a null count into 0, so summaryText shows "0". For example,
        // setFavoriteCount(12) sets only 0x8, so only this block and the summaryText block run,
        // and summaryText becomes "12" without any other view changing.
        if ((dirtyFlags & 0x28L) != 0) {

                // read Integer.toString(favoriteCount)
                javaLangIntegerToStringFavoriteCount = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(favoriteCount));
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // The designer group (subtitleText, arrowImage, reviewCountText) is visible only when
            // isDesignerService is true. The shop group (shareImage, starText) is visible only
            // when it is false, so one group shows at a time. subtitleText and starText both show
            // the shop name, ratingText shows the item name, and titleText gets the benefits list.
            com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailBindingAdapters.setCardEventDescriptionText(this.titleText, itemBenefits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemShopName);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless((android.view.View) this.subtitleText, itemIsDesignerService1);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless((android.view.View) this.arrowImage, itemIsDesignerService1);
            com.kakao.beauty.util.BindingAdapters.setCircleImageUrl(this.arrowImage, itemDesignerThumbnailUrl, 0.0f, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountText, itemDesignerName);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless((android.view.View) this.reviewCountText, itemIsDesignerService1);
            // Both discount flags hold the same rate > 0 test. With a rate of 15,
            // favoriteCountText gets 15 through setIntPercentText and countText shows the regular
            // price, which the 0x20 block strikes through. With a rate of 0 both views are hidden,
            // and descriptionText's top margin follows the same flag.
            com.kakao.beauty.util.BindingAdapters.setGoneUnless((android.view.View) this.favoriteCountText, bindingAdaptersSetGoneUnlessItemHasDiscountInt2);
            com.kakao.beauty.taldanor.ui.util.BindingAdapters.setIntPercentText(this.favoriteCountText, itemDiscountRate);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless((android.view.View) this.countText, bindingAdaptersSetGoneUnlessItemHasDiscountInt);
            com.kakao.beauty.taldanor.ui.util.BindingAdapters.setPriceText(this.countText, itemRegularPrice);
            com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailBindingAdapters.setPriceMarginTop(this.descriptionText, bindingAdaptersSetGoneUnlessItemHasDiscountInt);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless((android.view.View) this.shareImage, bindingAdaptersSetGoneUnlessItemIsDesignerService2);
            com.kakao.beauty.util.BindingAdapters.setCircleImageUrl(this.shareImage, itemShopThumbnailUrl, 0.0f, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starText, itemShopName);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless((android.view.View) this.starText, bindingAdaptersSetGoneUnlessItemIsDesignerService2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, javaLangStringOfItemRating);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidation. The listeners and the strike-through do not depend
            // on any variable, so variable setters skip this block.
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick((android.view.View) this.subtitleText, mCallback8);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.arrowImage, mCallback6);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick((android.view.View) this.reviewCountText, mCallback7);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.favoriteAnimation, mCallback1);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick((android.view.View) this.iconImage, mCallback3);
            com.kakao.beauty.taldanor.ui.LinkBindingsKt.bindStrikeThrough(this.countText, true);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick((android.view.View) this.favoriteButton, mCallback2);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick((android.view.View) this.shareImage, mCallback4);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick((android.view.View) this.starText, mCallback5);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailBindingAdapters.setMenuImages(this.itemList, listItemImageUrls, header1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Only the favorite bit or a full invalidation reaches this. The Boolean, possibly
            // null, is passed to the adapter unchanged.
            com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailBindingAdapters.setFavoriteState(this.favoriteAnimation, favorite);

        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, javaLangIntegerToStringFavoriteCount);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The review count goes to descriptionText through setSalePlaceText as a possibly null
            // Integer. That view's top margin is set separately in the item block.
            com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailBindingAdapters.setSalePlaceText(this.descriptionText, reviewCount);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with. 1 (favoriteAnimation) toggles the
        // favorite with the item and the current favorite value. 2 (favoriteButton) and 3
        // (iconImage) pass the item. 4 (shareImage) and 5 (starText) pass the shop id, and 6
        // (arrowImage), 7 (reviewCountText) and 8 (subtitleText) pass the designer id. Fields are
        // read at tap time, not from the last bound values.
        switch(sourceId) {
            case 1: {
                // header
                MenuDetailHeaderEventListener header1 = mHeader;
                // favorite
                java.lang.Boolean favorite = mFavorite;
                // header != null
                boolean headerJavaLangObjectNull = false;
                // summary
                MenuDetail summary = mSummary;



                // Cases 1 to 3 check only the listener, so the item they pass on may be null. With
                // no listener the tap does nothing.
                headerJavaLangObjectNull = (header1) != (null);
                if (headerJavaLangObjectNull) {
                    header1.onFavoriteToggle(summary, favorite);
                }
                break;
            }
            case 2: {
                // header
                MenuDetailHeaderEventListener header1 = mHeader;
                // header != null
                boolean headerJavaLangObjectNull = false;
                // summary
                MenuDetail summary = mSummary;



                headerJavaLangObjectNull = (header1) != (null);
                if (headerJavaLangObjectNull) {
                    header1.onMenuDetailClick(summary);
                }
                break;
            }
            case 3: {
                // header
                MenuDetailHeaderEventListener header1 = mHeader;
                // header != null
                boolean headerJavaLangObjectNull = false;
                // summary
                MenuDetail summary = mSummary;



                headerJavaLangObjectNull = (header1) != (null);
                if (headerJavaLangObjectNull) {
                    header1.onMenuSelected(summary);
                }
                break;
            }
            case 4: {
                // header
                MenuDetailHeaderEventListener header1 = mHeader;
                // summary
                MenuDetail summary = mSummary;
                // header != null ? summary != null : false
                boolean headerJavaLangObjectNullSummaryJavaLangObjectNullFalse = false;
                // header != null
                boolean headerJavaLangObjectNull = false;
                // summary != null
                boolean summaryJavaLangObjectNull = false;



                headerJavaLangObjectNull = (header1) != (null);
                summaryJavaLangObjectNull = (summary) != (null);
                // Evaluates header != null && summary != null, because the shop id is read from
                // the item. If either is null the tap is dropped.
                headerJavaLangObjectNullSummaryJavaLangObjectNullFalse = (headerJavaLangObjectNull) ? (summaryJavaLangObjectNull) : (false);
                if (headerJavaLangObjectNullSummaryJavaLangObjectNullFalse) {
                    header1.onShopClick(summary.getShopId());
                }
                break;
            }
            case 5: {
                // header
                MenuDetailHeaderEventListener header1 = mHeader;
                // summary
                MenuDetail summary = mSummary;
                // summary != null
                boolean summaryJavaLangObjectNull = false;
                // header != null
                boolean headerJavaLangObjectNull = false;
                // header != null ? summary != null : false
                boolean headerJavaLangObjectNullSummaryJavaLangObjectNullFalse = false;



                headerJavaLangObjectNull = (header1) != (null);
                summaryJavaLangObjectNull = (summary) != (null);
                headerJavaLangObjectNullSummaryJavaLangObjectNullFalse = (headerJavaLangObjectNull) ? (summaryJavaLangObjectNull) : (false);
                if (headerJavaLangObjectNullSummaryJavaLangObjectNullFalse) {
                    header1.onShopClick(summary.getShopId());
                }
                break;
            }
            case 6: {
                // summary
                MenuDetail summary = mSummary;
                // header != null ? summary != null : false
                boolean headerJavaLangObjectNullSummaryJavaLangObjectNullFalse = false;
                // header != null
                boolean headerJavaLangObjectNull = false;
                // summary != null
                boolean summaryJavaLangObjectNull = false;
                // header
                MenuDetailHeaderEventListener header1 = mHeader;


                headerJavaLangObjectNull = (header1) != (null);
                summaryJavaLangObjectNull = (summary) != (null);
                headerJavaLangObjectNullSummaryJavaLangObjectNullFalse = (headerJavaLangObjectNull) ? (summaryJavaLangObjectNull) : (false);
                if (headerJavaLangObjectNullSummaryJavaLangObjectNullFalse) {

                    // Cases 6, 7 and 8 are identical, so a tap on any view in the designer group
                    // opens the same designer.
                    header1.onDesignerClick(summary.getDesignerId());
                }
                break;
            }
            case 7: {
                // summary
                MenuDetail summary = mSummary;
                // summary != null
                boolean summaryJavaLangObjectNull = false;
                // header != null ? summary != null : false
                boolean headerJavaLangObjectNullSummaryJavaLangObjectNullFalse = false;
                // header != null
                boolean headerJavaLangObjectNull = false;
                // header
                MenuDetailHeaderEventListener header1 = mHeader;


                headerJavaLangObjectNull = (header1) != (null);
                summaryJavaLangObjectNull = (summary) != (null);
                headerJavaLangObjectNullSummaryJavaLangObjectNullFalse = (headerJavaLangObjectNull) ? (summaryJavaLangObjectNull) : (false);
                if (headerJavaLangObjectNullSummaryJavaLangObjectNullFalse) {

                    header1.onDesignerClick(summary.getDesignerId());
                }
                break;
            }
            case 8: {
                // summary != null
                boolean summaryJavaLangObjectNull = false;
                // summary
                MenuDetail summary = mSummary;
                // header != null ? summary != null : false
                boolean headerJavaLangObjectNullSummaryJavaLangObjectNullFalse = false;
                // header != null
                boolean headerJavaLangObjectNull = false;
                // header
                MenuDetailHeaderEventListener header1 = mHeader;


                headerJavaLangObjectNull = (header1) != (null);
                summaryJavaLangObjectNull = (summary) != (null);
                headerJavaLangObjectNullSummaryJavaLangObjectNullFalse = (headerJavaLangObjectNull) ? (summaryJavaLangObjectNull) : (false);
                if (headerJavaLangObjectNullSummaryJavaLangObjectNullFalse) {

                    header1.onDesignerClick(summary.getDesignerId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
