/*
 * Holds one bindable String text for a subclass that writes it into a view, such as
 * TextViewBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

    @Bindable
    protected String text;

    protected TextBindingBase(Object bindingComponent, View root, int local) {
        super(bindingComponent, root, local);
    }
}
