/*
 * Coroutine body that loads the saved theme into ChangeAppThemeViewModel. It reads the app theme
 * from the settings repository into initialTheme, then seeds the theme LiveData with the same
 * value. The screen therefore starts with the stored choice, and a confirm click sees no change
 * until the user picks another. create builds a fresh instance for each launch, and invoke runs
 * the body straight through with no suspension point.
 */
package settings.theme;

import androidx.lifecycle.MutableLiveData;

import app.settings.ThemeMode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

@DebugMetadata(c = "com.pelrodor.android.ui.settings.change_app_theme.ChangeAppThemeViewModel$init$1", f = "ChangeAppThemeViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeAppThemeViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitThemeCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value; on a normal start the value is Unit.
        ResultKt.throwOnFailure(obj);
        ChangeAppThemeViewModel changeAppThemeViewModel = this.viewModel;
        changeAppThemeViewModel.initialTheme = changeAppThemeViewModel.userSettingsRepository.getAppTheme();
        MutableLiveData<ThemeMode> mutableLiveData = changeAppThemeViewModel.theme;
        ThemeMode themeMode = changeAppThemeViewModel.initialTheme;
        // A null result from the repository fails this check and throws
        // UninitializedPropertyAccessException instead of posting null.
        if (themeMode != null) {
            // LiveData.setValue must run on the main thread, so this coroutine has to be launched
            // on a main dispatcher.
            mutableLiveData.setValue(themeMode);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("initialTheme");
        throw null;
    }

    public InitThemeCoroutine(ChangeAppThemeViewModel changeAppThemeViewModel, Continuation<? super InitThemeCoroutine> continuation) {
        // Arity 2 matches Function2: a scope plus a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = changeAppThemeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitThemeCoroutine(this.viewModel, (Continuation) continuation);
    }
}
