// Stand-in for the FreeWheel ad SDK (not served by the registry): one ad of a slot. Times are in
// seconds.
package tv.freewheel.ad.interfaces;

public interface IAdInstance {
    double getPlayheadTime();
}
