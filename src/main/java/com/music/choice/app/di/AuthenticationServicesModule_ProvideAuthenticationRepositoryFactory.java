/*
 * Builds a TVEAuthenticationRepository when asked by reading four dependencies from stored
 * providers and handing them, with the module, to the module's provideAuthenticationRepository.
 * Providers are kept at construction and read only inside get. The factory keeps no instance, so
 * each get call runs the module method again. The two create overloads take either javax.inject or
 * Dagger providers, and the static provide method rejects a null result.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.garmetia.core.Prefs;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.util.FeatureManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class AuthenticationServicesModule_ProvideAuthenticationRepositoryFactory implements Factory<TVEAuthenticationRepository> {
  /**
   * Module instance whose provide method does the construction; get passes it as the receiver.
   */
  private final AuthenticationServicesModule module;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the context the module receives under the ioDispatcher qualifier.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  public AuthenticationServicesModule_ProvideAuthenticationRepositoryFactory(AuthenticationServicesModule module,
      Provider<FeatureManager> featureManagerProvider, Provider<Prefs> prefsProvider,
      Provider<Application> applicationProvider, Provider<CoroutineContext> ioDispatcherProvider) {
    this.module = module;
    this.featureManagerProvider = featureManagerProvider;
    this.prefsProvider = prefsProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TVEAuthenticationRepository get() {
    // Reads the providers in the module method's parameter order; if one throws, the module method
    // never runs.
    return provideAuthenticationRepository(module, featureManagerProvider.get(), prefsProvider.get(), applicationProvider.get(), ioDispatcherProvider.get());
  }

  public static AuthenticationServicesModule_ProvideAuthenticationRepositoryFactory create(AuthenticationServicesModule module,
      javax.inject.Provider<FeatureManager> featureManagerProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the fields hold a single
    // provider type.
    return new AuthenticationServicesModule_ProvideAuthenticationRepositoryFactory(module, Providers.asDaggerProvider(featureManagerProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static AuthenticationServicesModule_ProvideAuthenticationRepositoryFactory create(AuthenticationServicesModule module,
      Provider<FeatureManager> featureManagerProvider, Provider<Prefs> prefsProvider,
      Provider<Application> applicationProvider, Provider<CoroutineContext> ioDispatcherProvider) {
    return new AuthenticationServicesModule_ProvideAuthenticationRepositoryFactory(module, featureManagerProvider, prefsProvider, applicationProvider, ioDispatcherProvider);
  }

  public static TVEAuthenticationRepository provideAuthenticationRepository(AuthenticationServicesModule instance,
      FeatureManager featureManager, Prefs prefs, Application application,
      CoroutineContext ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationRepository(featureManager, prefs, application, ioDispatcher));
  }
}
