/*
 * Wires the token-service stack: an OkHttp client, a Retrofit instance using it, the TokenServices
 * API built from that Retrofit, and a TokenManager over the account and profile DAOs. The
 * "tokenServices" qualifier keeps this client and this Retrofit apart from any unqualified
 * bindings of those types. Every provider here is @Singleton, so each object is built once per
 * component.
 */
package com.music.choice.app.di

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.music.choice.app.api.TokenManager
import com.music.choice.app.api.TokenManagerImpl
import com.music.choice.app.api.TokenServicesInterceptor
import com.garmetia.core.api.TokenServices
import com.garmetia.core.room.daos.AccountDao
import com.garmetia.core.room.daos.ProfileDao
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class TokenInterceptorModule {
    @Named("tokenServices")
    @Provides
    @Singleton
    fun provideHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder().also {
            // OkHttp runs application interceptors such as TokenServicesInterceptor before network
            // interceptors, so Stetho sees each request only after that interceptor has run.
            it.addNetworkInterceptor(StethoInterceptor())
            it.addInterceptor(TokenServicesInterceptor())
        }
        return builder.build()
    }

    @Named("tokenServices")
    @Provides
    @Singleton
    fun provideTokenRetrofit(@Named("tokenServices") okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BackendUrl.of("https://websiteservices.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideTokenServices(@Named("tokenServices") retrofit: Retrofit): TokenServices =
        retrofit.create(TokenServices::class.java)

    @Provides
    @Singleton
    fun provideTokenManager(accountDao: AccountDao, profileDao: ProfileDao): TokenManager =
        TokenManagerImpl(accountDao, profileDao)
}
