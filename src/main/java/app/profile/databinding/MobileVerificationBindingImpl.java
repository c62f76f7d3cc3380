/*
 * Binds the mobile verification layout to a MobileVerificationViewModel. Ten view-model sources
 * (nine LiveData and one StateFlow) drive visibility, text, text resources and max length on the
 * views, and the two EditTexts write typed text back through inverse listeners. When a source
 * reports a whole-object change (BR._all), onFieldChange sets that source's bit in mDirtyFlags.
 * requestRebind then leads to executeBindings, which takes and clears the flags under the object
 * lock and re-reads and re-registers only the sources whose bit, or the view-model or initial-bind
 * bit, is set. Clicks on sendButton and verifyButton return through onIndexClick and call the view
 * model. Until setViewModel gets a non-null model, every source reads as null, false or 0.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ui.click.index.IndexClickListener;
import com.kakao.beauty.taldanor.ui.profile.edit.BR;
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditViewIds;
import com.kakao.beauty.taldanor.ui.profile.edit.mobile.MobileVerificationViewModel;
import com.kakao.beauty.taldanor.ui.profile.edit.mobile.VerificationBindingAdaptersKt;
import com.kakao.beauty.util.BindingAdapters;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements IndexClickCallback so that both IndexClickListener instances made in the constructor
 * send their clicks to onIndexClick.
 */
