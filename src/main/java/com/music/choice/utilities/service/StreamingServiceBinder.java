package com.music.choice.utilities.service;

/**
 * What a client of GarmeTiaStreamingService gets on binding: the service itself (same process, no
 * IPC). GarmeTiaStreamingService$LocalBinder is the binder the service hands out.
 */
public interface StreamingServiceBinder {

    GarmeTiaStreamingService getService();
}
