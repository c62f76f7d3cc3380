package com.kakao.beauty.taldanor.ui.style.search.filter.nail;

/**
 * Injects the members of {@link NailColorStyleTagDialogFragment}.
 */
public interface NailColorStyleTagInjector {
  /**
   * Called from Hilt_NailColorStyleTagDialogFragment.inject at most once per fragment, guarded by
   * componentInjected.
   */
  void inject(NailColorStyleTagDialogFragment nailColorStyleTagDialogFragment);
}
