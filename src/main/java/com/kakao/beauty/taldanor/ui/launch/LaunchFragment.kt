/*
 * Runs the app's entry screen, which starts the ViewModel's launch sequence and reacts to the
 * events it emits. The fragment checks for a Play in-app update, shows dialogs for dormant
 * accounts, permissions and app updates, and forwards analytics values. It routes to the sign-in,
 * no-account or deep-link destinations. In-app update results return through the registered
 * launcher: a rejected or failed update restarts the launch, and a successful one leaves the
 * update flow in charge. The analytics push-activation flag follows the ViewModel's agreement flow
 * while the view is started.
 */
package com.kakao.beauty.taldanor.ui.launch

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.beauty.analytics.AnalyticsManager
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.PushMessage
import com.kakao.beauty.util.applyInsetsListener
import com.kakao.beauty.util.repeatOnStarted
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLaunchWakeUpBinding
import app.databinding.launch.LaunchSplashBinding
import resources2.EventObserver
import kotlinx.coroutines.flow.collectLatest
import app.model2.Account2
import analytics.events.AnalyticsEvent

/**
 * The initial fragment on entering the application.
 *
 * Encapsulates the business logic for performing the following tasks:
 * - User authentication (auto)
 * - In-app update
 * - Key-value collection for analytics
 * - Data acquisition for splash screen
 * - Push reception
 * - Automatic dynamic link navigation
 */
@AndroidEntryPoint
class LaunchFragment : Hilt_LaunchFragment() {
    /** ViewModel scoped to this fragment. */
    private val viewModel: LaunchViewModel by viewModels()

    /** Extension of view bindings created with XML layout. */
    private lateinit var binding: LaunchSplashBinding

    /** Launcher that handles the result of the in-app update flow. */
    private val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { result ->
        handleAppUpdateResult(result)
    }

    /** Callback when the [intentSenderLauncher] completes a result. */
    private fun handleAppUpdateResult(result: ActivityResult) {
        // Any result other than RESULT_OK, including a cancelled update screen, restarts the
        // launch; on RESULT_OK this method does nothing and leaves control to the immediate update
        // flow.
        if (result.resultCode != Activity.RESULT_OK) {
            // requireNotNull throws IllegalArgumentException if the fragment was created without
            // arguments, so navigation must always supply LaunchFragmentArgs.
            val args: LaunchFragmentArgs = LaunchFragmentArgs.fromBundle(requireNotNull(arguments))

            // Resets the launch process to default when the user rejects the in-app update.
            viewModel.launch(
                forcedKakaoAccountLogin = args.forcedKakaoAccountLogin,
                application = requireActivity().application,
                intent = requireActivity().intent,
            )
        }
    }

