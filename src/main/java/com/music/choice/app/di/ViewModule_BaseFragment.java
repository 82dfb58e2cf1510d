/*
 * Attaches a subcomponent to this module and binds its factory into dagger.android's class-keyed
 * map, so a BaseFragment can be member-injected through that map entry.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.base.BaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides child Fragment bindings.
 */
@dagger.Module(subcomponents = ViewModule_BaseFragment.BaseFragmentSubcomponent.class)
public abstract class ViewModule_BaseFragment {
    // Ensure non-instantiable
    private ViewModule_BaseFragment() {
    }

    /**
     * The ClassKey is the map key. A second entry for BaseFragment.class in the same component
     * would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(BaseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules of its own, so it resolves bindings only from its parent component.
     */
    @Subcomponent
    public interface BaseFragmentSubcomponent extends AndroidInjector<BaseFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseFragment> {
        }
    }
}
