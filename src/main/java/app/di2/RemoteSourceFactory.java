package app.di2;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import auth.RemoteSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a RemoteSource proxy over the given HTTP client and Gson.
 */
public final class RemoteSourceFactory implements Provider {
    public final NetworkModule module;
    public final Provider<sc.v_2> httpClientProvider;
    public final Provider<Gson> gsonProvider;

    public RemoteSourceFactory(NetworkModule module,
                               NetworkClientFactory httpClientProvider,
                               GsonFactory gsonProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // Both providers are resolved before module and null checks.
        sc.v_2 httpClient = httpClientProvider.get();
        Gson baseGson = gsonProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(baseGson, "baseGson");
        Class<?> clsAsSubclass;
        // This platform value controls the extra factories below and which methods are handled
        // eagerly.
        ue.z_2 platform = ue.z_2.c;

        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        // The Gson converter is the only caller-supplied converter. No caller call adapters are
        // added.
        converterFactories.add(new ve.a_2(baseGson));

        sc.r_2.l.getClass();
        sc.r_2.a_2 urlBuilder = new sc.r_2.a_2();
        urlBuilder.c(null, "https://www.authservice.example/");
        sc.r_2 baseUrl = urlBuilder.a();
        List<String> pathSegments = baseUrl.g;
        // The base URL's last path segment must be empty, which means it ends in '/'. For example,
        // segments ["api"] from "/api" throw, while [""] from "/" pass.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        // This same executor goes to the default call adapter factory and to the built object.
        Executor executor = platform.a();

        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        ue.j_2 defaultCallAdapterFactory = new ue.j_2(executor);
        // 1 when the platform contributes its extra adapter and converter factories, else 0
        int platformExtras = platform.a ? 1 : 0;
        // With extras, ue.e_2.a comes before the default factory. Without extras, only the default
        // factory is added.
        allCallAdapterFactories.addAll(platformExtras != 0
                ? Arrays.asList(new ue.c_2.a_2[]{ue.e_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));

        // Capacity is caller converters plus one built-in plus extras: 1 + 1 + 1 = 3 when the
        // platform adds one.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + platformExtras);
        // Order: the built-in ue.a_2 first, then the Gson converter, then any platform converter
        // last.
        allConverterFactories.add(new ue.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platformExtras != 0 ? Collections.singletonList(ue.v_2.a) : Collections.emptyList());

        // Both lists are passed as read-only views.
        ue.e0_2 retrofit = new ue.e0_2(
                httpClient,
                baseUrl,
                Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories),
                executor);

        // java.lang.reflect.Proxy accepts only interfaces, so anything else is rejected up front.
        if (!RemoteSource.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over RemoteSource and all of its superinterfaces. An interface
        // reached by two paths is checked twice.
        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(RemoteSource.class);
        while (!check.isEmpty()) {
            clsAsSubclass = (Class) check.removeFirst();
            // Any generic type parameter anywhere in the hierarchy aborts construction.
            if (clsAsSubclass.getTypeParameters().length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(clsAsSubclass.getName());
                // When the offender is a superinterface, the message also names RemoteSource.
                if (clsAsSubclass != RemoteSource.class) {
                    sb.append(" which is an interface of ");
                    sb.append(RemoteSource.class.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            Collections.addAll(check, clsAsSubclass.getInterfaces());
        }

        // When flag g is set, each declared method is passed to b now rather than on first use.
        if (retrofit.g) {
            platform = ue.z_2.c;
            for (Method method : RemoteSource.class.getDeclaredMethods()) {
                // Default methods are skipped only when platform.a is true. Static methods are
                // always skipped, and inherited ones are never visited.
                boolean defaultMethod = platform.a && method.isDefault();
                if (!defaultMethod && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }

        // Every call on the proxy goes to a ue.d0_2 wrapping the built object. The proxy uses
        // RemoteSource's class loader.
        Object proxy = Proxy.newProxyInstance(
                RemoteSource.class.getClassLoader(),
                new Class<?>[]{RemoteSource.class},
                new ue.d0_2(retrofit));
        Intrinsics.checkNotNullExpressionValue(proxy, "Builder()\n            .a\u2026RemoteSource::class.java)");
        return (RemoteSource) proxy;
    }
}
