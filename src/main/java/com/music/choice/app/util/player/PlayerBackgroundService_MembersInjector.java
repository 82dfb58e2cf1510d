/*
 * Fills four fields of an existing PlayerBackgroundService: an AuthServicesRepository, an
 * MCPlayerNotificationManager, a MediaPlayer and a NowPlayingRepository. injectMembers resolves
 * each provider and assigns its value in that fixed order through a static method per field. Each
 * of those methods is public, so code outside the injector can set one field on its own. The two
 * create overloads differ only in taking Dagger or javax.inject providers, and the latter are
 * adapted with Providers.asDaggerProvider. Since the fields are written directly, they need
 * package-level visibility in the service, and reads made before injection see the fields at their
 * initial values.
 */
package com.music.choice.app.util.player;

import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.NowPlayingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlayerBackgroundService_MembersInjector implements MembersInjector<PlayerBackgroundService> {
  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<MCPlayerNotificationManager> playerNotificationManagerProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  public PlayerBackgroundService_MembersInjector(Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<MCPlayerNotificationManager> playerNotificationManagerProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider) {
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.playerNotificationManagerProvider = playerNotificationManagerProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
  }

  /**
   * For callers that hold Dagger providers. They are stored as they are, with no wrapping.
   */
  public static MembersInjector<PlayerBackgroundService> create(Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<MCPlayerNotificationManager> playerNotificationManagerProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider) {
    return new PlayerBackgroundService_MembersInjector(authServicesRepositoryProvider, playerNotificationManagerProvider, mediaPlayerProvider, nowPlayingRepositoryProvider);
  }

  public static MembersInjector<PlayerBackgroundService> create(javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<MCPlayerNotificationManager> playerNotificationManagerProvider,
      javax.inject.Provider<MediaPlayer> mediaPlayerProvider,
      javax.inject.Provider<NowPlayingRepository> nowPlayingRepositoryProvider) {
    return new PlayerBackgroundService_MembersInjector(Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(playerNotificationManagerProvider), Providers.asDaggerProvider(mediaPlayerProvider), Providers.asDaggerProvider(nowPlayingRepositoryProvider));
  }

  /**
   * Each call pulls fresh values from all four providers. If one provider throws, the fields
   * already assigned keep their new values and the rest stay unset.
   */
  @Override
  public void injectMembers(PlayerBackgroundService instance) {
    injectAuthServicesRepository(instance, authServicesRepositoryProvider.get());
    // Supplies the notification manager the service will use. Sharing that manager with other code
    // depends on how this provider is scoped, not on this injector.
    injectPlayerNotificationManager(instance, playerNotificationManagerProvider.get());
    injectMediaPlayer(instance, mediaPlayerProvider.get());
    injectNowPlayingRepository(instance, nowPlayingRepositoryProvider.get());
  }

  /**
   * The annotation names the field this method writes. Like the three methods below it, this
   * method only assigns, with no check on the instance or the value.
   */
  @InjectedFieldSignature("com.music.choice.app.util.player.PlayerBackgroundService.authServicesRepository")
  public static void injectAuthServicesRepository(PlayerBackgroundService instance,
      AuthServicesRepository authServicesRepository) {
    instance.authServicesRepository = authServicesRepository;
  }

  @InjectedFieldSignature("com.music.choice.app.util.player.PlayerBackgroundService.playerNotificationManager")
  public static void injectPlayerNotificationManager(PlayerBackgroundService instance,
      MCPlayerNotificationManager playerNotificationManager) {
    instance.playerNotificationManager = playerNotificationManager;
  }

  @InjectedFieldSignature("com.music.choice.app.util.player.PlayerBackgroundService.mediaPlayer")
  public static void injectMediaPlayer(PlayerBackgroundService instance, MediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }

  @InjectedFieldSignature("com.music.choice.app.util.player.PlayerBackgroundService.nowPlayingRepository")
  public static void injectNowPlayingRepository(PlayerBackgroundService instance,
      NowPlayingRepository nowPlayingRepository) {
    instance.nowPlayingRepository = nowPlayingRepository;
  }
}
