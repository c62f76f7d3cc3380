/*
 * Service menu categories, each with a Korean label, a thumbnail drawable and a flag for whether a
 * style tab is shown; print returns the label. Gson reads TOTAL from an empty string and every
 * other constant from its upper-case name. valueOfNullable maps a constant name and returns null
 * on a null input or no match.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.helper.Printable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public enum MenuCategory implements Printable, Serializable {
    /**
     * An empty JSON string deserializes to TOTAL.
     */
    @SerializedName("")
    TOTAL("전체", R.drawable.filter_ic_all, false, 4, null),
    @SerializedName("SPECIAL")
    SPECIAL("픽메뉴", R.drawable.filter_ic_all, false, 4, null),
    @SerializedName("CUT")
    CUT("커트", R.drawable.filter_ic_cut, true),
    @SerializedName("PERM")
    PERM("펌", R.drawable.filter_ic_perm, true),
    @SerializedName("COLOR")
    COLOR("염색", R.drawable.filter_ic_color, true),
    @SerializedName("CLINIC")
    CLINIC("클리닉", R.drawable.filter_ic_all, false, 4, null),
    @SerializedName("STYLING")
    STYLING("스타일링", R.drawable.filter_ic_styling, true),
    @SerializedName("MAKEUP")
    MAKEUP("메이크업", R.drawable.filter_ic_makegup, true),
    @SerializedName("EXTENSION")
    EXTENSION("붙임머리", R.drawable.filter_ic_all, false, 4, null),
    @SerializedName("HEAT")
    HEAT("히트", R.drawable.filter_ic_all, false, 4, null),
    @SerializedName("CONSULTING")
    CONSULTING("컨설팅", R.drawable.filter_ic_all, false, 4, null);

    private final String desc;
    private final int thumbnailResource;
    /**
     * True only for CUT, PERM, COLOR, STYLING and MAKEUP. Every other constant uses the
     * five-argument constructor and gets false.
     */
    private final boolean isShowStyleTab;
    public static final MenuCategory.Companion Companion = new MenuCategory.Companion(null);

    public final String getDesc() {
        return this.desc;
    }

    public final int getThumbnailResource() {
        return this.thumbnailResource;
    }

    public final boolean isShowStyleTab() {
        return this.isShowStyleTab;
    }

    public static final class Companion {
        /**
         * Names such as CUT match; labels such as 커트 do not and give null.
         */
        public final MenuCategory valueOfNullable(String desc) {
            MenuCategory category = null;
            try {
                if (desc != null) {
                    category = MenuCategory.valueOf(desc);
                }
            } catch (Exception ignore) {
            }
            return category;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private MenuCategory(String desc, int thumbnailResource, boolean isShowStyleTab) {
        this.desc = desc;
        this.thumbnailResource = thumbnailResource;
        this.isShowStyleTab = isShowStyleTab;
    }

    // mask 의 4 비트가 켜져 있으면 isShowStyleTab 은 기본값 false 를 쓴다.
    MenuCategory(String desc, int thumbnailResource, boolean isShowStyleTab, int mask, DefaultConstructorMarker marker) {
        // For example, TOTAL passes mask 4: 4 & 4 is 4, so the flag is false whatever was passed.
        // A mask without bit 4 would keep the passed value.
        this(desc, thumbnailResource, (4 & mask) != 0 ? false : isShowStyleTab);
    }

    @Override
    public String print() {
        return desc;
    }
}
