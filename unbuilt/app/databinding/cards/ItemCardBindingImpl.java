/*
 * Fills a card's views from a YoutubeVideo and forwards root clicks to a CardClickHandler. The
 * setters record what changed in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those flags and pushes the video's fields into the views through binding adapters. Clicks
 * reach onItemClick through a PositionClickListener, which reads the handler at click time.
 */
package app.databinding.cards;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.kakao.beauty.taldanor.ui.LinkBindings;
import com.kakao.beauty.util.BindingAdapters;

import app.listener.PositionClickListener;
import app.card.CardBindingAdapters;
import app.card.CardClickHandler;
import app.itemlist.BR;
import app.model2.YoutubeVideo;

public class ItemCardBindingImpl extends ItemCardBinding implements PositionClickListener.Callback {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIdMap = null;
    /**
     * Bit 1 marks the item, 2 the click handler and 4 a full rebind. The initial -1 is replaced by
     * 4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    @Nullable
    private final View.OnClickListener clickListener;

    public ItemCardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills five array slots from views tagged in the layout; with no included
        // layouts and no id map, every bound view must carry a tag.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includedLayouts, sparseIdMap));
    }

    private ItemCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order is: 0 root, 1 image, 2 badge, 3 title, 4 subtitle.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[4], (ShapeableImageView) objArr[1], (TextView) objArr[2]);
        // Clears the layout tags that mapBindings used to locate each view.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.imageView.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(view);
        // One listener with id 1 is created and reused, so every rebind hands bindWebsiteLink the
        // same instance.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void setClickHandler(@Nullable CardClickHandler cardClickHandler) {
        this.clickHandler = cardClickHandler;
        synchronized (this) {
            // Bit 2 never matches the mask of 5 in executeBindings, so this triggers a pass that
            // updates no views. The new handler takes effect when onItemClick reads the field.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    public void setItem(@Nullable YoutubeVideo youtubeVideo) {
        this.item = youtubeVideo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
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
            // Assigning, rather than OR-ing, the flag collapses any pending bits into a single
            // full rebind.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // With zero observed fields, no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        YoutubeVideo youtubeVideo = this.item;
        String title;
        String thumbnails;
        String url;
        String duration;
        // bit 1 is the item, bit 4 a full rebind; the click handler is not bound here
        if ((j & 5) == 0 || youtubeVideo == null) {
            title = null;
            thumbnails = null;
            url = null;
            duration = null;
        } else {
            title = youtubeVideo.getTitle();
            thumbnails = youtubeVideo.getThumbnails();
            url = youtubeVideo.getUrl();
            duration = youtubeVideo.getDuration();
        }
        if ((j & 5) != 0) {
            LinkBindings.bindWebsiteLink(this.rootLayout, url, false, this.clickListener);
            TextViewBindingAdapter.setText(this.titleText, duration);
            // The subtitle adapter receives the whole item, which may be null, rather than one
            // extracted string.
            CardBindingAdapters.bindSubtitle(this.subtitleText, youtubeVideo);
            BindingAdapters.setImageUrl(this.imageView, thumbnails, null);
            TextViewBindingAdapter.setText(this.badgeText, title);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        CardClickHandler cardClickHandler = this.clickHandler;
        if (cardClickHandler != null) {
            // The position argument is ignored. Without a handler, a click does nothing.
            cardClickHandler.onClick();
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns false for ids it does not own. A value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.item == i) {
            setItem((YoutubeVideo) obj);
        } else if (BR.clickHandler != i) {
            return false;
        } else {
            setClickHandler((CardClickHandler) obj);
        }
        return true;
    }
}