    /**
     * Displays a dialog that wakes up a dormant account.
     *
     * @param account Dormant account.
     */
    private fun showAccountWakeUpDialog(account: Account2) {
        // The layout receives the ViewModel through its binding variable so its own expressions
        // can read launch state; the binding is inflated without a parent because the dialog
        // attaches its root.
        val contents = FragmentLaunchWakeUpBinding.inflate(LayoutInflater.from(requireContext())).also {
            it.viewModel = viewModel
        }

        // The dialog cannot be cancelled, so the user must either release the dormant account or
        // close the whole app.
        DefaultDialogFragment.Builder()
            .setTitle(getString(R.string.account_wake_up_title))
            .setContents(contents.root)
            .setPositiveButton(
                getString(R.string.account_wake_up_release_button_label),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        viewModel.wakeUpAccount()
                    }
                },
            )
            .setNeutralButton(
                getString(R.string.afterwards),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        // finishAffinity closes this activity and every activity below it in the
                        // same task, which ends the app instead of leaving it half launched.
                        ActivityCompat.finishAffinity(requireActivity())
                    }
                },
            )
            .setCancelable(false)
            .build()
            .show(childFragmentManager, /* tag= */ "account_wake_up_dialog")
    }

    /**
     * Verifies the status of in-app updates.
     *
     * Proceed with the launch action when an update is not available.
     *
     * @param onLaunchAction Callback to be executed during launch.
     */
    private fun checkAppUpdate(onLaunchAction: () -> Unit) {
        // A new manager is created on each check; the update info it returns is a Play task whose
        // listeners below settle the outcome.
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(requireContext())
        val appUpdateInfo = appUpdateManager.appUpdateInfo

        appUpdateInfo.addOnSuccessListener {
            // Only UPDATE_AVAILABLE starts an update; any other availability, including an unknown
            // state or an update already in progress, continues the launch through onLaunchAction.
            when (it.updateAvailability()) {
                // Immediate type in-app updates are started with the corresponding method.
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    // The immediate flow reports back through intentSenderLauncher, so
                    // handleAppUpdateResult decides what happens if the user backs out.
                    appUpdateManager.startUpdateFlowForResult(
                        /* appUpdateInfo= */ it,
                        intentSenderLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
                    )
                }

                else -> {
                    onLaunchAction()
                }
            }
        }
        // Cancellation and failure of the check also run onLaunchAction, so a Play Store error
        // never stalls the launch screen.
        appUpdateInfo.addOnCanceledListener {
            onLaunchAction()
        }
        appUpdateInfo.addOnFailureListener {
            onLaunchAction()
        }
    }

    /** Displays a dialog in response to updating the current version of the app. */
    private fun showAppUpdateDialog() {
        // The message comes from getAccessToken(), with the message_secure string used when that
        // value is empty; the dialog cannot be cancelled and its only button ends the app's task.
        DefaultDialogFragment.Builder()
            .setMessage(/* message= */ viewModel.getAccessToken().ifEmpty { getString(R.string.message_secure) })
            .setPositiveButton(
                getString(R.string.confirm),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        requireActivity().finishAffinity()
                    }
                },
            )
            .setCancelable(false)
            .build()
            .show(childFragmentManager, "app_update_dialog")
    }

    /**
     * Displays a dialog on the permission verification failure.
     *
     * @param options Launch options.
     */
    private fun showPermissionDialog(options: LaunchOptions) {
        // The view is inflated with no root and attachToRoot false, so the dialog becomes its
        // parent when it sets the contents.
        val contents: View = LayoutInflater.from(requireContext()).inflate(
            /* resId= */ R.layout.include_permission_information,
            /* root= */ null,
            /* attachToRoot= */ false,
        )

        DefaultDialogFragment.Builder()
            .setTitle(getString(R.string.permission_information_title))
            .setContents(contents)
            .setPositiveButton(
                getString(R.string.confirm),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        // The popup state is closed before relaunching, and this launch passes
                        // only the login flag, so the other launch parameters fall back to their
                        // defaults instead of the activity's application and intent.
                        viewModel.closePermissionNotificationPopup()
                        viewModel.launch(
                            forcedKakaoAccountLogin = options.forcedKakaoAccountLogin
                        )
                    }
                },
            )
            .setCancelable(false)
            .build()
            .show(childFragmentManager, "permission_information_dialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated manually and then bound; setting the lifecycle owner lets
        // LiveData expressions in the layout update while the view is alive.
        binding = LaunchSplashBinding.bind(
            inflater.inflate(
                R.layout.fragment_launch,
                container,
                false,
            ),
        ).also {
            it.lifecycleOwner = viewLifecycleOwner
        }

        // The error and message streams are wired up here, before the view is returned and before
        // any launch call is made.
        setErrorEvents(
            events = viewModel.errors,
        )

        setMessageEvents(
            events = viewModel.messages,
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The divider acts as a spacer under the status bar; for example, a top inset of 63 px
        // gives it a height of 63 and makes it visible, and an inset of 0 hides it with GONE.
        binding.root.applyInsetsListener { _, insets, _ ->
            val insetSystemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            with(binding) {
                divider.layoutParams.height = insetSystemBars.top

                divider.visibility = if (divider.layoutParams.height > 0) View.VISIBLE else View.GONE

                // Changing layoutParams.height in place does not trigger a new layout pass, so
                // requestLayout is needed for the new height to take effect.
                divider.requestLayout()
            }
        }

        // Each error event is recorded as a non-fatal exception in Crashlytics; nothing is shown
        // to the user from this observer.
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver { exception ->
                FirebaseCrashlytics.getInstance().recordException(exception)
            },
        )

        // Once the account has been woken up, the app-update dialog follows.
        viewModel.wakeUpDoneEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                showAppUpdateDialog()
            },
        )

        viewModel.noTaldanorAccountEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigate(LaunchFragmentDirections.toNoTaldanorAccount())
            },
        )

        // This event carries the dormant Account2 and opens the wake-up dialog for it.
        viewModel.appUpdateEvent.observe(
            viewLifecycleOwner,
            EventObserver { account ->
                showAccountWakeUpDialog(account)
            },
        )

        // The advertising ID and its limit-ad-tracking flag are passed to the analytics manager
        // together.
        viewModel.advertisingIdEvent.observe(
            viewLifecycleOwner,
            EventObserver { advertisingIdInfo ->
                AnalyticsManager.setAdvertisingId(
                    adid = advertisingIdInfo.id,
                    limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled,
                )
            },
        )

        viewModel.accessTokenEvent.observe(
            viewLifecycleOwner,
            EventObserver { accessToken ->
                AnalyticsManager.setAccessToken(
                    accessToken = accessToken,
                )
            },
        )

        // This observer uses a plain lambda rather than EventObserver, so the latest title is
        // bound again each time the view observes the event again.
        viewModel.splashAdImageEvent.observe(viewLifecycleOwner) { title ->
            binding.title = title
        }

        viewModel.accountCheckDoneEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                val intent: Intent? = requireActivity().intent
                val deepLink: String? = intent?.data?.toString()

                // From API 33 the typed overload of getParcelableExtra is used; older versions use
                // the generic overload, with a safe cast so that an extra of another type becomes
                // null.
                val pushMessage: PushMessage? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent?.getParcelableExtra("PUSH_MESSAGE", PushMessage::class.java)
                } else {
                    intent?.getParcelableExtra<PushMessage>("PUSH_MESSAGE") as? PushMessage
                }

                // A push message takes priority for click logging; a deep link without a push is
                // logged as a push selection; with neither, nothing is logged.
                if (pushMessage == null) {
                    if (deepLink != null) {
                        TaldanorAnalytics.logPushSelection(deepLink)
                    }
                } else {
                    TaldanorAnalytics.logPushNotificationClick(
                        pushMessage = pushMessage,
                    )
                }

                // When deepLink is null, toString() gives "null", so this check is false and
                // analytics stays unchanged.
                if (deepLink.toString().contains(other = "af_channel=af_web_banner")) {
                    TaldanorAnalytics.enabled = true
                }

                // The deep-link destination receives the link even when it is null, so it must
                // handle a launch that has no link.
                findNavController().navigate(
                    LaunchFragmentDirections.toDeepLink(
                        deepLink = deepLink,
                    ),
                )

                // The hosting activity is finished right after navigating, which takes the launch
                // screen out of the back stack.
                requireActivity().finish()
            },
        )

        viewModel.permissionRequiredEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                showPermissionDialog(it)
            },
        )

        // The ViewModel hands over its continuation as a lambda, so the update check runs first
        // and the launch resumes only when no update is started.
        viewModel.launchPopupEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                checkAppUpdate(
                    onLaunchAction = it,
                )
            },
        )

        // The launch ends here without a usable account (none signed in, an invalid token, a forced
        // sign-in): the sign-in screen follows, and its completion comes back here to launch again.
        viewModel.launchDoneEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigate(LaunchFragmentDirections.toLogin())
            },
        )

        // All observers are registered before the first launch call, so none of the events it
        // emits is emitted before its observer exists.
        val args: LaunchFragmentArgs = LaunchFragmentArgs.fromBundle(requireNotNull(arguments))

        viewModel.launch(
            forcedKakaoAccountLogin = args.forcedKakaoAccountLogin,
            application = requireActivity().application,
            intent = requireActivity().intent,
        )

        // Collection runs only while the view is started; collectLatest cancels an unfinished
        // block when a new agreement state arrives.
        repeatOnStarted {
            viewModel.overseasTransferAgreementStateFlow.collectLatest { isActive ->
                TaldanorAnalytics.setPushActive(
                    active = isActive,
                    context = requireContext(),
                )

                // The push state is always passed on, but PushActivated is posted only when the
                // agreement turns active, not when it becomes inactive.
                if (isActive) {
                    AnalyticsManager.postEvent(
                        event = AnalyticsEvent.PushActivated,
                    )
                }
            }
        }
    }
}
