/*
 * Checks DefaultDialogFragment's layout for a message-only dialog and the order in which its
 * button and dismiss listeners run. It also checks that it and DefaultCloseDialogFragment are
 * removed, rather than shown again, when their activity is recreated. The dialogs are shown on a
 * bare FragmentActivity, and executePendingTransactions makes each show take effect before the
 * views or the manager are read.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.br.AppResources
import app.br.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DefaultDialogFragmentTest {

    @Test
    fun messageOnlyDialogShowsLabelledButtonsAndRunsListenerThenDismisses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        // Only a message and a positive button are set. The listeners append to events so that the
        // order of the two callbacks can be checked.
        val dialog = DefaultDialogFragment.Builder()
            .setMessage("Delete?")
            .setPositiveButton("OK", object : DefaultDialogFragment.ButtonListener {
                override fun onClick() { events += "positive" }
            })
            .setDismissListener(object : DefaultDialogFragment.DismissListener {
                override fun onDismiss() { events += "dismiss" }
            })
            .build()
        dialog.show(activity.supportFragmentManager, "dialog")
        // show only commits a transaction. Without running it, requireView would throw because the
        // dialog's view is not created yet.
        activity.supportFragmentManager.executePendingTransactions()
        val root = dialog.requireView()

        // With no title set, the title view is hidden, the message-only spacer shows and the
        // message takes the message-only colour. The negative and neutral buttons, left unset, are
        // hidden.
        assertEquals(View.GONE, root.findViewById<View>(ViewIds.dialog_title_text).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(ViewIds.dialog_message_type2_margin_view).visibility)
        val message = root.findViewById<TextView>(ViewIds.dialog_message_text)
        assertEquals(ContextCompat.getColor(activity, AppResources.message_only_text_color), message.currentTextColor)
        assertEquals(View.GONE, root.findViewById<View>(ViewIds.dialog_negative_button).visibility)
        assertEquals(View.GONE, root.findViewById<View>(ViewIds.dialog_neutral_button).visibility)

        root.findViewById<View>(ViewIds.dialog_positive_button).performClick()
        // Running the main looper lets any posted work finish before the callback order and the
        // added state are checked.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("positive", "dismiss"), events)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aDialogRecreatedWithItsActivityClosesInsteadOfShowingEmpty() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        DefaultDialogFragment.Builder().setMessage("Delete?").setPositiveButton("OK").setCancelable(false).build()
            .show(controller.get().supportFragmentManager, "dialog")
        controller.get().supportFragmentManager.executePendingTransactions()

        // recreate destroys the activity and builds a new one from saved state, restoring the
        // dialog fragment the way a configuration change does. The looper run then lets the
        // restored fragment act.
        controller.recreate()
        ShadowLooper.idleMainLooper()

        // No fragment tagged dialog remains, so the restored dialog removed itself instead of
        // showing with no content.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("dialog"))
    }

    @Test
    fun aCloseDialogRecreatedWithItsActivityClosesInsteadOfShowingEmpty() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The close-dialog variant, with only a title set, must behave the same way on recreate.
        DefaultCloseDialogFragment.Builder().setTitle("Monthly price").build()
            .show(controller.get().supportFragmentManager, "dialog")
        controller.get().supportFragmentManager.executePendingTransactions()

        controller.recreate()
        ShadowLooper.idleMainLooper()

        assertNull(controller.get().supportFragmentManager.findFragmentByTag("dialog"))
    }
}
