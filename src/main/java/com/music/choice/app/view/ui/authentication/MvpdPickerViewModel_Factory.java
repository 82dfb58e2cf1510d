/*
 * Builds MvpdPickerViewModel instances for Dagger from six dependency providers. The constructor
 * stores the providers; each get() call takes one value from each provider and passes them in a
 * fixed order to newInstance, which calls the view model's constructor. The create overload taking
 * javax.inject providers wraps each with Providers.asDaggerProvider, while the other passes Dagger
 * providers straight through.
 */
package com.music.choice.app.view.ui.authentication;

import android.app.Application;

import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices;
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.NavigationServicesRepository;
import com.music.choice.app.util.FeatureManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MvpdPickerViewModel_Factory implements Factory<MvpdPickerViewModel> {
  /**
   * Providers are stored rather than instances, so nothing is resolved until get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider;

  private final Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider;

  private final Provider<NavigationServicesRepository> navigationServicesRepositoryProvider;

  public MvpdPickerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.authenticationAnalyticsServicesProvider = authenticationAnalyticsServicesProvider;
    this.subscriptionStepAnalyticsManagerProvider = subscriptionStepAnalyticsManagerProvider;
    this.navigationServicesRepositoryProvider = navigationServicesRepositoryProvider;
  }

  @Override
  public MvpdPickerViewModel get() {
    // Every call makes a new view model; the values are fetched in the same order as newInstance's
    // parameters.
    return newInstance(applicationProvider.get(), featureManagerProvider.get(), authServicesRepositoryProvider.get(), authenticationAnalyticsServicesProvider.get(), subscriptionStepAnalyticsManagerProvider.get(), navigationServicesRepositoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider so the fields always hold Dagger providers whichever overload
   * was used.
   */
  public static MvpdPickerViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      javax.inject.Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      javax.inject.Provider<NavigationServicesRepository> navigationServicesRepositoryProvider) {
    return new MvpdPickerViewModel_Factory(Providers.<Application>asDaggerProvider(applicationProvider), Providers.<FeatureManager>asDaggerProvider(featureManagerProvider), Providers.<AuthServicesRepository>asDaggerProvider(authServicesRepositoryProvider), Providers.<AuthenticationAnalyticsServices>asDaggerProvider(authenticationAnalyticsServicesProvider), Providers.<SubscriptionStepAnalyticsManager>asDaggerProvider(subscriptionStepAnalyticsManagerProvider), Providers.<NavigationServicesRepository>asDaggerProvider(navigationServicesRepositoryProvider));
  }

  public static MvpdPickerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider) {
    return new MvpdPickerViewModel_Factory(applicationProvider, featureManagerProvider, authServicesRepositoryProvider, authenticationAnalyticsServicesProvider, subscriptionStepAnalyticsManagerProvider, navigationServicesRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build the view model directly; the
   * argument order follows the view model constructor.
   */
  public static MvpdPickerViewModel newInstance(Application application,
      FeatureManager featureManager, AuthServicesRepository authServicesRepository,
      AuthenticationAnalyticsServices authenticationAnalyticsServices,
      SubscriptionStepAnalyticsManager subscriptionStepAnalyticsManager,
      NavigationServicesRepository navigationServicesRepository) {
    return new MvpdPickerViewModel(application, featureManager, authServicesRepository, authenticationAnalyticsServices, subscriptionStepAnalyticsManager, navigationServicesRepository);
  }
}
