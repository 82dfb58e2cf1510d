/*
 * Declares a subcomponent that member-injects CCPADialogFragment and registers its factory in the
 * class-keyed injector map under that class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.onboarding.CCPADialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides child Fragment bindings.
 */
@dagger.Module(subcomponents = ViewModule_ContributeCCPADialogFragment.CCPADialogFragmentSubcomponent.class)
public abstract class ViewModule_ContributeCCPADialogFragment {
    // Ensure non-instantiable
    private ViewModule_ContributeCCPADialogFragment() {
    }

    /**
     * Adds the entry keyed by CCPADialogFragment.class. Dagger supplies the bound factory, so this
     * abstract method has no body.
     */
    @Binds
    @IntoMap
    @ClassKey(CCPADialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CCPADialogFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules, so CCPADialogFragment is injected only from bindings the parent
     * component already provides.
     */
    @Subcomponent
    public interface CCPADialogFragmentSubcomponent extends AndroidInjector<CCPADialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CCPADialogFragment> {
        }
    }
}
