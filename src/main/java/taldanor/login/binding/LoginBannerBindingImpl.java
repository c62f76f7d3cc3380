/*
 * Shows one login on-boarding banner: its description goes into the name text through the HTML
 * text adapter, and its image URL goes into the banner image. setBanner or invalidateAll sets a
 * dirty bit and requests a rebind. executeBindings then reads the banner once and pushes both
 * values whenever either bit is set.
 */
package taldanor.login.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LoginBannerBindingImpl extends LoginBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsById;
    static {
        viewsById = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView bannerImage;

    public LoginBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the name text (handed to the base class), and 2
        // is the banner image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsById));
    }
    private LoginBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The name text has to reach the base constructor first, because the next line reads it
        // back from the base field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.nameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerImage = (android.widget.ImageView) bindings[2];
        this.bannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full refresh; setBanner sets 0x1.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The banner is registered under the id LoginFlags.BANNER_MODE; any other id returns
        // false.
        if (com.kakao.beauty.taldanor.ui.login.LoginFlags.BANNER_MODE == variableId) {
            setBanner((app.model2.LoginOnBoarding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable app.model2.LoginOnBoarding Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding itself that the BANNER_MODE property changed, and only
        // then schedules the rebind.
        notifyPropertyChanged(com.kakao.beauty.taldanor.ui.login.LoginFlags.BANNER_MODE);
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
        java.lang.String bannerDescription = null;
        app.model2.LoginOnBoarding banner = mBanner;
        java.lang.String bannerBannerImageUrl = null;

        // 0x3 covers both bits, so either a new banner or a full refresh rereads it. For example,
        // flags of 0x2 right after construction, with no banner set, leave both values null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null banner leaves the description and URL null. The block below still passes
                // those nulls to the adapters rather than skipping the call.
                if (banner != null) {
                    // read banner.description
                    bannerDescription = banner.getDescription();
                    // read banner.bannerImageUrl
                    bannerBannerImageUrl = banner.getBannerImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setHtmlText(this.nameText, bannerDescription);
            com.kakao.beauty.util.BindingAdapters.setImageUrl(this.bannerImage, bannerBannerImageUrl, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
