/*
 * Broadcast receiver that forwards every broadcast it receives, unchanged, to Branch's
 * InstallListener with the same context and intent.
 */
package com.music.choice.app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.branch.referral.InstallListener;

public class InstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        new InstallListener().onReceive(context, intent);
    }
}
