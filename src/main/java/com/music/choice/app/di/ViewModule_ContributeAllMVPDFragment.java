/*
 * Registers a subcomponent that member-injects AllMVPDFragment, contributing its factory to the
 * dagger.android map keyed by that fragment class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.authentication.AllMVPDFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides child Fragment bindings.
 */
@dagger.Module(subcomponents = ViewModule_ContributeAllMVPDFragment.AllMVPDFragmentSubcomponent.class)
public abstract class ViewModule_ContributeAllMVPDFragment {
    // Ensure non-instantiable
    private ViewModule_ContributeAllMVPDFragment() {
    }

    /**
     * The abstract binding routes the map entry for AllMVPDFragment.class to the subcomponent
     * factory without constructing anything here.
     */
    @Binds
    @IntoMap
    @ClassKey(AllMVPDFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllMVPDFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules, so this fragment sees only bindings available from the parent
     * component.
     */
    @Subcomponent
    public interface AllMVPDFragmentSubcomponent extends AndroidInjector<AllMVPDFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllMVPDFragment> {
        }
    }
}
