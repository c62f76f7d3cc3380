/*
 * Binds a coupon `Exhibition` and a `RedeemListener` to a list-item layout of seven views.
 * `setViewState` stores the exhibition and sets bit 0x2. `setItem` stores the listener and sets
 * bit 0x1. `invalidateAll` sets bit 0x4. On the next pass `executeBindings` pushes the coupon's
 * name, colour, expiry date, discount amount and description into the text and image views, and
 * attaches the click handler only on a full rebind. A click on the icon reaches `onItemClick`,
 * which passes the coupon's redeem code to the listener.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kakao.beauty.util.BindingAdapters;

import ui.clicks.ItemClickListener;
import pellenia.CouponBindingsKt;
import pellenia.RedeemListener;
import app.model2.Exhibition;
import res.BR;
import res.ViewIds;

public class ShopItemBindingImpl extends ExhibitionItemBinding implements ItemClickListener.Callback {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The view with the `thumbnail` id is stored at slot 6, the one view here located by id
        // rather than by tag.
        viewsWithIds.put(com.kakao.beauty.taldanor.R.id.thumbnail, 6);
    }

    @NonNull
    private final LinearLayout layout;
    @NonNull
    private final TextView nameText;
    // 0x1: item changed, 0x2: viewState changed, 0x4: full rebind
    private long dirtyFlags = -1;
    @Nullable
    private final View.OnClickListener clickHandler;

    public ShopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root `LinearLayout`, 1 is the description `TextView`, and 2 to 6
        // are passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private ShopItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                ,
            (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                ,
            (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // These four views and the two held locally have their tags cleared; slot 6 is not cleared
        // here.
        title.setTag(null);
        favoriteIcon.setTag(null);
        subtitle.setTag(null);
        price.setTag(null);
        layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both fields are read into locals once, so the null checks and the call below use the
        // same objects.
        RedeemListener item = redeemListener;
        Exhibition viewState = exhibition;

        boolean viewStateJavaLangObjectNull = (item) != (null);
        if (viewStateJavaLangObjectNull) {
            viewStateJavaLangObjectNull = (viewState) != (null);
        }

        // True only when both the listener and the exhibition are non-null; otherwise the click
        // does nothing.
        if (viewStateJavaLangObjectNull) {
            item.onRedeemCodeSubmitted(viewState.getCouponRedeemCode());
        }
    }

    @Override
    public void setItem(@Nullable RedeemListener Item) {
        this.redeemListener = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Exhibition viewState = exhibition;
        String name = null;
        String viewStateCouponBackgroundColor1 = null;
        int viewStateCouponDiscountAmount = 0;
        String viewStateCouponExpiredDate1 = null;
        String viewStateCouponDescription = null;

        // Mask 0x6 is a viewState change (0x2) or a full rebind (0x4). With a null exhibition
        // every string stays null and the discount amount is 0. For example, `setViewState(e)`
        // gives 0x2 & 0x6 = 0x2, so these values are read.
        if ((dirtyFlags & 0x6L) != 0) {
                // read viewState.couponName
                name = viewState == null ? null : viewState.getCouponName();
                // read viewState.couponBackgroundColor
                viewStateCouponBackgroundColor1 = viewState == null ? null : viewState.getCouponBackgroundColor();
                // read viewState.couponExpiredDate
                viewStateCouponExpiredDate1 = viewState == null ? null : viewState.getCouponExpiredDate();
                // read viewState.couponDiscountAmount
                viewStateCouponDiscountAmount = viewState == null ? 0 : viewState.getCouponDiscountAmount();
                // read viewState.couponDescription
                viewStateCouponDescription = viewState == null ? null : viewState.getCouponDescription();
        }

        // The coupon's background colour is applied to the title, subtitle and price text, the
        // `favoriteIcon` tint and the root layout background.
        if ((dirtyFlags & 0x6L) != 0) {
            CouponBindingsKt.bindCouponDateText(this.title, viewStateCouponExpiredDate1);
            CouponBindingsKt.bindCouponTextColor(this.title, viewStateCouponBackgroundColor1);
            CouponBindingsKt.bindCouponImageTint(this.favoriteIcon, viewStateCouponBackgroundColor1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, name);
            CouponBindingsKt

               .bindCouponTextColor(this.subtitle, viewStateCouponBackgroundColor1);
            CouponBindingsKt.bindCouponTextColor(this.price, viewStateCouponBackgroundColor1);
            // The integer discount amount is formatted by `setPriceText`; a missing exhibition
            // passes 0.
            com.kakao.beauty
               .taldanor.ui.util.BindingAdapters.setPriceText(this.price, viewStateCouponDiscountAmount);
            CouponBindingsKt.bindCouponBackground(this.layout, viewStateCouponBackgroundColor1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewStateCouponDescription);
        }
        // Only a full rebind (0x4) attaches the handler. After `setViewState` alone, 0x2 & 0x4 =
        // 0, so the handler is not attached again.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnSingleClick(this.favoriteIcon, clickHandler);
        }
    }

    @Override
    public void setViewState(@Nullable Exhibition ViewState){
        this.exhibition = ViewState;
        // ORs bit 0x2 into the flags, keeping any pending 0x4 so the click handler is still
        // attached on that pass.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4, which passes both the 0x6 and 0x4 tests, so every view
            // and the click handler are rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // `BR.item` expects a `RedeemListener` and `BR.viewState` an `Exhibition`; a value of the
        // wrong type throws `ClassCastException`, and unknown ids return false.
        if (BR.item == variableId) {
            setItem((RedeemListener) variable);
        } else if (BR.viewState == variableId) {
            setViewState((Exhibition) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
