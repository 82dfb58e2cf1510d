/*
 * Declares a subcomponent that injects AddTrackToPlaylistFragment and contributes its factory to
 * the class-keyed injector map under that fragment's class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.mymusic.AddTrackToPlaylistFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides child Fragment bindings.
 */
@dagger.Module(subcomponents = ViewModule_ContributeAddVideoToPlaylist.AddTrackToPlaylistFragmentSubcomponent.class)
public abstract class ViewModule_ContributeAddVideoToPlaylist {
    // Ensure non-instantiable
    private ViewModule_ContributeAddVideoToPlaylist() {
    }

    /**
     * The key is AddTrackToPlaylistFragment.class, not any class named after this module. Lookups
     * of injector factories go by that key.
     */
    @Binds
    @IntoMap
    @ClassKey(AddTrackToPlaylistFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddTrackToPlaylistFragmentSubcomponent.Factory builder);

    /**
     * Has no module list, so it draws every binding it needs from the component that includes this
     * module.
     */
    @Subcomponent
    public interface AddTrackToPlaylistFragmentSubcomponent extends AndroidInjector<AddTrackToPlaylistFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddTrackToPlaylistFragment> {
        }
    }
}
