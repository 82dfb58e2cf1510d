/*
 * Builds the navigation services network stack as singletons, in the same way as the media
 * services stack: an OkHttp client, then a Retrofit on that client, then the NavigationServices
 * API. The "navigationServices" qualifier keeps this client and this Retrofit apart from the other
 * same-typed instances in the graph. Without it, Dagger could not choose between them.
 */
package com.music.choice.app.di

import android.app.Application
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.music.choice.app.api.CatalogContentTypeAdapter
import com.music.choice.app.api.NavigationServicesInterceptor
import com.garmetia.core.api.NavigationServices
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
class NavigationServicesModule {

    /**
     * One interceptor object serves as both the request interceptor and the authenticator. Its
     * cache folder, "navigationServices", is separate from the media cache, so the two stacks
     * never share cached responses. The cache holds up to 10,485,760 bytes.
     */
    @Provides
    @Singleton
    @Named("navigationServices")
    fun provideHttpClient(
        application: Application,
        navigationServicesInterceptor: NavigationServicesInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .cache(Cache(File(application.cacheDir, "navigationServices"), 1024 * 1024 * 10L)) // 10 MB cache
        .addInterceptor(navigationServicesInterceptor)
        .authenticator(navigationServicesInterceptor)
        .addNetworkInterceptor(StethoInterceptor())
        .build()

    @Provides
    @Singleton
    @Named("navigationServices")
    fun provideNavigationServicesRetrofit(@Named("navigationServices") okHttpClient: OkHttpClient): Retrofit {
        // This registers the same CatalogContent adapter as the media stack, so catalog payloads
        // from both APIs are parsed the same way.
        val gson = GsonBuilder()
                .registerTypeAdapter(CatalogContent::class.java, CatalogContentTypeAdapter())
                .create()

        // Responses are decoded as JSON with that Gson, and the coroutine call adapter lets API
        // methods return Deferred results.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BackendUrl.of("https://navigationservices.example/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    /**
     * This binding has no qualifier; NavigationServicesRepositoryModule injects it from here.
     */
    @Provides
    @Singleton
    fun provideNavigationServices(
        @Named("navigationServices") retrofit: Retrofit
    ): NavigationServices = retrofit.create(NavigationServices::class.java)
}
