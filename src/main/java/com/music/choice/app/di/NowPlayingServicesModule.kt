/*
 * Builds the now-playing API stack and the objects that use it. A named OkHttp client and Retrofit
 * produce NowPlayingServices. A metadata manager factory is assembled from its audio channel and
 * audio track factories. A NowPlayingRepository is built from the media player repository, player
 * analytics and preferences. Unlike the media and navigation stacks, this client has no response
 * cache, and its Gson has no custom CatalogContent adapter.
 */
package com.music.choice.app.di

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService
import com.music.choice.app.api.NowPlayingServicesInterceptor
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.repository.NowPlayingRepositoryImpl
import com.music.choice.app.util.player.nowplayingmanager.metadata.AudioChannelMetadataManagerFactory
import com.music.choice.app.util.player.nowplayingmanager.metadata.AudioTrackMetadataManagerFactory
import com.music.choice.app.util.player.nowplayingmanager.metadata.MetadataManagerFactory
import com.garmetia.core.Prefs
import com.garmetia.core.api.NowPlayingServices
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NowPlayingServicesModule {

    /**
     * No cache is configured, so every now-playing request goes to the network. The same
     * interceptor object is registered as both the interceptor and the authenticator.
     */
    @Provides
    @Singleton
    @Named("nowPlayingServices")
    fun provideHttpClient(nowPlayingServicesInterceptor: NowPlayingServicesInterceptor): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(nowPlayingServicesInterceptor)
        .authenticator(nowPlayingServicesInterceptor)
        .addNetworkInterceptor(StethoInterceptor())
        .build()

    /**
     * This builds the now-playing Retrofit, as the "nowPlayingServices" qualifier shows. It takes
     * the client with the same qualifier.
     */
    @Provides
    @Singleton
    @Named("nowPlayingServices")
    fun provideNavigationServicesRetrofit(@Named("nowPlayingServices") okHttpClient: OkHttpClient): Retrofit {
        // GsonConverterFactory.create() uses a default Gson, so responses are mapped reflectively
        // and no custom type adapters apply.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BackendUrl.of("https://nowplayingservices.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideNowPlayingServices(
        @Named("nowPlayingServices") retrofit: Retrofit
    ): NowPlayingServices = retrofit.create(NowPlayingServices::class.java)

    /**
     * This provider is unscoped, so Dagger builds a new MetadataManagerFactory for each injection
     * point. All of those instances receive the channel and track factories that Dagger resolves.
     */
    @Provides
    fun provideMetadataManagerFactory(
        audioChannelMetadataManagerFactory: AudioChannelMetadataManagerFactory,
        audioTrackMetadataManagerFactory: AudioTrackMetadataManagerFactory
    ): MetadataManagerFactory =
        MetadataManagerFactory(
            audioChannelMetadataManagerFactory,
            audioTrackMetadataManagerFactory
        )

    /**
     * Scoped as a singleton, so every consumer sees the same now-playing state held by one
     * NowPlayingRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideNowPlayingRepository(
        mediaPlayerRepository: MediaPlayerRepository,
        playerAnalyticsService: MediaPlayerAnalyticsService,
        prefs: Prefs
    ): NowPlayingRepository = NowPlayingRepositoryImpl(
        mediaPlayerRepository,
        playerAnalyticsService,
        prefs
    )

}
