/*
 * Both tests inspect the graph MCApplication built in its own onCreate. They reach private maps
 * inside DispatchingAndroidInjector and WorkerFactoryImpl by reflection and compare them with the
 * methods declared on the Dagger modules, so the module classes serve as the list of what must be
 * bound.
 */
package com.music.choice.app.di

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.music.choice.app.MCApplication
import com.music.choice.app.worker.WorkerFactoryImpl
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.music.choice.app.AppTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start: Robolectric creates MCApplication from the manifest and runs its onCreate, which
 * builds the real DaggerRootComponent and injects the application. Every screen, dialog, activity
 * and service that the modules register must then find its injector, and every background job of
 * the worker map must be buildable by the WorkManager factory.
 */
@RunWith(AppTestRunner::class)
class RootComponentTest {
    /**
     * Read at construction; the runner has already created the application and run its onCreate.
     */
    private val app = RuntimeEnvironment.getApplication() as MCApplication

    @Test
    fun everyRegisteredFragmentActivityAndServiceHasAnInjector() {
        // Every declared method's return type counts as a registered class, so any non-binding
        // method added to these modules would be checked too.
        val registered = (ViewModule::class.java.declaredMethods + AudioServiceModule::class.java.declaredMethods)
            .map { it.returnType }
        assertTrue(registered.size > 60)
        // The map is keyed by class-name strings, which is why each lookup uses cls.name.
        val factories = injectorFactories(app.androidInjector())
        for (cls in registered) {
            val provider = factories[cls.name]
            assertNotNull("no injector factory for ${cls.name}", provider)
            // Calling get on the Provider builds the factory, so a binding that cannot be built
            // fails here rather than at screen start.
            assertNotNull("injector factory of ${cls.name} is not set", provider!!.get())
        }
    }

    @Test
    fun workerFactoryCreatesEveryWorkerOfTheMap() {
        val keys = workerFactories(app.workerFactory).keys
        // Every declared method must carry WorkerKey; one without it makes getAnnotation return
        // null and the test throw.
        val bound = WorkerBindingModule::class.java.declaredMethods
            .map { it.getAnnotation(WorkerKey::class.java).value.java }
            .toSet()
        // Equal sets: no key in the module that the factory lacks, and no factory entry that the
        // module does not declare.
        assertEquals(bound, keys)
        for (cls in keys) {
            val worker = app.workerFactory.createWorker(app, cls.name, parameters())
            assertTrue("${cls.name} not created: $worker", cls.isInstance(worker))
        }
    }

    /**
     * Fresh executors on each call. Both updaters throw, so a worker that reports progress or asks
     * for foreground while being created fails the test.
     */
    private fun parameters() = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
        app.workerFactory,
        ProgressUpdater { _, _, _ -> throw UnsupportedOperationException("not reported in this test") },
        ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException("not reported in this test") },
    )

    /**
     * Depends on the private field name inside DispatchingAndroidInjector; if that name changes,
     * getDeclaredField throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun injectorFactories(injector: DispatchingAndroidInjector<Any>) =
        DispatchingAndroidInjector::class.java.getDeclaredField("injectorFactories")
            .apply { isAccessible = true }
            .get(injector) as Map<String, Provider<AndroidInjector.Factory<*>>>

    @Suppress("UNCHECKED_CAST")
    private fun workerFactories(factory: WorkerFactoryImpl) =
        WorkerFactoryImpl::class.java.getDeclaredField("workerFactories")
            .apply { isAccessible = true }
            .get(factory) as Map<Class<out ListenableWorker>, Provider<WorkerFactoryImpl.MCWorkerFactory>>
}
