/*
 * Declares the abstract data-binding holder for a card layout. It holds the five views that a
 * subclass resolves and passes to the constructor, plus two bindable variables: a YoutubeVideo
 * item and a CardClickHandler. The generated subclass stores these through its setters and reads
 * them when it rebinds.
 */
package app.databinding.cards;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.card.CardClickHandler;
import app.model2.YoutubeVideo;

public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView badgeText;
    @Bindable
    protected CardClickHandler clickHandler;
    @NonNull
    public final ShapeableImageView imageView;
    @Bindable
    protected YoutubeVideo item;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * i is forwarded to ViewDataBinding as the count of observed fields; ItemCardBindingImpl
     * passes 0 because it observes nothing.
     */
    protected ItemCardBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView, TextView textView2, ShapeableImageView shapeableImageView, TextView textView3) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.imageView = shapeableImageView;
        this.badgeText = textView3;
    }
}
