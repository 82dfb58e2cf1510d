/*
 * Produces a DeepLinkRepository for Dagger from three dependencies: a GlobalSettingsRepository, an
 * AnalyticsTracker and an application CoroutineScope. Each get() resolves the three providers in
 * argument order, passes them with the DeepLinkModule to provideDeepLinkRepository, and fails with
 * a NullPointerException if the module returns null. The create overloads accept either
 * javax.inject or Dagger providers and both end at the same constructor.
 */
package com.music.choice.app.di;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.repository.DeepLinkRepository;
import com.music.choice.app.repository.GlobalSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeepLinkModule_ProvideDeepLinkRepositoryFactory implements Factory<DeepLinkRepository> {
  private final DeepLinkModule module;

  // Each dependency is kept as a provider, so nothing is resolved until get() runs.
  private final Provider<GlobalSettingsRepository> globalSettingsRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Supplies the CoroutineScope that the module receives as applicationScope; this factory only
  // forwards it.
  private final Provider<CoroutineScope> applicationScopeProvider;

  public DeepLinkModule_ProvideDeepLinkRepositoryFactory(DeepLinkModule module,
      Provider<GlobalSettingsRepository> globalSettingsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.module = module;
    this.globalSettingsRepositoryProvider = globalSettingsRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public DeepLinkRepository get() {
    // Java evaluates arguments left to right, so the settings are fetched before the tracker and
    // the tracker before the scope; a provider that throws stops the later ones from running and
    // the module is never called.
    return provideDeepLinkRepository(module, globalSettingsRepositoryProvider.get(), analyticsTrackerProvider.get(), applicationScopeProvider.get());
  }

  public static DeepLinkModule_ProvideDeepLinkRepositoryFactory create(DeepLinkModule module,
      javax.inject.Provider<GlobalSettingsRepository> globalSettingsRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider.
    return new DeepLinkModule_ProvideDeepLinkRepositoryFactory(module, Providers.asDaggerProvider(globalSettingsRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  public static DeepLinkModule_ProvideDeepLinkRepositoryFactory create(DeepLinkModule module,
      Provider<GlobalSettingsRepository> globalSettingsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new DeepLinkModule_ProvideDeepLinkRepositoryFactory(module, globalSettingsRepositoryProvider, analyticsTrackerProvider, applicationScopeProvider);
  }

  public static DeepLinkRepository provideDeepLinkRepository(DeepLinkModule instance,
      GlobalSettingsRepository globalSettingsRepository, AnalyticsTracker analyticsTracker,
      CoroutineScope applicationScope) {
    // The module's return value is checked for null before it reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkRepository(globalSettingsRepository, analyticsTracker, applicationScope));
  }
}
