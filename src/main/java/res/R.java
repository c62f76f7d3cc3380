package res;

/** The resource ids that code in other packages reads from res.R: navigation action and view ids, and the bottom-sheet theme. */
public final class R {
  public static final int bottomSheetTheme = com.kakao.beauty.taldanor.R.style.BottomSheetDialogTheme;

  public static final class id {
    public static final int action_reservationDetailFragment_to_caseReceiptDialogFragment =
        com.kakao.beauty.taldanor.R.id.action_reservationDetailFragment_to_caseReceiptDialogFragment;
    public static final int action_reservationDetailFragment_to_detailReviewFragment =
        com.kakao.beauty.taldanor.R.id.action_reservationDetailFragment_to_detailReviewFragment;
    public static final int filter_root_id = com.kakao.beauty.taldanor.R.id.filter_root_id;
  }
}
