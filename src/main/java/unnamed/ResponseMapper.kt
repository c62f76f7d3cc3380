/*
 * Maps reservation and schedule API responses into the app's reservation, payment and scheduling
 * models as extension functions. Enum-like strings are matched against enum constant names, with a
 * fallback constant when none matches, and nullable fields get empty-string or 0 defaults. The
 * reservation mappers share one timing path: parseScheduledAt reads scheduledAt with the
 * per-thread dateFormat, and only for SCHEDULED or D_DAY reservations; the remaining milliseconds
 * and days are derived from that date and the caller's now. The schedule mappers branch on the
 * product's service type. HAIR keeps one schedule per styler, and NAIL merges all stylers into one
 * time table through findOffReason and buildTimesAndStylerIds. ESTHETIC keeps designated stylers
 * separate and folds the rest into a single unassigned entry.
 */
package unnamed

import android.net.Uri

import com.kakao.beauty.data.api.response.taldanor.AdoptedCouponsResponse
import com.kakao.beauty.data.api.response.taldanor.CancelInfoResponse
import com.kakao.beauty.data.api.response.taldanor.CashReceiptInfoResponse
import com.kakao.beauty.data.api.response.taldanor.RefundInfoResponse
import com.kakao.beauty.data.api.response.taldanor.ReservationDetailResponse
import com.kakao.beauty.data.api.response.taldanor.ReservationListResponse
import com.kakao.beauty.data.api.response.taldanor.ReservationResponse
import com.kakao.beauty.data.api.response.taldanor.ScheduleChangeResponse
import com.kakao.beauty.data.api.response.taldanor.ScheduleDateResponse
import com.kakao.beauty.data.api.response.taldanor.ScheduleProductResponse
import com.kakao.beauty.data.api.response.taldanor.ScheduleResponse
import com.kakao.beauty.data.api.response.taldanor.ScheduleShopEventResponse
import com.kakao.beauty.data.api.response.taldanor.ScheduleStylerResponse
import com.kakao.beauty.data.api.response.taldanor.ScheduleTimeResponse
import com.kakao.beauty.model.taldanor.CancelPolicyType
import com.kakao.beauty.model.taldanor.CancelTodayPolicy
import com.kakao.beauty.model.taldanor.CashReceipt
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.model.taldanor.ReservationPayment
import com.kakao.beauty.model.taldanor.ReviewStatus
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.ShopEventType
import com.kakao.beauty.model.taldanor.SimpleReservation
import com.kakao.beauty.util.daysBetween
import com.kakao.beauty.util.millisBetween

import app.model2.DesignerSchedule
import app.model2.MenuEntry
import app.model2.ReservationDate
import app.model2.ReservationSelection
import app.model2.ReservationTime
import app.model2.ScheduleState
import app.model2.SimpleMenu

import result.PagedResult

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The pattern has no zone field, so strings are read in the default time zone. Each thread gets
 * its own format instance for the parses in this file.
 */
