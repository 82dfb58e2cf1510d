/*
 * Builds MvpdLoginViewModel instances for Dagger from nine dependency providers. The constructor
 * only stores the providers; each get() call pulls one value from every provider and passes them,
 * in a fixed order, to newInstance, which calls the view model's constructor. Whether a dependency
 * is shared across view models or created anew depends on how its provider is bound, not on this
 * class. Of the two create overloads, the one taking javax.inject providers wraps each with
 * Providers.asDaggerProvider so the rest of the class deals only with Dagger providers.
 */
package com.music.choice.app.view.ui.authentication;

import android.app.Application;

import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices;
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.repository.WebsiteServicesRepository;
import com.music.choice.app.util.accounts.TVEAccountLoginUseCaseFactory;
import com.garmetia.core.Prefs;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MvpdLoginViewModel_Factory implements Factory<MvpdLoginViewModel> {
  /**
   * Each field holds a provider rather than an instance, so dependencies are resolved at get()
   * time, not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider;

  private final Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider;

  private final Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider;

  private final Provider<TVEAccountLoginUseCaseFactory> tveAccountLoginUseCaseFactoryProvider;

  private final Provider<WebsiteServicesRepository> websiteServicesRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * The nine parameter types are distinct, so passing providers in the wrong order fails to
   * compile instead of mixing up dependencies.
   */
  public MvpdLoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<TVEAccountLoginUseCaseFactory> tveAccountLoginUseCaseFactoryProvider,
      Provider<WebsiteServicesRepository> websiteServicesRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.applicationProvider = applicationProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.authenticationAnalyticsServicesProvider = authenticationAnalyticsServicesProvider;
    this.authenticationServicesRepositoryProvider = authenticationServicesRepositoryProvider;
    this.subscriptionStepAnalyticsManagerProvider = subscriptionStepAnalyticsManagerProvider;
    this.tveAccountLoginUseCaseFactoryProvider = tveAccountLoginUseCaseFactoryProvider;
    this.websiteServicesRepositoryProvider = websiteServicesRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MvpdLoginViewModel get() {
    // Each call builds a new MvpdLoginViewModel; the factory caches nothing. The values are
    // fetched left to right in the same order as newInstance's parameters.
    return newInstance(applicationProvider.get(), authServicesRepositoryProvider.get(), authenticationRepositoryProvider.get(), authenticationAnalyticsServicesProvider.get(), authenticationServicesRepositoryProvider.get(), subscriptionStepAnalyticsManagerProvider.get(), tveAccountLoginUseCaseFactoryProvider.get(), websiteServicesRepositoryProvider.get(), prefsProvider.get());
  }

  /**
   * Overload for javax.inject providers: each is wrapped by Providers.asDaggerProvider before
   * reaching the constructor, so the fields always hold Dagger providers.
   */
  public static MvpdLoginViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      javax.inject.Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      javax.inject.Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      javax.inject.Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      javax.inject.Provider<TVEAccountLoginUseCaseFactory> tveAccountLoginUseCaseFactoryProvider,
      javax.inject.Provider<WebsiteServicesRepository> websiteServicesRepositoryProvider,
      javax.inject.Provider<Prefs> prefsProvider) {
    return new MvpdLoginViewModel_Factory(Providers.<Application>asDaggerProvider(applicationProvider),
        Providers.<AuthServicesRepository>asDaggerProvider(authServicesRepositoryProvider),
        Providers.<TVEAuthenticationRepository>asDaggerProvider(authenticationRepositoryProvider),
        Providers.<AuthenticationAnalyticsServices>asDaggerProvider(authenticationAnalyticsServicesProvider),
        Providers.<AuthenticationServicesRepository>asDaggerProvider(authenticationServicesRepositoryProvider),
        Providers.<SubscriptionStepAnalyticsManager>asDaggerProvider(subscriptionStepAnalyticsManagerProvider),
        Providers.<TVEAccountLoginUseCaseFactory>asDaggerProvider(tveAccountLoginUseCaseFactoryProvider),
        Providers.<WebsiteServicesRepository>asDaggerProvider(websiteServicesRepositoryProvider),
        Providers.<Prefs>asDaggerProvider(prefsProvider));
  }

  /**
   * Overload for providers that are already Dagger providers; they pass straight to the
   * constructor without wrapping.
   */
  public static MvpdLoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider,
      Provider<SubscriptionStepAnalyticsManager> subscriptionStepAnalyticsManagerProvider,
      Provider<TVEAccountLoginUseCaseFactory> tveAccountLoginUseCaseFactoryProvider,
      Provider<WebsiteServicesRepository> websiteServicesRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new MvpdLoginViewModel_Factory(applicationProvider, authServicesRepositoryProvider, authenticationRepositoryProvider, authenticationAnalyticsServicesProvider, authenticationServicesRepositoryProvider, subscriptionStepAnalyticsManagerProvider, tveAccountLoginUseCaseFactoryProvider, websiteServicesRepositoryProvider, prefsProvider);
  }

  /**
   * Static so a caller that already holds all nine dependencies can build the view model without
   * providers; the argument order matches the view model constructor one for one.
   */
  public static MvpdLoginViewModel newInstance(Application application,
      AuthServicesRepository authServicesRepository,
      TVEAuthenticationRepository authenticationRepository,
      AuthenticationAnalyticsServices authenticationAnalyticsServices,
      AuthenticationServicesRepository authenticationServicesRepository,
      SubscriptionStepAnalyticsManager subscriptionStepAnalyticsManager,
      TVEAccountLoginUseCaseFactory tveAccountLoginUseCaseFactory,
      WebsiteServicesRepository websiteServicesRepository, Prefs prefs) {
    return new MvpdLoginViewModel(application, authServicesRepository, authenticationRepository, authenticationAnalyticsServices, authenticationServicesRepository, subscriptionStepAnalyticsManager, tveAccountLoginUseCaseFactory, websiteServicesRepository, prefs);
  }
}
