/*
 * A review reply from a designer or shop, holding its author, text, update time, id and compliance
 * status. The status stays private and is exposed only through isBlind. equals and hashCode are
 * written by hand and compare every constructor value, including that private status.
 */
package com.kakao.beauty.model.taldanor

class ReviewReply(
  val author: String,
  val authorImageUrl: String,
  val comment: String,
  private val complianceStatus: ComplianceStatus,
  val id: Long,
  val updateDateText: String,
  val type: Type,
) {
  enum class Type {
    Designer,
    Shop,
    Unknown;
  }

  /**
   * An id of -1 means the reply has no id; any other value, including 0, counts as having one.
   */
  fun hasId(): Boolean = id != -1L
  val isBlind: Boolean
    get() = complianceStatus == ComplianceStatus.BLIND

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReviewReply) return false

    if (author != other.author) return false
    if (authorImageUrl != other.authorImageUrl) return false
    if (comment != other.comment) return false
    if (complianceStatus != other.complianceStatus) return false
    if (id != other.id) return false
    if (updateDateText != other.updateDateText) return false
    if (type != other.type) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds the same seven fields that equals compares, in the same order, using the usual 31
    // multiplier, so replies that are equal hash alike.
    var result = author.hashCode()
    result = 31 * result + authorImageUrl.hashCode()
    result = 31 * result + comment.hashCode()
    result = 31 * result + complianceStatus.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + updateDateText.hashCode()
    result = 31 * result + type.hashCode()
    return result
  }

  override fun toString(): String {
    return "ReviewReply(author=$author, authorImageUrl=$authorImageUrl, comment=$comment, complianceStatus=$complianceStatus, id=$id, updateDateText=$updateDateText, type=$type)"
  }
}
