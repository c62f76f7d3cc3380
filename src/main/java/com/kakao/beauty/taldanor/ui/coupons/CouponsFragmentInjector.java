/*
 * Declares the entry point that Hilt_CouponsFragment.inject casts its generated component to in
 * order to inject the fragment.
 */
package com.kakao.beauty.taldanor.ui.coupons;

public interface CouponsFragmentInjector {
  void injectCouponsFragment(CouponsFragment fragment);
}
