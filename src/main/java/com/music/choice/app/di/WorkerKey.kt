/*
 * Map key annotation that lets Dagger key multibound worker factories by ListenableWorker
 * subclass.
 */
package com.music.choice.app.di

import androidx.work.ListenableWorker

import dagger.MapKey

import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@MapKey
@Retention
@Target(AnnotationTarget.FUNCTION)
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
