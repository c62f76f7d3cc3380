/*
 * Holds state shared across the main screen: the selected designer id and the result of a designer
 * satisfaction survey. Observers read the LiveData views, and only this class writes the mutable
 * backing fields.
 */
package com.kakao.beauty.taldanor.ui.main.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.designer.usecase.SubmitReservationReviewUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import result.Result2

class SharedMainViewModel(
  private val sendDesignerSatisfactionSurveysResultUseCase: SubmitReservationReviewUseCase
) : BaseViewModel() {

  /**
   * A Unit event: observers learn only that a submission succeeded.
   */
  private val mutableSurveyDone = MutableLiveData<Unit>()
  val surveyDone = mutableSurveyDone as LiveData<Unit>

  private val mutableDesignerId = MutableLiveData<Long>()
  val designerId = mutableDesignerId as LiveData<Long>

  fun selectDesigner(designerId: Long) {
      mutableDesignerId.value = designerId
  }

  private val mutableReservationId = MutableLiveData<Long>()
  val reservationId = mutableReservationId as LiveData<Long>

  /**
   * Runs in the base class scope. reservationId is set before surveyDone, so a surveyDone observer
   * can already read the matching id. Any result other than Result2.Success leaves both untouched.
   */
  fun sendDesignerSatisfactionSurveysResult(
    designerId: Long,
    reservationId: Long,
    designerSatisfaction: Boolean,
    designerRecommendation: Boolean
  ): Job = scope.launch {
      val result = sendDesignerSatisfactionSurveysResultUseCase.submitReservationReview(
        designerId, reservationId, designerSatisfaction, designerRecommendation
      )
      if (result is Result2.Success) {
          mutableReservationId.value = reservationId
          mutableSurveyDone.value = Unit
      }
  }
}
