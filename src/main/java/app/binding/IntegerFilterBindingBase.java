/*
 * Abstract base for the integer filter button binding. It holds the @Bindable count and filter
 * variables that subclass setters write, and it inflates the SearchLayouts.integerFilter layout
 * through ViewDataBinding, casting the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.style.search.SearchLayouts;
import com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener;

public abstract class IntegerFilterBindingBase extends ViewDataBinding {
  // variables
  @Bindable
  protected Integer count;
  @Bindable
  protected FilterEventListener filter;

  protected IntegerFilterBindingBase(final Object bindingComponent, final View root,
      final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static IntegerFilterBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil.setDefaultComponent last installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegerFilterBindingBase inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // The cast requires the layout's generated binding to extend this class; otherwise it throws
    // ClassCastException.
    return (IntegerFilterBindingBase) ViewDataBinding.inflateInternal(inflater, SearchLayouts.integerFilter,
        root, attachToRoot, bindingComponent);
  }

  public abstract void setFilter(@Nullable FilterEventListener filter);

  public abstract void setCount(@Nullable Integer count);
}
