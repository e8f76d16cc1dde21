/*
 * Provider returning a new EnterPinSuccessService on each get call; the module is touched only to
 * fail fast when it is null.
 */
package app.di2;

import javax.inject.Provider;

import app.state.EnterPinSuccessService;
import modules.UseCaseModule;

public final class ModuleDependencyFactory implements Provider {
    public final UseCaseModule module;

    public ModuleDependencyFactory(UseCaseModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        module.getClass();
        return new EnterPinSuccessService();
    }
}
