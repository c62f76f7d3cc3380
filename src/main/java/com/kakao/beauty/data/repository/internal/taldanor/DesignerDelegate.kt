package com.kakao.beauty.data.repository.internal.taldanor

import app.api.AccountService
import app.api.BeautyApi
import app.model2.SimpleDesigner
import result.Result2

/**
 * 디자이너 관련 API 구현체
 * Repository의 디자이너 관련 기능을 분리하여 API 레이어에서 사용할 수 있도록 래핑합니다.
 * Repository 자체를 직접 노출하지 않고 API 레이어 계약을 통해 격리됩니다.
 *
 * @param repository 기존 Repository 인터페이스를 구현한 객체
 */
internal class DesignerDelegate(
    private val repository: BeautyApi,
) : AccountService {

    // 디자이너 차단
    override suspend fun blockDesigner(
        designerId: Long,
    ): Result2<Unit> = repository.deleteDesigner(designerId)

    // 좋아요한 디자이너 목록 조회
    override suspend fun fetchFavoriteDesigners(): Result2<List<SimpleDesigner>> =
        repository.getFavoriteDesigners()

    // 디자이너 리뷰 작성
    override suspend fun submitReview(
        designerId: Long,
        reservationId: Long,
        designerSatisfaction: Boolean,
        designerRecommendation: Boolean,
    ): Result2<Unit> = repository.submitDesignerEvaluation(designerId, reservationId, designerSatisfaction, designerRecommendation)

    // 회원 탈퇴
    override suspend fun withdrawAccount(
        etcReason: String,
        withdrawalReason: String,
    ): Result2<Unit> = repository.withdraw(etcReason, withdrawalReason)

    // 디자이너 좋아요 해제
    override suspend fun unfavoriteDesigners(
        designers: List<Long>,
    ): Result2<Unit> = repository.updateFavoriteDesigners(designers)

    // 전용 카드 삭제
    override suspend fun deletePersonalCard(
        personalCardId: Long,
    ): Result2<Unit> = repository.deletePersonalCard(personalCardId)

    // 페이지네이션된 디자이너 목록 조회
    override suspend fun fetchPagedList(
        page: Int?,
        pageSize: Int?,
    ): Result2<List<SimpleDesigner>> = repository.getDesignerPage(page, pageSize)
}
