/*
 * Binds one magazine card: the magazine's description, title and thumbnail go into the card's
 * views, and a click on the thumbnail wrapper is passed to a MagazineEventListener. setMagazine
 * and setViewModel each store their value, set a dirty bit and schedule a rebind. executeBindings
 * then checks only the bits it needs and updates the views. Nothing is observed, so the views
 * change only through these setters or invalidateAll.
 */
package app.magazine.binding2;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.model.taldanor.Magazine;
import com.kakao.beauty.util.BindingAdapters;

import magazine.CardImageIds;
import magazine.MagazineEventListener;
import magazine.ProfileInputIds;
import magazine.ProfileLayoutFlags;

public class MagazineItemBindingImpl2 extends MagazineItemBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the views with ids profileBirthId and profileNameId slots 4 and 5. These match the
        // Guideline and MaterialCardView that the constructor casts from those slots.
        sViewsWithIds.put(ProfileInputIds.profileBirthId, 4);
        sViewsWithIds.put(ProfileInputIds.profileNameId, 5);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    // bit 0x1: view model, 0x2: magazine, 0x4: initial binding
    private long mDirtyFlags = -1L;

    public MagazineItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MagazineItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is watched, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
        );
        this.title.setTag(null);
        this.thumbnail.setTag(null);
        this.thumbnailWrapper.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Id 1 is handed to handleClick, which ignores it.
        mCallback21 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reads the current view model and magazine when the click happens. A null magazine is still
     * passed on, while a null view model makes the click do nothing.
     */
    @Override
    public final void handleClick(int callbackId, View v) {
        MagazineEventListener viewModel = this.viewModel;
        Magazine magazine = this.mMagazine;
        if ((viewModel) != null) {
            viewModel.onMagazineClick(magazine);
        }
    }

    @Override
    public void setViewModel(@Nullable MagazineEventListener Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(ProfileLayoutFlags.sdkLollipop);
        super.requestRebind();
    }

    /**
     * Takes and clears the bits under the lock. Example: after setMagazine the bits are 2, so 2 &
     * 6 is nonzero and the text, visibility and image are set again, while 2 & 4 is zero, so the
     * click listener is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mMagazineHasDescription = false;
        String mMagazineString = null;
        String mMagazineGetThumbnailImageUrlString = null;
        String mMagazineGetTitleString = null;
        Magazine currentMagazine = mMagazine;
        long magazineDirtyFlags = dirtyFlags & 6L;

        // A null magazine leaves null strings and false, so both text views are cleared. The image
        // call then gets a null URL along with the drawable from CardImageIds.cardImageLayoutId.
        if (magazineDirtyFlags != 0 && currentMagazine != null) {
            mMagazineHasDescription = currentMagazine.hasDescription();
            mMagazineString = currentMagazine.getDescription();
            mMagazineGetThumbnailImageUrlString = currentMagazine.getThumbnailImageUrl();
            mMagazineGetTitleString = currentMagazine.getTitle();
        }
        if (magazineDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.title, mMagazineString);
            BindingAdapters.setGoneUnless(this.title, mMagazineHasDescription);
            // The drawable is looked up from the thumbnail's context on each pass that redraws the
            // card.
            BindingAdapters.setBigImageUrl(this.thumbnail, mMagazineGetThumbnailImageUrlString,
                    AppCompatResources.getDrawable(this.thumbnail.getContext(), CardImageIds.cardImageLayoutId));
            TextViewBindingAdapter.setText(this.subtitle, mMagazineGetTitleString);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Attached on the first bind and after invalidateAll, the only times bit 4 is set.
            BindingAdapters.setOnSingleClick(this.thumbnailWrapper, mCallback21);
        }
    }

    @Override
    public void setMagazine(@Nullable com.kakao.beauty.model.taldanor.Magazine Magazine) {
        this.mMagazine = Magazine;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(ProfileLayoutFlags.requestCodeA);
        super.requestRebind();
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (ProfileLayoutFlags.sdkLollipop == variableId) {
            setViewModel((MagazineEventListener) variable);
        } else {
            if (ProfileLayoutFlags.requestCodeA != variableId) {
                return false;
            }
            setMagazine((Magazine) variable);
        }
        return true;
    }
}
