/*
 * Supplies UserHistoryToYouWatchedMapper through constructor injection. The mapper has no
 * dependencies, so a single shared factory builds a new mapper on every get.
 */
package com.music.choice.app.model.mappers;

import dagger.internal.Factory;

public final class UserHistoryToYouWatchedMapper_Factory implements Factory<UserHistoryToYouWatchedMapper> {
  @Override
  public UserHistoryToYouWatchedMapper get() {
    return newInstance();
  }

  public static UserHistoryToYouWatchedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserHistoryToYouWatchedMapper newInstance() {
    return new UserHistoryToYouWatchedMapper();
  }

  /**
   * Lazy holder: INSTANCE is created the first time create touches this class, and the JVM's class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final UserHistoryToYouWatchedMapper_Factory INSTANCE = new UserHistoryToYouWatchedMapper_Factory();
  }
}
