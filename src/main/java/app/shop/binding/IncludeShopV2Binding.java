/*
 * Binds one benefit item, an Around.DefaultAround, to a shop card: the award tag on the title, the
 * icon visibility, business hours, review count, rating, location text, benefit list, name and
 * image. setBenefitItem (or setVariable with BindingIds.data) stores the item, sets dirty bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the flags under the object's lock, reads each value from the item once and hands it to a
 * binding adapter for its view.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.Around;
import app.model2.Award;
import app.resourceids.BindingIds;
import app.resourceids.ResourceIds;
import app.br.ViewIds;
import app.shop.list.ShopBindingAdapters;
import com.kakao.beauty.taldanor.ui.AwardTagBindingsKt;
import com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView;
import com.kakao.beauty.model.taldanor.ShopBenefit;
import com.kakao.beauty.util.BindingAdapters;

import java.util.List;

public class IncludeShopV2Binding extends AbstractShopBenefitDetailBinding {
    
    private static final IncludedLayouts INCLUDES;
    
    static {
        // No layouts are included, so mapBindings receives a null include table.
        INCLUDES = null;
    }
    
    private static final SparseIntArray SPARSE_INCLUDES;
    
    static {
        // Views that have only an id are found through this table and placed at slots 10 and 11 of
        // the array from mapBindings. The constructor reads them back from those slots as the card
        // view and the frame view.
        SPARSE_INCLUDES = new SparseIntArray();
        SPARSE_INCLUDES.put(ViewIds.BENEFIT_CARD_VIEW, 10);
        SPARSE_INCLUDES.put(ViewIds.BENEFIT_FRAME_VIEW, 11);
    }
    
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long dirtyFlags = -1L;
    
    @NonNull private final ConstraintLayout rootLayout;
    @NonNull private final ImageView imageView;
    
    public IncludeShopV2Binding(final @Nullable DataBindingComponent bindingComponent, final @NonNull View root) {
        // Requests a 12-slot array: slots 0 to 9 hold the tagged views, and slots 10 and 11 hold
        // the id-only views from SPARSE_INCLUDES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, SPARSE_INCLUDES));
    }
    
    private IncludeShopV2Binding(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // Passes 0 observed fields, so onFieldChange never has anything to handle. The views go to
        // the base class by slot, while slots 0 and 1 are kept in this class's own fields below.
        super(bindingComponent, root, 0, (AppCompatTextView) objects[9],
              (FrameLayout) objects[11], (ImageView) objects[3],
              (CardView) objects[10], (TextView) objects[7],
              (TextView) objects[5], (TextView) objects[4],
              (TextView) objects[6], (NoTouchRecyclerView) objects[8],
              (TextView) objects[2]);
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // free for other code.
        titleView.setTag(null);
        iconView.setTag(null);
        infoView.setTag(null);
        subtitleView.setTag(null);
        ratingView.setTag(null);
        priceView.setTag(null);
        benefitList.setTag(null);
        footerView.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        imageView = (ImageView) objects[1];
        imageView.setTag(null);
        // Registers this binding on the root view so that DataBindingUtil.getBinding(root) can
        // find it later.
        setRootTag(root);
        // Schedules the first full bind; the views stay untouched until executeBindings runs.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters use, because the setters may run on
            // another thread.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced. That is harmless, because
            // 0x2 on its own still selects every update in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always returns false, since this binding observes no fields.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final @Nullable Object variable) {
        var result = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable. A value of the wrong type fails the cast.
        if (BindingIds.data == variableId) {
            setBenefitItem((Around.DefaultAround) variable);
        } else {
            result = false;
        }
        return result;
    }
    
    @Override
    public void setBenefitItem(final @Nullable Around.DefaultAround benefitItem) {
        // Stores the item, marks bit 0x1 and asks for a rebind. Several calls before that rebind
        // collapse into one executeBindings pass, which uses the latest item.
        this.benefitItem = benefitItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.data);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        var dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the field once keeps every view in this pass consistent with the same item.
        final var dataBenefitItem = benefitItem;
        String dataName = null;
        Award dataAwards = null;
        var dataShopBenefits = (List<ShopBenefit>) null;
        var dataBenefitItemReviewCount = 0;
        String dataBenefitItemImageUrl = null;
        var dataBenefitItemTopRated = false;
        float dataBenefitItemRating = 0.0f;

        String dataBenefitItemLocationDescription = null;
        
        // 0x3 covers both the setter bit 0x1 and the invalidateAll bit 0x2. For example, after
        // only setBenefitItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so every view is refreshed.
        final var dirtyFlags0x3L = dirtyFlags & 0x3L;
        var isNotEmpty = false;


        if (dirtyFlags0x3L != 0) {
            // With a null item the defaults stay in place (null texts and awards, count 0, rating
            // 0.0f, flag false), so the views are still written rather than skipped.
            if (dataBenefitItem != null) {
                dataShopBenefits = dataBenefitItem.getBenefits();
                dataBenefitItemImageUrl = dataBenefitItem.getImageUrl();
                dataBenefitItemTopRated = dataBenefitItem.getNewOpen();
                dataBenefitItemReviewCount = dataBenefitItem.getReviewCount();
                dataName = dataBenefitItem.getName();
                dataBenefitItemLocationDescription = dataBenefitItem.getLocationDescription();
                dataAwards = dataBenefitItem.getAwards();
                dataBenefitItemRating = dataBenefitItem.getRating();
            }

            // A null or empty location gives length 0, so isNotEmpty is false. A five-character
            // location gives 5, so it is true.
            var dataBenefitItemLocationDescriptionLength = dataBenefitItemLocationDescription != null ? dataBenefitItemLocationDescription.length() : 0;
            isNotEmpty = dataBenefitItemLocationDescriptionLength > 0;
        }
        // Repeats the same mask test, so each view update runs exactly when the values above were
        // read.
        if (dirtyFlags0x3L != 0) {
            AwardTagBindingsKt.bindAwardTag(titleView, dataAwards);
            // iconView's visibility follows the item's getNewOpen() value, stored in
            // dataBenefitItemTopRated.
            BindingAdapters.setGoneUnless(iconView, dataBenefitItemTopRated);
            // bindBusinessHours receives the whole item rather than one field, and gets null when
            // no item is set.
            ShopBindingAdapters.bindBusinessHours(infoView, dataBenefitItem);
            com.kakao.beauty.taldanor.ui.util.BindingAdapters.setNumberText(subtitleView, dataBenefitItemReviewCount);
            app.resourceids.ShopBindingAdapters.bindReviewPointText(ratingView, dataBenefitItemRating);
            // priceView shows the location text, and its visibility follows the emptiness check
            // computed above.
            TextViewBindingAdapter.setText(priceView, dataBenefitItemLocationDescription);
            BindingAdapters.setGoneUnless(priceView, isNotEmpty);
            // The benefit list receives the item's List<ShopBenefit>, or null when no item is set.
            ShopBindingAdapters.bindShopBenefits(benefitList, dataShopBenefits);
            TextViewBindingAdapter.setText(footerView, dataName);
            // The placeholder drawable is looked up from imageView's context on every pass and
            // passed along with the URL, which may be null.
            BindingAdapters.setImageUrl(imageView, dataBenefitItemImageUrl, AppCompatResources.getDrawable(imageView.getContext(), ResourceIds.SHOP_IMAGE_PLACEHOLDER));
        }
    }
}
