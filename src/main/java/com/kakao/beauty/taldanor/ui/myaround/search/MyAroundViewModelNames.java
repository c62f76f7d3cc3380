/*
 * Builds the view model's fully qualified class name by joining its package parts with dots;
 * MyAroundViewModelKeyProvider returns that name as the view model key.
 */
package com.kakao.beauty.taldanor.ui.myaround.search;

public final class MyAroundViewModelNames {

    public static String viewModelClassName() {
        return "com" +
                "." + "kakao" +
                "." + "beauty" +
                "." + "taldanor" +
                "." + "ui" +
                "." + "myaround" +
                "." + "search" +
                "." + "MyAroundViewModel";
    }
}
