/*
 * Creates the WebsiteServicesRepository from two dependencies, a WebsiteServices and a
 * CoroutineContext. Each is drawn from its own provider when get() runs and handed to the module's
 * provideWebsiteServicesRepository, and a null repository from the module is rejected. Factories
 * come from the create overloads, and the static provide method performs the construction directly
 * from given values.
 */
package com.music.choice.app.di;

import com.music.choice.app.repository.WebsiteServicesRepository;
import com.garmetia.core.api.WebsiteServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class WebsiteServicesRepositoryModule_ProvideWebsiteServicesRepositoryFactory implements Factory<WebsiteServicesRepository> {
  private final WebsiteServicesRepositoryModule module;

  private final Provider<WebsiteServices> websiteServicesProvider;

  /**
   * Supplies the coroutine context passed as the repository's ioDispatcher argument.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  public WebsiteServicesRepositoryModule_ProvideWebsiteServicesRepositoryFactory(
      WebsiteServicesRepositoryModule module,
      Provider<WebsiteServices> websiteServicesProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.module = module;
    this.websiteServicesProvider = websiteServicesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WebsiteServicesRepository get() {
    // Java evaluates arguments left to right, so WebsiteServices is fetched before the context; if
    // the first provider throws, the second is never called.
    return provideWebsiteServicesRepository(module, websiteServicesProvider.get(), ioDispatcherProvider.get());
  }

  public static WebsiteServicesRepositoryModule_ProvideWebsiteServicesRepositoryFactory create(
      WebsiteServicesRepositoryModule module,
      javax.inject.Provider<WebsiteServices> websiteServicesProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Both providers are wrapped from javax.inject form; a mix of provider kinds also resolves to
    // this overload.
    return new WebsiteServicesRepositoryModule_ProvideWebsiteServicesRepositoryFactory(module, Providers.asDaggerProvider(websiteServicesProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static WebsiteServicesRepositoryModule_ProvideWebsiteServicesRepositoryFactory create(
      WebsiteServicesRepositoryModule module, Provider<WebsiteServices> websiteServicesProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new WebsiteServicesRepositoryModule_ProvideWebsiteServicesRepositoryFactory(module, websiteServicesProvider, ioDispatcherProvider);
  }

  public static WebsiteServicesRepository provideWebsiteServicesRepository(
      WebsiteServicesRepositoryModule instance, WebsiteServices websiteServices,
      CoroutineContext ioDispatcher) {
    // NullPointerException results if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebsiteServicesRepository(websiteServices, ioDispatcher));
  }
}
