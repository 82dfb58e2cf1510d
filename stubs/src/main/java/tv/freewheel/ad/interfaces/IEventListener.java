// Stand-in for the FreeWheel ad SDK (not served by the registry): a listener of ad context events.
package tv.freewheel.ad.interfaces;

public interface IEventListener {
    void run(IEvent event);
}
