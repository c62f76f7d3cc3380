/*
 * Fills a photo result layout from a ColorResultItem and a badge flag. The item's uri goes to the
 * photo, and its color name goes to the title text and two image adapters, while the flag sets the
 * visibility of three images. Each setter stores its value in the base class field, ORs in its
 * dirty bit and requests a rebind. executeBindings then applies only the groups whose bits are
 * set: 0x1 is result, 0x2 is showBadge, and 0x4 is full invalidation, which both masks include.
 * Every read and write of the flags holds the lock on this.
 */
package app.colorresult.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resourceids.BindingIds;

public class ColorResultPhotoBinding extends ColorResultPhotoBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ids mapped, every child view is located by a binding tag in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView firstImage;
    @NonNull
    private final android.widget.ImageView secondImage;
    @NonNull
    private final android.widget.ImageView thirdImage;
    @NonNull
    private final android.widget.TextView titleText;

    public ColorResultPhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 is the photo held by the base class, 2 to 4 are the
        // three images, and 5 is the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ColorResultPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.photo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage = (android.widget.ImageView) bindings[2];
        this.firstImage.setTag(null);
        this.secondImage = (android.widget.ImageView) bindings[3];
        this.secondImage.setTag(null);
        this.thirdImage = (android.widget.ImageView) bindings[4];
        this.thirdImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which both masks include, so the first pass applies both groups while
        // result and showBadge are still null.
        invalidateAll();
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
        synchronized(this) {
                // The assignment drops pending 0x1 and 0x2 bits, which is harmless because 0x4
                // alone selects both update groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Routes the result and showBadge ids to their setters and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.result == variableId) {
            setResult((com.kakao.beauty.taldanor.ui.ai.color.result.ColorResultItem) variable);
        }
        else if (BindingIds.showBadge == variableId) {
            setShowBadge((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResult(@Nullable com.kakao.beauty.taldanor.ui.ai.color.result.ColorResultItem Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 0x1 makes the next pass redo the photo, both color name images and the title,
            // but not visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.result);
        super.requestRebind();
    }
    @Override
    public void setShowBadge(@Nullable java.lang.Boolean ShowBadge) {
        this.mShowBadge = ShowBadge;
        synchronized(this) {
            // Bit 0x2 selects only the visibility group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.showBadge);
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
        com.kakao.beauty.taldanor.ui.ai.color.result.ColorResultItem result = mResult;
        java.lang.Boolean showBadge = mShowBadge;
        java.lang.String resultColorName = null;
        android.net.Uri resultUri = null;
        boolean showBadgeJavaLangBooleanFalseShowBadgeJavaLangBooleanFalse = false;
        boolean showBadgeJavaLangBoolean = false;

        // Mask 0x5 means result changed or full invalidation. A null result leaves the color name
        // and uri null, and the adapters below receive null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (result != null) {
                    // read result.colorName
                    resultColorName = result.getColorName();
                    // read result.uri
                    resultUri = result.getUri();
                }
        }
        // safeUnbox turns a null Boolean into false. Example: true makes the first and third
        // images get true and the second get false, while false or null reverses all three.
        if ((dirtyFlags & 0x6L) != 0) {
            // read showBadge
            showBadgeJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showBadge);
            // read !showBadge
            showBadgeJavaLangBooleanFalseShowBadgeJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!showBadgeJavaLangBoolean));
        }
        // Example: after setShowBadge alone the flags are 0x2, so this block is skipped and only
        // the visibility block below runs.
        if ((dirtyFlags & 0x5L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setImageUri(this.photo, resultUri, null);
            com.kakao.beauty.taldanor.ui.ai.color.result.ColorResultBindingAdapters.setColorNameBackground(this.firstImage, resultColorName);
            com.kakao.beauty.taldanor.ui.ai.color.result.ColorResultBindingAdapters.setColorTagIcon(this.secondImage, resultColorName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, resultColorName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.firstImage, showBadgeJavaLangBoolean);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.secondImage, showBadgeJavaLangBooleanFalseShowBadgeJavaLangBooleanFalse);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.thirdImage, showBadgeJavaLangBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): showBadge
        flag 2 (0x4L): null
    flag mapping end*/
}
