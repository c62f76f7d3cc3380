/*
 * Declares the bindable variables for the banner layout (a position, the banner content, a state
 * object and a click handler) and the static factories that inflate that layout. Subclasses such
 * as ImageCardBinding store values through the abstract setters and turn them into view updates.
 * The getters here only return the last stored value, which is null until a setter runs.
 */
package app.databinding.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;
import app.model.NotificationEventListener;
import app.model2.AppNotice;
import app.model2.NotificationsMessageContent;

public abstract class BannerBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected java.lang.Integer position;
    @Bindable
    protected NotificationsMessageContent banner;
    @Bindable
    protected AppNotice state;
    @Bindable
    protected NotificationEventListener handler;


    /**
     * localFieldCount is passed straight to ViewDataBinding; ImageCardBinding passes 0, so no
     * observable fields are tracked.
     */
    protected BannerBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public java.lang.Integer getPosition() {
        return position;
    }

    @Nullable
    public NotificationsMessageContent getBanner() {
        return banner;
    }

    @Nullable
    public AppNotice getState() {
        return state;
    }

    @Nullable
    public NotificationEventListener getHandler() {
        return handler;
    }

    public abstract void setPosition(@Nullable java.lang.Integer Position);

    public abstract void setBanner(@Nullable NotificationsMessageContent Banner);

    public abstract void setState(@Nullable AppNotice State);

    public abstract void setHandler(@Nullable NotificationEventListener Handler);

    /**
     * Uses the app-wide default DataBindingComponent from DataBindingUtil and delegates to the
     * four-argument overload.
     */
    @NonNull
    public static BannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a plain ViewDataBinding; the cast succeeds only when the binding
        // created for LayoutIds.banner extends BannerBinding.
        return (BannerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.banner, root, attachToRoot, bindingComponent);
    }
}
