/*
 * Shows the user's profile and lets them edit birth date, gender and hair problems before saving.
 * The presenter is started in onCreate and calls back into showProfile, which fills the views,
 * seeds profileForm and may ask for hair-problem conditions that arrive through showHairProblems.
 * Every edit writes into the shared profileForm, and the form's onChangeData stream switches the
 * save button on or off. Save clicks go through saveWithAgreement: they save right away when the
 * user has agreed. Otherwise they send the user to the agreement screen, whose result is handled
 * in onActivityResult.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.data.Gender
import com.kakao.beauty.hairshop.data.HairCondition
import com.kakao.beauty.hairshop.data.ProfileExtraInfoForm
import com.kakao.beauty.hairshop.helper.DialogUtils
import com.kakao.beauty.hairshop.helper.click
import com.kakao.beauty.hairshop.helper.clickEach
import com.kakao.beauty.hairshop.helper.dateFormat
import com.kakao.beauty.hairshop.helper.disable
import com.kakao.beauty.hairshop.helper.loadRes
import com.kakao.beauty.hairshop.helper.loadUrl
import com.kakao.beauty.hairshop.helper.toast
import com.kakao.beauty.hairshop.mvp.ProfilePresenter
import com.kakao.beauty.hairshop.mvp.ProfileView
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.activity.base.applyLayout
import com.kakao.beauty.hairshop.ui.activity.base.setupToolbar
import com.kakao.beauty.hairshop.ui.custom.ChoiceItem
import com.kakao.beauty.hairshop.ui.custom.HairProblemTextView
import com.squareup.phrase.Phrase
import kotlinx.android.synthetic.main.activity_my_profile.*
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class MyProfileActivity : BaseActivity(), ProfileView {

    companion object {
        fun createIntent(context: Context) =
                Intent(context, MyProfileActivity::class.java)
    }

    private val profileForm = ProfileExtraInfoForm()

    override fun screen() = AnalyticsEvent.Screen.MY_PROFILE

    @Inject
    lateinit var presenter: ProfilePresenter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request code 85, the code used in saveWithAgreement, is handled
        // here. A null intent or a missing extra counts as not agreed, so the next save click
        // shows the agreement alert again.
        if (requestCode == 85 && resultCode == Activity.RESULT_OK) {
            saveWithAgreement(data?.getBooleanExtra("agreement_allow", false) ?: false)
            // The edits that led to the agreement are still unsaved, so save stays open for them.
            tv_save.isEnabled = true
        }

    }

    override fun onBackPressed() {
        // An enabled save button is taken to mean unsaved edits, so leaving needs confirmation.
        // Cancelling the alert keeps the screen open.
        if (tv_save.isEnabled) {
            DialogUtils.showAlert(this, getString(R.string.alert_for_writing_profile),
                    onConfirm = { super.onBackPressed() },
                    onCancel = {})
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyLayout(R.layout.activity_my_profile, true, true)

        setupToolbar(getString(R.string.my_profile))

        scb_gender.setMenus(listOf("여자", "남자").map { ChoiceItem(it) })
        // The index is the position in the menu list above: 0 ("여자") maps to FEMALE, and any other
        // index maps to MALE.
        scb_gender.onItemClicked = {
            profileForm.gender = when (it.first) {
                0 -> Gender.FEMALE
                else -> Gender.MALE
            }
        }

        presenter.onCreate()

        // The save button is enabled exactly when the stream emits false and disabled when it
        // emits true.
        profileForm.onChangeData.subscribe {
            tv_save.isEnabled = !it
        }
    }

    override fun showProfile(agreed: Boolean,
                             nickname: String,
                             email: String,
                             thumbnail: String,
                             birth: Date?,
                             gender: Gender?,
                             hairProblems: List<HairCondition>?) {
        // The picker opens on the date already in the form, or on today when none is set. The
        // month value from the picker and Calendar.MONTH are both zero-based, so they pass through
        // unchanged.
        listOf(iv_birth, tv_birth, tv_birth_label).clickEach { _, _ ->
            val birthCal = if (profileForm.birth == null) {
                Calendar.getInstance()
            } else {
                Calendar.getInstance().apply {
                    time = profileForm.birth
                }
            }

            DatePickerDialog(this, { _, year, month, dayOfMonth ->
                profileForm.birth = buildDate(year, month, dayOfMonth)
                tv_birth.text = dateFormat().format(profileForm.birth)
                tv_birth.setTextColor(ContextCompat.getColor(this, R.color.m3))
            }, birthCal.get(Calendar.YEAR), birthCal.get(Calendar.MONTH), birthCal.get(Calendar.DAY_OF_MONTH)).apply {
                // Dates after the present moment cannot be picked.
                datePicker.maxDate = Date().time
            }.show()
        }

        if (thumbnail.isNotEmpty()) iv_profile.loadUrl(thumbnail)
        else iv_profile.loadRes(R.drawable.user_basic_demander)

        val welcomeText = Phrase.from(this, R.string.my_welcome_message)
                .put("nickname", nickname)
                .format()
        tv_welcome.text = SpannableStringBuilder(welcomeText).apply {
            // Bold the nickname inside the welcome message
            val start = welcomeText.indexOf(nickname)
            // Only the first occurrence of the nickname is bolded. The empty check is needed
            // because indexOf("") returns 0 and would otherwise create a zero-length span.
            if (start >= 0 && nickname.isNotEmpty())
                setSpan(StyleSpan(Typeface.BOLD), start, start + nickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        birth?.let {
            tv_birth.text = dateFormat().format(it)
            tv_birth.setTextColor(ContextCompat.getColor(this, R.color.m3))
        }

        gender?.let {
            // Uses the same index order as the menus set in onCreate.
            scb_gender.selectedItemIndex = if (it == Gender.FEMALE) 0 else 1
        }

        profileForm.run {
            this.birth = birth
            this.gender = gender
            // A null list from the server becomes an empty list, so the form never holds null
            // here.
            hairProblems?.let { this.hairProblems = it } ?: run { this.hairProblems = emptyList() }
            // save() runs after the loaded values are copied in, just as it does after each save
            // the presenter makes.
            save()
        }

        // showHairProblems only appends views, so conditions are requested only while the layout
        // is empty. This keeps a repeated showProfile call from adding a second set.
        if (fbl_hair_problem.childCount == 0) presenter.getHairProblemConditions(agreed)

        // Called again whenever showProfile runs, so the save click is rebuilt with the latest
        // agreement flag.
        saveWithAgreement(agreed)
    }

    override fun showHairProblems(hairConditions: List<Pair<HairCondition, Boolean>>) {
        hairConditions.forEach {
            fbl_hair_problem.addView(HairProblemTextView(this).apply {
                value = it.first
                text = value.desc

                // The Boolean in each pair sets the starting selection; later toggles rebuild the
                // form's list.
                isSelected = it.second

                onSelectionChanged {
                    collectHairProblems()
                }
            })
        }
    }

    override fun showProfileSaved() {
        toast(R.string.save_profile)
    }

    private fun saveWithAgreement(saveAgreement: Boolean) {

        // The button stays disabled until the onChangeData stream or an agreement result enables
        // it. The flag captured by the click handler stays fixed until this method runs again.
        tv_save.disable()
        tv_save.click {
            if (saveAgreement) {
                presenter.saveProfile(profileForm)
                profileForm.save()
            } else {
                DialogUtils.showAlert(this, getString(R.string.info_should_profile_agreement_allow),
                        onConfirm = {
                            startActivityForResult(ProfileAgreementActivity.createIntent(this), 85)
                        })
            }
        }
    }

    // Midnight of the given day
    private fun buildDate(year: Int, month: Int, day: Int) = Calendar.getInstance().let {
        it.set(Calendar.YEAR, year)
        it.set(Calendar.MONTH, month)
        it.set(Calendar.DAY_OF_MONTH, day)
        it.set(Calendar.HOUR_OF_DAY, 0)
        it.set(Calendar.MINUTE, 0)
        it.set(Calendar.SECOND, 0)
        it.set(Calendar.MILLISECOND, 0)
        it.time
    }

    private fun collectHairProblems() {
        profileForm.apply {
            // The list is rebuilt from scratch in layout order from the selected views. The cast
            // assumes every child of the layout is a HairProblemTextView.
            hairProblems = (0 until fbl_hair_problem.childCount)
                    .map { fbl_hair_problem.getChildAt(it) as HairProblemTextView }
                    .filter { it.isSelected }
                    .map(HairProblemTextView::value)
        }
    }
}
