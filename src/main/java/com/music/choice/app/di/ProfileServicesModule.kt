/*
 * Wires profile-service networking in three steps. An OkHttpClient is built around
 * ProfileServicesInterceptor, a Retrofit is built on that client, and the ProfileServices API is
 * created from that Retrofit. The @Named("profileServices") qualifier on the client and the
 * Retrofit keeps them apart from other OkHttpClient and Retrofit bindings, and each binding is
 * @Singleton.
 */
package com.music.choice.app.di

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.music.choice.app.api.ProfileServicesInterceptor
import com.garmetia.core.api.ProfileServices
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ProfileServicesModule {

    @Provides
    @Singleton
    @Named("profileServices")
    fun provideHttpClient(profileServicesInterceptor: ProfileServicesInterceptor): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(profileServicesInterceptor)
        .authenticator(profileServicesInterceptor)
        .addNetworkInterceptor(StethoInterceptor())
        .build()

    @Provides
    @Singleton
    @Named("profileServices")
    fun provideAuthServicesRetrofit(@Named("profileServices") okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BackendUrl.of("https://profileservices.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideProfileServices(
        @Named("profileServices") retrofit: Retrofit
    ): ProfileServices = retrofit.create(ProfileServices::class.java)
}
