/*
 * Binds one magazine card. Each setter records which variable changed as a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and copies
 * the magazine's description, title and thumbnail URL into the views; on a full rebind it also
 * attaches the click listener. Clicks return through onItemClick, which reads the listener and the
 * magazine as they are at click time. The dirty flags are the state shared between the setters and
 * the rebind pass.
 */
package app.magazine.binding2;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.Magazine;

import magazine.CardImageIds;
import magazine.MagazineEventListener;
import magazine.ProfileInputIds;
import magazine.ProfileLayoutFlags;


/**
 * Implements the click callback so that the single listener created in the constructor can route
 * card clicks back to this binding.
 */
public class MagazineItemBindingImpl extends MagazineItemBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 4 and 5 of the bindings array, so those two views are found by id
     * rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ProfileInputIds.profileBirthId, 4);
        sViewsWithIds.put(ProfileInputIds.profileNameId, 5);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    // bit 0: viewModel, bit 1: magazine, bit 2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Collects six views into an array indexed by slot, using sViewsWithIds for the views found by
     * id, and hands the array to the private constructor.
     */
    public MagazineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MagazineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 content layout, 1 thumbnail, 2 subtitle, 3 title, 4 guideline, 5 card.
        // Passing 0 local fields means nothing is observed, which matches onFieldChange.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
        );
        // Clears the tags used to locate the bound views. The card and the guideline are found by
        // id and need no clearing.
        this.titleView.setTag(null);
        this.thumbnailView.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleView.setTag(null);
        // Records this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // Marks a full rebind so that the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 4 is the full-rebind bit. Overwriting instead of OR-ing is enough because
            // every block in executeBindings runs when this bit is set: 4 & 0x6 and 4 & 0x4 are
            // both nonzero.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial full-rebind bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id falls through to false, so the caller learns this layout has no such
        // variable. A value of the wrong type fails at the cast.
        if (ProfileLayoutFlags.sdkLollipop == variableId) {
            setViewModel((MagazineEventListener) variable);
        }
        else if (ProfileLayoutFlags.requestCodeA == variableId) {
            setMagazine((com.kakao.beauty.model.taldanor.Magazine) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MagazineEventListener viewModel) {
        // The field is assigned before the flag is raised, so the next rebind or click sees the
        // new listener.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 has no block of its own in executeBindings, because onItemClick reads the
            // listener at click time, so this change alone rewrites no view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this bindable property, then schedules executeBindings.
        notifyPropertyChanged(ProfileLayoutFlags.sdkLollipop);
        super.requestRebind();
    }

    public void setMagazine(@Nullable Magazine magazine) {
        this.magazine = magazine;
        synchronized(this) {
            // Bit 0x2 triggers the text and image block on the next rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ProfileLayoutFlags.requestCodeA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A setter that runs during the pass
        // re-raises its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.kakao.beauty.model.taldanor.Magazine magazine = this.magazine;
        java.lang.String magazineDescription = null;
        java.lang.String magazineTitle = null;
        java.lang.String magazineThumbnailImageUrl = null;
        boolean magazineHasDescription = false;

        // Mask 0x6 selects a magazine change or a full rebind. After only setMagazine the flags
        // are 0x2, and 0x2 & 0x6 = 2, so the views update. After only setViewModel the flags are
        // 0x1, and 0x1 & 0x6 = 0, so nothing is rewritten.
        long dirtyFlagMagazine = dirtyFlags & 0x6L;
        // A null magazine leaves every value null and hasDescription false, and those are what the
        // next block passes to each adapter.
        if (dirtyFlagMagazine != 0 && magazine != null) {
            // read magazine.description
            magazineDescription = magazine.getDescription();
            // read magazine.hasDescription()
            magazineHasDescription = magazine.hasDescription();
            // read magazine.thumbnailImageUrl
            magazineThumbnailImageUrl = magazine.getThumbnailImageUrl();
            // read magazine.title
            magazineTitle = magazine.getTitle();
        }

        if (dirtyFlagMagazine != 0) {
            // The title view receives the description, and its visibility follows hasDescription
            // through setGoneUnless; the subtitle view receives the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, magazineDescription);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.titleView, magazineHasDescription);
            android.widget.ImageView thumbnail = this.thumbnailView;
            // The placeholder drawable CardImageIds.cardImageLayoutId is resolved from the
            // thumbnail's own context and passed to setBigImageUrl together with the URL.
            com.kakao.beauty.util.BindingAdapters.setBigImageUrl(thumbnail, magazineThumbnailImageUrl, AppCompatResources.getDrawable(thumbnail.getContext(), CardImageIds.cardImageLayoutId));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, magazineTitle);
        }
        // Only a full rebind attaches the listener, because it is one fixed object that a data
        // change does not replace.
        if ((dirtyFlags & 0x4L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.contentLayout, this.mCallback);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int flag, android.view.View viewClickCallbackArg_0) {
        // viewModel
        MagazineEventListener viewModel = this.viewModel;
        // magazine
        com.kakao.beauty.model.taldanor.Magazine magazine = this.magazine;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click before a listener is set is ignored. The magazine is passed on even if null, and
        // the callback id argument is not read, since this binding has only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onMagazineClick(magazine);
        }
    }
}
