/*
 * Provides NowPlayingServicesRepository instances from a NowPlayingServices provider and a String
 * provider for the current media ID, resolving both only when get() is called.
 */
package com.music.choice.app.repository;

import com.music.choice.app.api.NowPlayingServices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NowPlayingServicesRepository_Factory implements Factory<NowPlayingServicesRepository> {
  private final Provider<NowPlayingServices> nowPlayingServicesProvider;

  // Typed only as Provider<String>, so which string arrives is fixed by the binding that supplies
  // it. Because get() queries it on each call, each new repository receives whatever the provider
  // returns at that call, not a value captured when the factory was built.
  private final Provider<String> currentMediaIDProvider;

  public NowPlayingServicesRepository_Factory(
      Provider<NowPlayingServices> nowPlayingServicesProvider,
      Provider<String> currentMediaIDProvider) {
    this.nowPlayingServicesProvider = nowPlayingServicesProvider;
    this.currentMediaIDProvider = currentMediaIDProvider;
  }

  @Override
  public NowPlayingServicesRepository get() {
    return newInstance(nowPlayingServicesProvider.get(), currentMediaIDProvider.get());
  }

  public static NowPlayingServicesRepository_Factory create(
      Provider<NowPlayingServices> nowPlayingServicesProvider,
      Provider<String> currentMediaIDProvider) {
    return new NowPlayingServicesRepository_Factory(nowPlayingServicesProvider, currentMediaIDProvider);
  }

  public static NowPlayingServicesRepository newInstance(
      NowPlayingServices nowPlayingServices, String currentMediaID) {
    return new NowPlayingServicesRepository(nowPlayingServices, currentMediaID);
  }
}
