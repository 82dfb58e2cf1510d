/*
 * Declares a subcomponent that injects AvatarPickerFragment and places its factory in the
 * dagger.android map keyed by AvatarPickerFragment.class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.AvatarPickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides child Fragment bindings.
 */
@dagger.Module(subcomponents = ViewModule_ContributeAvatarPickerFragment.AvatarPickerFragmentSubcomponent.class)
public abstract class ViewModule_ContributeAvatarPickerFragment {
    // Ensure non-instantiable
    private ViewModule_ContributeAvatarPickerFragment() {
    }

    /**
     * The abstract binding maps the fragment's class key to the subcomponent factory, and the key
     * must be unique within the component.
     */
    @Binds
    @IntoMap
    @ClassKey(AvatarPickerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvatarPickerFragmentSubcomponent.Factory builder);

    /**
     * No modules are attached, so every binding this fragment needs has to be available from the
     * parent component.
     */
    @Subcomponent
    public interface AvatarPickerFragmentSubcomponent extends AndroidInjector<AvatarPickerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AvatarPickerFragment> {
        }
    }
}
