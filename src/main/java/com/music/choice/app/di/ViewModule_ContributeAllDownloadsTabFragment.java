/*
 * Declares a subcomponent that injects AllDownloadsFragment and enters its factory in the
 * class-keyed AndroidInjector.Factory map under AllDownloadsFragment.class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.mymusic.AllDownloadsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides child Fragment bindings.
 */
@dagger.Module(subcomponents = ViewModule_ContributeAllDownloadsTabFragment.AllDownloadsFragmentSubcomponent.class)
public abstract class ViewModule_ContributeAllDownloadsTabFragment {
    // Ensure non-instantiable
    private ViewModule_ContributeAllDownloadsTabFragment() {
    }

    /**
     * Maps AllDownloadsFragment.class to the subcomponent factory. A duplicate key for this class
     * in one component would be a binding error.
     */
    @Binds
    @IntoMap
    @ClassKey(AllDownloadsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllDownloadsFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed, so all of its bindings come from the parent component.
     */
    @Subcomponent
    public interface AllDownloadsFragmentSubcomponent extends AndroidInjector<AllDownloadsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllDownloadsFragment> {
        }
    }
}
