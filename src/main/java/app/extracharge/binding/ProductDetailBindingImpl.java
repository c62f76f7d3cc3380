/*
 * Concrete binding for the product detail card: it reads fields from a MenuEntry2 and feeds them
 * to binding adapters for images, benefit tags, options, prices and visibility. A dirty mask
 * coordinates the work: setProduct sets bit 1 and invalidateAll sets bit 4. executeBindings
 * snapshots and clears the mask under the lock, then adds bit 8 or 16 depending on whether an
 * image URL exists. Product views update when bit 1 or 4 is set, while the price strike-through is
 * applied only on a full invalidation.
 */
package app.extracharge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.br.BindingVariables;
import app.extracharge.DimenIds;
import app.extracharge.DrawableIds;
import app.designer.ui.ColorIds;
import app.resids.MenuBindingAdaptersKt;
import menu.MenuEventListener;
import app.model2.MenuEntry2;
import app.model2.ServiceDetail;

import com.kakao.beauty.taldanor.ui.LinkBindingsKt;
import com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView;
import com.kakao.beauty.model.taldanor.AdditionalBenefit;
import com.kakao.beauty.util.BindingAdapters;

import java.util.List;

public class ProductDetailBindingImpl extends ProductDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view needs an id lookup, so all eleven binding slots are filled from layout tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final ImageView badgeView;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView thumbnailView;
    /**
     * The initial all-ones value is replaced by 4 when invalidateAll runs in the constructor.
     */
    private long dirtyFlags = -1L;

    public ProductDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private ProductDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots follow layout tag order, not field order: slot 10 is benefitsView, slot 1 the info
        // card, and slots 2 and 3 the private thumbnail and badge images.
        super(
                component,
                root,
                0,
                (NoTouchRecyclerView) bindings[10],
                (TextView) bindings[6],
                (NoTouchRecyclerView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (CardView) bindings[1],
                (TextView) bindings[5]
              );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        thumbnailView = (ImageView) bindings[2];
        thumbnailView.setTag(null);
        badgeView = (ImageView) bindings[3];
        badgeView.setTag(null);
        benefitsView.setTag(null);
        titleView.setTag(null);
        photosView.setTag(null);
        priceView.setTag(null);
        discountView.setTag(null);
        reviewCountView.setTag(null);
        infoCard.setTag(null);
        descriptionView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the strike-through and default values are applied even
        // before a product arrives.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable MenuEventListener listener) {
        // Sets no dirty bit and requests no rebind, so changing only the listener leaves the views
        // untouched.
        this.clickListener = listener;
    }

    @Override
    public void setProduct(@Nullable MenuEntry2 product) {
        this.product = product;
        // Locked because executeBindings swaps the mask under the same monitor.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.PRODUCT);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every view in this pass binds the same product instance.
        MenuEntry2 localProduct = this.product;
        String imageUrl = null;
        String designerImageUrl = null;
        String description = null;
        String reviewCountText = null;
        List<AdditionalBenefit> benefits = null;
        List<ServiceDetail> serviceDetails = null;
        int salePrice = 0;
        int regularPrice = 0;
        int discountRate = 0;
        boolean hasDiscount = false;
        boolean hasImageUrl = false;
        boolean hasReviewCountText = false;

        // When the product is null every derived value keeps its default: no discount, no image,
        // zero prices, and null texts and lists.
        if ((dirtyFlags & 5L) != 0L) {
            if (localProduct != null) {
                imageUrl = localProduct.getImageUrl();
                benefits = localProduct.getAdditionalBenefits();
                serviceDetails = localProduct.getMenuOptions();
                regularPrice = localProduct.getRegularPrice();
                discountRate = localProduct.getDiscountRate();
                designerImageUrl = localProduct.getDesignerImageUrl();
                // The card's text is the menu name; the menu entry carries no review count text,
                // so the review count view stays gone.
                description = localProduct.getName();
                salePrice = localProduct.getSalePrice();
            }
            // A rate of 0 or below counts as no discount, which hides the percent view and the
            // regular-price view further down.
            hasDiscount = discountRate > 0;
            // An empty URL counts as missing, the same as null.
            hasImageUrl = (imageUrl != null ? imageUrl.length() : 0) > 0;
            hasReviewCountText = (reviewCountText != null ? reviewCountText.length() : 0) > 0;
            if ((dirtyFlags & 5L) != 0L) {
                // Records the image check as a dirty bit, 16 when an image URL exists and 8
                // otherwise; the avatar check below reads bit 16.
                dirtyFlags |= hasImageUrl ? 16L : 8L;
            }
        }
        // The designer avatar is only shown when both image urls are present
        boolean canShowDesignerAvatar = (dirtyFlags & 16L) != 0L
                && (designerImageUrl != null ? designerImageUrl.length() : 0) > 0;
        // For example, a product with an image URL but no designer image URL gives
        // canShowDesignerAvatar false, so the badge is hidden.
        boolean showBadge = (dirtyFlags & 5L) != 0L && hasImageUrl && canShowDesignerAvatar;

        if ((dirtyFlags & 5L) != 0L) {
            // The placeholder drawable is resolved from the thumbnail's context on every bind and
            // passed along with the URL.
            BindingAdapters.setImageUrl(this.thumbnailView, imageUrl,
                                        AppCompatResources.getDrawable(this.thumbnailView.getContext(),
                                                                       DrawableIds.PLACEHOLDER));
            BindingAdapters.setGoneUnless(this.badgeView, showBadge);
            // The circular badge takes its border width from a dimension resource and its color
            // through the binding's color helper.
            BindingAdapters.setCircleImageUrl(this.badgeView, designerImageUrl,
                                              this.badgeView.getResources().getDimension(DimenIds.BORDER_WIDTH),
                                              getColorFromResource(this.badgeView, ColorIds.BORDER_COLOR));
            MenuBindingAdaptersKt.bindBenefitsTags(this.benefitsView, benefits);
            // Without a discount both this percent view and the regular-price view are hidden,
            // leaving only the sale price text.
            BindingAdapters.setGoneUnless(this.titleView, hasDiscount);
            com.kakao.beauty.taldanor.ui.util.BindingAdapters.setIntPercentText(this.titleView, discountRate);
            MenuBindingAdaptersKt.bindMenuOptions(this.photosView, serviceDetails);
            BindingAdapters.setGoneUnless(this.priceView, hasDiscount);
            com.kakao.beauty.taldanor.ui.util.BindingAdapters.setPriceText(this.priceView, regularPrice);
            MenuBindingAdaptersKt.bindSalePlaceText(this.discountView, salePrice);
            TextViewBindingAdapter.setText(this.reviewCountView, reviewCountText);
            BindingAdapters.setGoneUnless(this.reviewCountView, hasReviewCountText);
            // The info card is shown only when an image URL exists; a product without one hides
            // the whole card.
            BindingAdapters.setGoneUnless(this.infoCard, hasImageUrl);
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The strike-through never changes, so only a full invalidation applies it; a product
            // change that sets bit 1 alone skips it.
            LinkBindingsKt.bindStrikeThrough(this.priceView, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches the 5 mask as well as its own test, so the next pass runs both the
            // product block and the strike-through.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.PRODUCT == variableId) {
            setProduct((MenuEntry2) variable);
        } else if (BindingVariables.CLICK_LISTENER == variableId) {
            setClickListener((MenuEventListener) variable);
        } else {
            // Unknown variable ids are reported as unhandled.
            return false;
        }
        return true;
    }
}
