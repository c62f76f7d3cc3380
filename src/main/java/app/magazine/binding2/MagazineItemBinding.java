/*
 * Declares the typed binding for a single magazine card. It holds the six views found in the
 * layout and two bindable variables: the Magazine shown and the MagazineEventListener that
 * receives clicks. It also provides the inflate entry points. Subclasses supply the setters and
 * the view updates; callers inflate through here, then set the magazine and the listener.
 */
package app.magazine.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.kakao.beauty.model.taldanor.Magazine;

import magazine.MagazineEventListener;
import magazine.ProfileLayoutIds;

public abstract class MagazineItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView thumbnailView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final Guideline guideline;

    /**
     * The current item. The implementing binding reads it when it rebinds the views and when a
     * click is dispatched, so set it through setMagazine to have the views follow.
     */
    @Bindable
    protected Magazine magazine;

    /**
     * The receiver of card clicks. It may stay null, in which case the implementing binding
     * ignores clicks.
     */
    @Bindable
    protected MagazineEventListener viewModel;

    /**
     * The views arrive already located by the subclass. The local field count passed up tells the
     * base class how many observable fields to track.
     */
    protected MagazineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardView, TextView titleView, ImageView thumbnailView,
            ConstraintLayout contentLayout, TextView subtitleView, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.guideline = guideline;
    }

    /**
     * Implementations store the value and schedule a rebind; setMagazine below does the same for
     * the item.
     */
    public abstract void setViewModel(@Nullable MagazineEventListener viewModel);

    public abstract void setMagazine(@Nullable Magazine magazine);

    /**
     * Fetches the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static MagazineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MagazineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // Inflates ProfileLayoutIds.profileLayoutC; the cast assumes the binding generated for
        // that layout is a MagazineItemBinding.
        return (MagazineItemBinding) ViewDataBinding.inflateInternal(inflater, ProfileLayoutIds.profileLayoutC, root, attachToRoot, _bindingComponent);
    }

}
