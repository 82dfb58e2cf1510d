/*
 * Obtains a PlatformScheduler from MediaPlayerModule, passing it the Application taken from the
 * injected provider each time get() runs. The constructor and both create overloads only store or
 * adapt that provider. The work happens in get() and the static providePlatformScheduler, which
 * null-checks the module's result.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvidePlatformSchedulerFactory implements Factory<PlatformScheduler> {
  private final MediaPlayerModule module;

  private final Provider<Application> applicationProvider;

  public MediaPlayerModule_ProvidePlatformSchedulerFactory(MediaPlayerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlatformScheduler get() {
    // The Application is resolved on each call rather than captured at construction, so the
    // provider alone decides whether the same instance comes back every time.
    return providePlatformScheduler(module, applicationProvider.get());
  }

  public static MediaPlayerModule_ProvidePlatformSchedulerFactory create(MediaPlayerModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // Wraps the javax.inject provider so the stored field is always Dagger's Provider type.
    return new MediaPlayerModule_ProvidePlatformSchedulerFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static MediaPlayerModule_ProvidePlatformSchedulerFactory create(MediaPlayerModule module,
      Provider<Application> applicationProvider) {
    return new MediaPlayerModule_ProvidePlatformSchedulerFactory(module, applicationProvider);
  }

  public static PlatformScheduler providePlatformScheduler(MediaPlayerModule instance,
      Application application) {
    // A null scheduler from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformScheduler(application));
  }
}
