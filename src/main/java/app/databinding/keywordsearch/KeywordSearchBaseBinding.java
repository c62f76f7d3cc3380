/*
 * Minimal binding base that passes the component, the root view and the local field count straight
 * to ViewDataBinding.
 */
package app.databinding.keywordsearch;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class KeywordSearchBaseBinding extends ViewDataBinding {

    protected KeywordSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
