/*
 * Declares the bindable state for a gender-and-hair-length layout: the gender, hair length and
 * FilterEventListener fields that concrete bindings read, with abstract setters they implement.
 * inflate goes through inflateWithComponent with the default binding component. inflateInternal
 * then inflates SearchLayouts.genderHair and returns its binding as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.kakao.beauty.taldanor.ui.style.search.SearchLayouts;

public abstract class GenderHairBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These fields are protected so that a subclass setter can store them and its executeBindings
     * can read them. The Bindable annotation ties each field to an id in SearchBindingIds.
     */
    @androidx.databinding.Bindable
    protected com.kakao.beauty.model.taldanor.Gender gender;

    @androidx.databinding.Bindable
    protected com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener filter;

    @androidx.databinding.Bindable
    protected com.kakao.beauty.model.taldanor.HairLength hairLength;

    protected GenderHairBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static GenderHairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GenderHairBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<GenderHairBinding>inflateInternal(inflater, SearchLayouts.genderHair, root, attachToRoot, component);
    }
    public abstract void setGender(@Nullable com.kakao.beauty.model.taldanor.Gender Gender);
    public abstract void setFilter(@Nullable com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener Filter);
    public abstract void setHairLength(@Nullable com.kakao.beauty.model.taldanor.HairLength HairLength);
}
