/*
 * Lets the fragment component inject a NoticeFragment's fields.
 */
package com.kakao.beauty.taldanor.ui.web.notice;

public interface NoticeWebFragmentInjector {
  void injectNoticeFragment(NoticeFragment noticeFragment);
}
