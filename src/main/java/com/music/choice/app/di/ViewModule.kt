/*
 * Registers the app's activity and fragments with dagger.android so that each can ask for its
 * injector and receive its @Inject members. For every abstract method, Dagger's annotation
 * processor generates a subcomponent for the returned type and adds that subcomponent's injector
 * factory to a map keyed by the class. The component that installs this module then sends each
 * injection request to the factory that matches the instance's exact runtime class. App code never
 * calls these methods, and none of them lists modules, so each subcomponent sees only the bindings
 * of its parent component. Each entry stands on its own, so their order does not matter.
 */
package com.music.choice.app.di

import androidx.fragment.app.DialogFragment

import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.ui.MCDialogFragment
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.MainFragment
import com.music.choice.app.view.ui.authentication.AccountSignInFragment
import com.music.choice.app.view.ui.authentication.AllMVPDFragment
import com.music.choice.app.view.ui.authentication.ForgotPasswordFollowUpFragment
import com.music.choice.app.view.ui.authentication.ForgotPasswordFragment
import com.music.choice.app.view.ui.authentication.IPAuthenticationLoginFragment
import com.music.choice.app.view.ui.authentication.MVPDWebViewFragment
import com.music.choice.app.view.ui.authentication.NotAuthenticatedFragment
import com.music.choice.app.view.ui.authentication.TopMVPDFragment
import com.music.choice.app.view.ui.authentication.WelcomeFragment
import com.music.choice.app.view.ui.container.ArtistDetailsFragment
import com.music.choice.app.view.ui.container.ArtistDialogHost
import com.music.choice.app.view.ui.container.ContainerDialogHost
import com.music.choice.app.view.ui.container.ContainerFragment
import com.music.choice.app.view.ui.doorways.DoorwayFragment
import com.music.choice.app.view.ui.doorways.DoorwayListFragment
import com.music.choice.app.view.ui.doorways.OverflowDoorwayFragment
import com.music.choice.app.view.ui.errorslate.ErrorSlateFragment
import com.music.choice.app.view.ui.generic.WebViewFragment
import com.music.choice.app.view.ui.guardslate.GuardSlateFragment
import com.music.choice.app.view.ui.mymusic.AddTrackToPlaylistFragment
import com.music.choice.app.view.ui.mymusic.AllDownloadsFragment
import com.music.choice.app.view.ui.mymusic.AllTabFragment
import com.music.choice.app.view.ui.mymusic.ContentTabFragment
import com.music.choice.app.view.ui.mymusic.DownloadsTabFragment
import com.music.choice.app.view.ui.mymusic.HistoryTabFragment
import com.music.choice.app.view.ui.mymusic.KaraokeTabFragment
import com.music.choice.app.view.ui.mymusic.MyMusicFragment
import com.music.choice.app.view.ui.mymusic.NoConnectionFragment
import com.music.choice.app.view.ui.mymusic.PlaylistsTabFragment
import com.music.choice.app.view.ui.mymusic.ProfileRequiredFragment
import com.music.choice.app.view.ui.onboarding.CCPADialogFragment
import com.music.choice.app.view.ui.onboarding.FooterFragment
import com.music.choice.app.view.ui.onboarding.Under13Fragment
import com.music.choice.app.view.ui.player.PlayerControlsExpandedFragment
import com.music.choice.app.view.ui.player.PlayerFragment
import com.music.choice.app.view.ui.player.PlayerFullScreenOverlayFragment
import com.music.choice.app.view.ui.player.PlayerProgressMiniFragment
import com.music.choice.app.view.ui.player.ProgressTTLAFragment
import com.music.choice.app.view.ui.player.QueueFragment
import com.music.choice.app.view.ui.player.RoomDialogHost
import com.music.choice.app.view.ui.playlist.ContentActionsFragment
import com.music.choice.app.view.ui.playlist.InfoFragment
import com.music.choice.app.view.ui.profile.AccountDetailsFragment
import com.music.choice.app.view.ui.profile.AccountFormFragment
import com.music.choice.app.view.ui.profile.AvatarPickerFragment
import com.music.choice.app.view.ui.profile.ChangeSubscriptionPeriodFragment
import com.music.choice.app.view.ui.profile.ProfileAboutFragment
import com.music.choice.app.view.ui.profile.ProfileDialogHost
import com.music.choice.app.view.ui.profile.ProfileFormFragment
import com.music.choice.app.view.ui.profile.ProfileHomeFragment
import com.music.choice.app.view.ui.profile.ProfilePickerFragment
import com.music.choice.app.view.ui.profile.ProfileProviderFragment
import com.music.choice.app.view.ui.profile.ProfileSettingsFragment
import com.music.choice.app.view.ui.profile.SubscriptionDetailsFragment
import com.music.choice.app.view.ui.search.SearchFragment
import com.music.choice.app.view.ui.splash.SplashFragment
import com.music.choice.app.view.ui.ttla.CollapsedTTLAFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Only the annotation processor reads these methods, so without this suppression they would be
 * flagged as unused. An interface is enough because every member is abstract.
 */
