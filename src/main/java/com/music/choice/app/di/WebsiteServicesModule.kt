/*
 * Builds the HTTP stack behind WebsiteServices, where a dedicated OkHttpClient feeds a Retrofit
 * instance and that instance creates the service proxy. The "websiteServices" name links the first
 * two, so other clients or Retrofit instances in the graph are not picked up.
 */
package com.music.choice.app.di

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.music.choice.app.api.WebsiteServicesInterceptor
import com.garmetia.core.api.WebsiteServices

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class WebsiteServicesModule {

    @Provides
    @Named("websiteServices")
    @Singleton
    fun provideHttpClient(
        webSiteServicesInterceptor: WebsiteServicesInterceptor
    ): OkHttpClient {
        // WebsiteServicesInterceptor serves two roles: it is an application interceptor on every
        // call, and it is the authenticator OkHttp consults after a 401 response. Stetho is added
        // as a network interceptor, so it sees each request as actually sent.
        return OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(webSiteServicesInterceptor)
            .authenticator(webSiteServicesInterceptor)
            .addNetworkInterceptor(StethoInterceptor())

            .build()
    }

    @Provides
    @Named("websiteServices")
    @Singleton
    fun provideAuthServicesRetrofit(@Named("websiteServices") okHttpClient: OkHttpClient): Retrofit {
        // Retrofit rejects a base URL whose path lacks a trailing slash, so the value returned by
        // BackendUrl.of must keep that slash.
        return Retrofit.Builder().client(okHttpClient)
            .baseUrl(BackendUrl.of("https://services.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideAuthServices(@Named("websiteServices") retrofit: Retrofit): WebsiteServices {
        return retrofit.create(WebsiteServices::class.java)
    }

}
