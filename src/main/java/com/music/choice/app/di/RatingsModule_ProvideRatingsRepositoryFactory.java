/*
 * Builds a RatingsRepository on demand for the dependency graph. The constructor stores the
 * RatingsModule and four providers. get() resolves each provider and hands the values to the
 * static provideRatingsRepository, which calls the module's own method and rejects a null result.
 * The two create overloads differ only in whether the providers are javax.inject ones that must be
 * adapted first. The factory keeps no built instance, so every get() call runs the module method
 * again with freshly resolved inputs.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.garmetia.core.api.MediaServices;
import com.garmetia.core.room.daos.ProfileDao;
import com.music.choice.app.repository.RatingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class RatingsModule_ProvideRatingsRepositoryFactory implements Factory<RatingsRepository> {
  /**
   * Module whose provideRatingsRepository method does the actual construction; this factory only
   * supplies its arguments.
   */
  private final RatingsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<MediaServices> mediaServicesProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  public RatingsModule_ProvideRatingsRepositoryFactory(RatingsModule module,
      Provider<Application> applicationProvider, Provider<MediaServices> mediaServicesProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<CoroutineContext> ioDispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mediaServicesProvider = mediaServicesProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RatingsRepository get() {
    // Arguments are evaluated left to right, so the application, media services, profile DAO and
    // IO dispatcher are resolved in that order, each through its own provider on every call.
    return provideRatingsRepository(module, applicationProvider.get(), mediaServicesProvider.get(), profileDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static RatingsModule_ProvideRatingsRepositoryFactory create(RatingsModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MediaServices> mediaServicesProvider,
      javax.inject.Provider<ProfileDao> profileDaoProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Providers.asDaggerProvider wraps each javax.inject.Provider so that the constructor, which
    // takes Dagger's Provider type, can accept them.
    return new RatingsModule_ProvideRatingsRepositoryFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(mediaServicesProvider), Providers.asDaggerProvider(profileDaoProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static RatingsModule_ProvideRatingsRepositoryFactory create(RatingsModule module,
      Provider<Application> applicationProvider, Provider<MediaServices> mediaServicesProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<CoroutineContext> ioDispatcherProvider) {
    return new RatingsModule_ProvideRatingsRepositoryFactory(module, applicationProvider, mediaServicesProvider, profileDaoProvider, ioDispatcherProvider);
  }

  public static RatingsRepository provideRatingsRepository(RatingsModule instance,
      Application application, MediaServices mediaServices, ProfileDao profileDao,
      CoroutineContext ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingsRepository(application, mediaServices, profileDao, ioDispatcher));
  }
}
