package com.kakao.beauty.taldanor.ui.ai.color;

/**
 * Contract the activity component implements so Hilt_AiColorActivity.inject can fill in an
 * AiColorActivity.
 */
public interface AiColorActivityInjector {
  void injectAiColorActivity(AiColorActivity aiColorActivity);
}