private val dateFormat = object : ThreadLocal<SimpleDateFormat>() {
    // Called once per thread, on that thread's first get(). The format is built with the default
    // locale, and each later get() on the same thread returns the same instance.
    override fun initialValue(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
}

/**
 * When now is null, remainTimeMs and remainDays are 0. The other fields come straight from the
 * response, with the enum lookups and null defaults shown below.
 */
fun ReservationResponse.toSimpleReservation(now: Date?): SimpleReservation {
    // Matching is case-insensitive because the response value is uppercased with Locale.US before
    // it is compared with the enum names. Any unmatched value, such as a new service type, becomes
    // UNKNOWN.
    val serviceType =
        ServiceType.values().firstOrNull { it.name == this.serviceType.uppercase(Locale.US) } ?: ServiceType.UNKNOWN
    // For NAIL the designer name is blanked whatever the response holds. designerName and
    // designerNameWithLevel are therefore both empty for nail reservations.
    val stylerNickName = if (serviceType == ServiceType.NAIL) {
        ""
    } else {
        this.stylerNickName ?: ""
    }
    // A null progress and an unrecognised progress both end as UNKNOWN. parseScheduledAt repeats
    // this same lookup separately to decide whether a date is parsed.
    val status = this.progress?.uppercase(Locale.US)?.let { progressText ->
        Reservation.Status.values().firstOrNull { it.name == progressText }
    } ?: Reservation.Status.UNKNOWN
    // The level is joined after a space and the result is trimmed. For example, "Mina" and
    // "Senior" give "Mina Senior", "Mina" with a null level gives "Mina", and an empty name with
    // "Senior" gives "Senior". The same four derivations appear in toReservation and
    // toSimpleReservationDetail, so a change here must be made in all three.
    val styler = if (serviceType == ServiceType.NAIL) "" else "$stylerNickName ${stylerDisplayLevel ?: ""}".trim()
    // editable and changeable both take editable. cancelRequests takes requestable, and rebookable
    // takes the response's rebookable. Remaining edits are 0 unless editable. cancelPercent is
    // always 0 here.
    return SimpleReservation(
        id = id,
        shopId = shopId,
        menuId = productId,
        designerId = stylerId,
        designerName = stylerNickName,
        scheduledAt = scheduledAt,
        status = status,
        menuName = productName,
        shopName = shopName,
        designerNameWithLevel = styler,
        reviewStatus = toReviewStatus(
            hasReview = hasReview,
            reviewable = reviewable
        ),
        editable = editable,
        cancelable = cancelable,
        cancelRequests = requestable,
        changeable = editable,
        changeableTimes = if (editable) editableTimes else 0,
        remainTimeMs = durationUntilSchedule(now, progress, scheduledAt),
        remainDays = daysUntilSchedule(now, progress, scheduledAt),
        rebookable = rebookable,
        surveys = surveyable,
        chargedPrice = chargedPrice,
        paymentPrice = userChargedPrice,
        productCategory = ProductCategory.values()
            .firstOrNull { it.name == this.productCategory } ?: ProductCategory.UNKNOWN,
        normalPrice = normalPrice,
        kakaoChargedPrice = kakaoChargedPrice ?: 0,
        serviceType = serviceType,
        beforeTimes = beforeTimes ?: 0,
        cancelPercent = 0,
        cancelPolicyType = this.cancelPolicyType?.let {
            // This match is exact and case-sensitive, with no uppercasing. A null or unknown
            // policy name falls back to NORMAL. productCategory above is also compared as given,
            // so a lowercase category becomes UNKNOWN.
            CancelPolicyType.values().firstOrNull { cancelPolicyType -> cancelPolicyType.name == it }
        } ?: CancelPolicyType.NORMAL,
        cancelTodayPolicy = this.cancelTodayPolicy?.let {
            // This is also an exact-name match, and a missing or unknown value falls back to
            // ALLOW.
            CancelTodayPolicy.values().firstOrNull { cancelPolicyType -> cancelPolicyType.name == it }
        } ?: CancelTodayPolicy.ALLOW,
    )
}

/**
 * totalCount and hasNext are passed through untouched. A null contents list gives an empty page
 * whose totalCount may still be non-zero.
 */
fun ReservationListResponse.toSimpleReservationPage(now: Date?): PagedResult<SimpleReservation> {
    return PagedResult(
        totalCount = totalCount,
        hasNext = hasNext,
        items = contents?.toSimpleReservations(now) ?: emptyList()
    )
}

/**
 * The same now is used for every item, so all remaining times in one page are measured from one
 * instant. The output keeps the input order.
 */
fun List<ReservationResponse>.toSimpleReservations(now: Date?): List<SimpleReservation> {
    return map { it.toSimpleReservation(now) }
}

/**
 * Returns an empty list or exactly one entry. The single entry stands for all the given stylers
 * together and is not one entry per styler.
 */
fun List<ScheduleStylerResponse>.toUnassignedStylerSchedules(shopId: Long): List<DesignerSchedule> {
    // This early return is required because first() below throws on an empty list.
    if (isEmpty()) return emptyList()
    // With an off reason the entry gets no times and no styler map. Its dimmed flag comes from the
    // response, and isDesignated stays false in both branches.
    val (scheduleInfo, scheduleInfoByTime) =
        findOffReason()?.let { (offReason, disabled) ->
            ScheduleState.Designer(
                isDesignated = false,
                isScheduleDisabled = disabled,
                scheduleDisabledReason = offReason,
                times = emptyList()
            ) to null
        } ?: run {
            // The times here are the merged, deduplicated and sorted slots of every styler in the
            // list. The map sends each slot to the styler that will serve it.
            val (times, scheduleInfoByTime) = buildTimesAndStylerIds()
            ScheduleState.Designer(
                isDesignated = false,
                isScheduleDisabled = false,
                scheduleDisabledReason = "",
                times = times
            ) to scheduleInfoByTime
        }
    // Identity, image, designated flag and prices are all copied from the first styler in the
    // list. Only the nickname and intro are replaced by fixed text.
    return listOf(
        DesignerSchedule(
            // placeholder designer standing for "any available staff"
            designer = first().toDesigner(shopId).copy(
                nickName = "담당자 미지정",
                shortIntro = "매장 추천 담당자를 지정해드립니다."
            ),
            scheduleInfo = scheduleInfo,
            paymentPriceWithSurcharge = firstOrNull()?.salesPrice ?: 0,
            designerExtraPrice = firstOrNull()?.difference ?: 0,
            designerIdTable = scheduleInfoByTime ?: emptyMap(),
        )
    )
}

/**
 * The normal coupons come first, then the multiple ones. Plain list concatenation keeps any coupon
 * that appears in both lists.
 */
fun AdoptedCouponsResponse.toCoupons(): List<Coupon> {
    return this.normal.toCoupons() +
            this.multiple.toCoupons()
}

/**
 * Example: styler A offers "10:00" and "11:00", and styler B offers "09:30" and "10:00". The slots
 * become "09:30", "10:00", "11:00", and the map is 09:30→B, 10:00→A, 11:00→A.
 */
fun List<ScheduleStylerResponse>.buildTimesAndStylerIds():
        Pair<List<ReservationTime>, Map<String, Long>> {
    // distinctBy keeps the first occurrence of a time, so a slot's warning and event fields come
    // from the first styler in list order that lists it. sortedBy compares the time strings as
    // text.
    val times = flatMap { it.times }
        .distinctBy { it.time }
        .sortedBy { it.time }
        .toTimeSlots()
    // each time slot goes to the first styler offering it
    val scheduleInfoByTime = LinkedHashMap<String, Long>()
    // Each slot is looked up against the whole list again, which costs slots × stylers × times
    // comparisons. The LinkedHashMap keeps the keys in the sorted slot order.
    times.forEach { reservationTime ->
        firstOrNull { stylerResponse ->
            stylerResponse.times.any { it.time == reservationTime.time }
        }?.let { scheduleInfoByTime[reservationTime.time] = it.stylerId }
    }
    return times to scheduleInfoByTime
}

/**
 * Returns 0 when the date cannot be parsed, when the reservation is not SCHEDULED or D_DAY, or
 * when now is null. Otherwise it returns whatever daysBetween gives, with no clamping.
 */
private fun daysUntilSchedule(now: Date?, progress: String?, scheduledAt: String?): Int {
    val date = parseScheduledAt(progress, scheduledAt)
    return if (date != null && now != null) {
        date.daysBetween(now)
    } else {
        0
    }
}

/**
 * Uses the same gating as daysUntilSchedule. Unlike that function, it clamps the result so it is
 * never negative.
 */
private fun durationUntilSchedule(now: Date?, progress: String?, scheduledAt: String?): Long {
    val date = parseScheduledAt(progress, scheduledAt)
    val diffMillis = if (date != null && now != null) {
        date.millisBetween(now)
    } else {
        0L
    }

    // A negative difference becomes 0 here. For example, -5000 ms becomes 0, while 5000 ms stays
    // 5000.
    return maxOf(diffMillis, 0)
}

/**
 * Returns a date only while progress is SCHEDULED or D_DAY, compared case-insensitively. Every
 * other status yields null, so the remaining time and days of past or cancelled reservations read
 * 0.
 */
private fun parseScheduledAt(progress: String?, scheduledAt: String?): Date? {
    val progressStatus = progress?.uppercase(Locale.US)?.let { progressText ->
        Reservation.Status.values().firstOrNull { it.name == progressText }
    }
    return try {
        if (progressStatus == Reservation.Status.SCHEDULED ||
            progressStatus == Reservation.Status.D_DAY
        ) {
            // parse(String) reads from the start of the text and may stop before its end. Anything
            // after the seconds field, such as a fraction or a zone suffix, is left unread instead
            // of rejected.
            dateFormat.get()!!.parse(scheduledAt)
        } else {
            null
        }
    } catch (e: Exception) {
        // Any exception thrown during the parse, including one for malformed text, becomes null.
        // Callers then report 0 rather than failing the whole mapping.
        null
    }
}

/**
 * An existing review takes priority over reviewability. For example, hasReview=true with
 * reviewable=true gives WRITE_COMPLETE, and false with true gives WRITABLE.
 */
private fun toReviewStatus(hasReview: Boolean, reviewable: Boolean): ReviewStatus {
    return if (hasReview) {
        ReviewStatus.WRITE_COMPLETE
    } else if (reviewable) {
        ReviewStatus.WRITABLE
    } else {
        ReviewStatus.NONE
    }
}

/**
 * Returns null as soon as any styler has at least one time, even if other stylers carry off
 * reasons. When no styler has times and none has a non-blank reason, it also returns null, and
 * callers then take their time-building path, which ends with empty times.
 */
fun List<ScheduleStylerResponse>.findOffReason(): Pair<String, Boolean>? {
    return if (any { it.times.isNotEmpty() }) {
        // schedule list with times
        null
    } else {
        // no schedule can be selected
        firstOrNull { !it.offReason.isNullOrBlank() }?.let { response ->
            (response.offReason ?: "") to response.dimmed
        }
    }
}

/**
 * created becomes cancelDate. Every null field turns into 0 or an empty string, so the result is
 * never partially null.
 */
fun CancelInfoResponse.toCancelInfo(): ReservationPayment.Cancel {
    return ReservationPayment.Cancel(
        cancelAmount = cancelAmount ?: 0,
        cancelFee = cancelFee ?: 0,
        cancelDate = created ?: "",
        paymentId = paymentId ?: 0,
        paymentMethod = paymentMethod ?: "",
        paymentMethodName = paymentMethodName ?: "",
    )
}

/**
 * A null amount counts as 0 and a null wholeCanceled counts as false.
 */
fun CashReceiptInfoResponse.toCashReceipt(): CashReceipt {
    val amount = this.amount ?: 0
    val canceled = wholeCanceled ?: false
    return CashReceipt(
        price = amount,
        type = type ?: "",
        paymentDate = paidAt ?: "",
        publishInfo = issueNumber ?: "",
        mailOrder = issuerName ?: "",
        mailOrderNumber = issuerBusinessNumber ?: "",
        state = when {
            // The order matters. Amount 0 and not cancelled gives Publishing, any cancelled
            // receipt gives Cancel even at amount 0, and amount 5000 and not cancelled gives
            // Normal. A receipt with no amount therefore shows as Publishing.
            amount == 0 && !canceled -> CashReceipt.State.Publishing
            canceled -> CashReceipt.State.Cancel
            else -> CashReceipt.State.Normal
        }
    )
}

/**
 * reviewCount and favoriteCount are always 0, isActive is always true, and the type is always MY.
 */
fun ScheduleStylerResponse.toDesigner(shopId: Long): Designer {
    // Nullable text fields default to an empty string. designated, award and careerYear are passed
    // through unchanged.
    return Designer(
        id = stylerId,
        reviewCount = 0,
        nickName = nickName ?: "",
        imageUrl = photoUrl ?: "",
        favoriteCount = 0,
        shortIntro = shortIntro ?: "",
        isActive = true,
        shopId = shopId,
        designated = designated,
        award = award,
        careerYear = careerYear,
        awardBadgeImageUrl = awardBadgeUrl ?: "",
        displayLevel = level ?: "",
        type = Designer.Type.MY,
        unavailableType = Designer.UnavailableType.NONE,
    )
}

/**
 * The prices come from this styler's own salesPrice and difference. The time slots are this
 * styler's times in response order, unmerged.
 */
fun ScheduleStylerResponse.toStylerSchedule(shopId: Long): DesignerSchedule {
    return DesignerSchedule(
        designer = toDesigner(shopId),
        scheduleInfo = toStylerScheduleInfo(),
        paymentPriceWithSurcharge = salesPrice,
        designerExtraPrice = difference,
    )
}

/**
 * Produces one schedule per styler, in input order, with every styler tagged with the same shopId.
 */
fun List<ScheduleStylerResponse>.toStylerSchedules(shopId: Long): List<DesignerSchedule> {
    return map { it.toStylerSchedule(shopId) }
}

/**
 * minSalesPrice becomes the option's salesPrice. A missing extraPrice counts as 0 and a missing
 * hair-length type counts as an empty name.
 */
fun ScheduleProductResponse.toProductOption() = MenuEntry.MenuOption(
    salesPrice = minSalesPrice,
    extraPrice = extraPrice ?: 0,
    optionId = productHairLengthId,
    optionName = productHairLengthType ?: "",
)

/**
 * Builds nested pairs ((dimmed, offReason), times) with the styler map. For an empty list,
 * paymentPriceWithSurcharge is 0 and the table is empty.
 */
fun List<ScheduleStylerResponse>.toStylerSummary(): ScheduleState.NailShop {
    // The infix to operator groups from the left, so a to b to c to d is ((a to b) to c) to d. The
    // destructured first value holds ((dimmed, reason), times), and the second holds the map, or
    // null on the off-reason path.
    val (scheduleInfo, scheduleInfoByTime) =
        findOffReason()?.let { (offReason, disabled) ->
            disabled to offReason to emptyList<ReservationTime>() to null
        } ?: run {
            // Reached when findOffReason returns null. Here the time table is the merged slots and
            // the reason is empty.
            val (times, scheduleInfoByTime) = buildTimesAndStylerIds()
            (false to "" to times to scheduleInfoByTime)
        }
    // isScheduleDisabled receives the off-reason styler's dimmed flag, or false when times exist.
    return ScheduleState.NailShop(
        paymentPriceWithSurcharge = firstOrNull()?.salesPrice ?: 0,
        isScheduleDisabled = scheduleInfo.first.first,
        scheduleDisabledReason = scheduleInfo.first.second,
        timeTable = scheduleInfo.second,
        designerIdTable = scheduleInfoByTime ?: emptyMap()
    )
}

/**
 * Prices are copied as given. The null-defaulted fields are discount 0, coupons empty and event
 * type NONE.
 */
fun ReservationDetailResponse.toPaymentSummary(): ReservationPayment.Normal {
    return ReservationPayment.Normal(
        normalPrice = normalPrice,
        salesPrice = salesPrice,
        chargedPrice = chargedPrice,
        paymentPrice = userChargedPrice,
        discountPrice = discountPrice ?: 0,
        hairLengthExtraPrice = hairLengthExtraPrice.takeIf { hairLengthExtra } ?: 0,
        usedCoupons = adoptedCoupons?.toCoupons() ?: emptyList(),
        shopEventType = shopEventType?.let { type ->
            ShopEventType.values().firstOrNull {
                // The event type must match the enum name exactly, case included, or it falls back
                // to NONE.
                it.name == type
            }
        } ?: ShopEventType.NONE,
    )
}

/**
 * Returns null unless the status, once uppercased, is REFUND_REQUESTED. For example,
 * "refund_requested" is kept, while "REFUNDED", an unknown status and a null status all give null.
 */
fun RefundInfoResponse.toRefund(): ReservationPayment.Refund? {
    return this.takeIf {
        status?.uppercase(Locale.US)?.let { statusStr ->
            ReservationPayment.Refund.Status.values().firstOrNull { it.name == statusStr }
        } ?: ReservationPayment.Refund.Status.UNKNOWN ==
                ReservationPayment.Refund.Status.REFUND_REQUESTED
    }?.run {
        // The status is fixed to REFUND_REQUESTED because only that status passes the check above.
        // Any query already in targetUrl is kept, and the three parameters are appended after it,
        // with their values encoded by Uri.Builder.
        ReservationPayment.Refund(
            refundId = refundId ?: "",
            status = ReservationPayment.Refund.Status.REFUND_REQUESTED,
            refundAccountNumberInputUri = Uri.parse(targetUrl)
                .buildUpon()
                .appendQueryParameter("refund_id", refundId)
                .appendQueryParameter("checkout_hash", checkoutHash)
                .appendQueryParameter("return_url", returnUrl)
                .build().toString(),
        )
    }
}

/**
 * The first block repeats the derivations of toSimpleReservation. The detail adds user, payment,
 * cancel and refund data, and cancelPercent is read from the response.
 */
fun ReservationDetailResponse.toReservation(now: Date?): Reservation {
    val serviceType =
        ServiceType.values().firstOrNull { it.name == this.serviceType.uppercase(Locale.US) } ?: ServiceType.UNKNOWN
    val stylerNickName = if (serviceType == ServiceType.NAIL) {
        ""
    } else {
        this.stylerNickName ?: ""
    }
    val status = this.progress?.uppercase(Locale.US)?.let { progressText ->
        Reservation.Status.values().firstOrNull { it.name == progressText }
    } ?: Reservation.Status.UNKNOWN
    val styler = if (serviceType == ServiceType.NAIL) "" else "$stylerNickName ${stylerDisplayLevel ?: ""}".trim()
    return Reservation(
        id = id,
        scheduledAt = scheduledAt,
        status = status,
        menuName = productName,
        shopName = shopName,
        designerName = stylerNickName,
        designerNameWithLevel = styler,
        designerDesignated = stylerDesignated,
        reviewStatus = toReviewStatus(
            hasReview = hasReview,
            reviewable = reviewable
        ),
        editable = editable,
        cancelable = cancelable,
        cancelRequests = requestable,
        changeable = editable,
        changeableTimes = if (editable) editableTimes else 0,
        remainTimeMs = durationUntilSchedule(now, progress, scheduledAt),
        remainDays = daysUntilSchedule(now, progress, scheduledAt),
        userName = userName,
        userMobile = userPhoneNumber,
        userRequestMessage = userRequestMessage ?: "",
        userRequestThumbnailImage = userRequestThumbnailImage ?: "",
        paymentInfo = toPaymentSummary(),
        cancelInfo = cancelInfo?.takeIf { it.paymentId != null }?.toCancelInfo(),
        refundInfo = refundInfo?.takeIf { !it.status.isNullOrBlank() }?.toRefund(),
        menuId = productId,
        shopId = shopId,
        designerId = stylerId,
        firstVisit = firstVisit,
        serviceType = serviceType,
        productCategory = ProductCategory.values()
            .firstOrNull { it.name == this.productCategory } ?: ProductCategory.UNKNOWN,
        rebookable = rebookable,
        surveys = surveyable,
        hasCashReceipt = hasCashReceipt ?: false,
        paymentMethodText = paymentMethodText ?: "",
        beforeTimes = beforeTimes ?: 0,
        cancelPercent = cancelPercent ?: 0,
        cancelPolicyType = this.cancelPolicyType?.let { type ->
            CancelPolicyType.values().firstOrNull { it.name == type }
        } ?: CancelPolicyType.NORMAL,
        cancelTodayPolicy = this.cancelTodayPolicy?.let { type ->
            CancelTodayPolicy.values().firstOrNull { it.name == type }
        } ?: CancelTodayPolicy.ALLOW,
    )
}

/**
 * Every field is copied one-to-one, with no defaults or conversion.
 */
fun ScheduleDateResponse.toScheduleDate(): ReservationDate {
    return ReservationDate(
        year = year,
        month = month,
        day = day,
        dayOfWeek = dayOfWeek,
        closed = closed,
    )
}

/**
 * Keeps the response order. toScheduleChange relies on this list to find the selected date.
 */
fun List<ScheduleDateResponse>.toScheduleDates(): List<ReservationDate> {
    return map { it.toScheduleDate() }
}

/**
 * isDesignated takes the designated flag. The styler's own times become the slots, in response order.
 */
fun ScheduleStylerResponse.toStylerScheduleInfo(): ScheduleState.Designer {
    // Unlike the merged path, the times here are neither deduplicated nor sorted. The dimmed flag
    // and reason are copied even when the styler has times.
    return ScheduleState.Designer(
        isDesignated = designated,
        isScheduleDisabled = dimmed,
        scheduleDisabledReason = offReason ?: "",
        times = times.toTimeSlots()
    )
}

/**
 * A null event type or price becomes an empty string or 0.
 */
fun ScheduleTimeResponse.toTimeSlot(): ReservationTime {
    // time and warningCancellation are copied as they are.
    return ReservationTime(
        time = time,
        warningCancellation = warningCancellation,
        eventType = eventType ?: "",
        eventPrice = eventPrice ?: 0,
    )
}

/**
 * Keeps the input order, with one slot per response time and duplicates kept.
 */
fun List<ScheduleTimeResponse>.toTimeSlots(): List<ReservationTime> {
    return map { it.toTimeSlot() }
}

/**
 * Rebuilds a schedule for an existing reservation and preselects its date, designer and time.
 */
fun ScheduleChangeResponse.toScheduleChange(): ReservationSelection {
    val product = schedule.product.toProduct()
    val dates = schedule.dates.toScheduleDates()
    // The reservation's year, month and day on the response are looked up among the offered dates.
    // If none matches, selectedDate is null.
    val date = dates.firstOrNull { date ->
        date.year == year && date.day == day && date.month == month
    }
    // Each service type shapes the selection differently. Any type not listed, including UNKNOWN,
    // gets a selection with nothing preselected.
    return when (product.serviceType) {
        ServiceType.HAIR -> {
            // The first styler in the list is treated as the reservation's designer.
            val times = schedule.stylers.firstOrNull()?.toStylerSchedule(product.shopId)
            val shopPeriod = schedule.shopEvent?.toShopEvent()
            val product2 = schedule.product.toProductOption()
            val stylers = schedule.stylers.toStylerSchedules(product.shopId)
            ReservationSelection.TaldaNorReservationSelection(
                menu = product,
                dates = dates,
                shopAdditionalInfoInfo = shopPeriod,
                menuAdditionalInfoInfo = product2,
                selectedDesignerId = times?.designer?.id ?: 0,
                selectedDate = date,
                selectedTime = times?.scheduleInfo?.times?.find { it.time == time },
                designerSchedules = stylers
            )
        }
        // No designer is selected for nails. The time is looked up in the merged table, which is
        // empty when an off reason applies, so selectedTime is then null.
        ServiceType.NAIL -> {
            val shopPeriod = schedule.shopEvent?.toShopEvent()
            val product2 = schedule.product.toProductOption()
            val stylerSummary = schedule.stylers.toStylerSummary()
            ReservationSelection.NailShopReservationSelection(
                menu = product,
                dates = dates,
                shopAdditionalInfoInfo = shopPeriod,
                menuAdditionalInfoInfo = product2,
                selectedDesignerId = 0L,
                selectedDate = date,
                selectedTime = stylerSummary.timeTable.find { it.time == time },
                shopSchedule = stylerSummary
            )
        }
        // As in HAIR, the preselected designer is the first styler, designated or not. A
        // non-designated first styler still gives its own id here even though it is merged into
        // the unassigned entry below.
        ServiceType.ESTHETIC -> {
            val match = schedule.stylers.firstOrNull()?.toStylerSchedule(product.shopId)
            val matchingDesigners = schedule.stylers.filter { it.designated }
            val recommendedStylers = schedule.stylers.filter { !it.designated }
                .toUnassignedStylerSchedules(product.shopId)
            val shopPeriod = schedule.shopEvent?.toShopEvent()
            val baseProduct = schedule.product.toProductOption()
            // Designated stylers are listed first, then at most one unassigned entry.
            val stylers = matchingDesigners.toStylerSchedules(product.shopId) + recommendedStylers
            // This is true whenever at least one non-designated styler exists, because
            // toUnassignedStylerSchedules returns an empty list only for empty input.
            val hasUnassignedStylers = recommendedStylers.isNotEmpty()
            ReservationSelection.EstheticShopReservationSelection(
                menu = product,
                dates = dates,
                shopAdditionalInfoInfo = shopPeriod,
                menuAdditionalInfoInfo = baseProduct,
                selectedDesignerId = match?.designer?.id ?: 0,
                selectedDate = date,
                selectedTime = match?.scheduleInfo?.times?.find { it.time == time },
                designerSchedules = stylers,
                hasUnDesignatedSchedules = hasUnassignedStylers
            )
        }
        else -> {
            // Any date and time on the response are ignored for these service types.
            ReservationSelection.DefaultReservationSelection(
                menu = product,
                dates = dates,
                shopAdditionalInfoInfo = schedule.shopEvent?.toShopEvent(),
                menuAdditionalInfoInfo = schedule.product.toProductOption(),
                selectedDesignerId = 0L,
                selectedDate = null,
                selectedTime = null,
            )
        }
    }
}

/**
 * Builds the first-time booking view for a product, with no designer, date or time preselected.
 */
fun ScheduleResponse.toSchedule(): ReservationSelection {
    // This local shadows the response's product property, so this.product is needed below to reach
    // the raw product response.
    val product = product.toProduct()
    return when (product.serviceType) {
        ServiceType.HAIR -> {
            ReservationSelection.TaldaNorReservationSelection(
                menu = product,
                dates = dates.toScheduleDates(),
                shopAdditionalInfoInfo = shopEvent?.toShopEvent(),
                menuAdditionalInfoInfo = this.product.toProductOption(),
                selectedDesignerId = 0L,
                selectedDate = null,
                selectedTime = null,
                designerSchedules = stylers.toStylerSchedules(product.shopId)
            )
        }
        // The shop schedule is the merged summary of all stylers, with one time table for the
        // whole shop.
        ServiceType.NAIL -> {
            ReservationSelection.NailShopReservationSelection(
                menu = product,
                dates = dates.toScheduleDates(),
                shopAdditionalInfoInfo = shopEvent?.toShopEvent(),
                menuAdditionalInfoInfo = this.product.toProductOption(),
                selectedDesignerId = 0L,
                selectedDate = null,
                selectedTime = null,
                shopSchedule = stylers.toStylerSummary()
            )
        }
        // Designated stylers keep separate schedules, and the rest collapse into one unassigned
        // entry that is appended last.
        ServiceType.ESTHETIC -> {
            val matchingDesigners = stylers.filter { it.designated }
            val recommendedStylers = stylers.filter { !it.designated }
                .toUnassignedStylerSchedules(product.shopId)
            ReservationSelection.EstheticShopReservationSelection(
                menu = product,
                dates = dates.toScheduleDates(),
                shopAdditionalInfoInfo = shopEvent?.toShopEvent(),
                menuAdditionalInfoInfo = this.product.toProductOption(),
                selectedDesignerId = 0L,
                selectedDate = null,
                selectedTime = null,
                designerSchedules = matchingDesigners.toStylerSchedules(product.shopId) + recommendedStylers,
                hasUnDesignatedSchedules = recommendedStylers.isNotEmpty()
            )
        }
        else -> {
            // Offers dates only, with no per-styler or shop schedule.
            ReservationSelection.DefaultReservationSelection(
                menu = product,
                dates = dates.toScheduleDates(),
                shopAdditionalInfoInfo = shopEvent?.toShopEvent(),
                menuAdditionalInfoInfo = this.product.toProductOption(),
                selectedDesignerId = 0L,
                selectedDate = null,
                selectedTime = null,
            )
        }
    }
}

/**
 * Missing day type and date fields become empty strings. removeHoliday is passed through
 * unchanged.
 */
fun ScheduleShopEventResponse.toShopEvent(): MenuEntry.ShopPeriod {
    return MenuEntry.ShopPeriod(
        dayType = dayType ?: "",
        startDate = startDate ?: "",
        endDate = endDate ?: "",
        removeHoliday = removeHoliday,
    )
}

/**
 * A null productId becomes 0. The image URL and prices are fixed empty or zero. The category is
 * uppercased here before matching.
 */
fun ScheduleProductResponse.toProduct(): SimpleMenu {
    // The service type is also uppercased before matching, and it decides the branch in toSchedule
    // and toScheduleChange. An unmatched value gives UNKNOWN and the default selection. The
    // cancel-today policy must match exactly, or it falls back to ALLOW.
    return SimpleMenu(
        id = productId ?: 0,
        name = name,
        category = ProductCategory.values().firstOrNull {
            it.name == productCategory.uppercase(Locale.US)
        } ?: ProductCategory.UNKNOWN,
        imageUrl = "",
        salesPrice = 0,
        discountRate = 0,
        shopId = shopId,
        shopName = shopName,
        serviceType = ServiceType.values().firstOrNull {
            it.name == serviceType.uppercase(Locale.US)
        } ?: ServiceType.UNKNOWN,
        cancelTodayPolicy = this.cancelTodayPolicy?.let { type ->
            CancelTodayPolicy.values().firstOrNull { it.name == type }
        } ?: CancelTodayPolicy.ALLOW,
    )
}

/**
 * Produces the list-item model from a detail response. It differs from toSimpleReservation in that
 * cancelPercent is read from the response with a 0 default, and one price field is passed through
 * with no 0 default.
 */
fun ReservationDetailResponse.toSimpleReservationDetail(now: Date?): SimpleReservation {
    val serviceType =
        ServiceType.values().firstOrNull { it.name == this.serviceType.uppercase(Locale.US) } ?: ServiceType.UNKNOWN
    val stylerNickName = if (serviceType == ServiceType.NAIL) {
        ""
    } else {
        this.stylerNickName ?: ""
    }
    val status = this.progress?.uppercase(Locale.US)?.let { progressText ->
        Reservation.Status.values().firstOrNull { it.name == progressText }
    } ?: Reservation.Status.UNKNOWN
    // The name and level derivation matches toSimpleReservation. For NAIL, the styler text is
    // empty.
    val styler = if (serviceType == ServiceType.NAIL) "" else "$stylerNickName ${stylerDisplayLevel ?: ""}".trim()
    return SimpleReservation(
        id = id,
        shopId = shopId,
        menuId = productId,
        designerId = stylerId,
        designerName = stylerNickName,
        scheduledAt = scheduledAt,
        status = status,
        menuName = productName,
        shopName = shopName,
        designerNameWithLevel = styler,
        reviewStatus = toReviewStatus(
            hasReview = hasReview,
            reviewable = reviewable
        ),
        editable = editable,
        cancelable = cancelable,
        cancelRequests = requestable,
        changeable = editable,
        changeableTimes = if (editable) editableTimes else 0,
        remainTimeMs = durationUntilSchedule(now, progress, scheduledAt),
        remainDays = daysUntilSchedule(now, progress, scheduledAt),
        rebookable = rebookable,
        surveys = surveyable,
        chargedPrice = chargedPrice,
        paymentPrice = userChargedPrice,
        productCategory = ProductCategory.values()
            .firstOrNull { it.name == productCategory } ?: ProductCategory.UNKNOWN,
        normalPrice = normalPrice,
        kakaoChargedPrice = kakaoChargedPrice,
        serviceType = serviceType,
        beforeTimes = beforeTimes ?: 0,
        cancelPercent = cancelPercent ?: 0,
        cancelPolicyType = this.cancelPolicyType?.let {
            // This is an exact, case-sensitive match, and a null or unknown policy gives NORMAL.
            CancelPolicyType.values().firstOrNull { cancelPolicyType -> cancelPolicyType.name == it }
        } ?: CancelPolicyType.NORMAL,
        cancelTodayPolicy = this.cancelTodayPolicy?.let {
            // A null or unknown value gives ALLOW, the same fallback that toSimpleReservation and
            // toReservation use.
            CancelTodayPolicy.values().firstOrNull { cancelPolicyType -> cancelPolicyType.name == it }
        } ?: CancelTodayPolicy.ALLOW,
    )
}
