/*
 * Builds ContentActionsViewModel objects for Dagger. The constructor, reached directly or through
 * either create overload, stores eighteen providers in final fields. Each get() call pulls one
 * value from every provider and passes them in a fixed order to newInstance, which calls the view
 * model constructor. The two create overloads differ only in the provider type they accept: the
 * javax.inject one wraps each argument with Providers.asDaggerProvider before storing it. The
 * factory keeps no other state.
 */
package com.music.choice.app.view.ui.playlist;

import android.app.Application;

import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.DownloadRepository;
import com.music.choice.app.repository.FavoritesRepository;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.MyMusicRepository;
import com.music.choice.app.repository.NowPlayingRepository;
import com.music.choice.app.repository.PlaylistRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.repository.YouWatchedRepository;
import com.music.choice.app.usecase.PrepareMediaItemCase;
import com.music.choice.app.util.FeatureManager;
import com.music.choice.app.util.PlaylistTrackCollector;
import com.garmetia.core.Prefs;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implements Dagger's Factory so a component can ask it for view models. The factory holds no view
 * model itself and builds a new one on each get().
 */
public final class ContentActionsViewModel_Factory implements Factory<ContentActionsViewModel> {
  /**
   * The factory keeps providers, not resolved values, so each get() asks them again. Whether that
   * yields a new Application or the same one depends on the provider passed in.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<MyMusicRepository> myMusicRepositoryProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<YouWatchedRepository> youWatchedRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<DoorwaysRepository> doorwaysRepositoryProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<PlaylistTrackCollector> playlistTrackCollectorProvider;

  private final Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider;

  /**
   * This is the last of the eighteen providers. Its position matches the last parameter of
   * newInstance and of the view model constructor.
   */
  private final Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider;

