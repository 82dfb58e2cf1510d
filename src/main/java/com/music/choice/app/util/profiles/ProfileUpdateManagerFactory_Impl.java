/*
 * Exposes the assisted factory for profile update use cases as an injectable object. Its create
 * method takes the account, the profile and the requested changes and forwards them to the wrapped
 * ProfileUpdateUseCase_Factory, which adds the service dependencies.
 */
package com.music.choice.app.util.profiles;

import com.garmetia.core.room.entities.ConsumerProfile;
import com.garmetia.core.room.entities.MCAccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProfileUpdateManagerFactory_Impl implements ProfileUpdateManagerFactory {
  private final ProfileUpdateUseCase_Factory delegateFactory;

  /**
   * Keeps the delegate for the lifetime of this object, and all create calls go through it.
   */
  ProfileUpdateManagerFactory_Impl(ProfileUpdateUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileUpdateUseCase create(MCAccount account, ConsumerProfile userProfile,
      String displayName, String avatar, Integer maxTVRatingId) {
    // All five values pass through unchanged. The maximum TV rating id is a boxed Integer, so null
    // reaches the delegate as null.
    return delegateFactory.get(account, userProfile, displayName, avatar, maxTVRatingId);
  }

  public static Provider<ProfileUpdateManagerFactory> create(ProfileUpdateUseCase_Factory delegateFactory) {
    // The returned provider always yields this one wrapped factory instance.
    return InstanceFactory.create(new ProfileUpdateManagerFactory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create, typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<ProfileUpdateManagerFactory> createFactoryProvider(
      ProfileUpdateUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileUpdateManagerFactory_Impl(delegateFactory));
  }
}
