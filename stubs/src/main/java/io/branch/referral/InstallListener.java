// Stand-in for the Branch deep-link attribution SDK (a plain stand-in by the owner's decision): the
// install referrer receiver. Install attribution goes to no server, so the referrer is dropped.
package io.branch.referral;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
