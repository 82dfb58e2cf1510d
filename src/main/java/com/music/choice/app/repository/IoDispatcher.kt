package com.music.choice.app.repository

import javax.inject.Qualifier

/**
 * Marks the IO coroutine context, the one CoroutineModule provides as "ioDispatcher".
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
