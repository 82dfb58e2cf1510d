/*
 * Turns an account and a ConsumerProfile supplied at call time into a ProfileDeleteUseCase by
 * passing both to a single ProfileDeleteUseCase_Factory. This implementation is exposed through
 * providers that hold one instance.
 */
package com.music.choice.app.util.profiles;

import com.garmetia.core.room.entities.ConsumerProfile;
import com.garmetia.core.room.entities.MCAccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProfileDeleteManagerFactory_Impl implements ProfileDeleteManagerFactory {
  private final ProfileDeleteUseCase_Factory delegateFactory;

  ProfileDeleteManagerFactory_Impl(ProfileDeleteUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileDeleteUseCase create(MCAccount account, ConsumerProfile profile) {
    return delegateFactory.get(account, profile);
  }

  /**
   * Both static builders wrap a single new instance, so repeated get calls on the provider return
   * the same object. Only the declared provider type differs between them.
   */
  public static Provider<ProfileDeleteManagerFactory> create(
      ProfileDeleteUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileDeleteManagerFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ProfileDeleteManagerFactory> createFactoryProvider(
      ProfileDeleteUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileDeleteManagerFactory_Impl(delegateFactory));
  }
}
