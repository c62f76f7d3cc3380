package com.kakao.beauty.taldanor.ui.location.search;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class SearchNavigation {
  public static final int emptyMessageResId = R.string.empty_message_res_id;
  public static final int resultMessage = R.string.result_message;
}
