package com.music.choice.app.di;

import android.app.Application;
import dagger.internal.Provider;

/**
 * Final holder for the root component implementation. The implementation is a nested class so it
 * stays private to this file.
 */
public final class DaggerRootComponent {
  /**
   * Holds one Provider for each service, activity and fragment subcomponent factory. Being private
   * and static, it can only be created from within DaggerRootComponent and keeps no reference to
   * an outer instance.
   */
  private static final class RootComponentImpl implements RootComponent {
    /**
     * Anonymous providers below read this field instead of writing this, because inside an
     * anonymous class this names the provider itself. As a field initializer it is already set by
     * the time any method, initialize included, runs on this object.
     */
    private final RootComponentImpl rootComponentImpl = this;

    /**
     * These provider fields are not final and stay null until initialize assigns them. Any read
     * before that call throws a NullPointerException rather than returning a factory.
     */
    private Provider<AudioServiceModule_ContributePlayerBackgroundService.PlayerBackgroundServiceSubcomponent.Factory> playerBackgroundServiceSubcomponentFactoryProvider;

    private Provider<AudioServiceModule_ContributeDownloadService.MCDownloadServiceSubcomponent.Factory> mCDownloadServiceSubcomponentFactoryProvider;

    private Provider<ViewModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_BaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_DialogFragment.DialogFragmentSubcomponent.Factory> dialogFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeProfileDialogHost.ProfileDialogHostSubcomponent.Factory> profileDialogHostSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeCollapsedTTLAFragment.CollapsedTTLAFragmentSubcomponent.Factory> collapsedTTLAFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeSplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeMCDialogFragment.MCDialogFragmentSubcomponent.Factory> mCDialogFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeErrorSlateFragment.ErrorSlateFragmentSubcomponent.Factory> errorSlateFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent.Factory> myMusicFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeProfileHomeFragment.ProfileHomeFragmentSubcomponent.Factory> profileHomeFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeProfilePickerFragment.ProfilePickerFragmentSubcomponent.Factory> profilePickerFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeProfileAboutFragment.ProfileAboutFragmentSubcomponent.Factory> profileAboutFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeAllMVPDFragment.AllMVPDFragmentSubcomponent.Factory> allMVPDFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeMVPDWebViewFragment.MVPDWebViewFragmentSubcomponent.Factory> mVPDWebViewFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeTopMVPDFragment.TopMVPDFragmentSubcomponent.Factory> topMVPDFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeSignInFragment.AccountSignInFragmentSubcomponent.Factory> accountSignInFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeNotAuthenticatedFragment.NotAuthenticatedFragmentSubcomponent.Factory> notAuthenticatedFragmentSubcomponentFactoryProvider;

