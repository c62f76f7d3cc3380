package magazine;

import com.kakao.beauty.taldanor.R;

/** Resource ids used in this package. */
public final class CardImageIds {
  public static final int cardImageLayoutId = R.drawable.image_placeholder;
}
