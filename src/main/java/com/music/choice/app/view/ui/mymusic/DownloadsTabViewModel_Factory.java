/*
 * Builds a DownloadsTabViewModel from four dependencies, including a DownloadDao, for the Dagger
 * graph. get() resolves each stored provider in constructor order and passes the values to
 * newInstance, which constructs the view model. The create overloads accept javax.inject or dagger
 * providers, wrapping the former through Providers.asDaggerProvider.
 */
package com.music.choice.app.view.ui.mymusic;

import android.app.Application;

import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.garmetia.core.room.daos.DownloadDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DownloadsTabViewModel_Factory implements Factory<DownloadsTabViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DownloadDao> downloadDaoProvider;

  private final Provider<DoorwaysRepository> doorwaysRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Stores the providers as given, with no null check and no resolution yet.
   */
  public DownloadsTabViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DownloadDao> downloadDaoProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.downloadDaoProvider = downloadDaoProvider;
    this.doorwaysRepositoryProvider = doorwaysRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * A fresh DownloadsTabViewModel is built on every call. A provider that throws stops the ones
   * after it from being called.
   */
  @Override
  public DownloadsTabViewModel get() {
    return newInstance(applicationProvider.get(), downloadDaoProvider.get(), doorwaysRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped so it fits the dagger type the constructor takes.
   */
  public static DownloadsTabViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<DownloadDao> downloadDaoProvider,
      javax.inject.Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider) {
    return new DownloadsTabViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(downloadDaoProvider), Providers.asDaggerProvider(doorwaysRepositoryProvider), Providers.asDaggerProvider(profileRepositoryProvider));
  }

  public static DownloadsTabViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DownloadDao> downloadDaoProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new DownloadsTabViewModel_Factory(applicationProvider, downloadDaoProvider, doorwaysRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * Argument order must match the DownloadsTabViewModel constructor, and any new dependency must
   * be added in the same position across every member here.
   */
  public static DownloadsTabViewModel newInstance(Application application,
      DownloadDao downloadDao, DoorwaysRepository doorwaysRepository,
      ProfileRepository profileRepository) {
    return new DownloadsTabViewModel(application, downloadDao, doorwaysRepository, profileRepository);
  }
}
