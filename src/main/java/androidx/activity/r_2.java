/*
 * Holds attribute-id arrays and unrelated static helpers. The helpers turn a flow into a j_2
 * observable, encode a string with a named charset, cap a string's length and run a database
 * query.
 */
package androidx.activity;

import android.database.Cursor;

import shared.TextChecks;

import com.pelrodor.android.R;

import java.io.UnsupportedEncodingException;

import kotlinx.coroutines.flow.e_2;
import kotlinx.coroutines.flow.f0_2;

public final class r_2 {
    /**
     * Each array is an ordered list of attribute ids; values read against such an array come back
     * at the same index, so reordering entries shifts every read.
     */
    public static final int[] a = {R.attr.implementationMode, R.attr.scaleType};
    public static final int[] b = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, com.google.firebase.R.attr.alpha, R.attr.lStar};
    public static final int[] c = {com.google.firebase.R.attr.fontProviderAuthority, com.google.firebase.R.attr.fontProviderCerts, com.google.firebase.R.attr.fontProviderFetchStrategy, com.google.firebase.R.attr.fontProviderFetchTimeout, com.google.firebase.R.attr.fontProviderPackage, com.google.firebase.R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    public static final int[] d = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, com.google.firebase.R.attr.font, com.google.firebase.R.attr.fontStyle, com.google.firebase.R.attr.fontVariationSettings, com.google.firebase.R.attr.fontWeight, com.google.firebase.R.attr.ttcIndex};
    public static final int[] e = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    public static final int[] f = {android.R.attr.color, android.R.attr.offset};

    /**
     * Builds a j_2 over the flow with an empty coroutine context, the constant 5000L and an m_2
     * block. The flow is not collected here.
     */
    public static androidx.lifecycle.j_2 a(e_2 flow) {
        coroutines.EmptyContext context = coroutines.EmptyContext.INSTANCE;
        runtime.Intrinsics.checkNotNullParameter(flow, "<this>");
        androidx.lifecycle.m_2 block = new androidx.lifecycle.m_2(flow, null);
        androidx.lifecycle.j_2 liveData = new androidx.lifecycle.j_2(context, 5000L, block);
        // Only flows of type f0_2 have a current value to read, so only they seed the result at
        // once. The value goes through j on the main thread and through k from any other thread,
        // picked by the executor holder's check.
        if (flow instanceof f0_2) {
            if (executor.TaskExecutorHolder.getInstance().isMainThread()) {
                liveData.j(((f0_2) flow).getValue());
            } else {
                liveData.k(((f0_2) flow).getValue());
            }
        }
        return liveData;
    }

    /**
     * Input must not be null, and the charset must be neither null nor blank; each case has its
     * own IllegalArgumentException message. Example: b("A", "UTF-8") returns the single byte 0x41.
     * A non-blank but unknown name such as "nope" falls back to default-charset bytes.
     */
    public static byte[] b(String str, String str2) {
        util.ByteConverter.requireNonNull(str, "Input");
        if (str2 == null) {
            throw new IllegalArgumentException("Charset may not be null");
        } else if (TextChecks.isBlank(str2)) {
            throw new IllegalArgumentException("Charset may not be empty");
        } else {
            try {
                return str.getBytes(str2);
            } catch (UnsupportedEncodingException unused) {
                // Unknown charset: fall back to the platform default
                return str.getBytes();
            }
        }
    }

    /**
     * Caps str at i chars: c(3, "hello") gives "hel", and c(10, "hello") returns "hello" as is. A
     * negative i makes substring throw StringIndexOutOfBoundsException.
     */
    public static final String c(int i, String str) {
        runtime.Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() > i) {
            str = str.substring(0, i);
            runtime.Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String…ing(startIndex, endIndex)");
        }
        return str;
    }

    /**
     * Forwards the query with null as the second argument; the caller owns and must close the
     * returned Cursor.
     */
    public static final Cursor f(sqlite.Database db, sqlite.Query query) {
        runtime.Intrinsics.checkNotNullParameter(db, "db");
        return db.query(query, null);
    }

    public int d() {
        throw null;
    }

    public void e(int i) {
        throw null;
    }
}