@Suppress("unused")
@Module
interface ViewModule {

    /**
     * The return type decides which class gets an injector, not the method name. The name only
     * shapes the generated code, and it must be unique within this module.
     */
    @ContributesAndroidInjector
    fun mainActivity(): MainActivity

    /**
     * dagger.android looks up injectors by the exact runtime class, so this entry serves only
     * instances whose class is BaseFragment itself. Every subclass that injects itself needs its
     * own entry below, or the lookup fails at runtime with an IllegalArgumentException.
     */
    @ContributesAndroidInjector
    fun baseFragment(): BaseFragment

    /**
     * This entry is keyed to the androidx DialogFragment class exactly, so its subclasses are not
     * covered and each needs an entry of its own.
     */
    @ContributesAndroidInjector
    fun dialogFragment(): DialogFragment

    @ContributesAndroidInjector
    fun contributeContentBaseFragment(): ContentBaseFragment

    @ContributesAndroidInjector
    fun contributeMCDialogFragment(): MCDialogFragment

    @ContributesAndroidInjector
    fun contributeMainFragment(): MainFragment

    @ContributesAndroidInjector
    fun contributeMyMusicFragment(): MyMusicFragment

    @ContributesAndroidInjector
    fun contributeAllDownloadsTabFragment(): AllDownloadsFragment

    @ContributesAndroidInjector
    fun contributeAllTabFragment(): AllTabFragment

    /**
     * This binds AddTrackToPlaylistFragment. Renaming the method changes only the names of
     * generated classes, while changing the return type changes which fragment can inject itself.
     */
    @ContributesAndroidInjector
    fun contributeAddVideoToPlaylist(): AddTrackToPlaylistFragment

    @ContributesAndroidInjector
    fun contributeMVPDWebViewFragment(): MVPDWebViewFragment

    @ContributesAndroidInjector
    fun contributeIPAuthenticationLoginFragment(): IPAuthenticationLoginFragment

    @ContributesAndroidInjector
    fun contributeSignInFragment(): AccountSignInFragment

    @ContributesAndroidInjector
    fun contributeUnder13Fragment(): Under13Fragment

    @ContributesAndroidInjector
    fun contributeFooterFragment(): FooterFragment

    @ContributesAndroidInjector
    fun contributeNotAuthenticatedFragment(): NotAuthenticatedFragment

    @ContributesAndroidInjector
    fun contributeAllMVPDFragment(): AllMVPDFragment

    @ContributesAndroidInjector
    fun contributeTopMVPDFragment(): TopMVPDFragment

    @ContributesAndroidInjector
    fun contributeDownloadsTabFragment(): DownloadsTabFragment

    @ContributesAndroidInjector
    fun contributePlaylistTabFragment(): PlaylistsTabFragment

    @ContributesAndroidInjector
    fun contributeHistoryTabFragment(): HistoryTabFragment

    /**
     * The injector registered here is for ContentTabFragment, whatever the method name suggests.
     */
    @ContributesAndroidInjector
    fun contributeVideosTabFragment(): ContentTabFragment

    @ContributesAndroidInjector
    fun contributeKaraokeTabFragment(): KaraokeTabFragment

    /**
     * The bound type is ContainerFragment, so find entries by return type when adding or removing
     * a fragment.
     */
    @ContributesAndroidInjector
    fun contributeSelectedPlaylistFragment(): ContainerFragment

    @ContributesAndroidInjector
    fun contributeCCPADialogFragment(): CCPADialogFragment

    @ContributesAndroidInjector
    fun contributeDoorwayFragment(): DoorwayFragment

    @ContributesAndroidInjector
    fun contributeDoorwayListFragment(): DoorwayListFragment

    @ContributesAndroidInjector
    fun contributeOverflowDoorwayFragment(): OverflowDoorwayFragment

