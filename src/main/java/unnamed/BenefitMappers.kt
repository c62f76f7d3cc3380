/*
 * Converts benefit and home-summary API responses into app.model2 values by copying fields one to
 * one. The list form maps each element through toBenefit, so order and size are kept.
 */
package unnamed

import com.kakao.beauty.data.api.response.taldanor.BenefitResponse
import com.kakao.beauty.data.api.response.taldanor.MyHomeInfoResponse
import app.model2.Benefit as Benefit2
import app.model2.MyHomeInfo

fun BenefitResponse.toBenefit(): Benefit2 =
        Benefit2(
                id = this.id,
                beginDate = this.beginDate,
                endDate = this.endDate,
                imageUrl = this.imageUrl,
                linkUrl = this.linkUrl
        )

fun List<BenefitResponse>.toBenefits(): List<Benefit2> =
        this.map { it.toBenefit() }

/**
 * numberOfBenefit and numberOfCoupon are renamed to benefitsCount and couponCount, with their
 * values unchanged.
 */
fun MyHomeInfoResponse.toMyHomeInfo(): MyHomeInfo =
        MyHomeInfo(
                lastBenefitId = this.lastBenefitId,
                benefitsCount = this.numberOfBenefit,
                couponCount = this.numberOfCoupon
        )
