/*
 * Holds direct references to the eight views of a card placeholder layout, one final field per
 * view, so callers can reach them without lookups; the constructor stores only what a subclass
 * passes in, after the base binding is set up.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardShimmerBinding extends ViewDataBinding {
    @NonNull
    public final View headerView;

    @NonNull
    public final View titleView;

    @NonNull
    public final View thumbView;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    @NonNull
    public final View imageView;

    @NonNull
    public final View infoView;

    @NonNull
    public final View footerView;

    @NonNull
    public final View shimmerView;

    /**
     * Arguments must arrive in this exact order, because the subclass passes views by slot from
     * its bindings array and a swap would put the wrong view in a field.
     */
    protected CardShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerView, View titleView, View thumbView, com.google.android.material.card.MaterialCardView cardView, View imageView, View infoView, View footerView, View shimmerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.titleView = titleView;
        this.thumbView = thumbView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.infoView = infoView;
        this.footerView = footerView;
        this.shimmerView = shimmerView;
    }
}
