/*
 * Supplies MediaAnalyticsEventBuilder objects through Dagger. One factory object, created the
 * first time create() is called, serves every caller, and its get() builds a new builder with no
 * dependencies on each call.
 */
package com.music.choice.app.util.player.analytics;

import dagger.internal.Factory;

public final class MediaAnalyticsEventBuilder_Factory implements Factory<MediaAnalyticsEventBuilder> {
  @Override
  public MediaAnalyticsEventBuilder get() {
    return newInstance();
  }

  public static MediaAnalyticsEventBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaAnalyticsEventBuilder newInstance() {
    return new MediaAnalyticsEventBuilder();
  }

  private static final class InstanceHolder {
    private static final MediaAnalyticsEventBuilder_Factory INSTANCE = new MediaAnalyticsEventBuilder_Factory();
  }
}
