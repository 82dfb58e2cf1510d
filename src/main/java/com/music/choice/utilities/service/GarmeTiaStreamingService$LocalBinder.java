package com.music.choice.utilities.service;

import android.os.Binder;

/**
 * Class used for the client Binder.  Because we know this service always
 * runs in the same process as its clients, we don't need to deal with IPC.
 */
public class GarmeTiaStreamingService$LocalBinder extends Binder implements StreamingServiceBinder {

    public GarmeTiaStreamingService$LocalBinder(GarmeTiaStreamingService service) {
        super();
        this.service = service;
    }

    final GarmeTiaStreamingService service;
    /**
     * Returns the same service instance every time. The binder keeps it referenced while any
     * client holds the binder.
     */
    public GarmeTiaStreamingService getService() {
        // Return the service instance so clients can invoke public methods
        return service;
    }
}
