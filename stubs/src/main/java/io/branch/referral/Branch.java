// Stand-in for the Branch deep-link attribution SDK (a plain stand-in by the owner's decision; no
// attribution server is contacted). A session init hands the link that opened the activity back
// to the callback as a non-Branch link ("+non_branch_link"), with no error, on the main thread;
// with no link the parameters are empty. Identity and attribution level are kept locally only.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {

    private static Branch instance;

    private Defines.BranchAttributionLevel attributionLevel = Defines.BranchAttributionLevel.FULL;
    private String identity;

    private Branch() {
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    /** Null until getAutoInstance has made the instance. */
    public static synchronized Branch getInstance() {
        return instance;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    public void setConsumerProtectionAttributionLevel(Defines.BranchAttributionLevel level) {
        attributionLevel = level;
    }

    public void setIdentity(String userId) {
        identity = userId;
    }

    public void logout() {
        identity = null;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;
        private Uri data;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            getAutoInstance(activity.getApplicationContext());
            Uri link = data;
            if (link == null && activity.getIntent() != null) link = activity.getIntent().getData();
            deliver(link);
        }

        /** For a new intent on a running activity: reads the link of the activity's current intent. */
        public void reInit() {
            getAutoInstance(activity.getApplicationContext());
            Intent intent = activity.getIntent();
            deliver(data != null ? data : intent != null ? intent.getData() : null);
        }

        private void deliver(Uri link) {
            if (callback == null) return;
            JSONObject params = new JSONObject();
            if (link != null) {
                try {
                    params.put("+non_branch_link", link.toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            BranchReferralInitListener listener = callback;
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(params, null));
        }
    }
}
