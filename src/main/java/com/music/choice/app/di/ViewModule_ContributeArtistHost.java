/*
 * Declares a subcomponent that member-injects ArtistDialogHost and adds its factory to the
 * class-keyed injector map under ArtistDialogHost.class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.container.ArtistDialogHost;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides child Fragment bindings.
 */
@dagger.Module(subcomponents = ViewModule_ContributeArtistHost.ArtistDialogHostSubcomponent.class)
public abstract class ViewModule_ContributeArtistHost {
    // Ensure non-instantiable
    private ViewModule_ContributeArtistHost() {
    }

    /**
     * The map key is ArtistDialogHost.class. A second binding for that key in the same component
     * would be rejected.
     */
    @Binds
    @IntoMap
    @ClassKey(ArtistDialogHost.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArtistDialogHostSubcomponent.Factory builder);

    /**
     * Lists no modules, so injection relies entirely on bindings inherited from the parent
     * component.
     */
    @Subcomponent
    public interface ArtistDialogHostSubcomponent extends AndroidInjector<ArtistDialogHost> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArtistDialogHost> {
        }
    }
}
