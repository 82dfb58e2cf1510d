/*
 * Builds ProfileSettingsViewModel instances for dependency injection from five providers:
 * application, FeatureManager, Prefs, AnalyticsTracker and ProfileRepository. get() resolves each
 * provider at call time and passes the values in constructor order to newInstance, so every call
 * returns a new view model. The two create overloads take javax.inject or Dagger providers,
 * converting the former with Providers.asDaggerProvider.
 */
package com.music.choice.app.view.ui.profile;

import android.app.Application;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.util.FeatureManager;
import com.garmetia.core.Prefs;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Supplies the Prefs instance given to the view model; it is only read when get() runs.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileSettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider, Provider<Prefs> prefsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileSettingsViewModel get() {
    // The order of the provider calls here must match newInstance's parameter order, because the
    // values are passed positionally.
    return newInstance(applicationProvider.get(), featureManagerProvider.get(), prefsProvider.get(), analyticsTrackerProvider.get(), profileRepositoryProvider.get());
  }

  public static ProfileSettingsViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider) {
    // Wraps each javax.inject provider so the constructor, which takes Dagger providers, can
    // accept it.
    return new ProfileSettingsViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(featureManagerProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(profileRepositoryProvider));
  }

  public static ProfileSettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider, Provider<Prefs> prefsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileSettingsViewModel_Factory(applicationProvider, featureManagerProvider, prefsProvider, analyticsTrackerProvider, profileRepositoryProvider);
  }

  /**
   * The single call site of the view model constructor; a change to that constructor must be
   * mirrored here and in get().
   */
  public static ProfileSettingsViewModel newInstance(Application application,
      FeatureManager featureManager, Prefs prefs, AnalyticsTracker analyticsTracker,
      ProfileRepository profileRepository) {
    return new ProfileSettingsViewModel(application, featureManager, prefs, analyticsTracker, profileRepository);
  }
}