public class MobileVerificationBindingImpl extends MobileVerificationBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only VIEW_THIRD is looked up by id, at index 9 of the bindings array, where it becomes
        // the LinearLayout passed to the superclass; mapBindings fills indices 0-8 from the layout
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ProfileEditViewIds.VIEW_THIRD, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This container is shown only when getCodeEnabledLive() holds true; a null value unboxes to
     * false and hides it.
     */
    @NonNull
    private final ConstraintLayout mboundView4;
    /**
     * Its text is the resource id from getCodeErrorResLive() (slot 6).
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Click listener for verifyButton; its index 2 selects the branch in onIndexClick that sends
     * the typed code to the view model.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Click listener for sendButton; its index 1 selects the branch that calls
     * onSendButtonClicked.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Runs through the text watcher attached to phoneInput on the initial pass and copies its text
     * into getMobileInput(). If the view model or that LiveData is null, the typed text is not
     * stored anywhere.
     */
    private InverseBindingListener phoneInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneInput.getValue()
            String viewModelPhoneInputGetValue = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneInput != null
            boolean viewModelPhoneInputJavaLangObjectNull = false;
            // viewModel
            MobileVerificationViewModel viewModel = mViewModel;
            // viewModel.phoneInput
            MutableLiveData<String> viewModelPhoneInput = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneInput = viewModel.getMobileInput();

                viewModelPhoneInputJavaLangObjectNull = (viewModelPhoneInput) != (null);
                if (viewModelPhoneInputJavaLangObjectNull) {

                    viewModelPhoneInput.setValue(viewModelPhoneInputGetValue);
                }
            }
        }
    };
    /**
     * Same as phoneInputListener, but it copies codeInput's text into getCodeInput(), the source
     * observed in slot 9.
     */
    private InverseBindingListener codeInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeInput.getValue()
            String viewModelCodeInputGetValue = TextViewBindingAdapter.getTextString(codeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeInput != null
            boolean viewModelCodeInputJavaLangObjectNull = false;
            // viewModel.codeInput
            MutableLiveData<String> viewModelCodeInput = null;
            // viewModel
            MobileVerificationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCodeInput = viewModel.getCodeInput();

                viewModelCodeInputJavaLangObjectNull = (viewModelCodeInput) != (null);
                if (viewModelCodeInputJavaLangObjectNull) {

                    viewModelCodeInput.setValue(viewModelCodeInputGetValue);
                }
            }
        }
    };
    // Bits 0-9: observables of the view model, bit 10: the view model, bit 11: initial bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of 10 views, indices 0-9, which the private
     * constructor casts into the typed fields.
     */
    public MobileVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MobileVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 10 is the number of observed sources, matching local field ids 0-9 in onFieldChange
        // and the slot numbers used by the registration calls in executeBindings.
        super(bindingComponent, root, 10
            , (TextView) bindings[7]
            , (EditText) bindings[5]
            , (TextView) bindings[2]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already found these views, so their tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.verifyButton.setTag(null);
        this.codeInput.setTag(null);
        this.sendButton.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLabel.setTag(null);
        this.codeLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexClickListener(this, 2);
        mCallback1 = new IndexClickListener(this, 1);
        // Schedules the first pass with bit 11 set; every mask in executeBindings contains 0x800,
        // so that pass reads all ten sources and attaches the click handlers and text watchers.
        invalidateAll();
    }

    /**
     * Each onChange handler sets the bit 1 << slot for its slot, here 0x8 for slot 3, only when
     * fieldId is BR._all; any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeViewModelPhoneInput(MutableLiveData<String> viewModelPhoneInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 is the only StateFlow source; it still uses the same bit scheme, 1 << 7 = 0x80.
     */
    private boolean onChangeViewModelCodeErrorText(StateFlow<String> viewModelCodeErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCodeErrorTextRes(LiveData<Integer> viewModelCodeErrorTextRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCodeErrorVisible(LiveData<Boolean> viewModelCodeErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSendButtonVisible(LiveData<Boolean> viewModelSendButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSendLabelText(LiveData<String> viewModelSendLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCodeInput(MutableLiveData<String> viewModelCodeInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCodeMaxLength(LiveData<Integer> viewModelCodeMaxLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelGuideTextRes(LiveData<Integer> viewModelGuideTextRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCodeSent(LiveData<Boolean> viewModelCodeSent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so other pending bits are dropped; that loses nothing
            // because 0x800 alone makes every block in executeBindings run.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1 (all bits set), so this is true from construction until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false and changes nothing, and a
        // value that is not a MobileVerificationViewModel fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MobileVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MobileVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 is in every per-source mask, so the next pass re-reads all ten sources from
            // the new view model and re-registers them; a null model leaves each slot with null
            // and so drops its earlier observer.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to the registration calls in executeBindings, so
        // each cast here must match the type registered in that slot.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCodeSent((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCodeMaxLength((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelSendLabelText((LiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelPhoneInput((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelSendButtonVisible((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelCodeErrorVisible((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelGuideTextRes((LiveData<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelCodeErrorText((StateFlow<String>) object, fieldId);
            case 8:
                return onChangeViewModelCodeErrorTextRes((LiveData<Integer>) object, fieldId);
            case 9:
                return onChangeViewModelCodeInput((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a copy and clearing under the lock means a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MobileVerificationViewModel viewModel = mViewModel;
        Boolean viewModelCodeSentGetValue;
        int viewModelCodeMaxLength;
        String viewModelSendLabelText;
        String viewModelPhoneInputGetValue;
        boolean viewModelSendButtonVisible;
        Integer viewModelGuideTextRes;
        String viewModelCodeErrorText;
        Integer viewModelCodeErrorTextRes;
        String viewModelCodeInputGetValue;
        boolean viewModelCodeErrorVisible;
        boolean viewModelCodeSent;

        // 0xfff covers bits 0-11; if none is set, every value falls back to null, false or 0 and
        // no block below touches a view.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Example: a change in slot 0 alone gives 0x001, which matches 0xc01 (bit 0 plus bits
            // 10 and 11) and no other mask, so only codeSent is re-read and only mboundView4 and
            // the sendButton label are updated.
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData<Boolean> codeSent = viewModel != null ? viewModel.getCodeEnabledLive() : null;
                // Registering on each read moves the observer to whatever LiveData the current
                // view model returns for this slot.
                updateLiveDataRegistration(0, codeSent);
                viewModelCodeSentGetValue = codeSent != null ? codeSent.getValue() : null;
                // safeUnbox turns a null value into false for the visibility call, while the boxed
                // value, possibly null, is kept for the sendButton label adapter.
                viewModelCodeSent = ViewDataBinding.safeUnbox(viewModelCodeSentGetValue);
            } else {
                viewModelCodeSent = false;
                viewModelCodeSentGetValue = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData<Integer> codeMaxLength = viewModel != null ? viewModel.getExpectedCodeLengthLive() : null;
                updateLiveDataRegistration(1, codeMaxLength);
                // A null view model, LiveData or value gives a max length of 0.
                viewModelCodeMaxLength = ViewDataBinding.safeUnbox(codeMaxLength != null ? codeMaxLength.getValue() : null);
            } else {
                viewModelCodeMaxLength = 0;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData<String> sendLabelText = viewModel != null ? viewModel.getTimerTextLive() : null;
                updateLiveDataRegistration(2, sendLabelText);
                viewModelSendLabelText = sendLabelText != null ? sendLabelText.getValue() : null;
            } else {
                viewModelSendLabelText = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                MutableLiveData<String> phoneInputData = viewModel != null ? viewModel.getMobileInput() : null;
                updateLiveDataRegistration(3, phoneInputData);
                viewModelPhoneInputGetValue = phoneInputData != null ? phoneInputData.getValue() : null;
            } else {
                viewModelPhoneInputGetValue = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData<Boolean> sendButtonVisible = viewModel != null ? viewModel.getSendEnabledLive() : null;
                updateLiveDataRegistration(4, sendButtonVisible);
                viewModelSendButtonVisible = ViewDataBinding.safeUnbox(sendButtonVisible != null ? sendButtonVisible.getValue() : null);
            } else {
                viewModelSendButtonVisible = false;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                // The getSendLockedLive() value, held in a variable named for code-error
                // visibility, decides below whether phoneLabel is shown.
                LiveData<Boolean> codeErrorVisible = viewModel != null ? viewModel.getSendLockedLive() : null;
                updateLiveDataRegistration(5, codeErrorVisible);
                viewModelCodeErrorVisible = ViewDataBinding.safeUnbox(codeErrorVisible != null ? codeErrorVisible.getValue() : null);
            } else {
                viewModelCodeErrorVisible = false;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                // getCodeErrorResLive() supplies the resource id that is written into mboundView8
                // below.
                LiveData<Integer> guideTextRes = viewModel != null ? viewModel.getCodeErrorResLive() : null;
                updateLiveDataRegistration(6, guideTextRes);
                viewModelGuideTextRes = guideTextRes != null ? guideTextRes.getValue() : null;
            } else {
                viewModelGuideTextRes = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                StateFlow<String> codeErrorText = viewModel != null ? viewModel.getMobileErrorTextFlow() : null;
                // The StateFlow is registered through ViewDataBindingKtx instead of
                // updateLiveDataRegistration, but it uses the same slot numbering and dirty bit.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, codeErrorText);
                viewModelCodeErrorText = codeErrorText != null ? codeErrorText.getValue() : null;
            } else {
                viewModelCodeErrorText = null;
            }
            // 0xd00 is bit 8 plus bits 10 and 11, for the same reason as the other masks.
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData<Integer> codeErrorTextRes = viewModel != null ? viewModel.getMobileErrorResLive() : null;
                updateLiveDataRegistration(8, codeErrorTextRes);
                viewModelCodeErrorTextRes = codeErrorTextRes != null ? codeErrorTextRes.getValue() : null;
            } else {
                viewModelCodeErrorTextRes = null;
            }
            // 0xe00 is bit 9 plus bits 10 and 11.
            if ((dirtyFlags & 0xe00L) != 0L) {
                MutableLiveData<String> codeInputData = viewModel != null ? viewModel.getCodeInput() : null;
                updateLiveDataRegistration(9, codeInputData);
                viewModelCodeInputGetValue = codeInputData != null ? codeInputData.getValue() : null;
            } else {
                viewModelCodeInputGetValue = null;
            }
        } else {
            viewModelCodeInputGetValue = null;
            viewModelCodeErrorTextRes = null;
            viewModelCodeErrorVisible = false;
            viewModelCodeSentGetValue = null;
            viewModelCodeMaxLength = 0;
            viewModelSendLabelText = null;
            viewModelPhoneInputGetValue = null;
            viewModelGuideTextRes = null;
            viewModelCodeErrorText = null;
            viewModelSendButtonVisible = false;
            viewModelCodeSent = false;
        }

        if ((dirtyFlags & 0xc01L) != 0L) {
            BindingAdapters.setGoneUnless(this.mboundView4, viewModelCodeSent);
            VerificationBindingAdaptersKt.bindVerificationCodeSendButtonLabel(this.sendButton, viewModelCodeSentGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            BindingAdapters.setTextResourceId(this.mboundView8, viewModelGuideTextRes);
        }
        // Listeners are attached only when bit 11 is set. A new view model does not reattach them,
        // and none is needed, because the click callback and inverse listeners read mViewModel
        // each time they fire.
        if ((dirtyFlags & 0x800L) != 0L) {
            BindingAdapters.setOnSingleClick(this.verifyButton, mCallback2);
            // This watcher is what calls codeInputListener, so typing into codeInput reaches
            // getCodeInput().
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputListener);
            BindingAdapters.setOnSingleClick(this.sendButton, mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputListener);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setMaxLength(this.codeInput, viewModelCodeMaxLength);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            // Writing back the code text keeps the field in step with the view model after the
            // inverse listener or the view model changes getCodeInput().
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeInputGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            BindingAdapters.setGoneUnless(this.sendButton, viewModelSendButtonVisible);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneInputGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // phoneLabel takes three inputs: visibility from slot 5, a resource id from slot 8 and
            // a string from slot 7. When slots 8 and 7 are dirty in the same pass, the string call
            // runs after the resource-id call.
            BindingAdapters.setGoneUnless(this.phoneLabel, viewModelCodeErrorVisible);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            BindingAdapters.setTextResourceId(this.phoneLabel, viewModelCodeErrorTextRes);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            BindingAdapters.setTextResourceString(this.phoneLabel, viewModelCodeErrorText);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(this.codeLabel, viewModelSendLabelText);
        }
    }

    // callback impls
    @Override
    public final void onIndexClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MobileVerificationViewModel viewModel = mViewModel;
        // codeInput.getText()
        android.text.Editable codeInputGetText = null;
        // codeInput.getText().toString()
        String codeInputGetTextToString = null;
        // codeInput
        EditText codeInput = null;

        // sourceId is the index each IndexClickListener was built with: 2 for verifyButton and 1
        // for sendButton. Any other value does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The code is read from the EditText at click time, not from getCodeInput().
                    // The call is skipped when the view model or getText() is null.
                    if ((this.codeInput) != (null)) {

                        codeInput = this.codeInput;

                        codeInputGetText = codeInput.getText();

                        if ((this.codeInput.getText()) != (null)) {

                            codeInputGetTextToString = this.codeInput.getText().toString();

                            // viewModel.onVerificationCodeCheckClicked()
                            viewModel.onVerificationCodeCheckClicked(this.codeInput.getText().toString());
                        }
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the send click is dropped without effect.
                if (viewModelJavaLangObjectNull) {

                    // viewModel.onSendButtonClicked()
                    viewModel.onSendButtonClicked();
                }
                break;
            }
        }
    }
}
