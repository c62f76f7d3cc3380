/*
 * Runs the launch and sign-up flow end to end on LauncherActivity against the local server store.
 * An account marked unregistered signs in and agrees to the policies; when marketing is agreed, it
 * fills the profile pages before MainActivity starts. Two tests run inside withoutSignUp, which
 * snapshots the account, agreements and profile and restores them afterwards. The third takes its
 * own snapshot and also removes the marketing policy. Results are checked both in the views and in
 * what the app wrote to the store.
 */
package com.kakao.beauty.taldanor.ui.signup

import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.LauncherActivity
import com.kakao.beauty.taldanor.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import testing.AppRun
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h1600dp")
class SignUpTest {

    @Test
    fun aSignedInAccountWithoutSignUpAgreesToThePoliciesAndEntersItsProfile() = withoutSignUp { store ->
        store.putObject("profile", JsonObject())
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val root = launcher.window.decorView
        val nav = (launcher.supportFragmentManager.findFragmentById(R.id.taldanor_launch_nav_host_fragment) as NavHostFragment).navController
        fun text(text: String) = settle { root.findText(text) }!!
        // Answers a launch dialog if one is shown, and waits until the sign-in button appears.
        settle {
            AppRun.shownDialogs(launcher.supportFragmentManager).firstOrNull()?.let { AppRun.answer(it, "launch-dialog") }
            root.findText(launcher.getString(R.string.login_kakao_account))
        }
        AppRun.show(launcher, "sign-in")
        AppRun.signIn(launcher)

        // The launch finds no sign-up for the account (the stand-in answers 402) and shows the policies.
        val signUp = text(launcher.getString(R.string.signup_complete))
        // The account is unregistered, so after sign-in the launch graph is on the sign-up
        // destination.
        assertEquals(R.id.sign_up_fragment, nav.currentDestination?.id)
        AppRun.show(launcher, "sign-up")
        assertEquals(emptyList<String>(), AppRun.overlapping(root))
        // tap reports false: while the required policy is unchecked, the complete button does not
        // go on.
        assertFalse("the required policy is not agreed yet", signUp.tap())

        // The required policy's terms open as a web page at the policy's address.
        settle { AppRun.findDescribed(root, launcher.getString(R.string.signup_policy_detail)) }!!.tap()
        // The block always gives null; it only lets pending navigation run before the destination
        // is read.
        settle(rounds = 80) { null }
        assertEquals(R.id.web_fragment, nav.currentDestination?.id)
        // The web destination receives the policy's address as its url argument.
        assertEquals("https://policy.example.com/terms", nav.currentBackStackEntry?.arguments?.getString("url"))
        // Returns to the sign-up screen before agreeing.
        nav.popBackStack()

        // Agree-all also checks the optional marketing policy, which the agreements check below
        // confirms.
        text(launcher.getString(R.string.signup_agree_all)).tap()
        assertTrue(text(launcher.getString(R.string.signup_complete)).tap())
        // Waits until the store marks the account registered.
        assertTrue(settle { store.account()["registered"].asBoolean.takeIf { it } } == true)
        // single() fails if the marketing agreement was stored more or fewer than once.
        assertTrue(store.all("agreements") { it["type"].asString == "EVENT_MARKETING_ALLOW_AGREEMENT" }.single()["agreed"].asBoolean)

        // Marketing agreed: the profile input follows, page by page.
        settle { nav.currentDestination?.id?.takeIf { it == R.id.profile_input_fragment } }
        // Whichever of the next or confirm buttons is currently shown.
        fun next() = (root.findText(launcher.getString(R.string.button_next)) ?: root.findText(launcher.getString(R.string.button_confirm)))!!
        // Gender, birth date and the keywords 레이어드 and 펌; the next() that follows leaves the
        // keyword page.
        enterGenderBirthAndKeywords(launcher, ::next, ::text)
        assertTrue(next().tap())
        settle(rounds = 80) { null }
        // Any choice of a group can be picked, not only its first.
        for (code in listOf("20대", "곱슬", "많음", "손상", "굵음", "뜸", "지성")) text(code).tap()
        // A chosen answer looks chosen: its words take another colour than an unchosen one's.
        assertNotEquals(text("30대").currentTextColor, text("20대").currentTextColor)
        AppRun.show(launcher, "sign-up-hair")
        assertEquals(emptyList<String>(), AppRun.unreadable(launcher))
        // The final page's button sends the profile and hands over to the main activity.
        assertTrue(next().tap())

        // The launcher starts MainActivity once the profile is sent.
        val main = settle { shadowOf(launcher).nextStartedActivity }!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        val profile = store.`object`("profile")
        // Answers come back in their stored form: 여성 as FEMALE, 20대 as TWENTIES, 지성 as OILY, with
        // the year from the birth dialog's answer.
        assertEquals("FEMALE", profile["gender"].asString)
        assertEquals(2002, profile["bornYear"].asInt)
        assertEquals("TWENTIES", profile["hairAge"].asString)
        assertEquals("OILY", profile["scalpStatus"].asString)
        // The keywords in the order they were picked, 레이어드 then 펌.
        assertEquals("[\"LAYERED\",\"PERM\"]", profile["beautyKeywords"].toString())
    }

