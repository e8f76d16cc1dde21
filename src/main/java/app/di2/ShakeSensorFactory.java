/*
 * Supplies the shake sensor to dependency injection: each get call builds a DeviceShakeDetector
 * from the application that the provider returns, typed as a FlowHolder.
 */
package app.di2;

import android.app.Application;

import javax.inject.Provider;

import app.flow.FlowHolder;
import modules.UseCaseModule;
import shakedetector.DeviceShakeDetector;

/** Provides the shake sensor (the accelerometer's shake events) that quit-by-shake listens to. */
public final class ShakeSensorFactory implements Provider<FlowHolder> {
    public final UseCaseModule module;
    public final Provider<Application> applicationProvider;

    public ShakeSensorFactory(UseCaseModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FlowHolder get() {
        // A new detector is built on every call; nothing here caches it.
        return new DeviceShakeDetector(applicationProvider.get());
    }
}
