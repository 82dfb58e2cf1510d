/*
 * Fills the injected members of the player fragment. It holds one provider each for the Android
 * injector, the view-model factory and the media player. injectMembers draws a value from each in
 * turn and hands it to the base-class injectors or to this class's static setter. The two create
 * overloads accept Dagger or javax.inject providers, and the javax ones are wrapped.
 */
package com.music.choice.app.view.ui.player;

import androidx.lifecycle.ViewModelProvider;
import com.music.choice.app.util.player.MediaPlayer;
import com.music.choice.app.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * It keeps no state beyond its three final providers, so one instance can inject many fragments.
 */
public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  /**
   * Stores the providers only; nothing is drawn from them until injectMembers runs.
   */
  public PlayerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MediaPlayer> mediaPlayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  public static MembersInjector<PlayerFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MediaPlayer> mediaPlayerProvider) {
    return new PlayerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mediaPlayerProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before calling the same
   * constructor.
   */
  public static MembersInjector<PlayerFragment> create(javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<MediaPlayer> mediaPlayerProvider) {
    return new PlayerFragment_MembersInjector(Providers.asDaggerProvider(androidInjectorProvider), Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(mediaPlayerProvider));
  }

  /**
   * Order follows the class hierarchy: the Android injector, then the view-model factory from the
   * base fragment, then the media player. Each get happens at injection time.
   */
  @Override
  public void injectMembers(PlayerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMediaPlayer(instance, mediaPlayerProvider.get());
  }

  /**
   * A static setter that assigns the fragment's mediaPlayer field directly; the field must be
   * reachable from this class in the same package.
   */
  @InjectedFieldSignature("com.music.choice.app.view.ui.player.PlayerFragment.mediaPlayer")
  public static void injectMediaPlayer(PlayerFragment instance, MediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }
}
