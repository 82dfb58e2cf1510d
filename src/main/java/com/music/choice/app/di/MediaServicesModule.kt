/*
 * Builds the media services network stack as app-wide singletons: an OkHttp client with a disk
 * cache and the media services interceptor, a Retrofit instance on that client, and the
 * MediaServices API created from that Retrofit. The "mediaServices" qualifier chains the three
 * together, so each step receives the matching named client or Retrofit and not one of the other
 * instances in the graph.
 */
package com.music.choice.app.di

import android.app.Application
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.music.choice.app.api.CatalogContentTypeAdapter
import com.music.choice.app.api.MediaServicesInterceptor
import com.garmetia.core.api.MediaServices
import com.garmetia.core.models.content.CatalogContent
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class MediaServicesModule {

    /**
     * The same interceptor object serves as both the application interceptor and the
     * authenticator, so it must implement both OkHttp roles. Responses are cached in a
     * "mediaServices" folder under the app cache directory, which is capped at 1024 * 1024 * 10 =
     * 10,485,760 bytes.
     */
    @Provides
    @Singleton
    @Named("mediaServices")
    fun provideHttpClient(
        application: Application,
        mediaServicesInterceptor: MediaServicesInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .cache(Cache(File(application.cacheDir, "mediaServices"), 1024 * 1024 * 10L)) // 10 MB cache
        .addInterceptor(mediaServicesInterceptor)
        .authenticator(mediaServicesInterceptor)
        .addNetworkInterceptor(StethoInterceptor())
        .build()

    @Provides
    @Singleton
    @Named("mediaServices")
    fun provideMediaServicesRetrofit(@Named("mediaServices") okHttpClient: OkHttpClient): Retrofit {
        // Every CatalogContent value in a response is parsed by CatalogContentTypeAdapter instead
        // of Gson's reflective mapping.
        val gson = GsonBuilder()
            .registerTypeAdapter(CatalogContent::class.java, CatalogContentTypeAdapter())
            .create()

        // The Gson converter turns JSON bodies into models, and the coroutine call adapter lets
        // API methods return Deferred results.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BackendUrl.of("https://mediaservices.example/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    /**
     * This binding has no qualifier, so repositories inject MediaServices directly.
     */
    @Provides
    @Singleton
    fun provideMediaServices(
        @Named("mediaServices") retrofit: Retrofit
    ): MediaServices = retrofit.create(MediaServices::class.java)
}