    // Wires each subcomponent factory provider; every get() builds a fresh factory bound to this component.
    private void initialize(final AccountModule accountModuleParam,
        final AnalyticsModule analyticsModuleParam,
        final AuthenticationServicesModule authenticationServicesModuleParam,
        final AuthServicesModule authServicesModuleParam, final BillingModule billingModuleParam,
        final CoroutineModule coroutineModuleParam, final DatabaseModule databaseModuleParam,
        final DeepLinkModule deepLinkModuleParam, final DoorwaysModule doorwaysModuleParam,
        final FavoritesRepositoryModule favoritesRepositoryModuleParam,
        final FeatureManagerModule featureManagerModuleParam,
        final GlobalSettingsModule globalSettingsModuleParam,
        final MediaAnalyticsModule mediaAnalyticsModuleParam,
        final MediaPlayerModule mediaPlayerModuleParam,
        final MediaServicesModule mediaServicesModuleParam,
        final MediaServicesRepositoryModule mediaServicesRepositoryModuleParam,
        final NavigationServicesModule navigationServicesModuleParam,
        final NavigationServicesRepositoryModule navigationServicesRepositoryModuleParam,
        final NowPlayingServicesModule nowPlayingServicesModuleParam,
        final TrackCollectorModule trackCollectorModuleParam,
        final PreferencesModule preferencesModuleParam,
        final ProfileServicesModule profileServicesModuleParam,
        final ProfileServicesRepositoryModule profileServicesRepositoryModuleParam,
        final RatingsModule ratingsModuleParam,
        final SearchRepositoryModule searchRepositoryModuleParam,
        final TokenInterceptorModule tokenInterceptorModuleParam,
        final VideoChannelModule videoChannelModuleParam, final WorkerModule workerModuleParam,
        final YouWatchedModule youWatchedModuleParam, final Application applicationParam) {
      // Each assignment stands alone and reads no other provider field, so these blocks can be
      // reordered freely. A new entry only needs its own field and its own block.
      this.playerBackgroundServiceSubcomponentFactoryProvider = new Provider<AudioServiceModule_ContributePlayerBackgroundService.PlayerBackgroundServiceSubcomponent.Factory>() {
        @Override
        public AudioServiceModule_ContributePlayerBackgroundService.PlayerBackgroundServiceSubcomponent.Factory get(
            ) {
          // No instance is cached here. Two get() calls return two distinct factories, so callers
          // must not compare factories by identity or expect state kept on one to show up on the
          // next.
          return new PlayerBackgroundServiceSubcomponentFactory(rootComponentImpl);
        }
      };
      // The download service entry pairs with the player entry above under AudioServiceModule.
      // Both receive the same root component instance as the activity and fragment entries below.
      this.mCDownloadServiceSubcomponentFactoryProvider = new Provider<AudioServiceModule_ContributeDownloadService.MCDownloadServiceSubcomponent.Factory>() {
        @Override
        public AudioServiceModule_ContributeDownloadService.MCDownloadServiceSubcomponent.Factory get(
            ) {
          // Every factory constructor here takes only the root component, so changing that
          // constructor's parameters means changing every block in this method.
          return new MCDownloadServiceSubcomponentFactory(rootComponentImpl);
        }
      };
      // From here on every entry belongs to ViewModule. The activity factory is wired exactly like
      // the fragment ones, with nothing extra for activities in this method.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ViewModule_MainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ViewModule_MainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(rootComponentImpl);
        }
      };
      this.baseFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BaseFragment.BaseFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_BaseFragment.BaseFragmentSubcomponent.Factory get() {
          return new BaseFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.dialogFragmentSubcomponentFactoryProvider = new Provider<ViewModule_DialogFragment.DialogFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_DialogFragment.DialogFragmentSubcomponent.Factory get() {
          return new DialogFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.profileDialogHostSubcomponentFactoryProvider = new Provider<ViewModule_ContributeProfileDialogHost.ProfileDialogHostSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeProfileDialogHost.ProfileDialogHostSubcomponent.Factory get() {
          return new ProfileDialogHostSubcomponentFactory(rootComponentImpl);
        }
      };
      this.collapsedTTLAFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeCollapsedTTLAFragment.CollapsedTTLAFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeCollapsedTTLAFragment.CollapsedTTLAFragmentSubcomponent.Factory get(
            ) {
          return new CollapsedTTLAFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.splashFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeSplashFragment.SplashFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeSplashFragment.SplashFragmentSubcomponent.Factory get() {
          return new SplashFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.mCDialogFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeMCDialogFragment.MCDialogFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeMCDialogFragment.MCDialogFragmentSubcomponent.Factory get() {
          return new MCDialogFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory get() {
          return new SearchFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.errorSlateFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeErrorSlateFragment.ErrorSlateFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeErrorSlateFragment.ErrorSlateFragmentSubcomponent.Factory get(
            ) {
          return new ErrorSlateFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.myMusicFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent.Factory get() {
          return new MyMusicFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.profileSettingsFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory get(
            ) {
          return new ProfileSettingsFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.profileHomeFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeProfileHomeFragment.ProfileHomeFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeProfileHomeFragment.ProfileHomeFragmentSubcomponent.Factory get(
            ) {
          return new ProfileHomeFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.profilePickerFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeProfilePickerFragment.ProfilePickerFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeProfilePickerFragment.ProfilePickerFragmentSubcomponent.Factory get(
            ) {
          return new ProfilePickerFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.profileAboutFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeProfileAboutFragment.ProfileAboutFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeProfileAboutFragment.ProfileAboutFragmentSubcomponent.Factory get(
            ) {
          return new ProfileAboutFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.mainFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeMainFragment.MainFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeMainFragment.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.allMVPDFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeAllMVPDFragment.AllMVPDFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeAllMVPDFragment.AllMVPDFragmentSubcomponent.Factory get() {
          return new AllMVPDFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.mVPDWebViewFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeMVPDWebViewFragment.MVPDWebViewFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeMVPDWebViewFragment.MVPDWebViewFragmentSubcomponent.Factory get(
            ) {
          return new MVPDWebViewFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.topMVPDFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeTopMVPDFragment.TopMVPDFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeTopMVPDFragment.TopMVPDFragmentSubcomponent.Factory get() {
          return new TopMVPDFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.welcomeFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
          return new WelcomeFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.accountSignInFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeSignInFragment.AccountSignInFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeSignInFragment.AccountSignInFragmentSubcomponent.Factory get() {
          return new AccountSignInFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.forgotPasswordFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory get(
            ) {
          return new ForgotPasswordFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      // This is the last entry. A subcomponent added to the modules needs both a field above and a
      // block here, or its provider field stays null.
      this.notAuthenticatedFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeNotAuthenticatedFragment.NotAuthenticatedFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeNotAuthenticatedFragment.NotAuthenticatedFragmentSubcomponent.Factory get(
            ) {
          return new NotAuthenticatedFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
    }

  }
}
