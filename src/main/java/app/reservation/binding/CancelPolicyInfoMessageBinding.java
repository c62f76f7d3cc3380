/*
 * Declares the views of a cancel-policy message block and the CancelTodayState they show: a title
 * text, a message text and an icon. A concrete subclass implements setCancelPolicyInfo to store
 * the state and schedule the rebind that writes it into the two text views.
 */
package app.reservation.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.CancelTodayState;

public abstract class CancelPolicyInfoMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView iconView;
    /**
     * Holds the last state passed to setCancelPolicyInfo; null is allowed.
     */
    @Bindable
    protected CancelTodayState mCancelPolicyInfo;

    protected CancelPolicyInfoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , TextView messageText
            , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.iconView = iconView;
    }

    public abstract void setCancelPolicyInfo(@Nullable CancelTodayState CancelPolicyInfo);
}
