// Stand-in for the FreeWheel ad SDK (not served by the registry): an event of an ad context: its type
// (one of the IConstants event names) and its data.
package tv.freewheel.ad.interfaces;

import java.util.HashMap;

public interface IEvent {
    String getType();

    HashMap<String, Object> getData();
}
