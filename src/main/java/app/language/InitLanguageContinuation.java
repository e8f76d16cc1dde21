/*
 * Coroutine body that loads the saved language into a ChangeLanguageViewModel: it reads getLang()
 * from the repository, stores the result as initialLanguage and publishes it on languageLiveData,
 * giving observers the starting selection. create builds a fresh instance tied to the same view
 * model, and invoke runs that instance from its first step. With no suspension points,
 * invokeSuspend finishes in a single call.
 */
package app.language;

import androidx.lifecycle.MutableLiveData;

import com.pelrodor.android.repositories.settings.SystemLanguage;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.pelrodor.android.ui.settings.change_language.ChangeLanguageViewModel$init$1", f = "ChangeLanguageViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitLanguageContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChangeLanguageViewModel this$0;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitLanguageContinuation(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((InitLanguageContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result; a success value is
        // otherwise ignored.
        ResultKt.throwOnFailure(obj);
        ChangeLanguageViewModel changeLanguageViewModel = this.this$0;
        changeLanguageViewModel.initialLanguage = changeLanguageViewModel.userSettingsRepository.getLang();
        MutableLiveData<SystemLanguage> languageLiveData = changeLanguageViewModel.languageLiveData;
        SystemLanguage initialLanguage = changeLanguageViewModel.initialLanguage;
        // A null from getLang ends here with an uninitialized-property exception, so observers
        // never receive null.
        if (initialLanguage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("initialLanguage");
            throw null;
        }
        // LiveData.setValue must run on the main thread, so this coroutine has to be launched on a
        // main-thread dispatcher.
        languageLiveData.setValue(initialLanguage);
        return Unit.INSTANCE;
    }

    public InitLanguageContinuation(ChangeLanguageViewModel changeLanguageViewModel, Continuation<? super InitLanguageContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = changeLanguageViewModel;
    }
}
