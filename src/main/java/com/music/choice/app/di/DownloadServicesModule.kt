/*
 * Builds a dedicated HTTP stack for MediaServices. A named OkHttpClient with a disk cache feeds a
 * named Retrofit, which generates the MediaServices implementation. The downloadServices qualifier
 * keeps this client and Retrofit apart from any unqualified ones, while MediaServices itself is
 * bound without a qualifier.
 */
package com.music.choice.app.di

import android.app.Application
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.garmetia.core.api.MediaServices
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
class DownloadServicesModule {

  @Provides
  @Named("downloadServices")
  @Singleton
  fun provideHttpClient(application: Application): OkHttpClient {
    // The read timeout is 60 seconds, and the other timeouts keep OkHttp defaults. The cache holds
    // 10L*1024L*1024L = 10,485,760 bytes under cacheDir/downloadServices. As a network
    // interceptor, Stetho sees only requests that reach the network, not cache hits.
    return OkHttpClient.Builder()
      .readTimeout(60, TimeUnit.SECONDS)
      .cache(Cache(File(application.cacheDir, "downloadServices"), 10L * 1024L * 1024L))
      .addNetworkInterceptor(StethoInterceptor())
      .build()
  }

  /**
   * For serving API requests
   */
  @Provides
  @Named("downloadServices")
  @Singleton
  fun provideDownloadServicesRetrofit(@Named("downloadServices") okHttpClient: OkHttpClient): Retrofit {
    // Gson converts the response bodies, and CoroutineCallAdapterFactory lets service methods
    // return Deferred results.
    return Retrofit.Builder()
      .client(okHttpClient)
      .baseUrl(BackendUrl.of("https://api.streaming.example/"))
      .addConverterFactory(GsonConverterFactory.create())
      .addCallAdapterFactory(CoroutineCallAdapterFactory())
      .build()
  }

  @Provides
  @Singleton
  fun provideDownloadServices(@Named("downloadServices") retrofit: Retrofit): MediaServices {
    // Retrofit creates the interface implementation at runtime, and with singleton scope that one
    // instance is reused for every injection.
    return retrofit.create(MediaServices::class.java)
  }
}
