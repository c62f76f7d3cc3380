/*
 * Keeps no dirty state and binds nothing: executeBindings is empty and hasPendingBindings always
 * returns false. The two setters only store their values. The parent row's binding writes
 * titleView and contentView directly through ShopDetailBindingAdapters.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.review.ui.ReviewEventListener;
import app.review.ui.ReviewHeaderItem;
import app.taldanor.binding.ReviewSummaryBinding;

/**
 * The shop basic-info row's collapsed intro (include_shop_basic_additional_info_collapsed): a title and the intro
 * text, both set by the row's binding; this layout binds no variable of its own.
 */
public class ReviewSummaryBindingImpl extends ReviewSummaryBinding {

    public ReviewSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0 plus slots 1 and 2, all found by tag because there are
        // no includes or id maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ReviewSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 2 first and slot 1 second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass but records no flags, and that pass runs the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so a parent's hasPendingBindings never waits on this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setSummary(@Nullable ReviewHeaderItem Summary) {
        // Stores only; nothing in this class reads the value or redraws when it changes.
        this.summary = Summary;
    }

    @Override
    public void setHandler(@Nullable ReviewEventListener Handler) {
        // The handler is kept in the clickHandler field; no listener is attached to any view here.
        this.clickHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
