package com.kakao.beauty.taldanor.ui.ai.color;

/**
 * Contract the fragment component implements so Hilt_AiColorFragment.inject can fill in an
 * AiColorFragment.
 */
public interface AiColorFragmentInjector {
  void injectAiColorFragment(AiColorFragment aiColorFragment);
}
