/*
 * Exposes the four views of the profile detail layout as public fields and holds the bindable
 * ShopRegister profile that a subclass binds onto them. The static inflate methods build the
 * layout without a parent and without attaching it, so the caller must add the root view itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;
import app.model2.ShopRegister;

public abstract class ProfileDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView actionText;
    @Bindable
    protected ShopRegister profile;

    protected ProfileDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, AppCompatImageView iconView, AppCompatTextView subtitleText, AppCompatTextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.actionText = countText;
    }

    @NonNull
    public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    @NonNull
    public static ProfileDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds only while the profile detail layout is generated for this type.
        return (ProfileDetailBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.profileDetail, null, false, component);
    }

    @Nullable
    public ShopRegister getProfile() {
        // Returns the value last given to setProfile, or null before any.
        return profile;
    }

    /**
     * Implementations store the profile and schedule a rebind; ProfileHeaderBinding is one.
     */
    public abstract void setProfile(@Nullable ShopRegister profile);
}
