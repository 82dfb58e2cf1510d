// Stand-in for the FreeWheel ad SDK (not served by the registry): the ad manager, which makes one ad
// context per ad request.
package tv.freewheel.ad.interfaces;

public interface IAdManager {
    void setNetwork(int networkId);

    IAdContext newContext();
}
