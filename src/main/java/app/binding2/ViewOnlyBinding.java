package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

public abstract class ViewOnlyBinding extends ViewDataBinding {

    @NonNull
    public final View view;

    protected ViewOnlyBinding(Object obj, View view, int i, View view2) {
        super(obj, view, i);
        this.view = view2;
    }

    /**
     * Uses the default binding component and passes z through as LayoutInflater's attach-to-parent
     * flag.
     */
    @NonNull
    public static ViewOnlyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only if LayoutIds.view_only produces a ViewOnlyBinding; otherwise it
     * throws ClassCastException.
     */
    @NonNull
    @Deprecated
    public static ViewOnlyBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ViewOnlyBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.view_only, viewGroup, z, obj);
    }

}
