/*
 * Registers the app's view models in a Dagger multibound map keyed by class, and binds
 * ViewModelFactory as the ViewModelProvider.Factory. Each @Binds @IntoMap method adds one entry.
 * The @ViewModelKey class becomes the key and the parameter's instance becomes the value, so
 * Dagger can inject Map<Class<out ViewModel>, ViewModel>, or the same map with Provider values
 * that build a view model only when called. These interface methods have no bodies; Dagger
 * generates the wiring at compile time, so every parameter type must be something it can
 * construct, for example through an @Inject constructor.
 */
package com.music.choice.app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.music.choice.app.view.base.BaseFragmentViewModel
import com.music.choice.app.view.base.ContentBaseViewModel
import com.music.choice.app.view.ui.MainActivityViewModel
import com.music.choice.app.view.ui.MainViewModel
import com.music.choice.app.view.ui.ViewModelFactory
import com.music.choice.app.view.ui.authentication.AccountSignInViewModel
import com.music.choice.app.view.ui.authentication.MvpdLoginViewModel
import com.music.choice.app.view.ui.authentication.MvpdPickerViewModel
import com.music.choice.app.view.ui.container.ArtistDetailsViewModel
import com.music.choice.app.view.ui.container.ContainerViewModel
import com.music.choice.app.view.ui.doorways.DoorwayViewModel
import com.music.choice.app.view.ui.errorslate.ErrorSlateViewModel
import com.music.choice.app.view.ui.guardslate.GuardSlateViewModel
import com.music.choice.app.view.ui.mymusic.AddTrackToPlaylistViewModel
import com.music.choice.app.view.ui.mymusic.AllTabViewModel
import com.music.choice.app.view.ui.mymusic.ContentTabViewModel
import com.music.choice.app.view.ui.mymusic.DownloadsTabViewModel
import com.music.choice.app.view.ui.mymusic.HistoryTabViewModel
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel
import com.music.choice.app.view.ui.onboarding.FooterFragmentViewModel
import com.music.choice.app.view.ui.player.RoomDialogViewModel
import com.music.choice.app.view.ui.player.TrackPlaylistViewModel
import com.music.choice.app.view.ui.player.VideoPlayerViewModel
import com.music.choice.app.view.ui.playlist.ContentActionsViewModel
import com.music.choice.app.view.ui.playlist.InfoFragmentViewModel
import com.music.choice.app.view.ui.profile.ProfileDialogViewModel
import com.music.choice.app.view.ui.profile.ProfileFormViewModel
import com.music.choice.app.view.ui.profile.ProfileHomeViewModel
import com.music.choice.app.view.ui.profile.ProfilePickerViewModel
import com.music.choice.app.view.ui.profile.ProfileProviderViewModel
import com.music.choice.app.view.ui.profile.ProfileSettingsViewModel
import com.music.choice.app.view.ui.profile.SubscriptionDetailsViewModel
import com.music.choice.app.view.ui.search.SearchViewModel
import com.music.choice.app.view.ui.splash.SplashViewModel
import com.music.choice.app.view.ui.ttla.TtlaViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import javax.inject.Singleton

@Module
interface ViewModelModule {

    /**
     * The key and the parameter type are the same class here and in every entry below; if they
     * differed, that key would be served by another type's instance. BaseFragmentViewModel and
     * ContentBaseViewModel get entries just like the screen view models, so each must be
     * injectable as a concrete class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BaseFragmentViewModel::class)
    fun bindBaseFragmentViewModel(viewModel: BaseFragmentViewModel): ViewModel

    /**
     * The binding methods carry no scope, so whether a view model is shared depends on its own
     * class's scope annotation, if it has one. An unscoped view model is built fresh each time its
     * map provider is called.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContentBaseViewModel::class)
    fun bindContentBaseViewModel(viewModel: ContentBaseViewModel): ViewModel

    /**
     * Two entries with the same key make Dagger fail the build, so each class may appear only once
     * across every module that contributes to this map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddTrackToPlaylistViewModel::class)
    fun bindAddTrackToPlaylistViewModel(viewModel: AddTrackToPlaylistViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    fun bindMainActivityViewModel(viewModel: MainActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileDialogViewModel::class)
    fun bindProfileDialogViewModel(viewModel: ProfileDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileHomeViewModel::class)
    fun bindProfileHomeViewModel(viewModel: ProfileHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfilePickerViewModel::class)
    fun bindProfilePickerViewModel(viewModel: ProfilePickerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileSettingsViewModel::class)
    fun bindProfileSettingsViewModel(viewModel: ProfileSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileFormViewModel::class)
    fun bindProfileFormViewModel(viewModel: ProfileFormViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileProviderViewModel::class)
    fun bindProfileProviderViewModel(viewModel: ProfileProviderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GuardSlateViewModel::class)
    fun bindGuardSlateViewModel(viewModel: GuardSlateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllTabViewModel::class)
    fun bindAllTabViewModel(viewModel: AllTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArtistDetailsViewModel::class)
    fun bindArtistDetailsViewModel(viewModel: ArtistDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HistoryTabViewModel::class)
    fun bindHistoryTabViewModel(viewModel: HistoryTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContentActionsViewModel::class)
    fun bindContentActionsViewModel(viewModel: ContentActionsViewModel): ViewModel

    /**
     * Map values are typed as ViewModel, so a consumer must cast an entry back to the concrete
     * class it looked up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ContainerViewModel::class)
    fun bindContainerViewModel(viewModel: ContainerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoPlayerViewModel::class)
    fun bindVideoPlayerViewModel(viewModel: VideoPlayerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    fun bindSearchViewModel(viewModel: SearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    /**
     * Dagger ignores method names: this entry is keyed by AccountSignInViewModel even though the
     * method is called bindSignInViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountSignInViewModel::class)
    fun bindSignInViewModel(viewModel: AccountSignInViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FooterFragmentViewModel::class)
    fun bindFooterFragmentViewModel(viewModel: FooterFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountDetailsViewModel::class)
    fun bindAccountDetailsViewModel(viewModel: AccountDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InfoFragmentViewModel::class)
    fun bindInfoFragmentViewModel(viewModel: InfoFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionDetailsViewModel::class)
    fun bindSubscriptionDetailsViewModel(viewModel: SubscriptionDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContentTabViewModel::class)
    fun bindContentTabViewModel(viewModel: ContentTabViewModel): ViewModel

    /**
     * The key here is DownloadsTabViewModel as well, whatever the method name says.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DownloadsTabViewModel::class)
    fun bindDownloadTabViewModel(viewModel: DownloadsTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RoomDialogViewModel::class)
    fun bindRoomDialogViewModel(viewModel: RoomDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MvpdPickerViewModel::class)
    fun bindMvpdPickerViewModel(viewModel: MvpdPickerViewModel): ViewModel

    /**
     * Adding another view model to the map takes one more method of this shape with its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TrackPlaylistViewModel::class)
    fun bindTrackPlaylistViewModel(viewModel: TrackPlaylistViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MvpdLoginViewModel::class)
    fun bindMvpdLoginViewModel(viewModel: MvpdLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DoorwayViewModel::class)
    fun bindDoorwayViewModel(viewModel: DoorwayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ErrorSlateViewModel::class)
    fun bindErrorSlateViewModel(viewModel: ErrorSlateViewModel): ViewModel

    /**
     * Removing an entry drops its class from the map, so a lookup for that class finds no entry;
     * this shows up only at runtime and is not a build error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TtlaViewModel::class)
    fun bindTtlaViewModel(viewModel: TtlaViewModel): ViewModel

    @Binds
    @Singleton
    fun bindVMFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
