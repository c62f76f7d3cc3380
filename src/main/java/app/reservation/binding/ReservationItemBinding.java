/*
 * Declares the binding for one designer row. It has five public views, three bindable inputs (a
 * SimpleDesigner item, a DesignerCallback listener and a nullable enabled flag) and static inflate
 * factories. Callers inflate a row and then supply the inputs through the three abstract setters,
 * which the implementation uses to schedule a refresh.
 */
package app.reservation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.designer.binding.DesignerCallback;
import app.model2.SimpleDesigner;

import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailLayoutIds;

public abstract class ReservationItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView descriptionText;
    /**
     * These inputs change through their setters, which record which input changed so the
     * implementation refreshes only the views that depend on it.
     */
    @Bindable
    protected SimpleDesigner item;
    @Bindable
    protected DesignerCallback listener;
    /**
     * This is a boxed Boolean, so null is a valid value, and the implementation treats null as
     * false.
     */
    @Bindable
    protected Boolean enabled;

    protected ReservationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , TextView statusText
        , ImageView iconImage
        , ImageView arrowImage
        , TextView descriptionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the reservation item layout id. The cast relies on that layout producing this
        // binding type.
        return (ReservationItemBinding) ViewDataBinding.inflateInternal(inflater,
                ReservationDetailLayoutIds.reservationItem, root, attachToRoot, component);
    }

    public abstract void setItem(@Nullable SimpleDesigner item);

    public abstract void setListener(@Nullable DesignerCallback listener);

    public abstract void setEnabled(@Nullable Boolean enabled);
}
