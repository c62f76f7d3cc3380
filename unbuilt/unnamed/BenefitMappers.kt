package unnamed

import com.kakao.beauty.data.api.response.taldanor.BenefitResponse
import com.kakao.beauty.data.api.response.taldanor.MyHomeInfoResponse
import app.model2.Benefit2
import app.model2.MyHomeInfo

/**
 * Field names differ from the response: beginDate becomes begDate, imageUrl becomes modalImageUrl,
 * and linkUrl becomes landingUrl.
 */
fun BenefitResponse.toBenefit(): Benefit2 =
        Benefit2(
                id = this.id,
                begDate = this.beginDate,
                endDate = this.endDate,
                modalImageUrl = this.imageUrl,
                landingUrl = this.linkUrl
        )

fun List<BenefitResponse>.toBenefits(): List<Benefit2> =
        this.map { it.toBenefit() }

fun MyHomeInfoResponse.toMyHomeInfo(): MyHomeInfo =
        MyHomeInfo(
                lastBenefitId = this.lastBenefitId,
                numberOfBenefit = this.numberOfBenefit,
                numberOfCoupon = this.numberOfCoupon
        )
