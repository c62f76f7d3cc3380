package app.designer.ui;

import com.kakao.beauty.taldanor.R;

/** View, destination and action ids used in this package, as resource ids. */
public final class ViewIds {
  public static final int a = R.id.a;
  public static final int b = R.id.b;
  public static final int background = R.id.background;
  public static final int c = R.id.c;
  public static final int card = R.id.card;
  public static final int d = R.id.d;
  public static final int icon = R.id.icon;
  public static final int image = R.id.image;
  public static final int j = R.id.j;
  public static final int k = R.id.k;
  public static final int l = R.id.l;
  public static final int m = R.id.m;
  public static final int n = R.id.n;
  public static final int o = R.id.o;
  public static final int p = R.id.p;
  public static final int q = R.id.q;
  public static final int shimmerPlaceholder1 = R.id.shimmerPlaceholder1;
  public static final int shimmerPlaceholder2 = R.id.shimmerPlaceholder2;
  public static final int shimmerPlaceholder3 = R.id.shimmerPlaceholder3;
  public static final int shimmerPlaceholder4 = R.id.shimmerPlaceholder4;
  public static final int shimmerPlaceholder5 = R.id.shimmerPlaceholder5;
  public static final int thumbnail = R.id.thumbnail;
}
