/*
 * Binds an ItemViewModel's three LiveData values (link url, title and count) to a list section's
 * views and routes button clicks to the model. Setting the model or a change in any watched
 * LiveData sets a bit in dirtyFlags and requests a rebind. executeBindings takes the flags,
 * re-reads and re-registers only the LiveData whose bit is set, and updates only the matching
 * views. onFieldChange maps each registration index back to its bit, which keeps the two in step.
 */
package app.databinding.cards;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.PositionClickListener;
import app.itemlist.BR;
import app.itemlist.ItemViewModel;
import app.itemlist.TextBindingAdapters;
import app.itemlist.ViewIds;

import com.kakao.beauty.taldanor.ui.LinkBindings;

public class ItemListBindingImpl extends ItemListBinding implements PositionClickListener.Callback {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIdMap;
    /**
     * The initial -1 set in the constructor is replaced by 16 once invalidateAll runs.
     */
    private long dirtyFlags;
    @Nullable
    private final View.OnClickListener clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(ViewIds.rootLayout, 5);
        sparseIntArray.put(ViewIds.itemList, 6);
        sparseIdMap = sparseIntArray;
    }

    public ItemListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, sparseIdMap));
    }

    private ItemListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Tagged slots are: 0 content layout, 1 icon, 2 title, 3 subtitle, 4 button. The 3 is the
        // count of observed LiveData fields.
        super(dataBindingComponent, view, 3, (ConstraintLayout) objArr[5], (LinearLayout) objArr[0], (Button) objArr[4], (TextView) objArr[2], (TextView) objArr[3], (ImageView) objArr[1], (RecyclerView) objArr[6]);
        this.dirtyFlags = -1;
        this.contentLayout.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(view);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void setViewModel(@Nullable ItemViewModel itemViewModel) {
        this.viewModel = itemViewModel;
        synchronized (this) {
            // Bit 8 is contained in each of the masks 25, 26 and 28, so a new model causes all
            // three LiveData values to be re-read and re-registered.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The index is the one passed to updateLiveDataRegistration: 0 is the link url, 1 the
        // title and 2 the count. Any other index returns false.
        if (i == 0) {
            return onTitleChanged((LiveData) obj, i2);
        }
        if (i == 1) {
            return onSubtitleChanged((LiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onCountChanged((LiveData) obj, i2);
    }

    private boolean onTitleChanged(LiveData<String> liveData, int i) {
        // Only a whole-value change, reported as BR._all, counts. Returning true tells the base
        // class to rebind.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onSubtitleChanged(LiveData<String> liveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemViewModel itemViewModel = this.viewModel;
        String linkUrl;
        String title;
        Long count;
        // bits 1, 2 and 4 are the three LiveData fields, 8 the view model, 16 a full rebind
        if ((31 & j) != 0) {
            // 25 is 16, 8 and 1 combined. When only the title LiveData emits, j is 2, so this
            // branch and the count branch are skipped and only the title is re-read.
            if ((25 & j) != 0) {
                LiveData<String> linkData;
                if (itemViewModel != null) {
                    linkData = itemViewModel.getLinkUrl();
                } else {
                    linkData = null;
                }
                // Registers the current link LiveData under index 0, so its later changes reach
                // onFieldChange as field 0.
                updateLiveDataRegistration(0, linkData);
                if (linkData != null) {
                    linkUrl = linkData.getValue();
                } else {
                    linkUrl = null;
                }
            } else {
                linkUrl = null;
            }
            if ((26 & j) != 0) {
                LiveData<String> titleData;
                if (itemViewModel != null) {
                    titleData = itemViewModel.getTitle();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((28 & j) != 0) {
                LiveData<Long> countData;
                if (itemViewModel != null) {
                    countData = itemViewModel.getCount();
                } else {
                    countData = null;
                }
                updateLiveDataRegistration(2, countData);
                if (countData != null) {
                    count = countData.getValue();
                } else {
                    count = null;
                }
            } else {
                count = null;
            }
        } else {
            count = null;
            linkUrl = null;
            title = null;
        }
        if ((j & 25) != 0) {
            // Only the button gets the click listener; the icon is bound to the same url with a
            // null listener.
            LinkBindings.bindWebsiteLink(this.actionButton, linkUrl, false, this.clickListener);
            LinkBindings.bindWebsiteLink(this.iconImage, linkUrl, false, null);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((j & 28) != 0) {
            // count is null when there is no model, no LiveData, or no value yet.
            TextBindingAdapters.setCount(this.subtitleText, count);
        }
    }

    private boolean onCountChanged(LiveData<Long> liveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void onItemClick(int i, View view) {
        ItemViewModel itemViewModel = this.viewModel;
        if (itemViewModel != null) {
            // The position argument is ignored. Without a model, a click does nothing.
            itemViewModel.onActionClick();
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only the viewModel id is accepted. A value that is not an ItemViewModel throws
        // ClassCastException in the cast.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((ItemViewModel) obj);
        return true;
    }
}
