/*
 * Binds one designer card: the summary's image URL and availability and the selected flag drive
 * the views, and taps on the root layout go to the menu listener. Setters OR a bit into
 * mDirtyFlags (0x1 listener, 0x2 selected, 0x4 summary) and request a rebind. executeBindings
 * takes and clears the bits under a lock and updates only the views whose inputs changed. The
 * full-refresh bit 0x8 is part of every branch mask, so the first pass binds everything.
 */
package shop.reservation.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.br.BindingVariables;
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationViewIds;
import com.kakao.beauty.taldanor.ui.shop.reservation.menu.MenuEventListener;

import reservation.designers.ReservationDesignerBindings;
import app.model2.DesignerSummary;

public class MenuCardBindingImpl extends MenuCardBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the card view's id to slot 6 of the bindings array, so mapBindings finds that view by id
   * rather than by tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ShopReservationViewIds.CARD_VIEW, 6);
  }

  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final AppCompatImageView designerImage;
  @NonNull
  private final AppCompatTextView unavailableLabel;
  @NonNull
  private final View selectionMarkFirst;
  @NonNull
  private final View selectionMarkSecond;
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  public MenuCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MenuCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 6 and 5 from mapBindings become the superclass's card view and name text; slots 0 to 4
    // are taken below.
    super(bindingComponent, root, 0,
        (com.google.android.material.card.MaterialCardView) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.designerImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.designerImage.setTag(null);
    this.unavailableLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.unavailableLabel.setTag(null);
    this.selectionMarkFirst = (android.view.View) bindings[3];
    this.selectionMarkFirst.setTag(null);
    this.selectionMarkSecond = (android.view.View) bindings[4];
    this.selectionMarkSecond.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // Built with this binding as callback and id 1, which onItemClick does not check.
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags instead of ORing into them; 0x8 alone still enters every branch in
      // executeBindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingVariables.MENU_ITEM == variableId) {
      setMenuItem((MenuEventListener) variable);
    } else if (BindingVariables.SELECTED == variableId) {
      setSelected((java.lang.Boolean) variable);
    } else if (BindingVariables.MENU_DATA == variableId) {
      setMenuData((DesignerSummary.ReservationSummary) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMenuItem(@Nullable MenuEventListener MenuItem) {
    this.menuItem = MenuItem;
    synchronized (this) {
      // Bit 0x1 appears in no mask of executeBindings, so a new listener changes no view; the
      // listener is read at click time in onItemClick.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.MENU_ITEM);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable Boolean Selected) {
    this.selected = Selected;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.SELECTED);
    super.requestRebind();
  }

  @Override
  public void setMenuData(@Nullable DesignerSummary.ReservationSummary MenuData) {
    this.menuData = MenuData;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.MENU_DATA);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // Reads the fields at click time, so later setter calls take effect without a rebind; a null
    // listener makes the tap do nothing.
    DesignerSummary.ReservationSummary menuData = this.menuData;
    MenuEventListener menuItem = this.menuItem;
    // menuItem != null
    boolean menuItemJavaLangObjectNull = false;

    menuItemJavaLangObjectNull = (menuItem) != (null);
    if (menuItemJavaLangObjectNull) {
      menuItem.onDesignerSelected(menuData);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a setter that runs mid-pass leaves its bit for
      // the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selectedBoolean = false;
    java.lang.Boolean selected = this.selected;
    DesignerSummary.ReservationSummary menuData = this.menuData;

    // menuData != null
    boolean menuDataJavaLangObjectNull = false;
    // menuData.getReservationAvailable()
    boolean menuDataIsReservationAvailable = false;
    java.lang.String menuDataImageUrl = null;
    // !menuData.getReservationAvailable()
    boolean menuDataIsReservationAvailableForceNegation = false;

    if ((dirtyFlags & 0xeL) != 0) {


      // safeUnbox turns a null selected into false, so a missing flag hides both selection marks.
      if ((dirtyFlags & 0xaL) != 0) {
        // read ViewDataBinding.safeUnbox(selected)
        selectedBoolean = ViewDataBinding.safeUnbox(selected);
      }
      if ((dirtyFlags & 0xcL) != 0) {

        // read menuData != null
        menuDataJavaLangObjectNull = (menuData) != (null);
        // With a null summary the URL stays null and availability stays false, so the negation
        // below is true and the unavailable label shows.
        if (menuDataJavaLangObjectNull) {
          // read menuData.getImageUrl()
          menuDataImageUrl = menuData.getImageUrl();
          // read menuData.getReservationAvailable()
          menuDataIsReservationAvailable = menuData.getReservationAvailable();
        }


        // read !menuData.getReservationAvailable()
        menuDataIsReservationAvailableForceNegation = !(menuDataIsReservationAvailable);
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Attached only on a full refresh, since the listener object is fixed at construction.
      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.rootLayout, clickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Example: a summary with reservation available true gives a negated value of false, so the
      // unavailable label is gone.
      com.kakao.beauty.util.BindingAdapters.setImageUrl(this.designerImage, menuDataImageUrl, null);
      com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.unavailableLabel,
          menuDataIsReservationAvailableForceNegation);
    }
    // After setSelected(true) alone the flags are 0x2: this branch shows both marks and the header
    // is rebound, while the 0xc branch skips reloading the image.
    if ((dirtyFlags & 0xaL) != 0) {

      com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.selectionMarkFirst, selectedBoolean);
      com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.selectionMarkSecond, selectedBoolean);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      ReservationDesignerBindings.bindDesignerHeader(
          this.nameText, menuData, selected);
    }
  }

}
