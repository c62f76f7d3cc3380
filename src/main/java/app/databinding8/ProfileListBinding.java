/*
 * Declares the binding for a layout whose public view is a RecyclerView. Its two bindable
 * properties are a HairConditionEventListener and a ProfileCodes value. The static inflate methods
 * pass ProfileInputLayouts.profileListLayout to the data binding runtime and cast the binding it
 * returns. A subclass supplies the setters that store the values and schedule a rebind.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputLayouts;
import com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionEventListener;
import com.kakao.beauty.model.taldanor.ProfileCodes;

public abstract class ProfileListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerList;

    @Bindable
    protected HairConditionEventListener detail;
    @Bindable
    protected ProfileCodes codes;

    protected ProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
    }

    public abstract void setDetail(@Nullable HairConditionEventListener hairConditionEventListener);

    public abstract void setCodes(@Nullable ProfileCodes codes);

    @NonNull
    public static ProfileListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding created for this layout id is not a
        // ProfileListBinding.
        return (ProfileListBinding)inflateInternal(inflater, ProfileInputLayouts.profileListLayout, root, attachToRoot, component);
    }

}
