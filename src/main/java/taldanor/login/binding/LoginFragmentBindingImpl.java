/*
 * Drives the login screen from a LoginViewModel. The loading flag decides whether the title and
 * button container are shown. The on-boarding list, combined with the loading flag, decides
 * between the logo and the included banner, and the list's first item becomes the banner content.
 * Both values are LiveData registered as local fields 0 and 2, so their changes reach
 * onFieldChange, set a dirty bit and lead to executeBindings. Clicks on the button container and
 * the title go through position listeners into onItemClick. Full refreshes, pending checks,
 * binding passes and the lifecycle owner are all forwarded to the included banner binding.
 */
package taldanor.login.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.model2.LoginOnBoarding;
import com.kakao.beauty.taldanor.ui.login.LoginLayoutIds;
import com.kakao.beauty.taldanor.ui.login.LoginViewIds;
import com.kakao.beauty.taldanor.ui.login.LoginViewModel;
import com.kakao.beauty.util.BindingAdapters;
import resources2.Event;

import java.util.List;

@SuppressWarnings("unchecked")
public class LoginFragmentBindingImpl extends LoginFragmentBinding implements app.listener.quaternary.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsById;

    static {
        // Six binding slots. The layout included at the root under the name item_login_banner goes
        // to slot 4 and is bound with itemLoginBannerLayout, which is why slot 4 is cast to
        // LoginBannerBinding.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0,
            new String[]{"item_login_banner"},
            new int[]{4},
            new int[]{LoginLayoutIds.itemLoginBannerLayout});
        viewsById = new SparseIntArray();
        // The view with id loginRootViewId lands in slot 5, which the constructor passes on as
        // divider.
        viewsById.put(LoginViewIds.loginRootViewId, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ImageView logoImage;
    // listeners
    @Nullable
    private final View.OnClickListener loginClickListener;
    @Nullable
    private final View.OnClickListener signupClickListener;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsById));
    }

    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the loading LiveData, 1 is the banner binding and 2 is the
        // on-boarding list LiveData. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (LoginBannerBinding) bindings[4]
            , (android.view.View) bindings[5]
        );
        this.titleText.setTag(null);
        this.buttonContainer.setTag(null);
        // Registers the included banner binding as a child of this one. This binding then
        // invalidates it in invalidateAll, checks it in hasPendingBindings and runs it through
        // executeBindingsOn.
        setContainedBinding(this.bannerBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        setRootTag(root);
        // listeners
        loginClickListener = new app.listener.quaternary.PositionClickListener(this, 1);
        signupClickListener = new app.listener.quaternary.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit map: 0x1 loading changed, 0x2 banner binding changed, 0x4 banner list changed,
            // 0x8 view model set, 0x10 full refresh. executeBindings also adds 0x20 to 0x100 for
            // the list state, but only within its local copy.
            mDirtyFlags = 0x10L;
        }
        // Invalidating the included binding too means a full refresh also rebinds the banner.
        bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner counts as pending work for this screen.
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The view model is registered under the id LoginFlags.REQUEST_CODE_LOGIN.
        if (com.kakao.beauty.taldanor.ui.login.LoginFlags.REQUEST_CODE_LOGIN == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.ui.login.LoginFlags.REQUEST_CODE_LOGIN);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects the handler; the cast follows from what was registered under
        // that id.
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeBannerBinding((LoginBannerBinding) object, fieldId);
            case 2:
                return onChangeBannerList((LiveData<Event<List<LoginOnBoarding>>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsLoading(LiveData<Boolean> objectIsLoading, int fieldId) {
        // Only a change reported with the id LoginFlags.NONE sets the bit and returns true,
        // reporting that a rebind is needed. Other ids are ignored and return false.
        if (fieldId == com.kakao.beauty.taldanor.ui.login.LoginFlags.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBannerBinding(LoginBannerBinding objectBannerBinding, int fieldId) {
        if (fieldId == com.kakao.beauty.taldanor.ui.login.LoginFlags.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBannerList(LiveData<Event<List<LoginOnBoarding>>> objectBannerList, int fieldId) {
        if (fieldId == com.kakao.beauty.taldanor.ui.login.LoginFlags.NONE) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLoadingGet = null;
        List<LoginOnBoarding> bannerListPeekContentGet = null;
        LoginViewModel viewModel = mViewModel;
        LoginOnBoarding bannerListPeekContentGetIndex0 = null;
        boolean isLoading = false;
        LiveData<Event<List<LoginOnBoarding>>> viewModelOnBoardingList = null;
        Event<List<LoginOnBoarding>> viewModelOnBoardingListGetValue = null;
        boolean bannerListEmpty = false;
        boolean bannerListNotEmpty = false;
        boolean showLogo = false;
        LiveData<Boolean> viewModelLoading = null;

        // 0x1d means loading, list, view model or full refresh. A change to the banner binding
        // alone (0x2) skips this whole block.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 leaves out the list bit, so loading is read here only when the loading value or
            // the view model may have changed.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering under local field 0, even with null, moves the observation to the
                // current LiveData. The LiveData of a replaced view model therefore stops
                // reporting to this binding.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    isLoadingGet = viewModelLoading.getValue();
                }

                // read safeUnbox(viewModel.loading.getValue())
                isLoading = ViewDataBinding.safeUnbox(isLoadingGet);
            }

            if (viewModel != null) {
                // read viewModel.onBoardingList
                viewModelOnBoardingList = viewModel.getOnBoardingList();
            }
            updateLiveDataRegistration(2, viewModelOnBoardingList);

            if (viewModelOnBoardingList != null) {
                // read viewModel.onBoardingList.getValue()
                viewModelOnBoardingListGetValue = viewModelOnBoardingList.getValue();
            }
            if (viewModelOnBoardingListGetValue != null) {
                // read viewModel.onBoardingList.getValue().peekContent()
                bannerListPeekContentGet = viewModelOnBoardingListGetValue.peekContent();
            }
            // A null event or a null list leaves bannerListEmpty false, so a missing list is
            // treated like a non-empty one from here on.
            if (bannerListPeekContentGet != null) {
                bannerListEmpty = bannerListPeekContentGet.isEmpty();
            }
            // The list state becomes extra bits in the local copy only: 0x40 for empty or 0x20 for
            // not empty, then 0x80 or 0x100 for the negation. These bits select the blocks below
            // and are never written back to mDirtyFlags.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (bannerListEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            bannerListNotEmpty = !bannerListEmpty;
            if ((dirtyFlags & 0x1dL) != 0) {
                if (bannerListNotEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // 0x1c excludes the loading bit, so a change to loading alone keeps the current banner
            // content and skips setBanner below.
            if ((dirtyFlags & 0x1cL) != 0 && bannerListPeekContentGet != null) {
                // read viewModel.onBoardingList.getValue().peekContent().get(0)
                bannerListPeekContentGetIndex0 = ViewDataBinding.getFromList(bannerListPeekContentGet, 0);
            }
        }

        boolean showBanner = false;
        boolean isNotLoading = false;
        // a non-empty banner list needs the loading state as well
        if ((dirtyFlags & 0x120L) != 0) {

            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            updateLiveDataRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                isLoadingGet = viewModelLoading.getValue();
            }

            // read safeUnbox(viewModel.loading.getValue())
            isLoading = ViewDataBinding.safeUnbox(isLoadingGet);
            if ((dirtyFlags & 0x20L) != 0) {
                // read !safeUnbox(viewModel.loading.getValue())
                isNotLoading = !isLoading;
            }
        }

        if ((dirtyFlags & 0x1dL) != 0) {
            // Trace: an empty list gives showLogo true and showBanner false, whatever the loading
            // value. A non-empty list with loading true gives showLogo false and showBanner true;
            // with loading false the result is the reverse.
            showLogo = bannerListEmpty ? true : isNotLoading;
            showBanner = bannerListNotEmpty ? isLoading : false;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full refresh. onItemClick reads mViewModel at click
            // time, so a later setViewModel does not require reattaching them.
            titleText.setOnClickListener(signupClickListener);
            buttonContainer.setOnClickListener(loginClickListener);
        }
        // The title and the button container both take isLoading as their goneUnless condition.
        if ((dirtyFlags & 0x19L) != 0) {
            // binding goneUnless
            BindingAdapters.setGoneUnless(titleText, isLoading);
            // binding goneUnless
            BindingAdapters.setGoneUnless(buttonContainer, isLoading);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // binding goneUnless
            BindingAdapters.setGoneUnless(this.bannerBinding.getRoot(), showBanner);
            // binding goneUnless
            BindingAdapters.setGoneUnless(logoImage, showLogo);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes the first item, or null when the list is empty or missing. The banner
            // binding's setter then marks its own dirty bit.
            this.bannerBinding.setBanner(bannerListPeekContentGetIndex0);
        }
        // Runs the included binding's pending work in this same pass, after its banner has been
        // set.
        executeBindingsOn(bannerBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included banner binding uses the same lifecycle owner as this screen.
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int position, android.view.View locationIndicatorView) {
        // Position 1 comes from the button container's listener and calls handleLoginSuccess.
        // Position 2 comes from the title's listener and calls handleLoginFailure. Any other
        // position does nothing, and so does either case when the view model is null.
        switch (position) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleLoginSuccess();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleLoginFailure();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
