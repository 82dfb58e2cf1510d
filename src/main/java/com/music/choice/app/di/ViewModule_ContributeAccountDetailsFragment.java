/*
 * Declares a subcomponent that injects AccountDetailsFragment and files its factory in the
 * class-keyed AndroidInjector.Factory map under that fragment's class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.AccountDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides child Fragment bindings.
 */
@dagger.Module(subcomponents = ViewModule_ContributeAccountDetailsFragment.AccountDetailsFragmentSubcomponent.class)
public abstract class ViewModule_ContributeAccountDetailsFragment {
    // Ensure non-instantiable
    private ViewModule_ContributeAccountDetailsFragment() {
    }

    /**
     * Binds the subcomponent factory as a map value rather than constructing it. The key
     * AccountDetailsFragment.class must be unique within the component.
     */
    @Binds
    @IntoMap
    @ClassKey(AccountDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountDetailsFragmentSubcomponent.Factory builder);

    /**
     * Lists no modules, so every dependency it injects has to come from the parent component's
     * bindings.
     */
    @Subcomponent
    public interface AccountDetailsFragmentSubcomponent extends AndroidInjector<AccountDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountDetailsFragment> {
        }
    }
}
