/*
 * Builds ContentBaseViewModel objects for Dagger from seventeen providers that cover the
 * Application, a FeatureManager, several repositories, a PrepareMediaItemCase, a CoroutineScope,
 * search and banner analytics, and two track collectors. A factory is made through either create
 * overload, which only stores the providers. Later calls to get() resolve every provider at that
 * moment and hand the values, in one fixed order, to newInstance, which runs the view model
 * constructor. The factory holds no other state, so whether the dependencies are shared between
 * view models is decided by the providers and not here.
 */
package com.music.choice.app.view.base;

import android.app.Application;

import com.music.choice.app.analytics.service.SearchAnalyticsService;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.DownloadRepository;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.PlaylistRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.repository.SearchRepository;
import com.music.choice.app.usecase.PrepareMediaItemCase;
import com.music.choice.app.util.FeatureManager;
import com.music.choice.app.util.PlaylistTrackCollector;
import com.music.choice.app.util.RowTrackCollector;
import com.music.choice.app.util.player.analytics.BannerAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ContentBaseViewModel_Factory implements Factory<ContentBaseViewModel> {
  /**
   * Each field holds a provider rather than a resolved value, so nothing is looked up until get()
   * runs, and every get() call looks each provider up again.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  /**
   * Supplies the CoroutineScope that reaches the view model as its applicationScope argument; how
   * long that scope lives is decided by whatever provider is bound here, not by this factory.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SearchAnalyticsService> searchAnalyticsServiceProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<DoorwaysRepository> doorwaysRepositoryProvider;

  private final Provider<PlaylistTrackCollector> playlistTrackCollectorProvider;

  private final Provider<RowTrackCollector> rowTrackCollectorProvider;

  /**
   * This is the last of the seventeen providers, and it feeds the final constructor argument; a
   * new dependency has to be added in the same position in the fields, both constructors, both
   * create overloads, get() and newInstance.
   */
  private final Provider<BannerAnalyticsManager> bannerAnalyticsManagerProvider;

  /**
   * Only stores the providers and checks none of them, so a null provider is not noticed here and
   * surfaces as a NullPointerException only when get() calls it.
   */
  public ContentBaseViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SearchAnalyticsService> searchAnalyticsServiceProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<PlaylistTrackCollector> playlistTrackCollectorProvider,
      Provider<RowTrackCollector> rowTrackCollectorProvider,
      Provider<BannerAnalyticsManager> bannerAnalyticsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.prepareMediaItemCaseProvider = prepareMediaItemCaseProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.searchAnalyticsServiceProvider = searchAnalyticsServiceProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.doorwaysRepositoryProvider = doorwaysRepositoryProvider;
    this.playlistTrackCollectorProvider = playlistTrackCollectorProvider;
    this.rowTrackCollectorProvider = rowTrackCollectorProvider;
    this.bannerAnalyticsManagerProvider = bannerAnalyticsManagerProvider;
  }

  /**
   * Returns a new ContentBaseViewModel on every call, because newInstance always uses new; two
   * calls to get() give two view models and resolve each of the seventeen providers twice.
   */
  @Override
  public ContentBaseViewModel get() {
    // Arguments are evaluated left to right, so applicationProvider is resolved first and
    // bannerAnalyticsManagerProvider last; if, say, the fifth provider throws, the first four have
    // already been called, the remaining twelve are not, and no view model is created.
    return newInstance(applicationProvider.get(), featureManagerProvider.get(), mediaServicesRepositoryProvider.get(), mediaPlayerRepositoryProvider.get(), playlistRepositoryProvider.get(), ratingsRepositoryProvider.get(), downloadRepositoryProvider.get(), prepareMediaItemCaseProvider.get(), authServicesRepositoryProvider.get(), applicationScopeProvider.get(), accountRepositoryProvider.get(), searchAnalyticsServiceProvider.get(), searchRepositoryProvider.get(), doorwaysRepositoryProvider.get(), playlistTrackCollectorProvider.get(), rowTrackCollectorProvider.get(), bannerAnalyticsManagerProvider.get());
  }

  /**
   * Accepts the javax.inject form of every provider, for callers that hold only that interface.
   */
  public static ContentBaseViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider,
      javax.inject.Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      javax.inject.Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      javax.inject.Provider<PlaylistRepository> playlistRepositoryProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<DownloadRepository> downloadRepositoryProvider,
      javax.inject.Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<SearchAnalyticsService> searchAnalyticsServiceProvider,
      javax.inject.Provider<SearchRepository> searchRepositoryProvider,
      javax.inject.Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      javax.inject.Provider<PlaylistTrackCollector> playlistTrackCollectorProvider,
      javax.inject.Provider<RowTrackCollector> rowTrackCollectorProvider,
      javax.inject.Provider<BannerAnalyticsManager> bannerAnalyticsManagerProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider before building the
    // factory, so the stored fields are all of the Dagger Provider type; the wrapped providers
    // stay in the same positions as the parameters.
    return new ContentBaseViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(featureManagerProvider), Providers.asDaggerProvider(mediaServicesRepositoryProvider), Providers.asDaggerProvider(mediaPlayerRepositoryProvider), Providers.asDaggerProvider(playlistRepositoryProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(downloadRepositoryProvider), Providers.asDaggerProvider(prepareMediaItemCaseProvider), Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(applicationScopeProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(searchAnalyticsServiceProvider), Providers.asDaggerProvider(searchRepositoryProvider), Providers.asDaggerProvider(doorwaysRepositoryProvider), Providers.asDaggerProvider(playlistTrackCollectorProvider), Providers.asDaggerProvider(rowTrackCollectorProvider), Providers.asDaggerProvider(bannerAnalyticsManagerProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers, which are passed to the constructor
   * as they are, without wrapping.
   */
  public static ContentBaseViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SearchAnalyticsService> searchAnalyticsServiceProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<PlaylistTrackCollector> playlistTrackCollectorProvider,
      Provider<RowTrackCollector> rowTrackCollectorProvider,
      Provider<BannerAnalyticsManager> bannerAnalyticsManagerProvider) {
    // The argument order here must match the constructor parameter order exactly; since several
    // parameters share no type, a swap would fail to compile, but the order still carries the
    // meaning of each slot.
    return new ContentBaseViewModel_Factory(applicationProvider, featureManagerProvider, mediaServicesRepositoryProvider, mediaPlayerRepositoryProvider, playlistRepositoryProvider, ratingsRepositoryProvider, downloadRepositoryProvider, prepareMediaItemCaseProvider, authServicesRepositoryProvider, applicationScopeProvider, accountRepositoryProvider, searchAnalyticsServiceProvider, searchRepositoryProvider, doorwaysRepositoryProvider, playlistTrackCollectorProvider, rowTrackCollectorProvider, bannerAnalyticsManagerProvider);
  }

  /**
   * Builds a view model straight from already resolved values with no provider involved, which
   * lets code that has the dependencies in hand skip the factory instance entirely.
   */
  public static ContentBaseViewModel newInstance(Application application,
      FeatureManager featureManager, MediaServicesRepository mediaServicesRepository,
      MediaPlayerRepository mediaPlayerRepository, PlaylistRepository playlistRepository,
      RatingsRepository ratingsRepository, DownloadRepository downloadRepository,
      PrepareMediaItemCase prepareMediaItemCase, AuthServicesRepository authServicesRepository,
      CoroutineScope applicationScope, AccountRepository accountRepository,
      SearchAnalyticsService searchAnalyticsService, SearchRepository searchRepository,
      DoorwaysRepository doorwaysRepository, PlaylistTrackCollector playlistTrackCollector,
      RowTrackCollector rowTrackCollector, BannerAnalyticsManager bannerAnalyticsManager) {
    // The seventeen values are passed to the ContentBaseViewModel constructor unchanged and in the
    // same order as the parameters of this method.
    return new ContentBaseViewModel(application, featureManager, mediaServicesRepository, mediaPlayerRepository, playlistRepository, ratingsRepository, downloadRepository, prepareMediaItemCase, authServicesRepository, applicationScope, accountRepository, searchAnalyticsService, searchRepository, doorwaysRepository, playlistTrackCollector, rowTrackCollector, bannerAnalyticsManager);
  }
}
