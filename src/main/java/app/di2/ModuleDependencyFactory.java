package app.di2;

import javax.inject.Provider;

import app.state.EnterPinSuccessService;
import ga.z0_2;

/**
 * Always returns a new EnterPinSuccessService; module is only null-checked.
 */
public final class ModuleDependencyFactory implements Provider {
    public final z0_2 module;

    public ModuleDependencyFactory(z0_2 module) {
        this.module = module;
    }

    @Override
    public Object get() {
        module.getClass();
        return new EnterPinSuccessService();
    }
}
