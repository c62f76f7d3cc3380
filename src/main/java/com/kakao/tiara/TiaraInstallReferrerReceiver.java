/*
 * Receives broadcasts, ignores any whose action is not the install-referrer action, and passes the
 * intent's "referrer" string extra to ReferrerHandler along with the context.
 */
package com.kakao.tiara;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TiaraInstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            return;
        }
        ReferrerHandler.handleReferrer(context, intent.getStringExtra("referrer"));
    }
}
