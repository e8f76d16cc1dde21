/*
 * Factory contract for scopes and binding objects. Six of the eight creators wrap a zero- or
 * one-argument function supplied by the caller.
 */
package app.locking;

import cc.ScopeKey;

import w9.Function0;
import w9.Function1;

public interface ComponentFactoryApi {
   Scope createScope(ScopeOwner owner, ScopeKey key, ScopeConfig config);

   Bindings.BuilderFactory createBuilderFactory();

   Bindings.AdapterFactory createAdapterFactory();

   ConstantKeyProvider createProvider(Function0 compute);

   Bindings.Callback createCallback(Function0 compute);

   Bindings.Handler createHandler(Function1 compute);

   Bindings.Dispatcher createDispatcher(Function1 compute);

   Bindings.Request createRequest(Function0 compute);
}
