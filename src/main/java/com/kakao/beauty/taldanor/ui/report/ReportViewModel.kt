/*
 * Drives a report screen: it reads from the saved state which item is being reported, loads the
 * list of report reasons that fits that kind of item, tracks the reason the user picks, and sends
 * the report through the use case for that kind of item. The selected reason feeds submitEnabled,
 * and submitSelectedReport reads it back when the user submits. A successful report is published
 * on reportedCode. reportDone and appLinkUri change only when their public methods are called.
 */
package com.kakao.beauty.taldanor.ui.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import usecase.GetContentsReportCodesUseCase
import usecase.GetReportCodesUseCase
import usecase.ReportDesignerUseCase
import usecase.ReportMagazineCommentUseCase
import usecase.ReportMenuUseCase
import usecase.ReportReviewReplyUseCase
import usecase.ReportReviewUseCase
import usecase.ReportShopUseCase
import usecase.ReportStyleUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.exception.BadRequestException
import com.kakao.beauty.model.exception.DataNotFoundException
import com.kakao.beauty.model.taldanor.ReportCode
import kotlinx.coroutines.launch
import resources2.Event
import result.Result2.Failure
import result.Result2.Success

class ReportViewModel(
    handle: SavedStateHandle,
    private val reportShopUseCase: ReportShopUseCase,
    private val reportDesignerUseCase: ReportDesignerUseCase,
    private val reportMenuUseCase: ReportMenuUseCase,
    private val reportStyleUseCase: ReportStyleUseCase,
    private val reportReviewUseCase: ReportReviewUseCase,
    private val reportReviewReplyUseCase: ReportReviewReplyUseCase,
    private val reportMagazineCommentUseCase: ReportMagazineCommentUseCase,
    private val getReportCodesUseCase: GetReportCodesUseCase,
    private val getContentsReportCodesUseCase: GetContentsReportCodesUseCase
) : BaseViewModel(), ReportListener {

    /**
     * Resolved once at construction and never reassigned, so one instance reports exactly one
     * item. It must stay declared above the init block, because property initializers and init
     * blocks run in declaration order and init reads it.
     */
    private val target: ReportTarget = resolveTarget(handle)

    private val mutableReportCodes = MutableLiveData<Event<List<ReportCode>>>()
    val reportCodes: LiveData<Event<List<ReportCode>>> = mutableReportCodes

    private val mutableAppLinkUri = MutableLiveData<Event<String>>()
    val appLinkUri: LiveData<Event<String>> = mutableAppLinkUri

    private val mutableReportDone = MutableLiveData<Event<Unit>>()
    val reportDone: LiveData<Event<Unit>> = mutableReportDone

    private val mutableReportedCode = MutableLiveData<Event<ReportCode>>()
    val reportedCode: LiveData<Event<ReportCode>> = mutableReportedCode

    /**
     * Holds the user's chosen reason. It stays empty until onReportCodeSelected runs, and nothing
     * shown sets it back to null.
     */
    private var selectedCode = MutableLiveData<ReportCode>()

    /**
     * Turns true on the first selection and then stays true, since selectedCode is only ever given
     * a non-null code here.
     */
    private val mediatorSubmitEnabled = MediatorLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> = mediatorSubmitEnabled

    init {
        mediatorSubmitEnabled.addSource(selectedCode) {
            mediatorSubmitEnabled.value = it != null
        }
        // Runs during construction, so reasons start loading as soon as the view model exists.
        loadReportCodes(target)
    }

    private fun loadReportCodes(type: ReportTarget) = scope.launch {
        // Shop, designer, menu and style targets use the contents reason list. Reviews, replies
        // and magazine comments use the general list.
        val result = when (type) {
            is ReportTarget.Shop,
            is ReportTarget.Designer,
            is ReportTarget.Menu,
            is ReportTarget.Style -> getContentsReportCodesUseCase()
            is ReportTarget.Review,
            is ReportTarget.ReviewReply,
            is ReportTarget.MagazineComment -> getReportCodesUseCase()
            else -> {
                // Reached for ReportTarget.None or any subtype not listed above. return@launch
                // leaves the coroutine before any result is inspected.
                mutableErrors.value = Event(DataNotFoundException())
                return@launch
            }
        }
        (result as? Success)?.run {
            mutableReportCodes.value = Event(value)
        }
        // A failure is thrown from the coroutine instead of being posted to mutableErrors, so how
        // it surfaces depends on how scope handles uncaught exceptions.
        if (result is Failure) throw result.exception
    }

    private fun submitReport(code: ReportCode) {
        // target is a val, so each branch can smart-cast it and pass its ids to the matching
        // helper. Every helper sends only code.code to its use case.
        when (target) {
            is ReportTarget.Shop -> reportShop(target.shopId, code)
            is ReportTarget.Designer -> reportDesigner(target.designerId, code)
            is ReportTarget.Menu -> reportMenu(target.menuId, code)
            is ReportTarget.Style -> reportStyle(target.styleId, code)
            is ReportTarget.Review -> reportReview(target.reviewId, code)
            is ReportTarget.ReviewReply -> reportReviewReply(target.reviewId, target.reviewReplyId, code)
            is ReportTarget.MagazineComment -> reportMagazineComment(target.magazineId, target.commentId, code)
            else -> {
                // Only a None target or an unlisted subtype gets here, and no request is made.
                mutableErrors.value = Event(BadRequestException(null))
            }
        }
    }

    private fun reportDesigner(designerId: Long, code: ReportCode) = scope.launch {
        // Every report helper below has this shape: on Success it republishes the chosen code on
        // reportedCode, on Failure it rethrows inside the coroutine, and any other result is
        // ignored.
        when (val result = reportDesignerUseCase(designerId, code.code)) {
            is Success -> mutableReportedCode.value = Event(code)
            is Failure -> throw result.exception
            else -> Unit
        }
    }

    private fun reportMagazineComment(magazineId: Long, magazineCommentId: Long, code: ReportCode) = scope.launch {
        when (val result = reportMagazineCommentUseCase(magazineId, magazineCommentId, code.code)) {
            is Success -> mutableReportedCode.value = Event(code)
            is Failure -> throw result.exception
            else -> Unit
        }
    }

    private fun reportMenu(menuId: Long, code: ReportCode) = scope.launch {
        when (val result = reportMenuUseCase(menuId, code.code)) {
            is Success -> mutableReportedCode.value = Event(code)
            is Failure -> throw result.exception
            else -> Unit
        }
    }

    private fun reportReview(reviewId: Long, code: ReportCode) = scope.launch {
        when (val result = reportReviewUseCase(reviewId, code.code)) {
            is Success -> mutableReportedCode.value = Event(code)
            is Failure -> throw result.exception
            else -> Unit
        }
    }

    private fun reportReviewReply(reviewId: Long, reviewReplyId: Long, code: ReportCode) = scope.launch {
        when (val result = reportReviewReplyUseCase(reviewId, reviewReplyId, code.code)) {
            is Success -> mutableReportedCode.value = Event(code)
            is Failure -> throw result.exception
            else -> Unit
        }
    }

    private fun reportShop(shopId: Long, code: ReportCode) = scope.launch {
        when (val result = reportShopUseCase(shopId, code.code)) {
            is Success -> mutableReportedCode.value = Event(code)
            is Failure -> throw result.exception
            else -> Unit
        }
    }

    private fun reportStyle(styleId: Long, code: ReportCode) = scope.launch {
        when (val result = reportStyleUseCase(styleId, code.code)) {
            is Success -> mutableReportedCode.value = Event(code)
            is Failure -> throw result.exception
            else -> Unit
        }
    }

    /**
     * Every id defaults to -1 when its key is missing, and any id above -1 counts as present. The
     * first match wins, so a shop id shadows every later target.
     */
    private fun resolveTarget(savedState: SavedStateHandle): ReportTarget {
        // A missing key and an explicit -1 both read as absent, while 0 counts as a real id.
        val shopId: Long = savedState.get("shopId") ?: -1L
        val designerId: Long = savedState.get("designerId") ?: -1L
        val menuId: Long = savedState.get("menuId") ?: -1L
        val styleId: Long = savedState.get("styleId") ?: -1L
        val reviewId = savedState.get<Long>("reviewId") ?: -1L
        // ReportActivityArgs and the report factories write the reply and comment ids as "replyId"
        // and "commentId".
        val reviewReplyId = savedState.get<Long>("replyId") ?: -1L
        val magazineId = savedState.get<Long>("magazineId") ?: -1L
        val magazineCommentId = savedState.get<Long>("commentId") ?: -1L
        // The most specific subject comes first: a review reported from a shop's review list also
        // carries the shop's id, and it is the review that is reported.
        return when {
            // Rows are checked top to bottom. For example, shopId=10 and reviewId=5 with no
            // replyId skip the first two rows and yield Review(5). A magazineId without a
            // commentId matches no row on its own and falls through, ending at None when no other
            // id is present.
            magazineId > -1L && magazineCommentId > -1L -> ReportTarget.MagazineComment(magazineId, magazineCommentId)
            reviewId > -1L && reviewReplyId > -1L -> ReportTarget.ReviewReply(reviewId, reviewReplyId)
            reviewId > -1L -> ReportTarget.Review(reviewId)
            styleId > -1L -> ReportTarget.Style(styleId)
            menuId > -1L -> ReportTarget.Menu(menuId)
            designerId > -1L -> ReportTarget.Designer(designerId)
            shopId > -1L -> ReportTarget.Shop(shopId)
            else -> ReportTarget.None
        }
    }

    /**
     * Successful submission does not call this; it sets reportedCode instead, so completion is
     * published only when this is called directly.
     */
    fun emitReportDone() {
        mutableReportDone.value = Event(Unit)
    }

    fun submitSelectedReport() {
        // Does nothing until a reason has been chosen, which is also the state in which
        // submitEnabled has not yet turned true.
        selectedCode.value?.let { code ->
            submitReport(code)
        }
    }

    //region ReportListener
    override fun onAppLinkOpened(appLinkUri: String) {
        // Only forwards the link to observers of appLinkUri; nothing here opens it.
        mutableAppLinkUri.value = Event(appLinkUri)
    }

    override fun onReportCodeSelected(code: ReportCode) {
        // Setting this fires the mediator source registered in init, which turns submitEnabled
        // true.
        selectedCode.value = code
    }
    //endregion
}
