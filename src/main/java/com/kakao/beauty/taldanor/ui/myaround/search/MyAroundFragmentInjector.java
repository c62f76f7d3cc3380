/*
 * Member-injection method that Hilt_MyAroundFragment.inject calls with the fragment.
 */
package com.kakao.beauty.taldanor.ui.myaround.search;

public interface MyAroundFragmentInjector 
{

    void inject(MyAroundFragment fragment);
}