  /**
   * Takes the providers in the same order that newInstance takes its values. Nothing is checked
   * for null here, so a null provider only fails with a NullPointerException when get() later
   * calls it.
   */
  public ContentActionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider, Provider<Prefs> prefsProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<MyMusicRepository> myMusicRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<PlaylistTrackCollector> playlistTrackCollectorProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider) {
    // Every field has a distinct generic type, so assigning a provider to the wrong field does not
    // compile.
    this.applicationProvider = applicationProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.prefsProvider = prefsProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.myMusicRepositoryProvider = myMusicRepositoryProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.youWatchedRepositoryProvider = youWatchedRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.doorwaysRepositoryProvider = doorwaysRepositoryProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.playlistTrackCollectorProvider = playlistTrackCollectorProvider;
    this.subscriptionStepAnalyticsManagerProvider = subscriptionStepAnalyticsManagerProvider;
    // The fields are final and set only here, so each later get() on this factory reads the same
    // eighteen providers.
    this.prepareMediaItemCaseProvider = prepareMediaItemCaseProvider;
  }

  /**
   * Each call resolves all eighteen providers left to right, as Java evaluates arguments, and
   * builds a new view model. Two calls therefore give two distinct ContentActionsViewModel
   * objects. If any provider throws, no view model is built and the exception reaches the caller.
   */
  @Override
  public ContentActionsViewModel get() {
    return newInstance(applicationProvider.get(), featureManagerProvider.get(), prefsProvider.get(), playlistRepositoryProvider.get(), favoritesRepositoryProvider.get(), myMusicRepositoryProvider.get(), mediaServicesRepositoryProvider.get(), youWatchedRepositoryProvider.get(), downloadRepositoryProvider.get(), doorwaysRepositoryProvider.get(), mediaPlayerRepositoryProvider.get(), nowPlayingRepositoryProvider.get(), authServicesRepositoryProvider.get(), accountRepositoryProvider.get(), ratingsRepositoryProvider.get(), playlistTrackCollectorProvider.get(), subscriptionStepAnalyticsManagerProvider.get(), prepareMediaItemCaseProvider.get());
  }

  /**
   * This overload is for callers holding plain javax.inject providers. Each one is wrapped by
   * Providers.asDaggerProvider so it fits the dagger.internal.Provider fields, then passed to the
   * constructor in unchanged order.
   */
  public static ContentActionsViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<PlaylistRepository> playlistRepositoryProvider,
      javax.inject.Provider<FavoritesRepository> favoritesRepositoryProvider,
      javax.inject.Provider<MyMusicRepository> myMusicRepositoryProvider,
      javax.inject.Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      javax.inject.Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      javax.inject.Provider<DownloadRepository> downloadRepositoryProvider,
      javax.inject.Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      javax.inject.Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      javax.inject.Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<PlaylistTrackCollector> playlistTrackCollectorProvider,
      javax.inject.Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      javax.inject.Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider) {
    // The wrapping is done per argument. The order of the eighteen wrapped providers must stay
    // aligned with the constructor's parameter list.
    return new ContentActionsViewModel_Factory(Providers.<Application>asDaggerProvider(applicationProvider), Providers.<FeatureManager>asDaggerProvider(featureManagerProvider), Providers.<Prefs>asDaggerProvider(prefsProvider), Providers.<PlaylistRepository>asDaggerProvider(playlistRepositoryProvider), Providers.<FavoritesRepository>asDaggerProvider(favoritesRepositoryProvider), Providers.<MyMusicRepository>asDaggerProvider(myMusicRepositoryProvider), Providers.<MediaServicesRepository>asDaggerProvider(mediaServicesRepositoryProvider), Providers.<YouWatchedRepository>asDaggerProvider(youWatchedRepositoryProvider), Providers.<DownloadRepository>asDaggerProvider(downloadRepositoryProvider), Providers.<DoorwaysRepository>asDaggerProvider(doorwaysRepositoryProvider), Providers.<MediaPlayerRepository>asDaggerProvider(mediaPlayerRepositoryProvider), Providers.<NowPlayingRepository>asDaggerProvider(nowPlayingRepositoryProvider), Providers.<AuthServicesRepository>asDaggerProvider(authServicesRepositoryProvider), Providers.<AccountRepository>asDaggerProvider(accountRepositoryProvider), Providers.<RatingsRepository>asDaggerProvider(ratingsRepositoryProvider), Providers.<PlaylistTrackCollector>asDaggerProvider(playlistTrackCollectorProvider), Providers.<SubscriptionStepAnalyticsManager>asDaggerProvider(subscriptionStepAnalyticsManagerProvider), Providers.<PrepareMediaItemCase>asDaggerProvider(prepareMediaItemCaseProvider));
  }

  /**
   * This overload is for callers that already hold dagger.internal.Provider values, and it passes
   * them straight through without wrapping. Both overloads take eighteen arguments, so Java
   * chooses between them by the static type of the arguments at the call site.
   */
  public static ContentActionsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<Prefs> prefsProvider, Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<MyMusicRepository> myMusicRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<PlaylistTrackCollector> playlistTrackCollectorProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider) {
    // No wrapping or checking happens here; the providers are stored exactly as given.
    return new ContentActionsViewModel_Factory(applicationProvider, featureManagerProvider, prefsProvider, playlistRepositoryProvider, favoritesRepositoryProvider, myMusicRepositoryProvider, mediaServicesRepositoryProvider, youWatchedRepositoryProvider, downloadRepositoryProvider, doorwaysRepositoryProvider, mediaPlayerRepositoryProvider, nowPlayingRepositoryProvider, authServicesRepositoryProvider, accountRepositoryProvider, ratingsRepositoryProvider, playlistTrackCollectorProvider, subscriptionStepAnalyticsManagerProvider, prepareMediaItemCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without touching the providers.
   * Because get() delegates here, a change to the ContentActionsViewModel constructor needs
   * matching changes to this parameter list and to the argument list in get().
   */
  public static ContentActionsViewModel newInstance(Application application,
      FeatureManager featureManager, Prefs prefs, PlaylistRepository playlistRepository,
      FavoritesRepository favoritesRepository, MyMusicRepository myMusicRepository,
      MediaServicesRepository mediaServicesRepository,
      YouWatchedRepository youWatchedRepository, DownloadRepository downloadRepository,
      DoorwaysRepository doorwaysRepository, MediaPlayerRepository mediaPlayerRepository,
      NowPlayingRepository nowPlayingRepository, AuthServicesRepository authServicesRepository,
      AccountRepository accountRepository, RatingsRepository ratingsRepository,
      PlaylistTrackCollector playlistTrackCollector,
      SubscriptionStepAnalyticsManager subscriptionStepAnalyticsManager,
      PrepareMediaItemCase prepareMediaItemCase) {
    // Always constructs a new object, with no caching or null checks, so null arguments reach the
    // view model constructor as given.
    return new ContentActionsViewModel(application, featureManager, prefs, playlistRepository, favoritesRepository, myMusicRepository, mediaServicesRepository, youWatchedRepository, downloadRepository, doorwaysRepository, mediaPlayerRepository, nowPlayingRepository, authServicesRepository, accountRepository, ratingsRepository, playlistTrackCollector, subscriptionStepAnalyticsManager, prepareMediaItemCase);
  }
}
