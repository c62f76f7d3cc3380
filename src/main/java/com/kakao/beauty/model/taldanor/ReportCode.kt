/*
 * Holds one report code as an immutable value of five strings and a Type, where equality, hashing
 * and the text form cover all six fields, so copies built from the same data match as map keys.
 */
package com.kakao.beauty.model.taldanor

class ReportCode(val code: String, val name: String, val type: Type, val description: String, val targetText: String, val targetLink: String) {

    enum class Type {
        Normal, AdditionalDocumentsRequired
    }

    /**
     * Returns false at the first field that differs, and only returns true once all six fields
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportCode) return false
        if (code != other.code) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (description != other.description) return false
        if (targetText != other.targetText) return false
        if (targetLink != other.targetLink) return false

        return true
    }

    /**
     * Folds each field's hash with the multiply-by-31 step over the same fields equals checks, so
     * equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + targetText.hashCode()
        result = 31 * result + targetLink.hashCode()

        return result
    }

    override fun toString(): String {
        return "ReportCode(code=$code, name=$name, type=$type, description=$description, targetText=$targetText, targetLink=$targetLink)"
    }
}
