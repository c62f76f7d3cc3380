/*
 * Shows the policies from the presenter as a list of checkboxes and turns their combined state
 * into an agreement request. onCreate sets the layout and asks the presenter to load; the
 * presenter answers through showPolicies, which inflates one row per policy, records it in
 * policyChecks and subscribes to checkbox changes. Each combined result updates the presenter's
 * required flag, the register button and the select-all box, while the select-all box pushes its
 * state back to the rows. Registering hands the request to the presenter, which leaves through
 * openMain.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.data.PolicyResponse
import com.kakao.beauty.hairshop.data.TermsAgreementReqItem
import com.kakao.beauty.hairshop.data.TermsAgreementReqParam
import com.kakao.beauty.hairshop.helper.DimenUtils
import com.kakao.beauty.hairshop.helper.bindSubscribe
import com.kakao.beauty.hairshop.helper.setClickListener
import com.kakao.beauty.hairshop.helper.setGone
import com.kakao.beauty.hairshop.helper.setVisible
import com.kakao.beauty.hairshop.mvp.TermsAgreementPresenter
import com.kakao.beauty.hairshop.mvp.TermsAgreementView
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.activity.base.setupLayout
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_terms_agreement.*
import kotlinx.android.synthetic.main.item_terms_policy.view.*

class TermsAgreementActivity : BaseActivity(), TermsAgreementView {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, TermsAgreementActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: TermsAgreementPresenter

    // Pairs a policy with its row's checkbox; checked mirrors the box and is written by the change
    // stream in showPolicies before each combine.
    data class PolicyChecked(
        val policy: PolicyResponse,
        val checkBox: CheckBox,
        var checked: Boolean = false
    )

    data class PolicyAgreeResult(
        val policyCheckedList: List<PolicyChecked>,
        val requiredAllChecked: Boolean,
        val itemAllChecked: Boolean
    ) {
        /**
         * Policies with a null type are dropped, so three rows where one has no type yield a
         * request of two items, each with its checked flag.
         */
        fun toRequestParam(): TermsAgreementReqParam {
            return TermsAgreementReqParam(
                policyCheckedList
                    .filter { it.policy.type != null }
                    .map { TermsAgreementReqItem(it.checked, it.policy.type!!) }
            )
        }
    }

    // Filled by showPolicies in row order; the select-all handler reads it to change every row at
    // once.
    private val policyChecks: MutableList<PolicyChecked> = mutableListOf()

    // Combines the latest check states of all policies into one result
    private class PolicyAgreeCombiner : Function<Array<Any>, PolicyAgreeResult> {
        // combineLatest passes the latest value of each row's stream in source order. With no
        // required policies the filter leaves an empty list and requiredAllChecked is true.
        override fun apply(t: Array<Any>): PolicyAgreeResult {
            val policyList = t.map { it as PolicyChecked }
            val requiredAllChecked = policyList
                .filter { it.policy.required }
                .all { it.checked }
            val itemAllChecked = policyList
                .all { it.checked }

            return PolicyAgreeResult(policyList, requiredAllChecked, itemAllChecked)
        }
    }

    private fun bindRegisterButton(policyAgreeResult: PolicyAgreeResult) {
        btn_register.setEnable(presenter.isRegisterEnabled())

        // The listener is replaced on every combined result, so a click sends the latest checked
        // states.
        btn_register.setClickListener {
            val param = policyAgreeResult.toRequestParam()
            presenter.register(param)
        }
    }

    override fun openMain() {
        startActivity(MainActivity.createIntent(this))
        finish()
    }

    override fun showPolicies(policies: List<PolicyResponse>) {
        policies.forEachIndexed { i, policy ->
            val itemView = DimenUtils.inflate(this, R.layout.item_terms_policy, null)
            policyChecks.add(
                PolicyChecked(
                    policy,
                    itemView.findViewById(R.id.cb_check)
                )
            )

            itemView.cb_check.text = "${if (policy.required) "(필수)" else "(선택)"} ${policy.title}"

            itemView.iv_arrow.setVisible(
                !policy.linkUrl.isNullOrEmpty(),
                false
            )

            // Only rows with a non-empty link open the web view, the same rows whose arrow is
            // shown.
            policy.linkUrl?.takeIf { it.isNotEmpty() }?.let { linkUrl ->
                itemView.setClickListener {
                    startActivity(
                        CommonWebViewActivity.createIntent(
                            this,
                            linkUrl,
                            policy.title,
                            true
                        )
                    )
                }
            }

            if (i == policies.lastIndex) {
                itemView.v_divider.setGone()
            }
            ll_terms.addView(itemView)
        }
        // checkedChanges emits the current state on subscribe, so a first result arrives before
        // any tap.
        Observable.combineLatest(
            policyChecks.map { policyCheck ->
                RxCompoundButton.checkedChanges(policyCheck.checkBox).map {
                    policyCheck.checked = it
                    policyCheck
                }
            },
            PolicyAgreeCombiner()
        ).bindSubscribe(this) { result ->
            presenter.setRequiredChecked(result.requiredAllChecked)
            // The required flag reaches the presenter first, so isRegisterEnabled is read after
            // this result is passed in.
            bindRegisterButton(result)
            // Setting this box fires the handler below with the same value.
            cb_select_check_all.isChecked = result.itemAllChecked
        }

        RxCompoundButton.checkedChanges(cb_select_check_all).bindSubscribe(this) { checked ->
            if (checked) {
                policyChecks.forEach {
                    it.checkBox.isChecked = checked
                }
            } else {
                //실제 아이템이 모두 선택된 상태일때는 체크를 해제한다
                val isItemAllChecked = policyChecks.all { it.checkBox.isChecked }
                // When one of three checked rows is unchecked, itemAllChecked turns false and the
                // box above is set false; this check then finds not every row checked and leaves
                // the other two alone. Unchecking the box by hand while all rows are checked
                // clears them all.
                if (isItemAllChecked) {
                    policyChecks.forEach {
                        it.checkBox.isChecked = checked
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLayout(R.layout.activity_terms_agreement, true, false)
        presenter.loadPolicies()
    }

    override fun getScreen(): AnalyticsEvent.Screen = AnalyticsEvent.Screen.TERMS_AGREEMENT
}
