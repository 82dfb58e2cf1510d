/*
 * Turns an account and a ConsumerProfile supplied at call time into a ProfileSignInUseCase by
 * forwarding both to a single ProfileSignInUseCase_Factory. This implementation is published
 * through single-instance providers.
 */
package com.music.choice.app.util.profiles;

import com.garmetia.core.room.entities.ConsumerProfile;
import com.garmetia.core.room.entities.MCAccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProfileSignInManagerFactory_Impl implements ProfileSignInManagerFactory {
  private final ProfileSignInUseCase_Factory delegateFactory;

  ProfileSignInManagerFactory_Impl(ProfileSignInUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileSignInUseCase create(MCAccount account, ConsumerProfile profile) {
    return delegateFactory.get(account, profile);
  }

  /**
   * Each static builder wraps one fresh instance that the returned provider then hands out on
   * every get. The builders differ only in the provider type they return.
   */
  public static Provider<ProfileSignInManagerFactory> create(
      ProfileSignInUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileSignInManagerFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ProfileSignInManagerFactory> createFactoryProvider(
      ProfileSignInUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileSignInManagerFactory_Impl(delegateFactory));
  }
}
