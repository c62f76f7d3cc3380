/*
 * Holds typed handles for six views of a banner item layout (two text views, a card, an image, a
 * media ad view and the root container), plus two bindable inputs: an event listener and an item.
 * It inflates that layout through the data binding library. Callers inflate and then hand over the
 * inputs; only the listener has an abstract setter and a getter here.
 */
package app.binding.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.adfit.ads.media.MediaAdView;
import com.kakao.beauty.taldanor.ui.home.v2.HomeLayoutIds;

import adbanner.AdBannerEventListener;
import adbanner.AdBannerItem;

public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MediaAdView adView;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * Returned by getViewModel; the subclass stores it but no binding pass reads it.
     */
    @Bindable
    protected AdBannerEventListener viewModel;

    /**
     * Has no setter declared here; only the subclass exposes setItem.
     */
    @Bindable
    protected AdBannerItem item;

    /**
     * Receives views that the subclass has already located; container is the layout's root view.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatTextView title, ConstraintLayout container, MediaAdView adView,
                          CardView card, AppCompatImageView image, AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
        this.adView = adView;
        this.card = card;
        this.image = image;
        this.subtitle = subtitle;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // HomeLayoutIds.itemAdBannerLayout decides which binding class inflateInternal creates for
        // the inflated tree.
        return ViewDataBinding.<HomeBinding>inflateInternal(inflater, HomeLayoutIds.itemAdBannerLayout, root, attachToRoot, component);
    }

    @Nullable
    public AdBannerEventListener getViewModel() {
        // Returns the last value given to setViewModel, which may be null.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable AdBannerEventListener viewModel);

}
