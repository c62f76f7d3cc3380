/*
 * Base binding whose only state is a bindable title string, with no view handles. The concrete
 * subclass writes that title into its root text view.
 */
package app.magazine.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;

  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
