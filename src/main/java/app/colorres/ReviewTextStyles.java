package app.colorres;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class ReviewTextStyles {
  public static final int STRING_CONFIRM = R.style.review_text_confirm;
  public static final int STRING_ERROR = R.style.review_text_error;
}
