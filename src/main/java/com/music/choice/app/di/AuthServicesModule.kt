/*
 * Builds the network stack for the auth services API: one OkHttpClient, one Retrofit on top of it,
 * the AuthServices interface from that Retrofit, and the repository that wraps AuthServices. The
 * client and Retrofit are qualified with the name authServices, so they stay distinct from other
 * OkHttpClient and Retrofit bindings of the same type.
 */
package com.music.choice.app.di

import android.app.Application
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.music.choice.app.api.AuthenticationServicesInterceptor
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.AuthServicesRepositoryImpl
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.garmetia.core.api.AuthServices
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AuthServicesModule {

    /**
     * The cache is 1024 × 1024 × 10 = 10,485,760 bytes under cacheDir/authServices. The same
     * interceptor is added both as an application interceptor and as the authenticator, which
     * OkHttp consults after a 401 response. Stetho is added as a network interceptor, so it sees
     * requests after the application interceptors have changed them.
     */
    @Provides
    @Singleton
    @Named("authServices")
    fun provideHttpClient(
        application: Application,
        authenticationServicesInterceptor: AuthenticationServicesInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .cache(Cache(File(application.cacheDir, "authServices"), 1024 * 1024 * 10L)) // 10 MB cache
        .addInterceptor(authenticationServicesInterceptor)
        .authenticator(authenticationServicesInterceptor)
        .addNetworkInterceptor(StethoInterceptor())
        .build()

    @Provides
    @Singleton
    @Named("authServices")
    fun provideAuthServicesRetrofit(@Named("authServices") okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BackendUrl.of("https://authservices.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideAuthServices(
        @Named("authServices") retrofit: Retrofit
    ): AuthServices = retrofit.create(AuthServices::class.java)

    /**
     * The repository gets the AuthServices binding above plus the context named ioDispatcher.
     */
    @Provides
    @Singleton
    fun provideAuthServicesRepository(
        authServices: AuthServices,
        authenticationRepository: TVEAuthenticationRepository,
        @Named("ioDispatcher") ioDispatcher: CoroutineContext
    ): AuthServicesRepository =
        AuthServicesRepositoryImpl(authServices, authenticationRepository, ioDispatcher)
}
