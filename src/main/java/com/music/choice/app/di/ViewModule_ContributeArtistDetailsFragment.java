/*
 * Declares a subcomponent that injects ArtistDetailsFragment and files its factory in
 * dagger.android's class-keyed AndroidInjector.Factory map under that class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.container.ArtistDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides child Fragment bindings.
 */
@dagger.Module(subcomponents = ViewModule_ContributeArtistDetailsFragment.ArtistDetailsFragmentSubcomponent.class)
public abstract class ViewModule_ContributeArtistDetailsFragment {
    // Ensure non-instantiable
    private ViewModule_ContributeArtistDetailsFragment() {
    }

    /**
     * Maps ArtistDetailsFragment.class to the subcomponent's factory. Dagger provides the factory
     * instance because the method is abstract.
     */
    @Binds
    @IntoMap
    @ClassKey(ArtistDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArtistDetailsFragmentSubcomponent.Factory builder);

    /**
     * Has no modules of its own, so the dependencies it injects come only from bindings in the
     * parent component.
     */
    @Subcomponent
    public interface ArtistDetailsFragmentSubcomponent extends AndroidInjector<ArtistDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArtistDetailsFragment> {
        }
    }
}
