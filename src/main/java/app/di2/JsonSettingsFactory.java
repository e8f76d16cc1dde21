package app.di2;

import javax.inject.Provider;

/**
 * Returns a new ed.b_2 with field b set on every call.
 */
public final class JsonSettingsFactory implements Provider {

    public final NetworkModule module;

    public JsonSettingsFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        module.getClass();
        ed.b_2 interceptor = new ed.b_2();
        interceptor.b = 4;
        return interceptor;
    }
}
