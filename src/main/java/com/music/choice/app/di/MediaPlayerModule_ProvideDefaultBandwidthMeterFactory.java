/*
 * Supplies a DefaultBandwidthMeter by passing the Application from its provider to
 * MediaPlayerModule.provideDefaultBandwidthMeter. The Application is fetched on every get(), and
 * nothing is cached in this class.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvideDefaultBandwidthMeterFactory implements Factory<DefaultBandwidthMeter> {
  private final MediaPlayerModule module;

  private final Provider<Application> applicationProvider;

  public MediaPlayerModule_ProvideDefaultBandwidthMeterFactory(MediaPlayerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultBandwidthMeter get() {
    // Two get() calls make two module calls, each with whatever Application the provider returns
    // at that moment.
    return provideDefaultBandwidthMeter(module, applicationProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider, so both create overloads store
   * the same provider type.
   */
  public static MediaPlayerModule_ProvideDefaultBandwidthMeterFactory create(MediaPlayerModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new MediaPlayerModule_ProvideDefaultBandwidthMeterFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static MediaPlayerModule_ProvideDefaultBandwidthMeterFactory create(MediaPlayerModule module,
      Provider<Application> applicationProvider) {
    return new MediaPlayerModule_ProvideDefaultBandwidthMeterFactory(module, applicationProvider);
  }

  public static DefaultBandwidthMeter provideDefaultBandwidthMeter(MediaPlayerModule instance,
      Application application) {
    // The static form lets a caller that already holds an Application skip the provider; a null
    // from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultBandwidthMeter(application));
  }
}
