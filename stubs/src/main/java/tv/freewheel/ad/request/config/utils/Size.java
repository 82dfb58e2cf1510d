// Stand-in for the FreeWheel ad SDK (not served by the registry): the size of the video display
// (-1, -1: not given).
package tv.freewheel.ad.request.config.utils;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
