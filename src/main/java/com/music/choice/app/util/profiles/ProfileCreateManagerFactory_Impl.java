/*
 * Turns an account, profile name, avatar and rating supplied at call time into a
 * ProfileCreateUseCase by passing them to a single ProfileCreateUseCase_Factory. That factory
 * supplies the injected services, and this implementation is handed out through single-instance
 * providers.
 */
package com.music.choice.app.util.profiles;

import com.garmetia.core.room.entities.MCAccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProfileCreateManagerFactory_Impl implements ProfileCreateManagerFactory {
  private final ProfileCreateUseCase_Factory delegateFactory;

  ProfileCreateManagerFactory_Impl(ProfileCreateUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileCreateUseCase create(MCAccount account, String profileName, String avatar,
      int rating) {
    return delegateFactory.get(account, profileName, avatar, rating);
  }

  /**
   * Each static builder wraps one new instance, so every get on the returned provider yields that
   * same object. The two builders differ only in the provider type they return.
   */
  public static Provider<ProfileCreateManagerFactory> create(
      ProfileCreateUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileCreateManagerFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ProfileCreateManagerFactory> createFactoryProvider(
      ProfileCreateUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileCreateManagerFactory_Impl(delegateFactory));
  }
}
