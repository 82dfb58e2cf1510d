package com.music.choice.app.databinding

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.viewbinding.ViewBinding
import com.music.choice.app.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every binding class in the build inflates its layout in the app's theme: each layout holds the
 * views with the ids and types its binding casts to, and its custom views construct from XML.
 * Layouts that host fragments get an empty fragment for each (the screens themselves need the app).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {
    private val pkg = "com.music.choice.app.databinding"

    /** Binding classes compiled into the build (kept-out ones are not on the class path). */
    private fun bindingClasses(): List<Class<*>> =
        javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).list().orEmpty().toList() }
            .filter { it.endsWith("Binding.class") && '$' !in it }.distinct().sorted()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }

    @Test
    fun everyBindingInflates() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_MCApp)
        val activity = controller.setup().get()
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) = EmptyFragment()
        }
        val inflater = activity.layoutInflater
        val classes = bindingClasses()
        assertTrue("no binding classes found", classes.size > 50)
        val failures = classes.mapNotNull { cls ->
            try {
                val binding = try {
                    cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                } catch (e: NoSuchMethodException) { // <merge> root: needs a parent
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(activity))
                }
                (binding as ViewBinding).root
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: " + generateSequence(e.targetException) { it.cause }.joinToString(" <- ")
            }
        }
        assertTrue("${failures.size} of ${classes.size} bindings fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}

/** Stands in for the screens that layouts host (`<fragment>` needs a view). */
class EmptyFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
