/*
 * Holds a page view's section, action name and page name; EMPTY sets all three to empty strings.
 */
package com.kakao.beauty.taldanor.data

data class TiaraPageViewParam(
        val section: String,    //	섹션명
        val actionName: String, //	페이지 ActionName
        val pageName: String    // 페이지 명
) {
    companion object {
        val EMPTY = TiaraPageViewParam("", "", "")
    }
}
