/*
 * On construction, the root view is mapped into an array of two views, and the frame and the
 * WebView are taken from slots 0 and 1. The binding then marks itself dirty and requests a rebind,
 * and each later pass just resets the one flag.
 */
package paymentbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.payment.PaymentLayouts;

/**
 * Binding of the payment screen (fragment_payment): the WebView that shows the payment pages.
 * The layout has no variables, so a pass only clears the dirty flags.
 */
public class FragmentPaymentBinding extends ViewDataBinding {

  /**
   * No included layouts, so mapBindings has nothing nested to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final WebView webView;

  /**
   * Starts at -1, with all bits set, so the binding counts as pending even before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the number of views to map, which is the length of the bindings array read by the
    // private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class this binding tracks no observable fields, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the tag mapBindings used to find this view.
    this.rootLayout.setTag(null);
    this.webView = (WebView) bindings[1];
    this.webView.setTag(null);
    // Links the root view back to this binding, so the binding can later be looked up from the
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag this layout uses; setting it marks the whole binding stale before
      // the rebind request.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false reports every variable id as unknown to this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting to zero makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    // Looks up the binding of a view inflated from the payment layout, using the app-wide default
    // component.
    return (FragmentPaymentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, PaymentLayouts.fragmentPaymentLayout);
  }
}
