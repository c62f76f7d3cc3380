/*
 * Base fragment that turns error and message events into dialogs and toasts. A subclass hands over
 * its LiveData streams through setErrorEvents and setMessageEvents, which onViewCreated then
 * observes. handleError logs each error, reports most of them to Firebase Crashlytics, and shows a
 * dialog whose buttons pop the back stack or close the app. finishApp and onSslHandshakeError are
 * the hooks subclasses override.
 */
package com.kakao.beauty.taldanor.ui.base

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.exception.BadRequestException
import com.kakao.beauty.model.exception.DesignerAccountNotFoundException
import com.kakao.beauty.model.exception.InternalServerErrorException
import com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException
import com.kakao.beauty.model.exception.ServerNotFoundException
import com.kakao.beauty.model.exception.SocketException
import logging.Logger
import java.net.ConnectException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import resources2.Event
import resources2.EventObserver

@Suppress("WeakerAccess")
open class BaseFragment : Fragment() {

    private var errorEvents: LiveData<Event<Exception>>? = null
    private var messageEvents: LiveData<Event<Int>>? = null
    private var toast: Toast? = null

    protected fun isScreenActive() =
        !isRemoving && activity != null && !isDetached && isAdded && view != null && isVisible

    /**
     * Finishes this activity and the activities below it in the task that share its affinity;
     * BaseNavigationFragment overrides it to exit through the host.
     */
    protected open fun finishApp() {
        ActivityCompat.finishAffinity(requireActivity())
    }

    private fun reportError(throwable: Throwable) {
        // Wraps the error so Crashlytics records a new exception with the original as its cause;
        // for the four types that carry a url, the message names that url.
        val exception = when (throwable) {
            is BadRequestException -> Exception("url -> ${throwable.url}", throwable)
            is InternalServerErrorException -> Exception("url -> ${throwable.url}", throwable)
            is ServerNotFoundException -> Exception("url -> ${throwable.url}", throwable)
            is SocketException -> Exception("url -> ${throwable.url}", throwable)
            else -> Exception(throwable)
        }
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    protected fun handleError(throwable: Throwable) {
        Logger.log(Log.ERROR, null, throwable, null)
        when {
            // These two types end the app through finishApp without being reported or shown in a
            // dialog.
            throwable is InvalidKakaoAccessTokenException
                    || throwable is DesignerAccountNotFoundException -> finishApp()
            // Unreachable host or refused connection: the dialog offers retry, which pops the back
            // stack, or exit, which calls finishApp.
            throwable is UnknownHostException
                    || throwable is ConnectException -> {
                reportError(throwable)
                showNetworkErrorDialog()
            }
            // Both server errors show the cause's message; a BadRequestException without one falls
            // back to the generic text, while InternalServerErrorException shows an empty message.
            throwable is BadRequestException -> {
                reportError(throwable)
                showServiceErrorDialog(throwable)
            }
            throwable is InternalServerErrorException -> {
                reportError(throwable)
                showServiceErrorFragment(throwable)
            }
            else -> {
                // Every remaining error is reported and ends in the unknown-error dialog; an SSL
                // handshake failure also calls the onSslHandshakeError hook first.
                when (throwable) {
                    is SSLHandshakeException -> {
                        reportError(throwable)
                        onSslHandshakeError()
                    }
                    is SocketException -> reportError(throwable)
                    else -> reportError(throwable)
                }
                showUnknownErrorDialog()
            }
        }
    }

    protected open fun onSslHandshakeError() {
    }

    /**
     * Non-cancelable dialog with one confirm button that runs callback, added to the child
     * fragment manager under the tag error_dialog.
     */
    private fun showErrorDialog(message: String, callback: (() -> Unit)) {
        val positive = getString(R.string.confirm)
        DefaultDialogFragment.Builder()
            .setMessage(message)
            .setPositiveButton(positive, DialogCallback(callback))
            .setCancelable(false)
            .build()
            .show(childFragmentManager, "error_dialog")
    }

    private fun showNetworkErrorDialog() {
        val message = getString(R.string.network_error_message)
        val positive = getString(R.string.retry)
        val neutral = getString(R.string.exit)
        DefaultDialogFragment.Builder()
            .setMessage(message)
            .setPositiveButton(positive, object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    findNavController().popBackStack()
                }
            })
            .setNeutralButton(neutral, object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    finishApp()
                }
            })
            .setCancelable(false)
            .build()
            .show(childFragmentManager, "network_error_dialog")
    }

    private fun showServiceErrorFragment(throwable: Throwable) {
        val message = throwable.cause?.message ?: ""
        showErrorDialog(message) { findNavController().popBackStack() }
    }

    private fun showServiceErrorDialog(throwable: Throwable) {
        val message = throwable.cause?.message ?: getString(R.string.unknown_error_message)
        showErrorDialog(message) { findNavController().popBackStack() }
    }

    private fun showUnknownErrorDialog() {
        val message = getString(R.string.unknown_error_message)
        showErrorDialog(message) { findNavController().popBackStack() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps a pending toast from outliving the fragment.
        toast?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observers to the current view, so they stop
        // when the view is destroyed and are added again for the next view.
        errorEvents?.observe(viewLifecycleOwner, EventObserver { error -> handleError(error) })
        messageEvents?.observe(viewLifecycleOwner, EventObserver { message -> showToast(message) })
    }

    /**
     * Must be called before onViewCreated; events set later are not observed until the next view
     * is created.
     */
    protected fun setErrorEvents(events: LiveData<Event<Exception>>?) {
        errorEvents = events
    }

    protected fun setMessageEvents(events: LiveData<Event<Int>>?) {
        messageEvents = events
    }

    /**
     * Cancels the previous toast so only the latest message is on screen; the new one is kept for
     * the next call and for onDestroy.
     */
    fun showToast(resId: Int) {
        toast?.cancel()
        toast = Toast.makeText(activity, resId, Toast.LENGTH_LONG)?.also { it.show() }
    }

    fun showToast(message: String) {
        toast?.cancel()
        toast = Toast.makeText(activity, message, Toast.LENGTH_LONG)?.also { it.show() }
    }

    /**
     * Adapts a Kotlin lambda to the dialog's ButtonListener interface.
     */
    private class DialogCallback(private val callback: () -> Unit) : DefaultDialogFragment.ButtonListener {
        override fun onClick() {
            callback()
        }
    }
}
