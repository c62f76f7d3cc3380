/*
 * Confirmation screen for signing out: the sign-out button starts disabled and follows the state
 * of a confirmation checkbox, which can also be toggled by tapping its whole row. Clicking the
 * button while it is enabled opens a dialog; only the dialog's confirm action calls the
 * presenter's signOut, while cancel uses the shared no-op action. The presenter reports back
 * through hideLoading and showError.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.ResourceIds;
import com.kakao.beauty.hairshop.data.AnalyticsEvent;
import com.kakao.beauty.hairshop.helper.DialogUtils;
import com.kakao.beauty.hairshop.helper.ToastUtils;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.mvp.SignOutPresenter;
import com.kakao.beauty.hairshop.mvp.SignOutView;
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper;
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity;
import com.kakao.beauty.hairshop.ui.custom.PrimaryButton;

import java.util.HashMap;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignOutActivity extends BaseActivity implements SignOutView {

    /**
     * The null argument only selects IntentFactory's public constructor.
     */
    public static final IntentFactory factory = new IntentFactory(null);
    /**
     * Set from outside before onCreate; getPresenter throws UninitializedPropertyAccessException
     * while it is null.
     */
    public SignOutPresenter presenter;
    private HashMap viewCache;

    // Looks views up once and caches them by id.
    @Override
    public View findView(int id) {
        // The map is created on the first lookup; an id whose view is missing is looked up again
        // each time, because the stored null reads back as a miss.
        if(viewCache == null) viewCache = new HashMap();
        View view = (View)viewCache.get(id);
        if(view == null){
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final SignOutPresenter getPresenter(){
        SignOutPresenter presenter = this.presenter;
        if(presenter == null){
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    @Override
    public void hideLoading(){
        ToastUtils.dismiss();
    }

    @Override
    public void showError(String message){
        // A null message is dropped without showing anything.
        if(message == null) return;
        // Mask 2 sets bit 1, so the false is a placeholder and show uses its own default for that
        // argument.
        ToastUtils.show$default(message, false, 2, null);
    }

    @Override
    public AnalyticsEvent.Screen getScreen(){
        return AnalyticsEvent.Screen.SIGN_OUT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Mask 8 leaves only the last false to its default; the layout id and both true flags are
        // passed as given.
        ActivityLayoutHelper.setupLayout$default(this, R.layout.activity_sign_out, true, true, false, 8, null);
        String string = getString(R.string.sign_out);
        Intrinsics.checkExpressionValueIsNotNull((Object)string, "getString(R.string.sign_out)");
        // Mask 2 makes the null second argument a placeholder, so only the title is passed.
        ActivityLayoutHelper.setupToolbar$default(this, string, null, 2, null);
        ((PrimaryButton)findView(ResourceIds.ViewIds.bt_sign_out)).setEnable(false);
        RelativeLayout rlConfirmCheckbox = (RelativeLayout)findView(ResourceIds.ViewIds.rl_confirm_checkbox);
        Intrinsics.checkExpressionValueIsNotNull((Object)rlConfirmCheckbox, "rl_confirm_checkbox");
        // Tapping the whole row toggles the confirmation checkbox.
        final class CheckboxRowClickAction extends Lambda implements Function0 {
            CheckboxRowClickAction(){
                super(0);
            }

            @Override
            public Object invoke(){
                toggleCheckbox();
                return Unit.INSTANCE;
            }

            /**
             * performClick toggles the checkbox and fires its listeners, which in turn drives the
             * checked-change stream below.
             */
            public final void toggleCheckbox(){
                ((CheckBox)SignOutActivity.this.findView(ResourceIds.ViewIds.cb_checkbox)).performClick();
            }
        }
        // Mask 3 lets onClick use its defaults for the two numeric arguments.
        ViewUtils.onClick$default((View)rlConfirmCheckbox, 0L, 0, (Function0)new CheckboxRowClickAction(), 3, null);
        // The sign-out button is only enabled while the checkbox is checked.
        RxCompoundButton.checkedChanges((CheckBox)findView(ResourceIds.ViewIds.cb_checkbox)).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean checked){
                // checkedChanges emits the current state when subscribed, so the button is synced
                // at once and then again on every toggle.
                PrimaryButton button = (PrimaryButton)SignOutActivity.this.findView(ResourceIds.ViewIds.bt_sign_out);
                Intrinsics.checkExpressionValueIsNotNull((Object)checked, "it");
                button.setEnable(checked);
            }
        });
        PrimaryButton btSignOut = (PrimaryButton)findView(ResourceIds.ViewIds.bt_sign_out);
        Intrinsics.checkExpressionValueIsNotNull((Object)btSignOut, "bt_sign_out");
        // Asks for confirmation before signing out.
        final class SignOutClickAction extends Lambda implements Function0 {
            SignOutClickAction(){
                super(0);
            }

            @Override
            public Object invoke(){
                onSignOutClicked();
                return Unit.INSTANCE;
            }

            public final void onSignOutClicked(){
                PrimaryButton signOutButton = (PrimaryButton)SignOutActivity.this.findView(ResourceIds.ViewIds.bt_sign_out);
                Intrinsics.checkExpressionValueIsNotNull((Object)signOutButton, "bt_sign_out");
                // The dialog opens only while the button reports itself enabled, so a click on a
                // disabled button does nothing.
                if(signOutButton.isEnabled()){
                    DialogUtils dialogUtils = DialogUtils.instance;
                    SignOutActivity activity = SignOutActivity.this;
                    Context context = (Context)activity;
                    String message = activity.getString(R.string.confirm_sign_out);
                    Intrinsics.checkExpressionValueIsNotNull((Object)message, "getString(R.string.confirm_sign_out)");
                    final class ConfirmAction extends Lambda implements Function0 {
                        ConfirmAction(){
                            super(0);
                        }

                        @Override
                        public Object invoke(){
                            confirm();
                            return Unit.INSTANCE;
                        }

                        public final void confirm(){
                            // Sign-out runs only from the dialog's confirm action, never directly
                            // from the button click.
                            SignOutActivity.this.getPresenter().signOut();
                        }
                    }
                    // Mask 468 is bits 2, 4, 6, 7 and 8, so the null, both zeros, the false and
                    // the trailing null are placeholders; the message, confirm action and dismiss
                    // action are passed as given.
                    DialogUtils.showDialog$default(dialogUtils, context, (CharSequence)message, null, (Function0)new ConfirmAction(),
                            0, (Function0)SignOutDismissAction.instance, 0, false, null, 468, null);
                }
            }
        }
        ViewUtils.onClick$default((View)btSignOut, 0L, 0, (Function0)new SignOutClickAction(), 3, null);
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The intent carries no extras; onCreate reads nothing from it.
         */
        public final Intent create(Context context){
            Intrinsics.checkParameterIsNotNull((Object)context, "context");
            return new Intent(context, SignOutActivity.class);
        }
    }
}
