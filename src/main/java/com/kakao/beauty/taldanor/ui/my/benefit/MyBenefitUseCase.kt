package com.kakao.beauty.taldanor.ui.my.benefit

import app.api.BenefitApi
import app.model2.MyHomeInfo
import domain.BenefitDataSource
import domain.BenefitRepository
import result.Result2

/**
 * The My tab's benefit reads over the benefit repository: the home info (counts and the latest
 * benefit id) and whether a benefit newer than the last confirmed one exists.
 */
class MyBenefitUseCase(private val benefitRepository: BenefitApi) : BenefitDataSource, BenefitRepository {

    override suspend fun getMyHomeInfo(): Result2<MyHomeInfo> = benefitRepository.getBenefitInfo()

    override suspend fun hasNewBenefits(): Result2<Boolean> = benefitRepository.hasBenefit()
}
