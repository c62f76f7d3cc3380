/*
 * Concrete binding for the designer detail item layout. Each setter stores its variable, ORs a
 * dirty bit under the instance lock (listener 1, expanded 2, selected 4, item 8), notifies
 * observers and requests a rebind. invalidateAll sets bit 16, which every mask in executeBindings
 * includes. executeBindings takes a snapshot of the bits, clears them and pushes only the affected
 * groups of values into the views through binding adapters. Three click listeners route taps on
 * the thumbnail, badge and action views back through onItemClick, which reads listener and item at
 * the moment of the click.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.br.BindingVariables;
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerDetailBindingAdapters;
import com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView;
import com.kakao.beauty.util.BindingAdapters;

import app.listener.PositionClickListener;
import app.model2.DesignerDetail;
import designer.DesignerEventListener;

public class DesignerDetailItemBindingImpl extends DesignerDetailItemBinding implements PositionClickListener.Callback {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Bit layout: 1 listener, 2 expanded, 4 selected, 8 item, 16 full refresh. executeBindings
     * tests these bits through masks that each include 16.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mboundView11;
    @Nullable
    private final View.OnClickListener mboundView31;
    @Nullable
    private final View.OnClickListener mboundView51;
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id. An id that matches none of the four returns false, and an
        // object of the wrong type throws ClassCastException.
        if (BindingVariables.listener == variableId) {
            setListener((DesignerEventListener) variable);
            return true;
        } else if (BindingVariables.expanded == variableId) {
            setExpanded((Boolean) variable);
            return true;
        } else if (BindingVariables.selected == variableId) {
            setSelected((Boolean) variable);
            return true;
        } else if (BindingVariables.item != variableId) {
            return false;
        } else {
            setItem((DesignerDetail) variable);
            return true;
        }
    }

    static {
        includedLayouts = null;
        viewIds = null;
    }

    public DesignerDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven child views, indexed in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    private DesignerDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-view mapping: 1 thumb, 2 desc, 3 price, 4 badge, 5 icon, 6 action, 7 subtitle, 8
        // title, 9 recycler, 10 name, 11 count; slot 0 is the root.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[11], (AppCompatImageView) bindings[4], (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[6], (NoTouchRecyclerView) bindings[9]);
        // invalidateAll replaces this value straight away with the full-refresh bit.
        this.mDirtyFlags = -1;
        this.actionView.setTag(null);
        this.badgeView.setTag(null);
        this.countView.setTag(null);
        this.descView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleView.setTag(null);
        this.thumbView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that onItemClick switches on: 1 for the profile, 2 for
        // the designer, 3 for the shop.
        this.mboundView31 = new PositionClickListener(this, 2);
        this.mboundView51 = new PositionClickListener(this, 3);
        this.mboundView11 = new PositionClickListener(this, 1);
        // Schedules a first pass so every view is filled once before any variable is set.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable DesignerDetail item) {
        this.item = item;
        synchronized (this) {
            // Bit 8 matches mask 24 but not mask 18 or 20, so only the item-driven views rebind.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean item_isAward;
        String item_businessStatus;
        String item_nameWithLevel;
        String item_awardImageUrl;
        String item_shortIntro;
        String item_shopName;
        String item_imageUrl;
        boolean invert;
        boolean selectedUnbox;
        synchronized (this) {
            // The snapshot and the reset share the lock. A setter that runs during the pass sets
            // its bit afterwards and causes a fresh pass, so no update is lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean expanded = this.expanded;
        Boolean selected = this.selected;
        DesignerDetail item = this.item;
        // Mask 18 is expanded (2) plus full refresh (16).
        long dirtyFlags2 = dirtyFlags & 18;
        if (dirtyFlags2 != 0) {
            // safeUnbox maps a null Boolean to false, so a null expanded gives invert true and
            // countView stays visible.
            invert = !ViewDataBinding.safeUnbox(expanded);
        } else {
            invert = false;
        }
        // Mask 20 is selected (4) plus full refresh (16).
        long dirtyFlags3 = 20 & dirtyFlags;
        if (dirtyFlags3 != 0) {
            selectedUnbox = ViewDataBinding.safeUnbox(selected);
        } else {
            selectedUnbox = false;
        }
        // Mask 24 is item (8) plus full refresh (16). With a null item, every derived value falls
        // back to null or false.
        if ((24 & dirtyFlags) != 0) {
            if (item != null) {
                item_isAward = item.getAward();
            } else {
                item_isAward = false;
            }
            if (item != null) {
                item_businessStatus = item.getBusinessStatus();
            } else {
                item_businessStatus = null;
            }
            if (item != null) {
                item_nameWithLevel = item.getNameWithLevel();
            } else {
                item_nameWithLevel = null;
            }
            if (item != null) {
                item_awardImageUrl = item.getAwardImageUrl();
            } else {
                item_awardImageUrl = null;
            }
            if (item != null) {
                item_shortIntro = item.getShortIntro();
            } else {
                item_shortIntro = null;
            }
            if (item != null) {
                item_shopName = item.getShopName();
            } else {
                item_shopName = null;
            }
            if (item != null) {
                item_imageUrl = item.getImageUrl();
            } else {
                item_imageUrl = null;
            }
        } else {
            // These are placeholders only; nothing in the item group reads them while mask 24 is
            // clear.
            item_nameWithLevel = null;
            item_awardImageUrl = null;
            item_shortIntro = null;
            item_shopName = null;
            item_imageUrl = null;
            item_isAward = false;
            item_businessStatus = null;
        }
        if ((24 & dirtyFlags) != 0) {
            // These adapters receive the whole item, which is null when no item has been set.
            DesignerDetailBindingAdapters.bindBusinessHourText(this.titleView, item);
            DesignerDetailBindingAdapters.bindBusinessHoursTitle(this.subtitleView, item);
            // The award icon is gone unless getAward is true, and its image loads from the award
            // image URL.
            BindingAdapters.setGoneUnless(this.iconView, item_isAward);
            BindingAdapters.setImageUrl(this.iconView, item_awardImageUrl, null);
            TextViewBindingAdapter.setText(this.priceView, item_shortIntro);
            TextViewBindingAdapter.setText(this.nameView, item_businessStatus);
            TextViewBindingAdapter.setText(this.descView, item_nameWithLevel);
            BindingAdapters.setCircleImageUrl(this.thumbView, item_imageUrl, 0.0f, 0);
            DesignerDetailBindingAdapters.bindShopNameWithAt(this.actionView, item_shopName);
            DesignerDetailBindingAdapters.bindOperatingDays(this.recyclerView, item);
        }
        if (dirtyFlags2 != 0) {
            // This runs after the item group. When both groups are dirty, nameView gets its text
            // first and its expanded state second.
            DesignerDetailBindingAdapters.bindIntroductionExpanded(this.nameView, expanded);
            // countView is shown only while expanded is false or null, because invert is its
            // negation.
            BindingAdapters.setGoneUnless(this.countView, invert);
        }
        // The click handlers depend on no variable, so only the full-refresh bit attaches them,
        // once after construction or invalidateAll.
        if ((16 & dirtyFlags) != 0) {
            BindingAdapters.setOnSingleClick(this.badgeView, this.mboundView31);
            BindingAdapters.setOnSingleClick(this.thumbView, this.mboundView11);
            BindingAdapters.setOnSingleClick(this.actionView, this.mboundView51);
        }
        if (dirtyFlags3 != 0) {
            // recyclerView is gone unless selected is true.
            BindingAdapters.setGoneUnless(this.recyclerView, selectedUnbox);
        }
    }

    @Override
    public void setListener(@Nullable DesignerEventListener listener) {
        // The new listener takes effect on the next click, because onItemClick reads this field
        // when the tap arrives.
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            // Bit 2 matches only mask 18, so only nameView's expanded state and countView's
            // visibility rebind.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.expanded);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 4 matches only mask 20, so only recyclerView's visibility rebinds.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.selected);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The value 16 alone satisfies every mask, so the next pass
            // rebinds all groups and reattaches the click handlers.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case copies the fields to locals and does nothing when no listener is set. Cases 1
        // and 2 pass the item through even if it is null.
        switch (sourceId) {
            case 1:
                DesignerEventListener listener = this.listener;
                DesignerDetail item = this.item;
                boolean listenerNotNull = false;
                if (listener != null) {
                    listenerNotNull = true;
                }
                if (listenerNotNull) {
                    listener.onDesignerProfileClicked(item);
                }
                return;
            case 2:
                DesignerEventListener listener2 = this.listener;
                DesignerDetail item2 = this.item;
                boolean listenerNotNull2 = false;
                if (listener2 != null) {
                    listenerNotNull2 = true;
                }
                if (listenerNotNull2) {
                    listener2.onDesignerClicked(item2);
                }
                return;
            case 3:
                DesignerEventListener listener3 = this.listener;
                DesignerDetail item3 = this.item;
                boolean listenerNotNull3 = false;
                if (listener3 != null) {
                    listenerNotNull3 = true;
                }
                if (!listenerNotNull3) {
                    return;
                }
                // The shop case needs the item to read getShopId, so a null item drops the click.
                if (item3 != null) {
                    listener3.onShopClicked(item3.getShopId());
                    return;
                }
                return;
            default:
                return;
        }
    }
}
