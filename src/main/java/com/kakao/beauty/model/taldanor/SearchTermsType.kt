/*
 * Lists four kinds of search term as plain constants with no data.
 */
package com.kakao.beauty.model.taldanor

enum class SearchTermsType {
    History, Suggest, Keyword, Around
}
