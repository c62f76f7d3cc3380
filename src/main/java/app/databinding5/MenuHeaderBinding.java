/*
 * Declares the header binding: the header layout's views are exposed as public final fields, and
 * setters are declared for five bindable inputs. MenuDetailBinding casts its slot 5 to this type.
 * In its executeBindings it calls these setters with the current view model and LiveData values,
 * then runs this binding's own pending work.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.kakao.beauty.ui.widget.NestedScrollableHost;

import app.model2.MenuDetail;

public abstract class MenuHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView reviewCountText;
    @NonNull
    public final TextView favoriteCountText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final NestedScrollableHost scrollHost;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView favoriteAnimation;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageButton favoriteButton;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView starText;
    @NonNull
    public final TextView ratingText;
    /**
     * Holds the last value passed to setFavorite. The value can be null when the view model, its
     * LiveData or the LiveData value is null.
     */
    @Bindable
    protected Boolean mFavorite;
    @Bindable
    protected Integer mFavoriteCount;
    @Bindable
    protected MenuDetail mSummary;
    @Bindable
    protected Integer mReviewCount;
    @Bindable
    protected com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderEventListener mHeader;

    /**
     * Stores each view exactly as given. _localFieldCount goes to the base class as the number of
     * observable slots this binding uses.
     */
    protected MenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , Barrier barrier
        , TextView subtitleText
        , ImageView arrowImage
        , TextView reviewCountText
        , TextView favoriteCountText
        , RecyclerView itemList
        , NestedScrollableHost scrollHost
        , ConstraintLayout rootLayout
        , LottieAnimationView favoriteAnimation
        , TextView summaryText
        , AppCompatImageView iconImage
        , TextView countText
        , TextView descriptionText
        , ImageButton favoriteButton
        , ImageView shareImage
        , TextView starText
        , TextView ratingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.barrier = barrier;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
        this.reviewCountText = reviewCountText;
        this.favoriteCountText = favoriteCountText;
        this.itemList = itemList;
        this.scrollHost = scrollHost;
        this.rootLayout = rootLayout;
        this.favoriteAnimation = favoriteAnimation;
        this.summaryText = summaryText;
        this.iconImage = iconImage;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.favoriteButton = favoriteButton;
        this.shareImage = shareImage;
        this.starText = starText;
        this.ratingText = ratingText;
    }
    /**
     * Receives the favorite LiveData's value, so implementations must handle null as well as true
     * and false.
     */
    public abstract void setFavorite(@Nullable Boolean Favorite);
    public abstract void setFavoriteCount(@Nullable Integer FavoriteCount);
    /**
     * Receives the whole MenuDetail value; the same read also supplies the name text in
     * MenuDetailBinding.
     */
    public abstract void setSummary(@Nullable MenuDetail Summary);
    public abstract void setReviewCount(@Nullable Integer ReviewCount);
    /**
     * MenuDetailBinding passes its MenuDetailViewModel here, so that view model type must be
     * assignable to MenuDetailHeaderEventListener.
     */
    public abstract void setHeader(@Nullable com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderEventListener Header);
}