    @ContributesAndroidInjector
    fun contributeSubscriptionDetailsFragment(): SubscriptionDetailsFragment

    @ContributesAndroidInjector
    fun contributeChangeSubscriptionPeriodFragment(): ChangeSubscriptionPeriodFragment

    /**
     * This registers ContentActionsFragment under a playlist-themed method name, and only the type
     * matters to injection.
     */
    @ContributesAndroidInjector
    fun contributePlaylistActionsFragment(): ContentActionsFragment

    @ContributesAndroidInjector
    fun contributeWebViewFragment(): WebViewFragment

    @ContributesAndroidInjector
    fun contributeAccountFormFragment(): AccountFormFragment

    @ContributesAndroidInjector
    fun contributeAccountDetailsFragment(): AccountDetailsFragment

    /**
     * Each player screen below gets its own subcomponent, so the screens share objects only
     * through scoped bindings of the parent component. An unscoped binding gives a fresh instance
     * to each injection.
     */
    @ContributesAndroidInjector
    fun contributePlayerFragment(): PlayerFragment

    @ContributesAndroidInjector
    fun contributePlayerControlsExpandedFragment(): PlayerControlsExpandedFragment

    @ContributesAndroidInjector
    fun contributeQueueFragment(): QueueFragment

    @ContributesAndroidInjector
    fun contributeProgressTTLAFragment(): ProgressTTLAFragment

    @ContributesAndroidInjector
    fun contributeCollapsedTTLAFragment(): CollapsedTTLAFragment

    @ContributesAndroidInjector
    fun contributePlayerProgressMiniFragment(): PlayerProgressMiniFragment

    /**
     * This is bound to PlayerFullScreenOverlayFragment, and the shorter method name does not
     * change what is registered.
     */
    @ContributesAndroidInjector
    fun contributePlayerFullScreenFragment(): PlayerFullScreenOverlayFragment

    @ContributesAndroidInjector
    fun contributeGuardSlate(): GuardSlateFragment

    @ContributesAndroidInjector
    fun contributeProfileSettingsFragment(): ProfileSettingsFragment

    @ContributesAndroidInjector
    fun contributeProfileHomeFragment(): ProfileHomeFragment

    @ContributesAndroidInjector
    fun contributeProfileFormFragment(): ProfileFormFragment

    @ContributesAndroidInjector
    fun contributeProfileAboutFragment(): ProfileAboutFragment

    @ContributesAndroidInjector
    fun contributeProfileProviderFragment(): ProfileProviderFragment

    @ContributesAndroidInjector
    fun contributeAvatarPickerFragment(): AvatarPickerFragment

    @ContributesAndroidInjector
    fun contributeProfilePickerFragment(): ProfilePickerFragment

    @ContributesAndroidInjector
    fun contributeWelcomeFragment(): WelcomeFragment

    @ContributesAndroidInjector
    fun contributeProfileRequiredFragment(): ProfileRequiredFragment

    @ContributesAndroidInjector
    fun contributeErrorSlateFragment(): ErrorSlateFragment

    @ContributesAndroidInjector
    fun contributeInfoFragment(): InfoFragment

    @ContributesAndroidInjector
    fun contributeForgotPasswordFragment(): ForgotPasswordFragment

    @ContributesAndroidInjector
    fun contributeForgotPasswordFollowUpFragment(): ForgotPasswordFollowUpFragment

    @ContributesAndroidInjector
    fun contributeArtistDetailsFragment(): ArtistDetailsFragment

    @ContributesAndroidInjector
    fun contributeNoConnectionFragment(): NoConnectionFragment

    @ContributesAndroidInjector
    fun contributeSearchFragment(): SearchFragment

    /**
     * Each dialog host class is registered individually like any fragment. A host that subclasses
     * another registered type still cannot use that type's entry.
     */
    @ContributesAndroidInjector
    fun contributeProfileDialogHost(): ProfileDialogHost

    @ContributesAndroidInjector
    fun contributeRoomDialogHost(): RoomDialogHost

    @ContributesAndroidInjector
    fun contributeContainterHost(): ContainerDialogHost

    @ContributesAndroidInjector
    fun contributeArtistHost(): ArtistDialogHost

    /**
     * Any new screen class that calls its injector needs an entry like this one. Without it the
     * code still compiles, but the first injection fails.
     */
    @ContributesAndroidInjector
    fun contributeSplashFragment(): SplashFragment

}
