package com.kakao.beauty.taldanor.ui.widget.dialog

object KoreanPostpositionFormatter {

  /**
   * 한글 문맥에 맞게 조사(은/는, 이/가 등)를 변환해 붙인다.
   * 마지막 글자에 받침이 있으면 baseSuffix, 받침이 없으면 altSuffix를 붙이고,
   * 마지막 글자가 한글 음절이 아니면 altSuffix를 붙인다.
   *
   * 예:
   * ("헤어샵", "은", "는") -> "헤어샵은"
   * ("헤어", "은", "는") -> "헤어는"
   */
  fun appendPostposition(
    name: String,
    baseSuffix: String,
    altSuffix: String?,
  ): String {
    val lastChar = name[name.length - 1]
    // Hangul syllables span 0xAC00..0xD7A3; anything outside, including Latin or digits, takes
    // altSuffix unchanged.
    return if (lastChar.code in 0xAC00..0xD7A3) {
      val uniVal = lastChar.code - 0xAC00
      // Each initial and vowel pair owns 28 codes, offset 0 meaning no final, e.g. 어: 6580 % 28 =
      // 0.
      val hasJongseong = uniVal % 28 > 0
      name + if (hasJongseong) baseSuffix else (altSuffix ?: baseSuffix)
    } else {
      name + (altSuffix ?: baseSuffix)
    }
  }
}