    @Test
    fun keywordsPickedBeforeTheScreenIsRebuiltStayPickedAndAreSentWithTheNextOne() = withoutSignUp { store ->
        val controller = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val launcher = controller.get()
        // Reads views through controller.get(), because recreate replaces the activity and the
        // first instance's views go stale.
        fun text(text: String) = settle { controller.get().window.decorView.findText(text) }!!
        fun next() = text(launcher.getString(R.string.button_next))
        settle {
            AppRun.shownDialogs(launcher.supportFragmentManager).firstOrNull()?.let { AppRun.answer(it, "launch-dialog") }
            launcher.window.decorView.findText(launcher.getString(R.string.login_kakao_account))
        }
        AppRun.signIn(launcher)
        // Agree-all, then complete, so the launch moves on to the profile pages.
        text(launcher.getString(R.string.signup_agree_all)).tap()
        assertTrue(text(launcher.getString(R.string.signup_complete)).tap())
        enterGenderBirthAndKeywords(launcher, ::next, ::text)

        // The screen is built again, as when the phone turns; the keywords picked so far stay.
        controller.recreate()
        settle(rounds = 80) { null }
        AppRun.show(controller.get(), "sign-up-keywords-rebuilt")
        // The 펌 keyword view must be a Checkable and still checked in the rebuilt activity.
        assertTrue(text("펌").let { it is android.widget.Checkable && it.isChecked })
        text("염색").tap()
        assertTrue(next().tap())
        // The stored keywords are the two picked before the rebuild followed by 염색's COLOR; the
        // wait ends once COLOR is present.
        assertEquals("[\"LAYERED\",\"PERM\",\"COLOR\"]", settle { store.`object`("profile")["beautyKeywords"].toString().takeIf { "COLOR" in it } })
    }

    @Test
    fun withoutAMarketingPolicyTheSignUpIsSentAndTheLaunchGoesOn() {
        val store = AppRun.server.store()
        // Deep copies, because the store's objects are changed in place below and refilled from
        // these copies in finally.
        val account = store.account().deepCopy()
        val agreements = store.list("agreements").deepCopy()
        val policies = store.list("policies").deepCopy()
        store.account().addProperty("registered", false)
        // Only the marketing policy is removed; the other policies stay as the store holds them.
        store.list("policies").run { removeAll { it.asJsonObject["type"].asString == "EVENT_MARKETING_ALLOW_AGREEMENT" } }
        try {
            val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
            val root = launcher.window.decorView
            settle {
                AppRun.shownDialogs(launcher.supportFragmentManager).firstOrNull()?.let { AppRun.answer(it, "launch-dialog") }
                root.findText(launcher.getString(R.string.login_kakao_account))
            }
            AppRun.signIn(launcher)
            settle { root.findText(launcher.getString(R.string.signup_agree_all)) }!!.tap()
            assertTrue(settle { root.findText(launcher.getString(R.string.signup_complete)) }!!.tap())
            assertTrue(settle { store.account()["registered"].asBoolean.takeIf { it } } == true)
            // MainActivity starts straight after sign-up, with no profile page filled in.
            assertEquals(MainActivity::class.java.name, settle { shadowOf(launcher).nextStartedActivity }?.component?.className)
        } finally {
            // The account and both lists are emptied and refilled in place from the copies rather
            // than replaced.
            store.account().entrySet().clear()
            account.entrySet().forEach { (k, v) -> store.account().add(k, v) }
            store.list("agreements").run { while (size() > 0) remove(0); addAll(agreements) }
            store.list("policies").run { while (size() > 0) remove(0); addAll(policies) }
        }
    }

    /**
     * Runs [test] with the local account not signed up yet, and puts the account, its agreements and
     * its profile back afterwards.
     */
    private fun withoutSignUp(test: (backend.Store) -> Unit) {
        val store = AppRun.server.store()
        // The copies are taken before the account is marked unregistered, so finally restores its
        // original state.
        val account = store.account().deepCopy()
        val agreements = store.list("agreements").deepCopy()
        val profileBefore = store.`object`("profile").deepCopy()
        // An unregistered account makes the launch show the sign-up screen after sign-in.
        store.account().addProperty("registered", false)
        try {
            test(store)
        } finally {
            store.account().entrySet().clear()
            account.entrySet().forEach { (k, v) -> store.account().add(k, v) }
            store.list("agreements").run { while (size() > 0) remove(0); addAll(agreements) }
            // The profile is put back whole, undoing the empty profile and any fields the test
            // wrote.
            store.putObject("profile", profileBefore)
        }
    }

    /** From the profile input's first page: on to the user info (여성, a birth date), then picks 레이어드 and 펌. */
    private fun enterGenderBirthAndKeywords(launcher: LauncherActivity, next: () -> android.widget.TextView, text: (String) -> android.widget.TextView) {
        // The first next leaves the profile input's first page for the user-info page.
        assertTrue(next().tap())
        settle(rounds = 80) { null }
        text("여성").tap()
        // Opens the birth-date dialog; its answer, named birth, sets the year the first test reads
        // back as 2002.
        launcher.findViewById<android.view.View>(R.id.user_info_birth_text).tap()
        AppRun.answer(settle { AppRun.shownDialogs(launcher.supportFragmentManager).firstOrNull() }!!, "birth")
        settle(rounds = 80) { null }
        // Leaves the user-info page for the keyword page.
        assertTrue(next().tap())
        settle(rounds = 80) { null }
        for (keyword in listOf("레이어드", "펌")) text(keyword).tap()
    }
}
