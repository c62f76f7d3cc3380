// Stand-in for the Kakao Tiara analytics SDK init options (obfuscated b, named as its callers name it).
package com.kakao.tiara;

public class b_2 {
    final boolean syncUserToWebView;

    private b_2(boolean syncUserToWebView) {
        this.syncUserToWebView = syncUserToWebView;
    }

    public static class b_3 {
        private boolean syncUserToWebView;

        /** Sync the Tiara user to WebViews. */
        public b_3 h(boolean sync) {
            this.syncUserToWebView = sync;
            return this;
        }

        public b_2 g() {
            return new b_2(syncUserToWebView);
        }
    }
}
