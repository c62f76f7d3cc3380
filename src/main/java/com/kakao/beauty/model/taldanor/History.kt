/*
 * Each subclass is one kind of history record, held as an immutable data class. Because History is
 * sealed, a when over it can cover every kind without an else branch.
 */
package com.kakao.beauty.model.taldanor

sealed class History {
    /**
     * Being data classes, two records of the same kind with equal fields compare equal.
     */
    data class NotificationsMessage(val messageId: String) : History()
    data class Style(val styleId: Long, val stylerId: Long, val shopId: Long, val time: Long) : History()
    data class EventPopup(val eventId: Long, val time: Long) : History()
    data class SearchTerm(val query: String, val time: Long) : History()
    data class LocationSearchTerm(val query: String) : History()
    data class Payment(val reservationId: Long, val startTimeMs: Long) : History()
    data class Campaign(val groupId: Long, val campaignId: Long) : History()
    data class Menu(val menuId: Long, val time: Long) : History()
    data class Menu2(val id: Long, val visitTime: Long) : History()
}
