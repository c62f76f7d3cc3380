package resources;

import com.kakao.beauty.taldanor.R;

/** Choice ids of the designer survey. */
public final class ViewIds {
  public static final int recommendYes = R.id.recommendYes;
  public static final int recommendNo = R.id.recommendNo;
  public static final int satisfactionGood = R.id.satisfactionGood;
  public static final int satisfactionBad = R.id.satisfactionBad;
}
