// Stand-in for the FreeWheel ad SDK (not served by the registry): an ad slot (a break of one or more
// ads). Times are in seconds.
package tv.freewheel.ad.interfaces;

import java.util.ArrayList;

public interface ISlot {
    ArrayList<IAdInstance> getAdInstances();

    double getTotalDuration();

    double getPlayheadTime();

    void play();

    void pause();

    void stop();
}
