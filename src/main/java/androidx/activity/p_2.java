/*
 * Groups small helpers. a appends an int to a string. onComplete only null-checks the finished
 * task. b names the state codes 1 to 8. extract turns a Context into a version string through
 * FirebaseCommonRegistrar.d.
 */
package androidx.activity;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import service.ServiceState;

public final class p_2 implements LibraryVersionComponent.VersionExtractor, OnCompleteListener {
    /**
     * Example: a("code", 42) returns "code42"; a negative number keeps its sign, so a("x", -1)
     * gives "x-1".
     */
    public static String a(String str, int i) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        return sb.toString();
    }

    @Override
    public void onComplete(Task task) {
        int i = ServiceState.flags;
        runtime.Intrinsics.checkNotNullParameter(task, "it");
    }

    public static String b(int i) {
        // Codes outside 1 to 8 give the four-letter string "null", not a null reference, so
        // callers can always print the result.
        return i == 1 ? "UNINITIALIZED" : i == 2 ? "INITIALIZED" : i == 3 ? "GET_SURFACE" : i == 4 ? "OPENING" : i == 5 ? "OPENED" : i == 6 ? "CLOSED" : i == 7 ? "RELEASING" : i == 8 ? "RELEASED" : "null";
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object context) {
        return FirebaseCommonRegistrar.d((Context) context);
    }
}
