// Stand-in for the FreeWheel ad SDK (not served by the registry): one ad request and its slots and
// events.
package tv.freewheel.ad.interfaces;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;

import tv.freewheel.ad.request.config.AdRequestConfiguration;

public interface IAdContext {
    void setActivity(Activity activity);

    void registerVideoDisplayBase(ViewGroup base);

    IConstants getConstants();

    void addEventListener(String eventType, IEventListener listener);

    void submitRequestWithConfiguration(AdRequestConfiguration configuration, double timeoutSeconds);

    ArrayList<ISlot> getSlotsByTimePositionClass(IConstants.TimePositionClass timePositionClass);

    void setVideoState(IConstants.VideoState state);

    void dispose();
}
