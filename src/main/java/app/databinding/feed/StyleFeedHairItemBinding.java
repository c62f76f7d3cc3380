/*
 * Implements the hair style row: it binds a StyleItem.HairStyle, a StyleFeedListener and a Boolean
 * flag to its own views, forwards all three to the included contents binding, then runs that
 * child's bindings in the same pass. Dirty bits are 0x1 for a change reported by the child, 0x2
 * listener, 0x4 flag, 0x8 item and 0x10 full invalidation. The shop name, designer name and
 * designer photo come from the item's shop and designer. Clicks on the button and on the inner
 * ConstraintLayout come back through onPositionClick as share and designer events.
 */
package app.databinding.feed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.taldanor.ui.component.style.feed.FeedBindingIds;
import com.kakao.beauty.taldanor.ui.component.style.feed.FeedLayoutIds;
import com.kakao.beauty.taldanor.ui.component.style.feed.StyleFeedListener;
import com.kakao.beauty.util.BindingAdapters;

import app.model2.SimpleDesigner;
import app.model2.SimpleShop;
import app.model2.StyleItem;
import app.ui.rows.RowClickListener;

public class StyleFeedHairItemBinding extends PrimaryStyleBinding implements RowClickListener.Callback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots; slot 6 receives the binding of the included contents layout, placed
        // under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] { "include_style_feed_contents" }, new int[] { 6 }, new int[] { FeedLayoutIds.includeStyleFeedContents });
        sViewsWithIds = null;
    }

    /**
     * All bits set at construction, so the first pass binds every view and forwards every value to
     * the child.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    public StyleFeedHairItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StyleFeedHairItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, and bindings[6] holds the included binding
        // rather than a view.
        super(bindingComponent, root, 1, (StyleFeedViewModel2) bindings[6], (MaterialButton) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Links the child to this binding so the child's rebind requests are routed through this
        // one.
        setContainedBinding(this.contents);
        this.button.setTag(null);
        this.icon.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Position 2 is later attached to button and position 1 to the inner ConstraintLayout
        // mboundView1.
        this.mCallback4 = new RowClickListener(this, 2);
        this.mCallback5 = new RowClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        switch (position) {
            case 1:
                StyleItem.HairStyle hairStyleItemDesignerClickClick = this.mItem;
                StyleFeedListener styleFeedItemClickListener = this.mListener;
                boolean hairStyleItemNotNull = hairStyleItemDesignerClickClick != null;
                boolean styleFeedItemClickListenerNotNull = styleFeedItemClickListener != null;
                // Both must be non-null because the designer is read from the item; a null
                // designer from a non-null item is still passed on.
                if (styleFeedItemClickListenerNotNull && hairStyleItemNotNull) {
                    styleFeedItemClickListener.onDesignerClick(hairStyleItemDesignerClickClick.getDesigner());
                }
                break;
            case 2:
                StyleItem.HairStyle
                        hairStyleItemShareClick = this.mItem;
                StyleFeedListener styleFeedItemShareClick = this.mListener;
                boolean styleFeedItemShareClickNotNull = styleFeedItemShareClick != null;
                // Only the listener is checked, so a null item reaches onStyleShareClick as null.
                if (styleFeedItemShareClickNotNull) {
                    styleFeedItemShareClick.onStyleShareClick(hairStyleItemShareClick);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StyleFeedListener listener = mListener;
        Boolean flag = mFlag;
        String simpleShopName = null;
        String itemDesignerDisplayName = null;
        String itemDesignerPhotoUrl = null;
        StyleItem.HairStyle item = mItem;
        SimpleShop itemShop = null;
        SimpleDesigner itemDesigner = null;

        // 0x18 is item or invalidate. Each lookup stops at the first null: with no item, shop and
        // designer stay null and so do the name and photo values.
        if ((dirtyFlags & 0x18L) != 0) {
            if (item != null) {
                itemShop = item.getShop();
                itemDesigner = item.getDesigner();
            }
            if (itemShop != null) {
                simpleShopName = itemShop.getName();
            }
            if (itemDesigner != null) {
                itemDesignerDisplayName = itemDesigner.getDisplayName();
                itemDesignerPhotoUrl = itemDesigner.getPhotoUrl();
            }
        }
        // Forwarding calls the child's setters, which mark its own dirty bits; the child then
        // rebinds in executeBindingsOn at the end of this pass.
        if ((dirtyFlags & 0x12L) != 0) {
            this.contents.setListener(listener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.contents.setFlag(flag);
        }
        // setItem takes a StyleItem, so the HairStyle is passed to the child as it is. countText
        // shows the shop name and labelText the designer name.
        if ((dirtyFlags & 0x18L) != 0) {
            this.contents.setItem(item);
            BindingAdapters.setProfileImage(this.icon, itemDesignerPhotoUrl);
            TextViewBindingAdapter.setText(this.countText, simpleShopName);
            TextViewBindingAdapter.setText(this.labelText, itemDesignerDisplayName);
        }
        // The listeners depend on no variable, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setOnSingleClick(this.button, this.mCallback4);
            BindingAdapters.setOnSingleClick(this.mboundView1, this.mCallback5);
        }
        // Runs the child's pending bindings now, after the forwarded values are set, so parent and
        // child views update in the same pass.
        executeBindingsOn(this.contents);
    }

    @Override
    public void setListener(@Nullable StyleFeedListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FeedBindingIds.listener);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty bits still reports pending work while the included child has
        // unbound changes.
        if (contents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFlag(@Nullable Boolean Flag) {
        this.mFlag = Flag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FeedBindingIds.flag);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 is enough because every mask in executeBindings contains that bit.
            mDirtyFlags = 0x10L;
        }
        // Invalidates the child as well, so a full refresh reaches its views and not just the
        // values forwarded to it.
        contents.invalidateAll();
        requestRebind();
    }

    @Override
    public void setItem(@Nullable StyleItem.HairStyle Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(FeedBindingIds.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((StyleFeedViewModel2) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(StyleFeedViewModel2 Item,
        int fieldId) {
        // Only the catch-all field id sets bit 0x1. Returning true tells the library the change
        // was handled, so it requests a rebind.
        if (fieldId == FeedBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe with one lifecycle.
        this.contents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (FeedBindingIds.listener == variableId) {
            setListener((StyleFeedListener) variable);
        } else if (FeedBindingIds.flag == variableId) {
            setFlag((Boolean) variable);
        } else if (FeedBindingIds.item == variableId) {
            setItem((StyleItem.HairStyle) variable);
        } else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
        return variableSet;
    }
}
