/*
 * Builds a ContentTabViewModel from five dependencies so the Dagger graph can create one on
 * demand. The constructor stores one provider per dependency. Each get() resolves them left to
 * right and hands the values to newInstance, which calls the view model constructor. The create
 * overloads accept either javax.inject providers, which are wrapped through
 * Providers.asDaggerProvider, or dagger providers passed through unchanged. The final provider
 * fields are its only state.
 */
package com.music.choice.app.view.ui.mymusic;

import android.app.Application;

import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.MyMusicRepository;
import com.music.choice.app.repository.PlaylistRepository;
import com.music.choice.app.util.FeatureManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ContentTabViewModel_Factory implements Factory<ContentTabViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DoorwaysRepository> doorwaysRepositoryProvider;

  private final Provider<MyMusicRepository> myMusicRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Providers are stored without a null check, so a null one fails only when get() resolves it.
   */
  public ContentTabViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<MyMusicRepository> myMusicRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.doorwaysRepositoryProvider = doorwaysRepositoryProvider;
    this.myMusicRepositoryProvider = myMusicRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Each call builds a new ContentTabViewModel. If a provider throws, the providers after it in
   * the argument list are not called.
   */
  @Override
  public ContentTabViewModel get() {
    return newInstance(applicationProvider.get(), doorwaysRepositoryProvider.get(), myMusicRepositoryProvider.get(), playlistRepositoryProvider.get(), featureManagerProvider.get());
  }

  /**
   * Adapts each javax.inject provider to the dagger type, then delegates to the constructor.
   */
  public static ContentTabViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      javax.inject.Provider<MyMusicRepository> myMusicRepositoryProvider,
      javax.inject.Provider<PlaylistRepository> playlistRepositoryProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider) {
    return new ContentTabViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(doorwaysRepositoryProvider), Providers.asDaggerProvider(myMusicRepositoryProvider), Providers.asDaggerProvider(playlistRepositoryProvider), Providers.asDaggerProvider(featureManagerProvider));
  }

  public static ContentTabViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<MyMusicRepository> myMusicRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new ContentTabViewModel_Factory(applicationProvider, doorwaysRepositoryProvider, myMusicRepositoryProvider, playlistRepositoryProvider, featureManagerProvider);
  }

  /**
   * Argument order must match the ContentTabViewModel constructor. Adding a dependency means
   * updating the fields, constructor, both create overloads, get() and this method in the same
   * position.
   */
  public static ContentTabViewModel newInstance(Application application,
      DoorwaysRepository doorwaysRepository, MyMusicRepository myMusicRepository,
      PlaylistRepository playlistRepository, FeatureManager featureManager) {
    return new ContentTabViewModel(application, doorwaysRepository, myMusicRepository, playlistRepository, featureManager);
  }
}
