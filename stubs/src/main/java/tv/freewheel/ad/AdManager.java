// Stand-in for the FreeWheel ad SDK (not served by the registry): the ad manager and its ad
// contexts. No ad server is contacted and no ad is played: a submitted request completes (on the
// main thread) with success and no slots, as for a request that no campaign fills. A disposed
// context delivers nothing more.
package tv.freewheel.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IAdManager;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.ISlot;
import tv.freewheel.ad.request.config.AdRequestConfiguration;

public class AdManager implements IAdManager {

    private int networkId;

    private AdManager() {
    }

    public static IAdManager getInstance(Context context) {
        return new AdManager();
    }

    @Override
    public void setNetwork(int networkId) {
        this.networkId = networkId;
    }

    @Override
    public IAdContext newContext() {
        return new AdContext();
    }

    private static final class AdContext implements IAdContext {
        private final Constants constants = new Constants();
        private final HashMap<String, List<IEventListener>> listeners = new HashMap<>();
        private Activity activity;
        private ViewGroup displayBase;
        private IConstants.VideoState videoState;
        private boolean disposed;

        @Override
        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void registerVideoDisplayBase(ViewGroup base) {
            displayBase = base;
        }

        @Override
        public IConstants getConstants() {
            return constants;
        }

        @Override
        public void addEventListener(String eventType, IEventListener listener) {
            List<IEventListener> list = listeners.get(eventType);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(eventType, list);
            }
            list.add(listener);
        }

        @Override
        public void submitRequestWithConfiguration(AdRequestConfiguration configuration, double timeoutSeconds) {
            // The configuration and timeout are ignored in this stub, unlike FreeWheel, which
            // sends the request to the configured ad server and limits its wait by the given
            // timeout.
            new Handler(Looper.getMainLooper()).post(() -> {
                HashMap<String, Object> data = new HashMap<>();
                data.put(constants.INFO_KEY_SUCCESS(), "true");
                dispatch(constants.EVENT_REQUEST_COMPLETE(), data);
            });
        }

        private void dispatch(String type, HashMap<String, Object> data) {
            if (disposed) return;
            List<IEventListener> list = listeners.get(type);
            if (list == null) return;
            IEvent event = new IEvent() {
                @Override
                public String getType() {
                    return type;
                }

                @Override
                public HashMap<String, Object> getData() {
                    return data;
                }
            };
            for (IEventListener listener : new ArrayList<>(list)) {
                listener.run(event);
            }
        }

        @Override
        public ArrayList<ISlot> getSlotsByTimePositionClass(IConstants.TimePositionClass timePositionClass) {
            return new ArrayList<>(); // no request is ever filled
        }

        @Override
        public void setVideoState(IConstants.VideoState state) {
            videoState = state;
        }

        @Override
        public void dispose() {
            disposed = true;
            listeners.clear();
            activity = null;
            displayBase = null;
        }
    }

    private static final class Constants implements IConstants {
        @Override public String EVENT_REQUEST_COMPLETE() { return "requestComplete"; }
        @Override public String EVENT_SLOT_STARTED() { return "slotStarted"; }
        @Override public String EVENT_SLOT_ENDED() { return "slotEnded"; }
        @Override public String EVENT_AD_PAUSE() { return "adPause"; }
        @Override public String EVENT_AD_RESUME() { return "adResume"; }
        @Override public String EVENT_AD_IMPRESSION() { return "adImpression"; }
        @Override public String EVENT_AD_IMPRESSION_END() { return "adImpressionEnd"; }
        @Override public String EVENT_AD_COMPLETE() { return "adComplete"; }
        @Override public String EVENT_AD_CLICK() { return "adClick"; }
        @Override public String EVENT_ERROR() { return "error"; }
        @Override public String INFO_KEY_SUCCESS() { return "success"; }
    }
}
