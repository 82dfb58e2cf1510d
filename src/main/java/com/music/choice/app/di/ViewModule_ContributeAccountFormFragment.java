/*
 * Declares a subcomponent that performs member injection on AccountFormFragment and places its
 * factory in the dagger.android injector map keyed by that class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.AccountFormFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides child Fragment bindings.
 */
@dagger.Module(subcomponents = ViewModule_ContributeAccountFormFragment.AccountFormFragmentSubcomponent.class)
public abstract class ViewModule_ContributeAccountFormFragment {
    // Ensure non-instantiable
    private ViewModule_ContributeAccountFormFragment() {
    }

    /**
     * The binding is abstract, so Dagger supplies the factory instance. The map entry is keyed by
     * AccountFormFragment.class.
     */
    @Binds
    @IntoMap
    @ClassKey(AccountFormFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountFormFragmentSubcomponent.Factory builder);

    /**
     * Has no modules of its own, so injection of this fragment relies entirely on bindings from
     * the parent component.
     */
    @Subcomponent
    public interface AccountFormFragmentSubcomponent extends AndroidInjector<AccountFormFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountFormFragment> {
        }
    }
}
