/*
 * Base for the app's Dagger-injected fragments. On attach it requires a MainActivityInterface
 * host, builds the connectivity ViewModel through the injected factory, and forwards each
 * connectivity update to the subclass's internetConnectionChange. Subclasses also receive the
 * current state once their view exists. Helpers cover screen size, orientation and looking up the
 * profile dialog host.
 */
package com.music.choice.app.view.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.MainActivityInterface
import com.music.choice.app.view.ui.profile.ProfileDialogHostInterface
import com.music.choice.app.view.ui.splash.SplashFragment
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/** Base class for Fragments within this application */
abstract class BaseFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var mainActivityInterface: MainActivityInterface? = null
    private lateinit var baseFragmentViewModel: BaseFragmentViewModel


    /**
     * super.onAttach must run first, because DaggerFragment performs injection there and
     * viewModelFactory is only set after it. The observer uses the fragment itself as lifecycle
     * owner, so updates follow the fragment's lifecycle rather than the view's.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivityInterface) {
            mainActivityInterface = context
            baseFragmentViewModel = resolveViewModel(BaseFragmentViewModel::class.java)
            baseFragmentViewModel.internetConnectionsLD.observe(this, Observer {
                internetConnectionChange(it)
            })
        } else {
            throw RuntimeException("$context must implement MainActivityInterface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // SplashFragment is left out of this initial push. Every other fragment gets the last
        // known MainActivity.connectedToInternet value as soon as its view exists.
        if (this !is SplashFragment)
            internetConnectionChange(MainActivity.connectedToInternet)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Called both from the LiveData observer and from onViewCreated, so implementations may run
     * more than once with the same value.
     */
    abstract fun internetConnectionChange(connected: Boolean)

    /** Builds the desired ViewModel through the injected factory */
    protected fun <T : ViewModel> resolveViewModel(
        modelClass: Class<T>,
        viewModelOwner: ViewModelStoreOwner = this
    ): T {
        // The same owner and class give back the same instance, so passing the activity as
        // viewModelOwner shares one ViewModel among fragments. The default scopes it to this
        // fragment.
        return ViewModelProvider(
            viewModelOwner,
            viewModelFactory
        ).get(modelClass)
    }

    /**
     * smallestScreenWidthDp does not change with orientation, so a 411 dp phone stays false in
     * landscape, while a device at 600 dp or more returns true.
     */
    fun isTablet() =
        (resources.configuration.smallestScreenWidthDp >= 600)

    fun isLandscape() = (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)

    /**
     * Finds the host by tag in the activity's fragment manager. as? yields null when no fragment
     * has that tag or it does not implement ProfileDialogHostInterface.
     */
    internal fun findDialogHostInterface() = (requireActivity()
        .supportFragmentManager.findFragmentByTag("ProfileDialogHost") as? ProfileDialogHostInterface)

}
