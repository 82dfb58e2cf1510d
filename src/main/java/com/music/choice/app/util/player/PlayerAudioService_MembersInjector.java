/*
 * Fills the injectable fields of a PlayerAudioService that was created elsewhere: a media player,
 * a now-playing repository, an auth-services repository and a notification manager. The injector
 * keeps one provider per field. injectMembers takes a value from each provider and writes it
 * through the static inject methods, which assign the service's fields directly. Those fields must
 * therefore be accessible from this package, and the service cannot use them until injection has
 * run.
 */
package com.music.choice.app.util.player;

import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.NowPlayingRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlayerAudioService_MembersInjector implements MembersInjector<PlayerAudioService> {
  /**
   * The providers are consulted only when injectMembers runs, once per injected service, so the
   * injector can be built before any dependency exists.
   */
  private final Provider<MediaPlayer> mediaPlayerProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<AuthServicesRepository> authServicesRepositoryProvider;

  private final Provider<MCPlayerNotificationManager> playerNotificationManagerProvider;

  public PlayerAudioService_MembersInjector(Provider<MediaPlayer> mediaPlayerProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<MCPlayerNotificationManager> playerNotificationManagerProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.authServicesRepositoryProvider = authServicesRepositoryProvider;
    this.playerNotificationManagerProvider = playerNotificationManagerProvider;
  }

  /**
   * This overload takes Dagger's own Provider type and stores the arguments as given. The overload
   * below accepts javax.inject providers and wraps each one with Providers.asDaggerProvider.
   */
  public static MembersInjector<PlayerAudioService> create(
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<AuthServicesRepository> authServicesRepositoryProvider,
      Provider<MCPlayerNotificationManager> playerNotificationManagerProvider) {
    return new PlayerAudioService_MembersInjector(mediaPlayerProvider, nowPlayingRepositoryProvider, authServicesRepositoryProvider, playerNotificationManagerProvider);
  }

  public static MembersInjector<PlayerAudioService> create(
      javax.inject.Provider<MediaPlayer> mediaPlayerProvider,
      javax.inject.Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      javax.inject.Provider<AuthServicesRepository> authServicesRepositoryProvider,
      javax.inject.Provider<MCPlayerNotificationManager> playerNotificationManagerProvider) {
    return new PlayerAudioService_MembersInjector(Providers.asDaggerProvider(mediaPlayerProvider), Providers.asDaggerProvider(nowPlayingRepositoryProvider), Providers.asDaggerProvider(authServicesRepositoryProvider), Providers.asDaggerProvider(playerNotificationManagerProvider));
  }

  @Override
  public void injectMembers(PlayerAudioService instance) {
    // Fields are set one at a time in this order. If a later provider throws, the earlier fields
    // are already assigned and the instance is left partly injected.
    injectMediaPlayer(instance, mediaPlayerProvider.get());
    injectNowPlayingRepository(instance, nowPlayingRepositoryProvider.get());
    injectAuthServicesRepository(instance, authServicesRepositoryProvider.get());
    injectPlayerNotificationManager(instance, playerNotificationManagerProvider.get());
  }

  /**
   * These static setters let code that already holds a value set a single field without a
   * provider. Each one overwrites whatever the field held before.
   */
  public static void injectMediaPlayer(PlayerAudioService instance,
      MediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }

  public static void injectNowPlayingRepository(PlayerAudioService instance,
      NowPlayingRepository nowPlayingRepository) {
    instance.nowPlayingRepository = nowPlayingRepository;
  }

  public static void injectAuthServicesRepository(PlayerAudioService instance,
      AuthServicesRepository authServicesRepository) {
    instance.authServicesRepository = authServicesRepository;
  }

  public static void injectPlayerNotificationManager(PlayerAudioService instance,
      MCPlayerNotificationManager playerNotificationManager) {
    instance.playerNotificationManager = playerNotificationManager;
  }
}
