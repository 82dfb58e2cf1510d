/*
 * Creates PersonalizationServices by passing a Retrofit drawn from retrofitProvider to the
 * module's provideProfilePlaylistServices method. Each get() call resolves the Retrofit and calls
 * the module again. Whether the same Retrofit is reused depends only on the provider supplied to
 * create or to the constructor.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.PersonalizationServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PersonalizationServicesModule_ProvideProfilePlaylistServicesFactory implements Factory<PersonalizationServices> {
  private final PersonalizationServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PersonalizationServicesModule_ProvideProfilePlaylistServicesFactory(
      PersonalizationServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalizationServices get() {
    return provideProfilePlaylistServices(module, retrofitProvider.get());
  }

  public static PersonalizationServicesModule_ProvideProfilePlaylistServicesFactory create(
      PersonalizationServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new PersonalizationServicesModule_ProvideProfilePlaylistServicesFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that bypasses providers. The caller must pass a non-null module instance,
   * and a null return from the module throws.
   */
  public static PersonalizationServices provideProfilePlaylistServices(
      PersonalizationServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePlaylistServices(retrofit));
  }
}
