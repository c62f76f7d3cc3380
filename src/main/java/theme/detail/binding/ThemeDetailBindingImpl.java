/*
 * Fills the ten views of the theme detail layout from a ThemeDetail item and passes the action
 * text, with the listener, to a custom adapter. The public constructor locates the views. Each
 * setter records a variable, sets its dirty bit and requests a rebind. executeBindings later takes
 * a snapshot of the bits, clears them, and updates only the views that depend on what changed.
 * Setters and executeBindings share mDirtyFlags under the object's lock, so a change made during a
 * bind is kept for the next one.
 */
package theme.detail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.taldanor.ui.theme.detail.BR;
import com.kakao.beauty.taldanor.ui.theme.detail.ThemeDetailBindingAdaptersKt;
import com.kakao.beauty.taldanor.ui.theme.detail.ThemeDetailEventListener;
import com.kakao.beauty.util.BindingAdapters;

import app.model2.ThemeDetail;

public class ThemeDetailBindingImpl extends ThemeDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ThemeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 10 slots, numbered 0 to 9, which the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ThemeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow the layout, not field order: slot 0 is the root ConstraintLayout and
    // slot 8 the action text. Each cast must match the view type at its slot, or construction
    // fails with a ClassCastException.
    super(bindingComponent, root, 0
      , (TextView) bindings[8]
      , (ImageView) bindings[5]
      , (ConstraintLayout) bindings[4]
      , (TextView) bindings[9]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (ImageView) bindings[1]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      );
    // Clears the tags that mapBindings used to find each view.
    this.actionText.setTag(null);
    this.thumbnailImage.setTag(null);
    this.infoLayout.setTag(null);
    this.descriptionText.setTag(null);
    this.categoryText.setTag(null);
    this.titleText.setTag(null);
    this.badgeImage.setTag(null);
    this.rootLayout.setTag(null);
    this.badgeText.setTag(null);
    this.badgeSubText.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Starts with a full rebind, so the first executeBindings fills every view even if no variable
    // has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. The full-rebind bit 0x4 already passes every mask in
        // executeBindings, so bits 0x1 and 0x2 add nothing.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until the first executeBindings, because the field starts
        // with all bits set and invalidateAll leaves 0x4.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The item is registered under BR.item, so setVariable(BR.item, x) binds it for this layout.
    if (BR.viewModel == variableId) {
      setViewModel((ThemeDetailEventListener) variable);
    }
    else if (BR.item == variableId) {
      setItem((ThemeDetail) variable);
    }
    else {
      // Returning false tells the caller this layout has no such variable; nothing is changed.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ThemeDetailEventListener ViewModel) {
    // The field is written before the bit is set under the lock. A bind that sees the bit
    // therefore also sees the new listener.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is only in mask 0x7, so a new listener refreshes only the action text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable ThemeDetail Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (local field count 0), so a field change never reaches this
    // binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a bit set by a setter after this point triggers another
      // bind rather than being lost.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    ThemeDetailEventListener viewModel = mViewModel;
    ThemeDetail item = mItem;
    String itemImageUrl = null;
    String itemBadgeText = null;
    String itemTitle = null;
    String itemBadgeImageUrl = null;
    String itemDescription = null;
    boolean itemInfoVisible = false;
    String itemBadgeSubText = null;
    String itemCategoryName = null;
    boolean itemHasBadgeImage = false;
    boolean itemHasNoBadgeImage = false;
    boolean itemDescriptionNotEmpty = false;

    // Item values are read only when the item bit 0x2 or the full bit 0x4 is set. Example: after
    // only setViewModel the flags are 0x1, and 0x1 & 0x6 is 0. These locals keep their defaults,
    // and the view block that tests 0x6 is skipped as well.
    if ((dirtyFlags & 0x7L) != 0 && (dirtyFlags & 0x6L) != 0) {

        // With a null item every string stays null and every flag stays false. The views then
        // receive null text and false visibility flags, while hasNoBadgeImage becomes true.
        if (item != null) {
            itemImageUrl = item.getImageUrl();
            itemBadgeText = item.getEventTitle();
            itemTitle = item.getTitle();
            itemBadgeImageUrl = item.getEventImageUrl();
            itemDescription = item.getSubtitle();
            itemInfoVisible = item.hasEvent();
            itemBadgeSubText = item.getEventSubtitle();
            itemCategoryName = item.getEventPeriod();
            itemHasBadgeImage = !item.getEventImageUrl().trim().isEmpty();
        }

        // The badge image and the two badge text views receive opposite visibility flags derived
        // from this one value.
        itemHasNoBadgeImage = !itemHasBadgeImage;
        // A null or empty subtitle gives length 0 and false; a four-letter subtitle gives 4 and
        // true.
        itemDescriptionNotEmpty = ((itemDescription != null) ? itemDescription.length() : 0) > 0;
    }
    // Mask 0x7 covers all three bits because the action text adapter takes both the item and the
    // listener, so a change to either refreshes it.
    if ((dirtyFlags & 0x7L) != 0) {
        ThemeDetailBindingAdaptersKt.setEventDescription(this.actionText, item, viewModel);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The remaining views depend only on the item, hence mask 0x6.
        BindingAdapters.setCircleImageUrl(this.thumbnailImage, itemImageUrl, 0.0f, 0);
        BindingAdapters.setGoneUnless(this.infoLayout, itemInfoVisible);
        TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
        BindingAdapters.setGoneUnless(this.descriptionText, itemDescriptionNotEmpty);
        TextViewBindingAdapter.setText(this.categoryText, itemCategoryName);
        TextViewBindingAdapter.setText(this.titleText, itemTitle);
        BindingAdapters.setGoneUnless(this.badgeImage, itemHasBadgeImage);
        BindingAdapters.setImageUrl(this.badgeImage, itemBadgeImageUrl, null);
        TextViewBindingAdapter.setText(this.badgeText, itemBadgeText);
        BindingAdapters.setGoneUnless(this.badgeText, itemHasNoBadgeImage);
        // The badge subtext uses the same flag as the badge text, so the two change visibility
        // together.
        TextViewBindingAdapter.setText(this.badgeSubText, itemBadgeSubText);
        BindingAdapters.setGoneUnless(this.badgeSubText, itemHasNoBadgeImage);
    }
  }
  // dirty flags: 0x1L viewModel, 0x2L item, 0x4L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
