/*
 * Hair dye colours, each pairing a Korean label with two drawable resources: one for a corner
 * triangle and one for a transparent selection rectangle. valueOfNullable maps a label back to its
 * colour. Unlike the Gender lookup, it compares labels, not constant names.
 */
package com.kakao.beauty.hairshop.data;

import android.text.TextUtils;

import com.kakao.beauty.hairshop.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DyeingColorType {
  MILKBROWN("밀크브라운", R.drawable.shape_corner_triangle_milkbrown, R.drawable.shape_rect_tranparent_milkbrown),
  CHOCOBROWN("초코브라운", R.drawable.shape_corner_triangle_chocobrown, R.drawable.shape_rect_tranparent_chocobrown),
  DARKBROWN("다크브라운", R.drawable.shape_corner_triangle_darkbrown, R.drawable.shape_rect_tranparent_darkbrown),
  KAKIBROWN("카키브라운", R.drawable.shape_corner_triangle_kakibrown, R.drawable.shape_rect_tranparent_kakibrown),
  PINKBROWN("핑크브라운", R.drawable.shape_corner_triangle_pinkbrown, R.drawable.shape_rect_tranparent_pinkbrown),
  /**
   * The constants REDBRWON and GLODBROWN keep these spellings. Renaming them changes what name()
   * returns and what valueOf accepts.
   */
  REDBRWON("레드브라운", R.drawable.shape_corner_triangle_redbrown, R.drawable.shape_rect_tranparent_redbrown),
  GLODBROWN("골드브라운", R.drawable.shape_corner_triangle_goldbrown, R.drawable.shape_rect_tranparent_goldbrown),
  ORANGEBROWN("오렌지브라운", R.drawable.shape_corner_triangle_orangebrown, R.drawable.shape_rect_tranparent_orangebrown),
  ASHBROWN("애쉬브라운", R.drawable.shape_corner_triangle_ashbrown, R.drawable.shape_rect_tranparent_ashbrown),
  ASHBLONDE("애쉬블론드", R.drawable.shape_corner_triangle_ashblonde, R.drawable.shape_rect_tranparent_ashblonde),
  ASHGRAY("애쉬그레이", R.drawable.shape_corner_triangle_ashgray, R.drawable.shape_rect_tranparent_ashgray),
  BLUEASH("애쉬블루", R.drawable.shape_corner_triangle_blueash, R.drawable.shape_rect_tranparent_blueash),
  BLUEBLACK("블루블랙", R.drawable.shape_corner_triangle_blueblack, R.drawable.shape_rect_tranparent_blueblack),
  REDWINE("레드와인", R.drawable.shape_corner_triangle_redwine, R.drawable.shape_rect_tranparent_redwine),
  PURPLEGRAY("퍼플그레이", R.drawable.shape_corner_triangle_purplegray, R.drawable.shape_rect_tranparent_purplegray);

  private final String desc;
  /**
   * Holds a drawable resource id for the corner triangle shape, not a colour value.
   */
  private final int cornerColor;
  /**
   * Holds a drawable resource id for the transparent selection rectangle shape.
   */
  private final int selectColor;

  DyeingColorType(String desc, int cornerColor, int selectColor) {
      this.desc = desc;
      this.cornerColor = cornerColor;
      this.selectColor = selectColor;
  }

  public final String getDesc() {
      return desc;
  }

  public final int getCornerColor() {
      return cornerColor;
  }

  public final int getSelectColor() {
      return selectColor;
  }

  public static final DyeingColorType.Companion Companion = new DyeingColorType.Companion(null);

  public static final class Companion {
    /**
     * Returns the first colour whose label equals desc exactly; for example, the text 애쉬브라운 gives
     * ASHBROWN. A null or empty input skips the scan and gives null, as does any label with no
     * match.
     */
    public final DyeingColorType valueOfNullable(String desc) {
        if (!TextUtils.isEmpty(desc)) {
            DyeingColorType[] valueArr = DyeingColorType.values();
            for (DyeingColorType e : valueArr) {
                if (TextUtils.equals(e.getDesc(), desc)) {
                    return e;
                }
            }
        }
        return null;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
