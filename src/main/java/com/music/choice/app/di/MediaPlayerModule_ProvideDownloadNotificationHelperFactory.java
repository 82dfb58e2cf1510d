/*
 * Supplies a DownloadNotificationHelper that MediaPlayerModule.provideDownloadNotificationHelper
 * builds from the Application. The only dependency is the Application provider, queried on every
 * get(), and this class does not keep the helper.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvideDownloadNotificationHelperFactory implements Factory<DownloadNotificationHelper> {
  private final MediaPlayerModule module;

  private final Provider<Application> applicationProvider;

  public MediaPlayerModule_ProvideDownloadNotificationHelperFactory(MediaPlayerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadNotificationHelper get() {
    // Two calls make two module calls; whether they return the same helper is up to the module.
    return provideDownloadNotificationHelper(module, applicationProvider.get());
  }

  /**
   * Overload taking a javax.inject provider, converted with Providers.asDaggerProvider.
   */
  public static MediaPlayerModule_ProvideDownloadNotificationHelperFactory create(MediaPlayerModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new MediaPlayerModule_ProvideDownloadNotificationHelperFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static MediaPlayerModule_ProvideDownloadNotificationHelperFactory create(MediaPlayerModule module,
      Provider<Application> applicationProvider) {
    return new MediaPlayerModule_ProvideDownloadNotificationHelperFactory(module, applicationProvider);
  }

  public static DownloadNotificationHelper provideDownloadNotificationHelper(MediaPlayerModule instance,
      Application application) {
    // Static entry for callers that already hold an Application; a null from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadNotificationHelper(application));
  }
}
