/*
 * Supplies the profile-services OkHttpClient by passing a ProfileServicesInterceptor to
 * ProfileServicesModule.provideHttpClient. That method builds a client with a 60-second read
 * timeout, uses the interceptor as both interceptor and authenticator, and adds a network
 * interceptor. get() asks for the interceptor, and the static helper then calls the module and
 * checks for null.
 */
package com.music.choice.app.di;

import com.music.choice.app.api.ProfileServicesInterceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileServicesModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final ProfileServicesModule module;

  private final Provider<ProfileServicesInterceptor> profileServicesInterceptorProvider;

  public ProfileServicesModule_ProvideHttpClientFactory(ProfileServicesModule module,
      Provider<ProfileServicesInterceptor> profileServicesInterceptorProvider) {
    this.module = module;
    this.profileServicesInterceptorProvider = profileServicesInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a fresh client through the module's OkHttpClient.Builder; this class holds
    // none.
    return provideHttpClient(module, profileServicesInterceptorProvider.get());
  }

  public static ProfileServicesModule_ProvideHttpClientFactory create(ProfileServicesModule module,
      javax.inject.Provider<ProfileServicesInterceptor> profileServicesInterceptorProvider) {
    // Wraps the javax.inject provider so both overloads share one constructor.
    return new ProfileServicesModule_ProvideHttpClientFactory(module, Providers.asDaggerProvider(profileServicesInterceptorProvider));
  }

  public static ProfileServicesModule_ProvideHttpClientFactory create(ProfileServicesModule module,
      Provider<ProfileServicesInterceptor> profileServicesInterceptorProvider) {
    return new ProfileServicesModule_ProvideHttpClientFactory(module, profileServicesInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(ProfileServicesModule instance,
      ProfileServicesInterceptor profileServicesInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException on a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(profileServicesInterceptor));
  }
}
