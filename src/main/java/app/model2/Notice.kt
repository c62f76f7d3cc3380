package app.model2

import java.util.Date

/**
 * Every field is nullable, so readers must cope with any part missing.
 */
data class Notice(
    val appLink: String?,   //앱 링크
    val content: String?,   //공지사항 내용
    val date: Date?,        //공지사항 날짜
    val number: Int?,       //공지사항 게시물 번호
    val title: String?      //공지사항 제목
)
