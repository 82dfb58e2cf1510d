/*
 * Builds a PrepareMediaItemCase for Dagger from five providers: a TV authentication repository, an
 * auth services repository, a profile repository, a FeatureManager and an account repository. The
 * providers are stored at construction and called only in get(), each once per call, in
 * constructor order. newInstance then creates the use case from the results. create accepts either
 * javax.inject or Dagger providers, and newInstance builds from ready objects.
 */
package com.music.choice.app.usecase;

import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.util.FeatureManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PrepareMediaItemCase_Factory implements Factory<PrepareMediaItemCase> {
  /**
   * Named authenticationRepository, not after its type; it supplies the first constructor
   * argument.
   */
  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Plain assignment with no checks, so a null provider fails only when get() reads it.
   */
  public PrepareMediaItemCase_Factory(Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PrepareMediaItemCase get() {
    // Each get() creates a new use case from whatever the providers return at that moment.
    return newInstance(authenticationRepositoryProvider.get(), authServicesRepositoryProvider.get(), profileRepositoryProvider.get(), featureManagerProvider.get(), accountRepositoryProvider.get());
  }

  public static PrepareMediaItemCase_Factory create(javax.inject.Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    // Wraps all five javax.inject providers with Providers.asDaggerProvider, in parameter order.
    return new PrepareMediaItemCase_Factory(Providers.asDaggerProvider(authenticationRepositoryProvider), Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(featureManagerProvider), Providers.asDaggerProvider(accountRepositoryProvider));
  }

  public static PrepareMediaItemCase_Factory create(Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new PrepareMediaItemCase_Factory(authenticationRepositoryProvider, authServicesRepositoryProvider, profileRepositoryProvider, featureManagerProvider, accountRepositoryProvider);
  }

  /**
   * The parameters follow the constructor's order. All five types differ, so swapping two of them
   * would not compile, but the order here must still match the constructor.
   */
  public static PrepareMediaItemCase newInstance(TVEAuthenticationRepository authenticationRepository,
      AuthServicesRepository authServicesRepository, ProfileRepository profileRepository,
      FeatureManager featureManager, AccountRepository accountRepository) {
    return new PrepareMediaItemCase(authenticationRepository, authServicesRepository, profileRepository, featureManager, accountRepository);
  }
}
