/*
 * Declares the one method that injects members into an AiColorResultFragment;
 * Hilt_AiColorResultFragment calls it on its component.
 */
package com.kakao.beauty.taldanor.ui.ai.color.result;

public interface AiColorResultFragmentInjector {
  void injectAiColorResultFragment(AiColorResultFragment aiColorResultFragment);
}
