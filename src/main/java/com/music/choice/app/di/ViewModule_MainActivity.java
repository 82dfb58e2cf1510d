package com.music.choice.app.di;

import com.music.choice.app.view.ui.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides the injector binding for {@link MainActivity}.
 */
@dagger.Module(subcomponents = ViewModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ViewModule_MainActivity {

    /**
     * An abstract module that holds only bindings; the private constructor stops anyone from
     * instantiating it.
     */
    private ViewModule_MainActivity() { }

    /**
     * Binds the {@link MainActivity} injector factory into the injector map.
     *
     * @param builder The sub-component factory.
     * @return The bound {@link AndroidInjector.Factory}.
     */
    @Binds
    @ClassKey(MainActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    /**
     * The subcomponent that injects {@link MainActivity}.
     */
    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        /**
         * dagger.android calls create with each MainActivity being injected, so every injection
         * builds its own subcomponent instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> { }

    }

}
