/*
 * Base type for the designer keyword loading-list binding; its constructor only forwards the
 * binding component, root view and observed-field count to ViewDataBinding.
 */
package app.databinding.keywordsearch;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DesignerKeywordLoadingBindingBase extends ViewDataBinding {

    protected DesignerKeywordLoadingBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
