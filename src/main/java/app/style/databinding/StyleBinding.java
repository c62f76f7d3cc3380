/*
 * Base of the style screen binding. It holds the four views as non-null final fields, and the view
 * model as a @Bindable field read back through getViewModel. A subclass sets the view model and
 * runs the binding pass. Both bind overloads attach to a view already inflated from the layout
 * named by StyleFeedLayoutIds.fragmentStyleId.
 */
package app.style.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.style.StyleViewModel;
import com.kakao.beauty.taldanor.ui.style.feed.StyleFeedLayoutIds;

/**
 * Binding of the single style screen (fragment_style): toolbar, status bar placeholder, the feed
 * list holding the style, and the compose view with the designer's other styles.
 */
public abstract class StyleBinding extends ViewDataBinding {
  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView styleRecyclerView;

  @NonNull
  public final ComposeView composeView;

  @Bindable
  protected StyleViewModel mViewModel;

  protected StyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBar, Toolbar toolbar, RecyclerView styleRecyclerView, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.styleRecyclerView = styleRecyclerView;
    this.composeView = composeView;
  }

  public abstract void setViewModel(@Nullable StyleViewModel viewModel);

  @Nullable
  public StyleViewModel getViewModel() {
    // Returns mViewModel, which stays null until a subclass assigns it.
    return mViewModel;
  }

  public static StyleBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component; this is the one
    // non-deprecated entry point here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (StyleBinding) ViewDataBinding.bind(component, view, StyleFeedLayoutIds.fragmentStyleId);
  }
}
