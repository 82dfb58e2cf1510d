/*
 * Supplies a File that MediaPlayerModule.provideDownloadDirectory computes from the Application.
 * It is the same File type that MediaPlayerModule_ProvideDownloadCacheFactory takes as its
 * directory input. The module is called on each get().
 */
package com.music.choice.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.io.File;

public final class MediaPlayerModule_ProvideDownloadDirectoryFactory implements Factory<File> {
  private final MediaPlayerModule module;

  private final Provider<Application> applicationProvider;

  public MediaPlayerModule_ProvideDownloadDirectoryFactory(MediaPlayerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // No value is cached; repeated calls query the provider and the module again.
    return provideDownloadDirectory(module, applicationProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider.
   */
  public static MediaPlayerModule_ProvideDownloadDirectoryFactory create(MediaPlayerModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new MediaPlayerModule_ProvideDownloadDirectoryFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static MediaPlayerModule_ProvideDownloadDirectoryFactory create(MediaPlayerModule module,
      Provider<Application> applicationProvider) {
    return new MediaPlayerModule_ProvideDownloadDirectoryFactory(module, applicationProvider);
  }

  public static File provideDownloadDirectory(MediaPlayerModule instance, Application application) {
    // A null File from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadDirectory(application));
  }
}
