/*
 * Supplies the AnalyticsTracker by collecting the Application, Prefs, MixpanelAPI,
 * FirebaseInstallations, two repositories and a CoroutineScope from providers, then passing them
 * with the module to AnalyticsModule.provideAnalyticsTracker. create wires the providers in, and
 * get() resolves all of them on each call with no caching. The static provideAnalyticsTracker
 * makes the module call and rejects a null result.
 */
package com.music.choice.app.di;

import android.app.Application;

import com.google.firebase.installations.FirebaseInstallations;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.repository.GlobalSettingsRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.garmetia.core.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  /**
   * The FirebaseInstallations value reaches the module method as its fourth argument, right after
   * the MixpanelAPI.
   */
  private final Provider<FirebaseInstallations> firebaseInstanceIdProvider;

  private final Provider<GlobalSettingsRepository> globalSettingsRepositoryProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  /**
   * Unlike the CoroutineContext inputs of the other factories here, this provider yields a
   * CoroutineScope, which is passed to the module as the last argument.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  public AnalyticsModule_ProvideAnalyticsTrackerFactory(AnalyticsModule module,
      Provider<Application> applicationProvider, Provider<Prefs> prefsProvider,
      Provider<MixpanelAPI> mixpanelProvider,
      Provider<FirebaseInstallations> firebaseInstanceIdProvider,
      Provider<GlobalSettingsRepository> globalSettingsRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
    this.globalSettingsRepositoryProvider = globalSettingsRepositoryProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // All seven providers are resolved before the module is called, so an exception from any
    // provider stops creation before provideAnalyticsTracker runs.
    return provideAnalyticsTracker(module, applicationProvider.get(), prefsProvider.get(), mixpanelProvider.get(), firebaseInstanceIdProvider.get(), globalSettingsRepositoryProvider.get(), ratingsRepositoryProvider.get(), applicationScopeProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsTrackerFactory create(AnalyticsModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<MixpanelAPI> mixpanelProvider,
      javax.inject.Provider<FirebaseInstallations> firebaseInstanceIdProvider,
      javax.inject.Provider<GlobalSettingsRepository> globalSettingsRepositoryProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    // Wraps each of the seven javax.inject providers with Providers.asDaggerProvider so the
    // constructor, which stores only dagger.internal.Provider, can keep them.
    return new AnalyticsModule_ProvideAnalyticsTrackerFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(mixpanelProvider), Providers.asDaggerProvider(firebaseInstanceIdProvider), Providers.asDaggerProvider(globalSettingsRepositoryProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  public static AnalyticsModule_ProvideAnalyticsTrackerFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider, Provider<Prefs> prefsProvider,
      Provider<MixpanelAPI> mixpanelProvider,
      Provider<FirebaseInstallations> firebaseInstanceIdProvider,
      Provider<GlobalSettingsRepository> globalSettingsRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    // Passes dagger.internal providers through without wrapping.
    return new AnalyticsModule_ProvideAnalyticsTrackerFactory(module, applicationProvider, prefsProvider, mixpanelProvider, firebaseInstanceIdProvider, globalSettingsRepositoryProvider, ratingsRepositoryProvider, applicationScopeProvider);
  }

  public static AnalyticsTracker provideAnalyticsTracker(AnalyticsModule instance,
      Application application, Prefs prefs, MixpanelAPI mixpanel,
      FirebaseInstallations firebaseInstanceId,
      GlobalSettingsRepository globalSettingsRepository, RatingsRepository ratingsRepository,
      CoroutineScope applicationScope) {
    // A null tracker from the module raises a NullPointerException here instead of being handed to
    // dependants.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(application, prefs, mixpanel, firebaseInstanceId, globalSettingsRepository, ratingsRepository, applicationScope));
  }
}
