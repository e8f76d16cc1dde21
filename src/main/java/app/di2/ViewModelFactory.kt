/*
 * Creates view models from a map of class to Provider and serves as a ViewModelProvider.Factory.
 * create looks the requested class up directly, falls back to a compatible registered class, and
 * wraps anything the provider throws in a RuntimeException.
 */
package app.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.common.collect.ImmutableMap
import javax.inject.Provider

class ViewModelFactory(private val creators: ImmutableMap<Class<out ViewModel>, Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    /** For the injectors, whose maps come untyped from ImmutableMap.builder(). */
    @Suppress("UNCHECKED_CAST")
    constructor(creators: Map<*, *>) :
        this(ImmutableMap.copyOf(creators as Map<Class<out ViewModel>, Provider<ViewModel>>))

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // The fallback takes the first subtype of modelClass in the map's insertion order, so
            // requesting a base class with two subclasses registered yields whichever was added
            // first.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("Unknown model class: $modelClass")
        }

        try {
            return creator.get() as T
        } catch (e: Throwable) {
            throw RuntimeException(e)
        }
    }
}
