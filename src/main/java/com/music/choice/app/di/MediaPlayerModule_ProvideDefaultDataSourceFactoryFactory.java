/*
 * Builds a DataSource.Factory from three inputs, the Application, a DefaultBandwidthMeter and an
 * HttpDataSource.Factory, which MediaPlayerModule.provideDefaultDataSourceFactory combines. get()
 * resolves the three providers and then delegates to the static helper, which makes the single
 * module call and rejects null. The bandwidth meter parameter has the type that
 * MediaPlayerModule_ProvideDefaultBandwidthMeterFactory supplies.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvideDefaultDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final MediaPlayerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  /**
   * It is named only factoryProvider, but it supplies the HTTP factory. The order of constructor
   * parameters, not their names, decides which provider feeds which module argument.
   */
  private final Provider<HttpDataSource.Factory> factoryProvider;

  public MediaPlayerModule_ProvideDefaultDataSourceFactoryFactory(MediaPlayerModule module,
      Provider<Application> applicationProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<HttpDataSource.Factory> factoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DataSource.Factory get() {
    // Providers are queried in argument order: application, bandwidth meter, then HTTP factory. A
    // failure in one means the later ones are never asked.
    return provideDefaultDataSourceFactory(module, applicationProvider.get(), bandwidthMeterProvider.get(), factoryProvider.get());
  }

  /**
   * Each javax.inject provider is adapted with Providers.asDaggerProvider. All three must be
   * passed in the order the constructor expects.
   */
  public static MediaPlayerModule_ProvideDefaultDataSourceFactoryFactory create(MediaPlayerModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      javax.inject.Provider<HttpDataSource.Factory> factoryProvider) {
    return new MediaPlayerModule_ProvideDefaultDataSourceFactoryFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(bandwidthMeterProvider), Providers.asDaggerProvider(factoryProvider));
  }

  public static MediaPlayerModule_ProvideDefaultDataSourceFactoryFactory create(MediaPlayerModule module,
      Provider<Application> applicationProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<HttpDataSource.Factory> factoryProvider) {
    return new MediaPlayerModule_ProvideDefaultDataSourceFactoryFactory(module, applicationProvider, bandwidthMeterProvider, factoryProvider);
  }

  public static DataSource.Factory provideDefaultDataSourceFactory(MediaPlayerModule instance,
      Application application, DefaultBandwidthMeter bandwidthMeter,
      HttpDataSource.Factory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDataSourceFactory(application, bandwidthMeter, factory));
  }
}
