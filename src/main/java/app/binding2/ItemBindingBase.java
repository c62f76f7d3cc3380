/*
 * Holds the ActionListener bound as item; ItemFrameBinding subclasses it and calls that listener
 * when its frame is clicked.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.divider.ui.ActionListener;

public abstract class ItemBindingBase extends ViewDataBinding {

    @Bindable
    protected ActionListener item;

    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
