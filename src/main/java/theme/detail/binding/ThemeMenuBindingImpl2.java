/*
 * Binds a shop row and its menu list. The ThemeShop fills the icon, name, review count and review
 * point, decides whether menuList and divider show, and supplies the menus that setShopMenus binds
 * together with the listener. A click on the root LinearLayout goes through onItemClick to
 * onShopSelected with the current item. Setters set a dirty bit and request a rebind;
 * executeBindings takes a snapshot of the bits under the lock, clears them, and applies each view
 * group's mask.
 */
package theme.detail.binding;

import com.kakao.beauty.taldanor.R;
import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.theme.detail.BR;
import com.kakao.beauty.taldanor.ui.theme.detail.ThemeDetailBindingAdaptersKt;
import com.kakao.beauty.taldanor.ui.theme.detail.menu.ThemeMenuEventListener;
import com.kakao.beauty.util.BindingAdapters;

import java.util.List;

import app.model2.ThemeShop;

public class ThemeMenuBindingImpl2 extends ThemeMenuBinding2 implements PositionClickListener.Callback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The chevron and arrow images are found by id into slots 7 and 8. executeBindings never
    // updates them, so their tags are not cleared below.
    sViewsWithIds.put(R.id.chevron_image, 7);
    sViewsWithIds.put(R.id.arrow_image, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public ThemeMenuBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ThemeMenuBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root LinearLayout. It is kept only in mboundView0 because the abstract class
    // has no field for it.
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[6]
      , (View) bindings[5]
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      , (ImageView) bindings[8]
      , (TextView) bindings[3]
      , (ImageView) bindings[7]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.menuList.setTag(null);
    this.divider.setTag(null);
    this.iconImage.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.badgeText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit and satisfies every mask in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ThemeMenuEventListener) variable);
    }
    else if (BR.item == variableId) {
      setItem((ThemeShop) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ThemeMenuEventListener ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 falls only in mask 0x7, so a new listener rebinds just the menu list.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable ThemeShop Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x2 falls in masks 0x6 and 0x7, refreshing every item-driven view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    ThemeMenuEventListener viewModel = mViewModel;
    ThemeShop item = mItem;
    boolean itemHasMenus = false;
    String item_reviewCount = null;
    List itemMenus = null;
    float item_reviewPoint = 0f;
    String itemImageUrl = null;
    int item_reviewCount1 = 0;
    String itemName = null;

    // Scalar fields load only on the item or full bit. With a null item the count stays 0 and
    // becomes "0", so the subtitle shows 0 rather than nothing, and the review point stays 0f.
    if ((dirtyFlags & 0x6L) != 0) {

        if (item != null) {
            itemImageUrl = item.getImageUrl();
            item_reviewPoint = item.getReviewPoint();
            itemHasMenus = item.hasMenus();
            item_reviewCount1 = item.getReviewCount();
            itemName = item.getName();
        }

        item_reviewCount = Integer.toString(item_reviewCount1);
    }
    // Menus are fetched under 0x7 because setShopMenus needs them even when only the listener
    // changed. Example: setViewModel alone sets 0x1; the menus are re-read from the item and
    // rebound with the new listener, and every other view is left untouched.
    if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                itemMenus = item.getMenus();
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The root click listener is attached only on a full rebind, since it never changes after
        // construction.
        this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.setGoneUnless(this.menuList, itemHasMenus);
        BindingAdapters.setGoneUnless(this.divider, itemHasMenus);
        BindingAdapters.setCircleImageUrl(this.iconImage, itemImageUrl, 0.0f, 0);
        TextViewBindingAdapter.setText(this.titleText, itemName);
        TextViewBindingAdapter.setText(this.subtitleText, item_reviewCount);
        ThemeDetailBindingAdaptersKt.setReviewPointText(this.badgeText, item_reviewPoint);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With a null item a null list is passed, along with the current listener.
        ThemeDetailBindingAdaptersKt.setShopMenus(this.menuList, itemMenus, viewModel);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    ThemeMenuEventListener viewModel = mViewModel;
    // The item is read at click time, so a click after setItem reports the new item even before
    // the rebind runs; a null item is passed on as is.
    ThemeShop item = mItem;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onShopSelected(item);
    }
  }
  // dirty flags: 0x1L viewModel, 0x2L item, 0x4L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
