/*
 * Produces the ProfileServices API object from a Retrofit through
 * ProfileServicesModule.provideProfileServices, which calls retrofit.create for the
 * ProfileServices interface. Each get() reads the Retrofit provider once and returns the module's
 * non-null result.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.ProfileServices;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileServicesModule_ProvideProfileServicesFactory implements Factory<ProfileServices> {
  private final ProfileServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileServicesModule_ProvideProfileServicesFactory(ProfileServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileServices get() {
    // No service object is cached here; the module's retrofit.create runs again on every call.
    return provideProfileServices(module, retrofitProvider.get());
  }

  public static ProfileServicesModule_ProvideProfileServicesFactory create(ProfileServicesModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject provider is wrapped by Providers.asDaggerProvider.
    return new ProfileServicesModule_ProvideProfileServicesFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static ProfileServicesModule_ProvideProfileServicesFactory create(ProfileServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileServicesModule_ProvideProfileServicesFactory(module, retrofitProvider);
  }

  public static ProfileServices provideProfileServices(ProfileServicesModule instance,
      Retrofit retrofit) {
    // A null result throws a NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileServices(retrofit));
  }
}
