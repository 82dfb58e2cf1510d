/*
 * Checks the app's navigation resources against the Safe Args classes generated for them. Every
 * test builds a NavHostController on a plain FragmentActivity, with the same navigators a
 * NavHostFragment would add. The first test navigates from the splash start destination and checks
 * where each action lands. The second test inflates every graph and collects its destinations. It
 * then loads each Directions and Args class from the compiled output, fills their factory methods
 * and builders with dummy values, and checks the resulting actions and bundles against the
 * destinations that own them. Problems are collected and reported in one assertion.
 */
package com.music.choice.app

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavArgument
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.music.choice.app.view.ui.splash.SplashFragmentDirections
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The navigation graphs (res/xml, aliased as R.navigation) inflate with the navigators a
 * NavHostFragment installs, and the Directions/Args classes name actions and arguments they declare.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationGraphTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Returns a new controller on each call; the lifecycle owner and view model store are set
     * before any setGraph call, as NavController requires for a view model store.
     */
    private fun controller() = NavHostController(activity).apply {
        setLifecycleOwner(activity)
        setViewModelStore(activity.viewModelStore)
        val fm = activity.supportFragmentManager
        navigatorProvider.addNavigator(DialogFragmentNavigator(activity, fm))
        // FragmentNavigator places fragments in android.R.id.content, because the bare activity
        // has no nav host container.
        navigatorProvider.addNavigator(FragmentNavigator(activity, fm, android.R.id.content))
    }

    @Test
    fun mainGraphActionsReachTheirDestinations() {
        val cases = listOf(
            MainDirections.actionGlobalAboutFragment() to R.id.aboutFragment,
            MainDirections.actionGlobalGenericWebViewFragment("https://example.org") to R.id.genericWebViewFragment,
            MainDirections.actionNavigateToDoorwayGraph() to R.id.doorwayFragment,
            SplashFragmentDirections.actionSplashFragmentToAccountSignInFragment() to R.id.AccountSignInFragment,
            SplashFragmentDirections.actionGlobalAboutFragment() to R.id.aboutFragment,
            SplashFragmentDirections.actionNavigateToDoorwayGraph() to R.id.doorwayFragment,
            // SplashFragment's other exits, which it takes by action id.
            ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment) to R.id.mainFragment,
            ActionOnlyNavDirections(R.id.action_splashFragment_to_WelcomeFragment) to R.id.WelcomeFragment,
            ActionOnlyNavDirections(R.id.action_splashFragment_to_AccountDetailsFragment) to R.id.accountDetailsFragment,
        )
        for ((directions, expected) in cases) {
            // A fresh controller per case makes every navigation start from the graph's start
            // destination rather than from where the previous case ended.
            val nav = controller()
            nav.setGraph(R.navigation.main_graph)
            assertEquals(R.id.splashFragment, nav.currentDestination?.id)
            nav.navigate(directions)
            // Comparing resource entry names instead of raw ids gives a readable failure message;
            // the directions' toString identifies the case.
            assertEquals(directions.toString(), name(expected), name(nav.currentDestination!!.id))
        }
    }

    @Test
    fun everyDirectionsActionAndArgsArgumentResolvesInAGraph() {
        val inflater = controller().navInflater
        // Inflates each graph declared under R.navigation and flattens nested graphs, so that
        // every destination of every graph can be searched.
        val nodes = R.navigation::class.java.fields.flatMap { walk(inflater.inflate(it.getInt(null))) }
        // MainDirections.class lives four package folders deep, so five parentFile steps climb
        // from the file to the root of the compiled classes.
        val root = File(javaClass.classLoader!!.getResource("com/music/choice/app/MainDirections.class")!!.toURI())
            .parentFile.parentFile.parentFile.parentFile.parentFile
        // Class files whose names contain '$' (nested classes such as Builder) are skipped,
        // leaving only the top-level Directions and Args classes.
        val classes = root.resolve("com/music/choice/app").walk()
            .filter { it.name.endsWith("Directions.class") || it.name.endsWith("Args.class") }
            .filter { '$' !in it.name }
            .map { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace('/', '.')) }
            .toList()
        // Guards against the directory walk finding nothing, which would otherwise let the check
        // below pass without checking anything.
        assertTrue(classes.size > 40)
        val problems = mutableListOf<String>()
        for (cls in classes) {
            val directions = cls.simpleName.endsWith("Directions")
            // For example, SplashFragmentDirections gives the owner SplashFragment, matched
            // against the fragment class name or a graph id.
            val owner = cls.simpleName.removeSuffix("Directions").removeSuffix("Args")
            val sources = nodes.filter { owns(it, "${cls.packageName}.$owner", owner) }
            // Owners listed in unjoined are skipped even when no graph has a destination for them.
            if ("${cls.packageName}.$owner" in unjoined) continue
            if (sources.isEmpty()) { problems += "${cls.simpleName}: no destination in any graph"; continue }
            if (!directions) {
                val builder = cls.classes.single { it.simpleName == "Builder" }
                // Picks a Builder constructor that does not take an Args instance, and fills its
                // parameters with dummy values so that build() yields the required arguments.
                val ctor = builder.constructors.first { c -> cls !in c.parameterTypes }
                val args = builder.getMethod("build").invoke(ctor.newInstance(*ctor.parameterTypes.map(::dummy).toTypedArray()))
                val bundle = cls.getMethod("toBundle").invoke(args) as android.os.Bundle
                val why = sources.map { argsProblem(it, bundle, required = true) }
                // It is enough for any one owning destination to accept the bundle; a problem is
                // recorded only when all of them reject it.
                if (why.none { it == null }) problems += "${cls.simpleName}: ${why.toSet()}"
                continue
            }
            // Each static factory returning NavDirections is one action to check, except those
            // listed in toUnjoined.
            for (m in cls.declaredMethods.filter { Modifier.isStatic(it.modifiers) && NavDirections::class.java.isAssignableFrom(it.returnType) && it.name !in toUnjoined }) {
                val d = m.invoke(null, *m.parameterTypes.map(::dummy).toTypedArray()) as NavDirections
                val why = sources.map { src ->
                    val action = src.getAction(d.actionId) ?: return@map "no action ${name(d.actionId)} from ${name(src.id)}"
                    // An action declared on a graph is resolved inside that graph; an action on a
                    // plain destination is resolved among its siblings in the parent graph.
                    var dest = (src as? NavGraph ?: src.parent!!).findNode(action.destinationId)
                        ?: return@map "no destination ${name(action.destinationId)}"
                    // Navigating to a nested graph lands on its start destination, so the
                    // arguments are checked there.
                    while (dest is NavGraph) dest = dest.findNode(dest.startDestinationId)!!
                    argsProblem(dest, d.arguments, required = false)
                }
                if (why.none { it == null }) problems += "${cls.simpleName}.${m.name}: ${why.toSet()}"
            }
        }
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
    }

    /**
     * Older screens that the build compiles but no graph joins (the owner's rule: compile them,
     * add no destination): their Directions/Args, and the live actions that lead to them, name
     * actions and destinations of graphs the app no longer has.
     */
    private val unjoined = listOf(
        "AuthPlayNowGraph", "view.ui.authentication.SVODMVPDFragment", "view.ui.artist.ArtistDetailsFragment",
        "view.ui.channels.ChannelClusterPagerFragment", "view.ui.channels.ChannelListFragment", "view.ui.onboarding.CreateSyncFragment",
        "view.ui.onboarding.OnBoardingPinConfirmationFragment", "view.ui.onboarding.OnBoardingPinCreationFragment",
        "view.ui.onboarding.ProfileFormFragment", "view.ui.onboarding.ProfileKidsCreatedFragment",
        "view.ui.onboarding.ProfileSigninFragment", "view.ui.onboarding.ProfileTypeFragment",
        "view.ui.onboarding.SelectLoginTypeFragment", "view.ui.playlist.PlaylistArtistDetailsFragment",
        "view.ui.playlist.SelectedPlaylistFragment", "view.ui.playlist.ShowListFragment", "view.ui.playnow.FeaturedCategoryListFragment", "view.ui.playnow.PlayNowFragment",
        "view.ui.playnow.SubContainerListFragment", "view.ui.playnow.SubContainerPlaylistFragment",
        "view.ui.plus.PlusFragment", "view.ui.plus.PlusPromoVideoFragment", "view.ui.profile.ProfileKidsFragment",
        "view.ui.profile.ProfilePinFragment", "view.ui.profile.ProfileSTBCodeFragment", "view.ui.profile.ProfileUpdateFragment",
        "view.ui.profile.ProfileUpdateKidFragment", "view.ui.search.AllSearchFragment",
    ).map { "com.music.choice.app.$it" }.toSet()
    /**
     * Factory methods excluded from the check because they lead to an unjoined destination.
     */
    private val toUnjoined = setOf("actionProfilePickerFragmentToOnBoardingPinCreationFragment")

    private fun walk(node: NavDestination): List<NavDestination> =
        listOf(node) + ((node as? NavGraph)?.flatMap(::walk) ?: emptyList())

    /**
     * A graph owns only a class directly in com.music.choice.app whose camel-case name, split at
     * each lower-to-upper boundary and lowercased, equals the graph's id name, so AuthPlayNowGraph
     * matches auth_play_now_graph.
     */
    private fun owns(node: NavDestination, className: String, owner: String) = when (node) {
        is NavGraph -> className.startsWith("com.music.choice.app.") && '.' !in className.removePrefix("com.music.choice.app.") &&
            name(node.id) == owner.replace(Regex("(?<=[a-z])(?=[A-Z])"), "_").lowercase()
        is FragmentNavigator.Destination -> node.className == className
        is DialogFragmentNavigator.Destination -> node.className == className
        else -> false
    }

    /**
     * Null when every key of [bundle] is an argument of [dest] of a fitting type and, if [required],
     * the bundle holds every argument that [dest] declares without a default.
     */
    private fun argsProblem(dest: NavDestination, bundle: android.os.Bundle?, required: Boolean): String? {
        // A null bundle is treated as carrying no arguments.
        val keys = bundle?.keySet() ?: emptySet()
        for (key in keys) {
            val arg = dest.arguments[key] ?: return "${name(dest.id)} has no argument '$key'"
            @Suppress("DEPRECATION") val value = bundle!!.get(key)
            if (!fits(arg, value)) return "${name(dest.id)}.$key is ${arg.type.name}, got ${value?.javaClass?.name}"
        }
        // Arguments that are nullable or have a default may be absent; every other declared
        // argument must be present when required is set.
        val missing = dest.arguments.filter { (k, a) -> k !in keys && !a.isDefaultValuePresent && !a.isNullable }.keys
        return if (!required || missing.isEmpty()) null else "${name(dest.id)} needs $missing"
    }

    private fun fits(arg: NavArgument, value: Any?) = when (value) {
        null -> arg.isNullable
        is String -> arg.type == NavType.StringType
        is Int -> arg.type == NavType.IntType || arg.type == NavType.ReferenceType
        is Boolean -> arg.type == NavType.BoolType
        is Long -> arg.type == NavType.LongType
        is Float -> arg.type == NavType.FloatType
        else -> runCatching { Class.forName(arg.type.name).isInstance(value) }.getOrDefault(false)
    }

    /**
     * Gives a value of the parameter's type. Primitives and String get fixed values, enums get
     * their first constant, and any other class gets an instance allocated by Unsafe without
     * running a constructor.
     */
    private fun dummy(t: Class<*>): Any = when {
        t == String::class.java -> "x"
        t == Int::class.javaPrimitiveType -> 1
        t == Boolean::class.javaPrimitiveType -> true
        t == Long::class.javaPrimitiveType -> 1L
        t == Float::class.javaPrimitiveType -> 1f
        t.isEnum -> t.enumConstants!![0]
        else -> unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, t)
    }

    /**
     * Reads Unsafe's static singleton field reflectively, because its constructor is not
     * accessible.
     */
    private val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)

    /**
     * Falls back to the decimal id when the id is not a resource known to the activity.
     */
    private fun name(id: Int) = runCatching { activity.resources.getResourceEntryName(id) }.getOrDefault(id.toString())
}
