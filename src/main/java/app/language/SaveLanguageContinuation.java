/*
 * Coroutine body that persists the chosen language: it takes the current value of the view model's
 * languageLiveData, writes it through userSettingsRepository.setLang and then sets saveSuccess to
 * true so the screen can react once. create builds a fresh instance for the same view model and
 * activity, and invoke runs it from its first step. With no suspension points, the save completes
 * within one invokeSuspend call.
 */
package app.language;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.pelrodor.android.repositories.settings.SystemLanguage;

import kotlinx.coroutines.CoroutineScope;

import app.settings.UserSettingsRepository;

@DebugMetadata(c = "com.pelrodor.android.ui.settings.change_language.ChangeLanguageViewModel$saveLanguage$1", f = "ChangeLanguageViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveLanguageContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Activity $activity;
    public final ChangeLanguageViewModel this$0;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveLanguageContinuation(this.this$0, this.$activity, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveLanguageContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in on resume; otherwise obj is ignored.
        ResultKt.throwOnFailure(obj);
        ChangeLanguageViewModel changeLanguageViewModel = this.this$0;
        UserSettingsRepository userSettingsRepository = changeLanguageViewModel.userSettingsRepository;
        MutableLiveData<SystemLanguage> mutableLiveData = changeLanguageViewModel.languageLiveData;
        SystemLanguage selectedLanguage = mutableLiveData.getValue();
        // Throws NullPointerException when no language has been set yet, before anything reaches
        // the repository.
        Intrinsics.checkNotNull(selectedLanguage);
        userSettingsRepository.setLang(selectedLanguage);
        // Sent only after setLang returns, so an exception from the repository means no success
        // event; setValue requires the main thread.
        changeLanguageViewModel.saveSuccess.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public SaveLanguageContinuation(ChangeLanguageViewModel changeLanguageViewModel, Activity activity, Continuation<? super SaveLanguageContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = changeLanguageViewModel;
        this.$activity = activity;
    }
}
