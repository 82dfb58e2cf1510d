package com.music.choice.app.view.ui

import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.music.choice.app.R
import com.music.choice.app.view.MCNavHostFragment
import com.garmetia.core.models.content.CatalogContent

/**
 * Reverse of [setupWithNavController]. Pops the back stack of every navigation graph associated with a
 * [BottomNavigationView] and removes its nav host fragment.
 *
 * @param navGraphs      Navigation graph ids.
 * @param navGraphStrings Navigation graph names(identifiers).
 * @param fragmentManager The FragmentManager for the NavHosting container.
 */
fun removeAll(
    navGraphs: List<Int>,
    navGraphStrings: List<String>,
    fragmentManager: FragmentManager,
) {
    // Tags are rebuilt exactly as in setupWithNavController, so navGraphs and navGraphStrings must
    // match what was passed there.
    val fragmentTags: MutableList<String> = mutableListOf()

    navGraphs.forEachIndexed { index, _ ->
        fragmentTags.add(getFragmentTag(index, navGraphStrings[index]))
    }

    val transaction: FragmentTransaction = fragmentManager.beginTransaction()
    for (fragmentTag in fragmentTags) {
        fragmentManager.popBackStack(fragmentTag, POP_BACK_STACK_INCLUSIVE)
        // The cast throws if any tag has no fragment in this manager.
        val navHostFragment = fragmentManager.findFragmentByTag(fragmentTag) as MCNavHostFragment

        transaction.remove(navHostFragment)
    }

    // Every removal goes into one transaction. commit() runs it later, after the queued pops.
    transaction
        .setReorderingAllowed(true)
        .commit()
}

