/*
 * Binds a designer to the list item's views and turns taps into presenter calls. Two listeners,
 * with source ids 1 and 2, share one callback, onItemClick, which switches on the id: a root tap
 * calls onDesignerDetailClick and a book-button tap calls onDesignerSelected. Setters mark dirty
 * bits and request a rebind; executeBindings copies the bits, reads the designer once and feeds
 * binding adapters, attaching the listeners only on a full invalidation.
 */
package app.databinding7;

import app.br.ViewIds;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DesignerItemBindingImpl extends DesignerItemBinding implements app.clicks.PositionClickListener.Callback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two keys take slots 8 and 9, after the root in slot 0 and the seven tagged views
        // in slots 1 to 7, giving the 10 slots requested from mapBindings.
        sViewsWithIds.put(app.br.ViewIds.a, 8);
        sViewsWithIds.put(app.br.ViewIds.b, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Source id 1, attached to the root layout, leads to onDesignerDetailClick.
     */
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    /**
     * Source id 2, attached to the book button, leads to onDesignerSelected.
     */
    @Nullable
    private final android.view.View.OnClickListener buttonClickListener;

    public DesignerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DesignerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by view, not by number, so slot 6 is the first argument
        // and slot 1 the sixth; a cast fails if the layout puts a different view type in a slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.thumbImage.setTag(null);
        this.nameText.setTag(null);
        this.ratingText.setTag(null);
        this.profileImage.setTag(null);
        this.bookButton.setTag(null);
        this.careerText.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new app.clicks.PositionClickListener(this, 1);
        buttonClickListener = new app.clicks.PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which passes both the 0x6 and 0x4 masks, so one pass redraws all data and
     * attaches both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Matches the presenter and designer ids; any other id leaves state untouched and returns
     * false, and a value of the wrong class throws on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.resourceids.BindingIds.presenter == variableId) {
            setPresenter((app.designer.ui.DesignerListener) variable);
        }
        else if (app.resourceids.BindingIds.designer == variableId) {
            setDesigner((com.kakao.beauty.model.taldanor.Designer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is outside both masks in executeBindings, so changing the presenter rebinds no view;
     * later taps just see the new presenter.
     */
    @Override
    public void setPresenter(@Nullable app.designer.ui.DesignerListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.resourceids.BindingIds.presenter);
        super.requestRebind();
    }
    /**
     * Bit 0x2 passes the 0x6 mask, so the next pass refreshes every data-bound view; the listeners
     * stay as they are, since attaching them needs 0x4.
     */
    @Override
    public void setDesigner(@Nullable com.kakao.beauty.model.taldanor.Designer Designer) {
        this.designer = Designer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.resourceids.BindingIds.designer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the same lock the setters use, so a change made during
        // this pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kakao.beauty.model.taldanor.Designer designer = this.designer;
        java.lang.String designerShortIntro = null;
        boolean designerAward = false;
        java.lang.String designerAwardBadgeImageUrl = null;
        java.lang.String designerImageUrl = null;
        int designerReviewCount = 0;
        int designerFavoriteCount = 0;

        // With only bit 0x1 dirty, 0x1 & 0x6 is 0 and no getter runs; with 0x2 or 0x4 set, all six
        // values are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null designer keeps the defaults above: null strings, false for the award and
                // 0 for both counts.
                if (designer != null) {
                    // read designer.shortIntro
                    designerShortIntro = designer.getShortIntro();
                    // read designer.award
                    designerAward = designer.getAward();
                    // read designer.awardBadgeImageUrl
                    designerAwardBadgeImageUrl = designer.getAwardBadgeImageUrl();
                    // read designer.imageUrl
                    designerImageUrl = designer.getImageUrl();
                    // read designer.reviewCount
                    designerReviewCount = designer.getReviewCount();
                    // read designer.favoriteCount
                    designerFavoriteCount = designer.getFavoriteCount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same image view gets the award flag first and then the badge URL, with null as
            // the third argument.
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.thumbImage, designerAward);
            com.kakao.beauty.util.BindingAdapters.setImageUrl(this.thumbImage, designerAwardBadgeImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, designerShortIntro);
            // The favorite count goes to ratingText and the review count to careerText through the
            // same number formatter, and the whole designer object goes to priceText.
            com.kakao.beauty.taldanor.ui.util.BindingAdapters.setNumberText(this.ratingText, designerFavoriteCount);
            com.kakao.beauty.util.BindingAdapters.setProfileImage(this.profileImage, designerImageUrl);
            com.kakao.beauty.taldanor.ui.util.BindingAdapters.setNumberText(this.careerText, designerReviewCount);
            app.designer.ui.DesignerNameBindingKt.bindDesignerName(this.priceText, designer);
        }
        // 0x4 is set only by invalidateAll, so listeners are attached after construction or a full
        // invalidation, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.bookButton, buttonClickListener);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.rootLayout, rootClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // designer
        com.kakao.beauty.model.taldanor.Designer designer = this.designer;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        app.designer.ui.DesignerListener presenter = this.presenter;



        // The id comes from the listener that fired, 2 for the book button and 1 for the root; any
        // other id matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // presenter.onDesignerSelected(designer)
                presenterJavaLangObjectNull = (presenter) != (null);
                // A tap made before a presenter is set is dropped; the designer is read at tap
                // time and may be null.
                if (presenterJavaLangObjectNull) {


                    presenter.onDesignerSelected(designer);
                }
                break;
            }
            case 1: {
                // presenter.onDesignerDetailClick(designer)
                presenterJavaLangObjectNull = (presenter) != (null);
                // Same null check for the root tap, which calls onDesignerDetailClick instead.
                if (presenterJavaLangObjectNull) {


                    presenter.onDesignerDetailClick(designer);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): designer
        flag 2 (0x4L): null
    flag mapping end*/
}
