/*
 * Concrete binding for the campaign fragment layout, with the root as its only mapped view.
 * setViewModel stores the model and notifies its BR id, but sets no dirty bit and requests no
 * rebind. executeBindings only clears the flags, so a pass never touches a view.
 */
package ui.card.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel;

/**
 * Binding of fragment_campaign: the root only; the view model is held, nothing is bound to views.
 */
public class CampaignFragmentBinding extends CampaignBinding {

    private long dirtyFlags;

    public CampaignFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root, and no id table, since no child view is bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CampaignFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0);
        // Replaced at once by the invalidateAll call below, which sets 0x1 and requests a pass.
        this.dirtyFlags = -1;
        ((View) objs[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable CampaignViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(com.kakao.beauty.taldanor.BR.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.kakao.beauty.taldanor.BR.viewModel == variableId) {
            setViewModel((CampaignViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; with nothing bound, hasPendingBindings turns false after the
        // first pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
