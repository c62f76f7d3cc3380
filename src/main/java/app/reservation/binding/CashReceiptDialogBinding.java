/*
 * Declares the abstract data-binding holder for the cash receipt dialog layout. It exposes public
 * final references to the confirm button, content container, title, three dividers, ten shimmer
 * placeholders and eleven value text views, plus the bindable view model. The concrete subclass
 * supplies every view through the protected constructor and implements setViewModel. Callers get
 * an instance from inflate, which inflates the layout by its resource id and returns the binding
 * attached to it. The two inflate overloads differ only in whether the binding component is passed
 * in or taken from the default.
 */
package app.reservation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailLayoutIds;
import com.kakao.beauty.taldanor.ui.reservation.cash.receipt.CashReceiptDialogViewModel;

public abstract class CashReceiptDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShimmerFrameLayout nameShimmer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShimmerFrameLayout phoneShimmer;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ShimmerFrameLayout numberShimmer;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final View divider1;

  @NonNull
  public final ShimmerFrameLayout priceShimmer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ShimmerFrameLayout totalShimmer;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ShimmerFrameLayout typeShimmer;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider2;

  @NonNull
  public final ShimmerFrameLayout issueShimmer;

  @NonNull
  public final TextView issueText;

  @NonNull
  public final ShimmerFrameLayout cancelShimmer;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View divider3;

  @NonNull
  public final ShimmerFrameLayout amountShimmer;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ShimmerFrameLayout feeShimmer;

  @NonNull
  public final TextView feeText;

  /**
   * Read by the subclass during executeBindings and onItemClick, and replaced only through the
   * subclass's setViewModel, which also marks it dirty and requests a rebind.
   */
  @Bindable
  protected CashReceiptDialogViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks (3 in the cash receipt
   * Impl). The view arguments arrive in the order the subclass casts them from its mapped array,
   * not in field declaration order, so this list must stay in step with that super call.
   */
  protected CashReceiptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button confirmButton, FrameLayout buttonContainer,
      ShimmerFrameLayout nameShimmer, TextView nameText, ShimmerFrameLayout phoneShimmer,
      TextView phoneText, ShimmerFrameLayout numberShimmer, TextView numberText, View divider1,
      ShimmerFrameLayout priceShimmer, TextView priceText, ShimmerFrameLayout totalShimmer,
      TextView totalText, ShimmerFrameLayout typeShimmer, TextView typeText, TextView statusText,
      View divider2, ShimmerFrameLayout issueShimmer, TextView issueText,
      ShimmerFrameLayout cancelShimmer, TextView cancelText, View divider3,
      ShimmerFrameLayout amountShimmer, TextView amountText, ShimmerFrameLayout feeShimmer,
      TextView feeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    // The third view argument, declared as buttonContainer, is stored in contentContainer; the
    // Impl passes the view mapped from the cashReceiptContent id here.
    this.contentContainer = buttonContainer;
    this.nameShimmer = nameShimmer;
    this.nameText = nameText;
    this.phoneShimmer = phoneShimmer;
    this.phoneText = phoneText;
    this.numberShimmer = numberShimmer;
    this.numberText = numberText;
    this.divider1 = divider1;
    this.priceShimmer = priceShimmer;
    this.priceText = priceText;
    this.totalShimmer = totalShimmer;
    this.totalText = totalText;
    this.typeShimmer = typeShimmer;
    this.typeText = typeText;
    this.statusText = statusText;
    this.divider2 = divider2;
    this.issueShimmer = issueShimmer;
    this.issueText = issueText;
    this.cancelShimmer = cancelShimmer;
    this.cancelText = cancelText;
    this.divider3 = divider3;
    this.amountShimmer = amountShimmer;
    this.amountText = amountText;
    this.feeShimmer = feeShimmer;
    this.feeText = feeText;
  }

  public abstract void setViewModel(@Nullable CashReceiptDialogViewModel viewModel);

  @NonNull
  public static CashReceiptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Takes the application-wide default binding component, which stays null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashReceiptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // its root; with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<CashReceiptDialogBinding>inflateInternal(inflater, ReservationDetailLayoutIds.cashReceiptDialog, root, attachToRoot, component);
  }
}
