/*
 * Implements SubscriptionDataManagerFactory by handing the caller's
 * AccountSubscriptionGathererResult to a SubscriptionDataManagerImpl_Factory, which supplies the
 * injected dependencies and builds a new SubscriptionDataManagerImpl per call. The two static
 * methods each wrap a freshly created implementation in a provider that always returns that one
 * object; one is typed as a javax.inject Provider and the other as Dagger's internal Provider.
 */
package com.music.choice.app.util.accounts;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubscriptionDataManagerFactory_Impl implements SubscriptionDataManagerFactory {
  private final SubscriptionDataManagerImpl_Factory delegateFactory;

  SubscriptionDataManagerFactory_Impl(SubscriptionDataManagerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SubscriptionDataManagerImpl create(AccountSubscriptionGathererResult accountGathererResult) {
    return delegateFactory.get(accountGathererResult);
  }

  public static Provider<SubscriptionDataManagerFactory> create(
      SubscriptionDataManagerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionDataManagerFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SubscriptionDataManagerFactory> createFactoryProvider(
      SubscriptionDataManagerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionDataManagerFactory_Impl(delegateFactory));
  }
}
