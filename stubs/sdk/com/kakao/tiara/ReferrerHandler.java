// Stand-in for the Kakao Tiara analytics SDK ReferrerHandler: the install referrer is logged.
package com.kakao.tiara;

import android.content.Context;
import android.util.Log;

class ReferrerHandler {
    static void handleReferrer(Context context, String referrer) {
        Log.i("TiaraStandIn", "install referrer " + referrer);
    }
}
