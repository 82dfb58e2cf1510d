/*
 * Declares a subcomponent that injects AllTabFragment and registers its factory in the class-keyed
 * injector map under AllTabFragment.class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.mymusic.AllTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides child Fragment bindings.
 */
@dagger.Module(subcomponents = ViewModule_ContributeAllTabFragment.AllTabFragmentSubcomponent.class)
public abstract class ViewModule_ContributeAllTabFragment {
    // Ensure non-instantiable
    private ViewModule_ContributeAllTabFragment() {
    }

    /**
     * Adds one entry, keyed by AllTabFragment.class, to the map. Each key may appear only once per
     * component.
     */
    @Binds
    @IntoMap
    @ClassKey(AllTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllTabFragmentSubcomponent.Factory builder);

    /**
     * Contains no module list, so every binding it injects must come from the parent component.
     */
    @Subcomponent
    public interface AllTabFragmentSubcomponent extends AndroidInjector<AllTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllTabFragment> {
        }
    }
}
