package strings;

import com.kakao.beauty.taldanor.R;

/** String ids used in this package, as resource ids. */
public final class AppStrings {
  public static final int cancel = R.string.cancel;
  public static final int confirm = R.string.confirm;
  public static final int emptyMessage = R.string.empty_message;
  public static final int favoriteMagazineDeleteMessage = R.string.favorite_magazine_delete_message;
  public static final int favoriteMagazines = R.string.favorite_magazines;
}
