/*
 * Builds a GlobalSettingsRepository when asked by reading a GlobalSettingsDao, a UTMParametersDao
 * and a dispatcher from stored providers. It passes them, with a GlobalSettingsModule, to that
 * module's provideGlobalSettingsRepository. Providers are read only inside get and no instance is
 * kept here, so each get call runs the module method again. The create overloads accept
 * javax.inject or Dagger providers.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.daos.GlobalSettingsDao;
import com.garmetia.core.room.daos.UTMParametersDao;
import com.music.choice.app.repository.GlobalSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class GlobalSettingsModule_ProvideGlobalSettingsRepositoryFactory implements Factory<GlobalSettingsRepository> {
  private final GlobalSettingsModule module;

  private final Provider<GlobalSettingsDao> globalSettingsDaoProvider;

  private final Provider<UTMParametersDao> utmParametersDaoProvider;

  /**
   * Takes the background dispatcher, not the IO one that the authentication and favorites
   * repository factories receive.
   */
  private final Provider<CoroutineContext> backgroundDispatcherProvider;

  public GlobalSettingsModule_ProvideGlobalSettingsRepositoryFactory(GlobalSettingsModule module,
      Provider<GlobalSettingsDao> globalSettingsDaoProvider,
      Provider<UTMParametersDao> utmParametersDaoProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    this.module = module;
    this.globalSettingsDaoProvider = globalSettingsDaoProvider;
    this.utmParametersDaoProvider = utmParametersDaoProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public GlobalSettingsRepository get() {
    // Reads both DAOs, then the dispatcher, in the module method's order; a throwing provider
    // stops construction first.
    return provideGlobalSettingsRepository(module, globalSettingsDaoProvider.get(), utmParametersDaoProvider.get(), backgroundDispatcherProvider.get());
  }

  public static GlobalSettingsModule_ProvideGlobalSettingsRepositoryFactory create(GlobalSettingsModule module,
      javax.inject.Provider<GlobalSettingsDao> globalSettingsDaoProvider,
      javax.inject.Provider<UTMParametersDao> utmParametersDaoProvider,
      javax.inject.Provider<CoroutineContext> backgroundDispatcherProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider before storing it.
    return new GlobalSettingsModule_ProvideGlobalSettingsRepositoryFactory(module, Providers.asDaggerProvider(globalSettingsDaoProvider), Providers.asDaggerProvider(utmParametersDaoProvider), Providers.asDaggerProvider(backgroundDispatcherProvider));
  }

  public static GlobalSettingsModule_ProvideGlobalSettingsRepositoryFactory create(GlobalSettingsModule module,
      Provider<GlobalSettingsDao> globalSettingsDaoProvider,
      Provider<UTMParametersDao> utmParametersDaoProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    // Stores Dagger providers unchanged.
    return new GlobalSettingsModule_ProvideGlobalSettingsRepositoryFactory(module, globalSettingsDaoProvider, utmParametersDaoProvider, backgroundDispatcherProvider);
  }

  public static GlobalSettingsRepository provideGlobalSettingsRepository(GlobalSettingsModule instance,
      GlobalSettingsDao globalSettingsDao, UTMParametersDao utmParametersDao,
      CoroutineContext backgroundDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalSettingsRepository(globalSettingsDao, utmParametersDao, backgroundDispatcher));
  }
}
