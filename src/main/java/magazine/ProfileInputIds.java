package magazine;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ProfileInputIds {
  public static final int profileBirthId = R.id.profileBirthId;
  public static final int profileCancelId = R.id.profileCancelId;
  public static final int profileNameId = R.id.profileNameId;
  public static final int profileSaveId = R.id.profileSaveId;
}