/**
 * Manages the various graphs needed for a [BottomNavigationView], adding
 * different data for multiple [MCNavHostFragment]s.
 *
 * @param navGraphs           Navigation graph ids.
 * @param navGraphStrings     Navigation graph names(identifiers).
 * @param fragmentManager     The FragmentManager for the NavHosting container.
 * @param doorwayContentIds   Content id associated with a doorway subsection content type.
 * @param containerId         Id of the navigation host container.
 * @param primaryIndex        Index of the initially selected Bottom Navigation Bar item.
 * @param onTabChanged        Callback being invoked on tab selection update.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphs: List<Int>,
    navGraphStrings: List<String>,
    fragmentManager: FragmentManager,
    doorwayContentIds: List<String>,
    overflowContent: CatalogContent,
    searchCatalogContent: CatalogContent,
    @IdRes containerId: Int,
    primaryIndex: Int,
    onTabChanged: (Int) -> Unit,
): MutableLiveData<NavController> {

    // The tag for each graph is "bottomNavigation#" + index + name. For example, index 2 with
    // "search_graph" gives "bottomNavigation#2search_graph".
    val fragmentTags: MutableList<String> = mutableListOf()
    fragmentTags.clear()

    // Result. Mutable live data with the selected controlled
    val selectedNavController = MutableLiveData<NavController>()

    // Holds the primary tab's menu item id. The back stack listener reselects this item.
    var currentGraphId = 0

    // Create fragments based on the set of navigation graph ids
    var primaryNavInstance: MCNavHostFragment? = null
    // navGraphStrings and doorwayContentIds must have at least navGraphs.size entries.
    navGraphs.forEachIndexed { index, graphId ->
        fragmentTags.add(getFragmentTag(index, navGraphStrings[index]))
        val fragmentTag = fragmentTags[index]
        val doorwayContentId = doorwayContentIds[index]

        // Create the [MCNavHostFragment]
        val navHostFragment = primaryNavInstance

        // Every graph gets a host fragment. A non-primary one is detached at once and the variable
        // reverts, so after the loop it holds the primary host. It holds null if primaryIndex
        // matches no graph.
        primaryNavInstance = obtainNavHostFragment(
            fragmentManager,
            fragmentTag,
            doorwayContentId,
            overflowContent = overflowContent,
            searchCatalogContent = searchCatalogContent,
            graphId,
            containerId
        )

        if (primaryIndex == index) {
            // postValue delivers on the main thread later. The !! cannot fail because
            // obtainNavHostFragment never returns null.
            selectedNavController.postValue(primaryNavInstance!!.navController)
            // This is set before the listener below is installed, so the listener does not run for
            // it.
            this.selectedItemId = menu.getItem(primaryIndex).itemId
            currentGraphId = menu.getItem(primaryIndex).itemId
        } else {
            primaryNavInstance?.let { detachNavHostFragment(fragmentManager, it) }
            primaryNavInstance = navHostFragment
        }

    } // for each navGraphs

    // After initialization, attach the last fragment.
    primaryNavInstance?.let { attachNavHostFragment(fragmentManager, it, true) }

    // "First" means the primary tab, not index 0, so isOnFirstFragment starts true.
    var selectedItemTag: String = fragmentTags[primaryIndex]
    val firstFragmentTag: String = fragmentTags[primaryIndex]
    var isOnFirstFragment: Boolean = selectedItemTag == firstFragmentTag

    // Setting the selected menu item listener to bottom nav
    setOnItemSelectedListener { item ->
        // Finding index of the selected item within the menu
        val indexOfSelectedGraphId = with(menu) {
            // Falls back to index 0 if the item is not in the menu.
            var selectedIndex = 0
            for (index in 0 until size()) {
                if (item == getItem(index)) {
                    selectedIndex = index
                }
            }
            selectedIndex
        }
        // Runs even when the switch is refused below.
        onTabChanged(indexOfSelectedGraphId)

        // Do an early return if the fragment manager is not yet ready
        if (fragmentManager.isStateSaved) return@setOnItemSelectedListener false

        val selectedFragmentTag: String = fragmentTags[indexOfSelectedGraphId]

        // Reselecting the current tab returns false and does nothing.
        if (selectedItemTag != selectedFragmentTag) {
            // Pop the whole stack except first item
            fragmentManager.popBackStack(firstFragmentTag, POP_BACK_STACK_INCLUSIVE)

            // Returning false leaves the previous item shown as selected.
            if (fragmentManager.findFragmentByTag(selectedFragmentTag) != null) {
                // Find the fragment which was selected
                val selectedFragment = fragmentManager.findFragmentByTag(selectedFragmentTag) as MCNavHostFragment

                // Exclude the first fragment tag because it's always in the back stack
                if (firstFragmentTag != selectedFragmentTag) {
                    // Custom back stack avoiding fragment's replace
                    var fragmentTransaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.nav_default_enter_anim,
                            R.anim.nav_default_exit_anim,
                            R.anim.nav_default_pop_enter_anim,
                            R.anim.nav_default_pop_exit_anim
                        )
                        .setPrimaryNavigationFragment(selectedFragment)
                    fragmentTags.forEach { fragmentTag ->
                        if (fragmentTag != selectedFragmentTag) {
                            fragmentTransaction = fragmentTransaction.detach(
                                fragmentManager.findFragmentByTag(firstFragmentTag) as MCNavHostFragment
                            )
                        }
                    }
                    // Named with the primary tag so the pop above and isOnBackStack can find it.
                    fragmentTransaction.attach(selectedFragment)
                        .addToBackStack(firstFragmentTag)
                        .setReorderingAllowed(true)
                        .commit()
                }

                // Save the id of the tag for later use
                selectedItemTag = selectedFragmentTag
                isOnFirstFragment = selectedItemTag == firstFragmentTag

                // Post item selection of the nav controller.
                selectedNavController.value = selectedFragment.navController
                // Returning true makes the view show this item as selected.
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    onTabChanged(primaryIndex)
    // Listen to on back navigation requests.
    fragmentManager.addOnBackStackChangedListener {
        // After back pops the tab entry, this reselects the primary item. That runs the listener,
        // which points selectedItemTag and the live data back at the primary tab.
        if (!isOnFirstFragment && !isOnBackStack(fragmentManager, firstFragmentTag)) {
            selectedItemId = currentGraphId
        }

        // Reset the graph if the currentDestination is not valid (happens when the
        // back stack is popped after using the back button).
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                // Navigating to the graph id restarts the graph at its start destination.
                controller.navigate(controller.graph.id)
            }
        }
    }
    return selectedNavController
}

private fun detachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: MCNavHostFragment
) {
    // commitNow finishes the detach before the next graph is created. It cannot be combined with
    // addToBackStack.
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

private fun attachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: MCNavHostFragment,
    isPrimaryNavFragment: Boolean
) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .apply {
            if (isPrimaryNavFragment) {
                setPrimaryNavigationFragment(navHostFragment)
            }
        }
        .commitNow()
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    doorwayContentId: String,
    overflowContent: CatalogContent,
    searchCatalogContent: CatalogContent,
    navGraphId: Int,
    @IdRes containerId: Int
): MCNavHostFragment {
    // Matching is by substring of the graph name. The first key that matches wins.
    val navHostFragment = when {
        fragmentTag.contains("doorway_graph") -> {
            MCNavHostFragment.create(
                navGraphId, bundleOf("contentId" to doorwayContentId)
            )
        }
        fragmentTag.contains("overflow_graph") -> {
            MCNavHostFragment.create(
                navGraphId, bundleOf("data" to overflowContent)
            )
        }
        fragmentTag.contains("search_graph") -> {
            MCNavHostFragment.create(
                navGraphId, bundleOf("data" to searchCatalogContent)
            )
        }
        else -> {
            MCNavHostFragment.create(
                navGraphId
            )
        }
    }

    // commitNow makes the host and its navController ready before the caller uses or detaches it.
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

/**
 * Matches by entry name only. Every tab switch entry carries the primary tag.
 */
private fun isOnBackStack(fragmentManager: FragmentManager, backStackName: String): Boolean {
    val backStackCount = fragmentManager.backStackEntryCount
    for (index in 0 until backStackCount) {
        if (fragmentManager.getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}

private fun getFragmentTag(index: Int, graph: String) = "bottomNavigation#$index$graph"
