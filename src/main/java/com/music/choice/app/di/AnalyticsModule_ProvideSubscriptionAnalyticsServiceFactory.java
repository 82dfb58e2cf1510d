/*
 * Builds the SubscriptionAnalyticsService for Dagger from
 * AnalyticsModule.provideSubscriptionAnalyticsService. It feeds that method the account and
 * profile DAOs, the TVE authentication repository, the subscription step analytics manager and the
 * analytics tracker. The constructor stores one provider per dependency, and get resolves all five
 * on each call and hands them to the module. The static helpers expose the same path for callers
 * that already hold providers or instances. A null result from the module stops with an exception
 * at this point.
 */
package com.music.choice.app.di;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.analytics.service.SubscriptionAnalyticsService;
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.garmetia.core.room.daos.AccountDao;
import com.garmetia.core.room.daos.ProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideSubscriptionAnalyticsServiceFactory implements Factory<SubscriptionAnalyticsService> {
  private final AnalyticsModule module;

  // This and the profile DAO provider are only read inside get, so constructing the factory calls
  // none of these providers.
  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider;

  private final Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AnalyticsModule_ProvideSubscriptionAnalyticsServiceFactory(AnalyticsModule module,
      Provider<AccountDao> accountDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.accountDaoProvider = accountDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.tveAuthenticationRepositoryProvider = tveAuthenticationRepositoryProvider;
    this.subscriptionStepAnalyticsManagerProvider = subscriptionStepAnalyticsManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SubscriptionAnalyticsService get() {
    // Resolves the five providers in parameter order (account DAO, profile DAO, TVE repository,
    // step manager, tracker) on every call, with no caching in this class. An exception from any
    // provider ends the call before the module is reached.
    return provideSubscriptionAnalyticsService(module, accountDaoProvider.get(), profileDaoProvider.get(), tveAuthenticationRepositoryProvider.get(), subscriptionStepAnalyticsManagerProvider.get(), analyticsTrackerProvider.get());
  }

  public static AnalyticsModule_ProvideSubscriptionAnalyticsServiceFactory create(
      AnalyticsModule module, javax.inject.Provider<AccountDao> accountDaoProvider,
      javax.inject.Provider<ProfileDao> profileDaoProvider,
      javax.inject.Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      javax.inject.Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider before delegating to the
    // constructor, which is why this overload and the next differ only in parameter types.
    return new AnalyticsModule_ProvideSubscriptionAnalyticsServiceFactory(module, Providers.asDaggerProvider(accountDaoProvider), Providers.asDaggerProvider(profileDaoProvider), Providers.asDaggerProvider(tveAuthenticationRepositoryProvider), Providers.asDaggerProvider(subscriptionStepAnalyticsManagerProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static AnalyticsModule_ProvideSubscriptionAnalyticsServiceFactory create(
      AnalyticsModule module, Provider<AccountDao> accountDaoProvider,
      Provider<ProfileDao> profileDaoProvider,
      Provider<TVEAuthenticationRepository> tveAuthenticationRepositoryProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Stores the given Dagger providers as they are, without wrapping.
    return new AnalyticsModule_ProvideSubscriptionAnalyticsServiceFactory(module, accountDaoProvider, profileDaoProvider, tveAuthenticationRepositoryProvider, subscriptionStepAnalyticsManagerProvider, analyticsTrackerProvider);
  }

  public static SubscriptionAnalyticsService provideSubscriptionAnalyticsService(
      AnalyticsModule instance, AccountDao accountDao, ProfileDao profileDao,
      TVEAuthenticationRepository tveAuthenticationRepository,
      SubscriptionStepAnalyticsManager subscriptionStepAnalyticsManager,
      AnalyticsTracker analyticsTracker) {
    // The module's return value passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionAnalyticsService(accountDao, profileDao, tveAuthenticationRepository, subscriptionStepAnalyticsManager, analyticsTracker));
  }
}
