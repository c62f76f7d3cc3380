/*
 * Drives the profile edit screen end to end against the app's test server. It opens the last
 * bottom tab and enters the edit screen. It then checks a mobile number with a wrong code and then
 * the right one, agrees the consents, picks an age chip and saves. Profile, account and agreements
 * are deep-copied from the server's store before any step and written back in finally, so a failed
 * assertion still leaves the store as it was. Each step is checked both on the screen and in the
 * store.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

import android.view.View
import android.widget.EditText
import androidx.compose.ui.graphics.Color
import com.google.android.material.navigation.NavigationBarView
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h1600dp")
class ProfileEditTest {

    @Test
    fun theProfileIsVerifiedByMobileEditedAndSaved() {
        val store = AppRun.server.store()
        // Deep copies, so the changes the app makes to the store's live objects during the test do
        // not reach these saved values.
        val saved = listOf("profile", "account").associateWith { store.`object`(it).deepCopy() }
        val agreements = store.list("agreements").deepCopy()
        try {
            val main = AppRun.startMain()
            val root = main.window.decorView
            val tabs = settle { root.find(NavigationBarView::class.java) }!!
            // Setting the last menu item's id on the bar selects that tab without a tap.
            tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
            settle { AppRun.composeTexts(root).takeIf { "local" in it } }
            AppRun.tapCompose(root, main.getString(R.string.my_profile_action))
            // The profile action must land on the edit fragment; every later lookup expects that
            // screen.
            assertEquals(R.id.profile_edit_fragment, AppRun.navController(main).currentDestination?.id)

            // A code goes to the new number; the stand-in keeps it.
            settle { root.find(EditText::class.java) }!!.setText("010-1234-5678")
            AppRun.show(main, "profile-edit")
            assertEquals(emptyList<String>(), AppRun.unreadable(main))
            // 생년월일: the picker sheet shows the year and the month side by side, none drawn over another.
            AppRun.tapCompose(root, "날짜 선택")
            // single() fails when the tap opens no dialog or more than one.
            val birth = AppRun.shownDialogs(main.supportFragmentManager).single()
            AppRun.save(birth.dialog!!.window!!.decorView, "profile-edit-birth")
            assertEquals(emptyList<String>(), AppRun.overlapping(birth.dialog!!.window!!.decorView))
            birth.dismiss()
            settle { root.findText(main.getString(R.string.send_code)) }!!.tap()
            // The code is read from the last certification the server stored, so the test knows
            // the sent code without reading any message.
            val code = settle { store.list("certifications").lastOrNull()?.asJsonObject?.get("code")?.asString }!!
            val codeInput = main.findViewById<EditText>(R.id.mobile_verification_code)
            // The code's row shows once the app has the send's answer (the stand-in stores the code before it answers).
            val check = settle { main.findViewById<View>(R.id.mobile_verification_check).takeIf { it.isShown } }!!

            // A wrong code that always differs from the sent one: if the sent code is 000000 the
            // test types 111111, otherwise 000000.
            codeInput.setText(if (code == "000000") "111111" else "000000")
            check.tap()
            assertTrue(settle { root.findText(main.getString(R.string.verification_code_mismatch)) } != null)

            settle(rounds = 12) { null } // the check button takes one tap a second
            codeInput.setText(code)
            check.tap()
            // Waits until the latest toast is the verified message; the next assertion then shows
            // any other toast by its text.
            settle { ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.mobile_verified) } }
            assertEquals(main.getString(R.string.mobile_verified), ShadowToast.getTextOfLatestToast())
            // The account keeps the number without dashes: the typed 010-1234-5678 is stored as
            // 01012345678.
            assertEquals("01012345678", store.account()["phoneNumber"].asString)

            // With the profile consent and the personal-information notice agreed, an edited code is saved.
            assertTrue(AppRun.tapComposeText(root, main.getString(R.string.profile_edit_data_sharing_title)))
            assertTrue(AppRun.tapComposeText(root, main.getString(R.string.profile_edit_profile_consent)))
            assertTrue(AppRun.tapComposeText(root, "20대"))
            // Eighty rounds pass with no condition, so the chip's chosen look is in place before
            // its colour is read.
            settle(rounds = 80) { null }
            // The chosen chip's words differ from an unchosen chip's and from its own white fill.
            val chosen = AppRun.composeTextColor(root, "20대")
            assertTrue("$chosen", chosen != AppRun.composeTextColor(root, "30대") && chosen != Color.White)
            AppRun.show(main, "profile-edit-chosen")
            assertEquals(emptyList<String>(), AppRun.unreadable(main))
            AppRun.tapCompose(root, "초간단 자기소개 저장")
            assertEquals(main.getString(R.string.profile_save_success), ShadowToast.getTextOfLatestToast())
            val profile = store.`object`("profile")
            assertEquals("TWENTIES", profile["hairAge"].asString)
            assertEquals("01012345678", profile["phoneNumber"].asString)
            // single() fails on a missing or duplicated profile agreement, so exactly one must
            // exist and be agreed.
            assertTrue(store.all("agreements") { it["type"].asString == "PROFILE_ALLOW_AGREEMENT" }.single()["agreed"].asBoolean)
        } finally {
            // Restored in place: the store's own object is emptied and refilled rather than
            // replaced, so anything holding that object sees the saved entries.
            saved.forEach { (name, value) -> store.`object`(name).run { entrySet().clear(); value.entrySet().forEach { (k, v) -> add(k, v) } } }
            store.list("agreements").run { while (size() > 0) remove(0); addAll(agreements) }
        }
    }
}
