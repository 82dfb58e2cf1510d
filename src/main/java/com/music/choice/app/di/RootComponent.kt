/*
 * Declares the app's root Dagger component, which merges all the listed modules into one
 * singleton-scoped graph. The graph is created through a factory that receives the Application as
 * a bound instance. It injects the MCApplication, and it also exposes the PlaylistTrackCollector
 * to callers outside the graph.
 */
package com.music.choice.app.di

import android.app.Application
import com.music.choice.app.MCApplication
import com.music.choice.app.util.PlaylistTrackCollector
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AccountModule::class,
        AnalyticsModule::class,
        AndroidInjectionModule::class,
        AudioServiceModule::class,
        AuthenticationServicesModule::class,
        AuthServicesModule::class,
        BillingModule::class,
        CoroutineModule::class,
        DatabaseModule::class,
        DeepLinkModule::class,
        DoorwaysModule::class,
        FavoritesRepositoryModule::class,
        FeatureManagerModule::class,
        GlobalSettingsModule::class,
        MediaAnalyticsModule::class,
        MediaPlayerModule::class,
        MediaServicesModule::class,
        MediaServicesRepositoryModule::class,
        NavigationServicesModule::class,
        NavigationServicesRepositoryModule::class,
        NowPlayingServicesModule::class,
        PlayerViewModule::class,
        TrackCollectorModule::class,
        PreferencesModule::class,
        ProfileServicesModule::class,
        ProfileServicesRepositoryModule::class,
        RatingsModule::class,
        SearchRepositoryModule::class,
        TokenInterceptorModule::class,
        VideoChannelModule::class,
        ViewModelModule::class,
        ViewModule::class,
        WebsiteServicesModule::class,
        WebsiteServicesRepositoryModule::class,
        WorkerBindingModule::class,
        WorkerModule::class,
        YouWatchedModule::class
    ]
)
/**
 * Extending AndroidInjector<MCApplication> gives the component an inject method for the
 * application, and AndroidInjectionModule supplies the injector maps it relies on.
 */
interface RootComponent : AndroidInjector<MCApplication> {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: Application): RootComponent
    }

    /* Expose the playlist track collector from the component */
    fun providePlaylistTrackCollector(): PlaylistTrackCollector
}
