/*
 * Binds a single MaterialButton that shows one Radius option and reports its selection to a
 * FilterEventListener. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then repaints only what those bits cover. A click goes through a
 * PositionClickListener back to onItemClick, which passes the current radius to the listener.
 */
package app.filter.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterBindingAdapters;
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterBindingIds;
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterEventListener;
import com.kakao.beauty.model.taldanor.Radius;
import com.kakao.beauty.util.BindingAdapters;

public class RadiusBindingImpl extends RadiusSheetBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        // There is no id map because the whole layout is the button, which mapBindings places in
        // slot 0.
        viewIdsMap = null;
    }

    @NonNull
    private final MaterialButton button;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit 1 is the listener, 2 the radius, 4 enabled and 8 full invalidation. The initial -1 is
     * overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public RadiusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdsMap));
    }

    private RadiusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing observable is registered here, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        button = (MaterialButton) bindings[0];
        button.setTag(null);
        setRootTag(root);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable FilterEventListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The listener is read only at click time, so no mask in executeBindings tests bit 1.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(FilterBindingIds.eventListener);
        super.requestRebind();
    }

    @Override
    public void setRadius(@Nullable Radius radius) {
        this.radius = radius;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(FilterBindingIds.radius);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(FilterBindingIds.enabled);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {

        // viewModel != null
        boolean viewModelNotNull = false;

        // 成员变量
        final FilterEventListener filterEventListener = this.viewModel;
        // The radius is read at click time, so the listener receives whatever was last set, which
        // may be null.
        final Radius pr = this.radius;

        // viewModel
        viewModelNotNull = (filterEventListener != null);
        // 执行相关操作
        if (viewModelNotNull) {
            filterEventListener.onRadiusSelected(pr);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // 成员变量脏值
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 成员变量
        final Radius radius = this.radius;
        final Boolean enabled = this.enabled;

        // 脏值和成员变量和实例的关系
        if (((12 & dirtyFlags) != 0)) {
            FilterBindingAdapters.bindFilterActiveColor(button, enabled);
            FilterBindingAdapters.bindFilterActiveTextAppearance(button, enabled);
        }
        // 脏值和成员变量的关系
        if (((8 & dirtyFlags) != 0)) {
            BindingAdapters.setOnSingleClick(button, clickListener);
        }
        // 脏值和成员变量中字段
        if (((10 & dirtyFlags) != 0)) {
            FilterBindingAdapters.bindRadiusLabel(button, radius);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 8, which every mask includes, so one pass redraws
            // everything.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false, and a value of the wrong type fails its cast.
        boolean variableSet = false;
        if (FilterBindingIds.eventListener == variableId) {
            setViewModel((FilterEventListener) variable);
            variableSet = true;
        } else if (FilterBindingIds.radius == variableId) {
            setRadius((Radius) variable);
            variableSet = true;
        } else if (FilterBindingIds.enabled == variableId) {
            setEnabled((Boolean) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
