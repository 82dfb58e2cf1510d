/*
 * Produces an OkHttpClient for the personalization module by passing a
 * PersonalizationServicesInterceptor to the module's provideHttpClient method. The interceptor is
 * read from its provider on each get() call. This class matches the authentication module's client
 * factory in shape, but the two are distinct types tied to different modules and interceptors, so
 * changing one leaves the other untouched.
 */
package com.music.choice.app.di;

import com.music.choice.app.api.PersonalizationServicesInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PersonalizationServicesModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final PersonalizationServicesModule module;

  /**
   * Held as a Provider so the interceptor is resolved only when a client is requested.
   */
  private final Provider<PersonalizationServicesInterceptor> personalizationServicesInterceptorProvider;

  public PersonalizationServicesModule_ProvideHttpClientFactory(
      PersonalizationServicesModule module,
      Provider<PersonalizationServicesInterceptor> personalizationServicesInterceptorProvider) {
    this.module = module;
    this.personalizationServicesInterceptorProvider = personalizationServicesInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module, personalizationServicesInterceptorProvider.get());
  }

  public static PersonalizationServicesModule_ProvideHttpClientFactory create(
      PersonalizationServicesModule module,
      Provider<PersonalizationServicesInterceptor> personalizationServicesInterceptorProvider) {
    return new PersonalizationServicesModule_ProvideHttpClientFactory(module, personalizationServicesInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(PersonalizationServicesModule instance,
      PersonalizationServicesInterceptor personalizationServicesInterceptor) {
    // A null client from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(personalizationServicesInterceptor));
  }
}
