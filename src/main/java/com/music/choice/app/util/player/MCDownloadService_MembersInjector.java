/*
 * Fills three fields of an existing MCDownloadService: its DownloadManager, its
 * DownloadNotificationHelper and its PlatformScheduler. injectMembers takes one value from each
 * provider, in that order, and writes it through the matching static inject method. Those static
 * methods can also be called alone to set a single field. The two create overloads accept either
 * Dagger or javax.inject providers and wrap the latter with Providers.asDaggerProvider. Because
 * the fields are assigned directly, they must be visible to this package, and code in the service
 * that reads them before injectMembers runs finds them at their initial values.
 */
package com.music.choice.app.util.player;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MCDownloadService_MembersInjector implements MembersInjector<MCDownloadService> {
  private final Provider<DownloadManager> mcDownloadManagerProvider;

  private final Provider<DownloadNotificationHelper> mcDownloadNotificationHelperProvider;

  private final Provider<PlatformScheduler> mcPlatformSchedulerProvider;

  public MCDownloadService_MembersInjector(Provider<DownloadManager> mcDownloadManagerProvider,
      Provider<DownloadNotificationHelper> mcDownloadNotificationHelperProvider,
      Provider<PlatformScheduler> mcPlatformSchedulerProvider) {
    this.mcDownloadManagerProvider = mcDownloadManagerProvider;
    this.mcDownloadNotificationHelperProvider = mcDownloadNotificationHelperProvider;
    this.mcPlatformSchedulerProvider = mcPlatformSchedulerProvider;
  }

  public static MembersInjector<MCDownloadService> create(Provider<DownloadManager> mcDownloadManagerProvider,
      Provider<DownloadNotificationHelper> mcDownloadNotificationHelperProvider,
      Provider<PlatformScheduler> mcPlatformSchedulerProvider) {
    return new MCDownloadService_MembersInjector(mcDownloadManagerProvider, mcDownloadNotificationHelperProvider, mcPlatformSchedulerProvider);
  }

  /**
   * Only the provider type differs from the overload above; after wrapping, both build the same
   * injector.
   */
  public static MembersInjector<MCDownloadService> create(javax.inject.Provider<DownloadManager> mcDownloadManagerProvider,
      javax.inject.Provider<DownloadNotificationHelper> mcDownloadNotificationHelperProvider,
      javax.inject.Provider<PlatformScheduler> mcPlatformSchedulerProvider) {
    return new MCDownloadService_MembersInjector(Providers.asDaggerProvider(mcDownloadManagerProvider), Providers.asDaggerProvider(mcDownloadNotificationHelperProvider), Providers.asDaggerProvider(mcPlatformSchedulerProvider));
  }

  /**
   * The providers are called on every injection, so services injected by one injector share a
   * dependency only if that provider returns a shared instance.
   */
  @Override
  public void injectMembers(MCDownloadService instance) {
    injectMcDownloadManager(instance, mcDownloadManagerProvider.get());
    injectMcDownloadNotificationHelper(instance, mcDownloadNotificationHelperProvider.get());
    injectMcPlatformScheduler(instance, mcPlatformSchedulerProvider.get());
  }

  /**
   * The annotation names the field this method writes. The method itself only assigns the value,
   * with no null check, and the other two inject methods work the same way.
   */
  @InjectedFieldSignature("com.music.choice.app.util.player.MCDownloadService.mcDownloadManager")
  public static void injectMcDownloadManager(MCDownloadService instance,
      DownloadManager mcDownloadManager) {
    instance.mcDownloadManager = mcDownloadManager;
  }

  @InjectedFieldSignature("com.music.choice.app.util.player.MCDownloadService.mcDownloadNotificationHelper")
  public static void injectMcDownloadNotificationHelper(MCDownloadService instance,
      DownloadNotificationHelper mcDownloadNotificationHelper) {
    instance.mcDownloadNotificationHelper = mcDownloadNotificationHelper;
  }

  @InjectedFieldSignature("com.music.choice.app.util.player.MCDownloadService.mcPlatformScheduler")
  public static void injectMcPlatformScheduler(MCDownloadService instance,
      PlatformScheduler mcPlatformScheduler) {
    instance.mcPlatformScheduler = mcPlatformScheduler;
  }
}
