/*
 * Collects one WorkerFactoryImpl.MCWorkerFactory per worker type into a Dagger map keyed by the
 * worker's class, so any code that injects the map can pick the factory for a requested worker.
 * Each @Binds entry only aliases the factory's own binding, so every factory class must be
 * injectable by itself.
 */
package com.music.choice.app.di

import com.music.choice.app.worker.WorkerFactoryImpl
import com.music.choice.app.worker.factory.AuthorizationFactory
import com.music.choice.app.worker.factory.FavoriteWorkerPeriodicFactory
import com.music.choice.app.worker.factory.PlaylistWorkerDeleteFactory
import com.music.choice.app.worker.factory.PlaylistWorkerUpdateFactory
import com.music.choice.app.worker.factory.YouWatchedFactory
import com.music.choice.app.worker.service.AuthorizationWorker
import com.music.choice.app.worker.service.FavoritePeriodicWorker
import com.music.choice.app.worker.service.PlaylistDeleteWorker
import com.music.choice.app.worker.service.PlaylistUpdateWorker
import com.music.choice.app.worker.service.YouWatchedPeriodicWorker

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
@Suppress("unused")
interface WorkerBindingModule {

    /**
     * Each key must be unique, because binding two factories to the same WorkerKey is a Dagger
     * compile error. A worker with no entry is simply absent from the map.
     */
    @WorkerKey(AuthorizationWorker::class)
    @Binds
    @IntoMap
    fun bindAuthorizationFactory(authorizationFactory: AuthorizationFactory): WorkerFactoryImpl.MCWorkerFactory

    @WorkerKey(PlaylistUpdateWorker::class)
    @Binds
    @IntoMap
    fun bindPlaylistWorkerUpdateFactory(playlistUpdateWorker: PlaylistWorkerUpdateFactory): WorkerFactoryImpl.MCWorkerFactory

    /**
     * The parameter is named after the update worker, but the factory type decides what is bound.
     */
    @WorkerKey(PlaylistDeleteWorker::class)
    @Binds
    @IntoMap
    fun bindPlaylistWorkerDeleteFactory(playlistUpdateWorker: PlaylistWorkerDeleteFactory): WorkerFactoryImpl.MCWorkerFactory

    @WorkerKey(FavoritePeriodicWorker::class)
    @Binds
    @IntoMap
    fun bindFavoriteSyncWorker(favoriteWorkerFactory: FavoriteWorkerPeriodicFactory): WorkerFactoryImpl.MCWorkerFactory

    @WorkerKey(YouWatchedPeriodicWorker::class)
    @Binds
    @IntoMap
    fun bindYouWatchedPeriodicWorker(favoriteWorkerFactory: YouWatchedFactory): WorkerFactoryImpl.MCWorkerFactory

}
