/*
 * Forwards benefit info and list reads to BeautyApi and decides whether a new benefit exists. It
 * compares an id from BeautyApi with the last confirmed id kept in PreferenceStorage, and
 * consumeBenefit writes that stored id.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import app.api.BeautyApi
import app.api.BenefitApi
import com.kakao.beauty.data.local.PreferenceStorage
import app.model2.Benefit as Benefit2
import app.model2.MyHomeInfo
import result.Result2

internal class DefaultTaldanorMyRepository(
    private val repository: BeautyApi,
    private val preferenceStorage: PreferenceStorage,
) : BenefitApi {

    override suspend fun getBenefitInfo(): Result2<MyHomeInfo> = repository.getMyHomeInfo()

    override suspend fun getBenefits(): Result2<List<Benefit2>> = repository.getBenefits()

    override suspend fun hasBenefit(): Result2<Boolean> {
        val result = repository.getCurrentUserId()
        // A failed lookup counts as no benefit
        val latestBenefitId = (result as? Result2.Success<Long>)?.value ?: 0L
        // Zero always means none. A latest id of 42 with 42 stored gives false, and with 7 stored
        // gives true. The result is always a Success, so lookup errors never reach the caller.
        return Result2.Success(
            latestBenefitId != 0L && latestBenefitId != preferenceStorage.lastConfirmedBenefitsId
        )
    }

    /**
     * Storing the latest id makes hasBenefit false until another id arrives.
     */
    override suspend fun consumeBenefit(benefitId: Long) {
        preferenceStorage.lastConfirmedBenefitsId = benefitId
    }
}
