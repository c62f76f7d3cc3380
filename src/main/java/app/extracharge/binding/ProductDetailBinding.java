/*
 * Declares the data-binding contract for a product detail card: non-null references to two
 * no-touch recycler views, a card and five text views, plus two bindable variables, a MenuEntry2
 * product and a MenuEventListener. The concrete subclass fills the view references from the
 * inflated layout and implements both setters; only setProduct triggers a rebind there.
 */
package app.extracharge.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import menu.MenuEventListener;
import app.model2.MenuEntry2;

import com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView;

public abstract class ProductDetailBinding extends ViewDataBinding {

    @Bindable
    protected MenuEventListener clickListener;
    @NonNull
    public final NoTouchRecyclerView benefitsView;
    @NonNull
    public final CardView infoCard;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final NoTouchRecyclerView photosView;
    @NonNull
    public final TextView priceView;
    @Bindable
    protected MenuEntry2 product;
    @NonNull
    public final TextView reviewCountView;
    @NonNull
    public final TextView titleView;

    /**
     * Parameter order differs from the field order, and the subclass passes views by binding slot
     * in this order, so any reordering here must be mirrored there.
     */
    protected ProductDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                   NoTouchRecyclerView benefitsView, TextView titleView,
                                   NoTouchRecyclerView photosView, TextView priceView, TextView discountView,
                                   TextView reviewCountView, CardView infoCard, TextView descriptionView) {
        super(bindingComponent, root, localFieldCount);
        this.benefitsView = benefitsView;
        this.titleView = titleView;
        this.photosView = photosView;
        this.priceView = priceView;
        this.discountView = discountView;
        this.reviewCountView = reviewCountView;
        this.infoCard = infoCard;
        this.descriptionView = descriptionView;
    }

    public abstract void setClickListener(@Nullable MenuEventListener listener);

    /**
     * In the concrete subclass this stores the product and schedules a rebind of every
     * product-dependent view.
     */
    public abstract void setProduct(@Nullable MenuEntry2 product);
}
