/*
 * Dagger map key: each binding method it annotates is stored under the given ViewModel class.
 */
package com.music.choice.app.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION)
annotation class ViewModelKey(val className: KClass<out ViewModel>)
