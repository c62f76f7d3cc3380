/*
 * Setters store a variable, set its dirty bit under the object lock and request a rebind;
 * executeBindings then takes and clears the bits and updates only what they cover. The image and
 * title follow the campaign bit. The click listener is installed once, on the first pass, and
 * reads both variables at tap time, so swapping either later needs no view work for the click.
 */
package ui.card.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.ThemeItem;
import campaign.impression.CampaignEventListener;
import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.util.BindingAdapters;

/**
 * Binding of item_container_campaign_type2. The image and title follow the campaign; a click on the row reports the campaign to the
 * event listener.
 */
public class ImageCardBinding extends CampaignCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 of the array mapBindings fills is the root, so these ids take slots 1 and 2 of the
     * three slots the constructor requests.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.campaign_card_image, 1);
        sViewsWithIds.put(R.id.campaign_card_title, 2);
    }

    @NonNull
    private final View rootView;

    // bit 0x1: campaign, 0x2: event listener, 0x4: initial binding
    private long dirtyFlags;

    public ImageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0, (android.widget.ImageView) objs[1], (android.widget.TextView) objs[2]);
        // -1 marks all bits dirty until invalidateAll below narrows the flags to 0x4 and requests
        // the first pass.
        this.dirtyFlags = -1;
        this.rootView = (View) objs[0];
        // Clears the tag the root carries from the layout before setRootTag stores this binding on
        // it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCampaign(@Nullable ThemeItem.Container campaign) {
        this.mCampaign = campaign;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.BR.campaign);
        super.requestRebind();
    }

    @Override
    public void setEventListener(@Nullable CampaignEventListener eventListener) {
        this.mEventListener = eventListener;
        synchronized (this) {
            // No pass branch tests 0x2 on its own, so a new listener changes no views; the tap
            // handler just reads it when tapped.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.BR.eventListener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.kakao.beauty.taldanor.BR.campaign == variableId) {
            setCampaign((ThemeItem.Container) variable);
            return true;
        }
        if (com.kakao.beauty.taldanor.BR.eventListener == variableId) {
            setEventListener((CampaignEventListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThemeItem.Container campaign = mCampaign;
        // 0x5 is a new campaign or the first pass. setCampaign gives 0x1, and 0x1 & 0x5 = 1, so
        // both views rebind; setEventListener alone gives 0x2 & 0x5 = 0. A null campaign sets both
        // to null.
        if ((flags & 0x5L) != 0) {
            BindingAdapters.setImageUrl(this.imageView, campaign != null ? campaign.getImageUrl() : null, null);
            this.titleText.setText(campaign != null ? campaign.getTitle() : null);
        }
        if ((flags & 0x4L) != 0) {
            this.rootView.setOnClickListener(v -> {
                // The campaign and listener are read at click time, so a rebound row reports its
                // current campaign.
                CampaignEventListener listener = mEventListener;
                ThemeItem.Container current = mCampaign;
                if (listener != null && current != null) {
                    listener.onCampaignClicked(current);
                }
            });
        }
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
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
