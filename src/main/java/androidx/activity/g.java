/*
 * Runnable that reports a failed IntentSender launch back to the registry. It passes the request
 * code, result code 0 and an Intent whose action names an intent-sender request and whose extra
 * carries the caught SendIntentException.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

public final class g implements Runnable {
    public final ComponentActivity.b f;
    public final int c;
    public final IntentSender.SendIntentException d;


    @Override
    public final void run() {
        Intent putExtra = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.d);
        // The value 0 here is the value of Activity.RESULT_CANCELED.
        this.f.a(this.c, 0, putExtra);
    }

    public g(ComponentActivity.b registry, int requestCode, IntentSender.SendIntentException sendIntentException) {
        this.f = registry;
        this.c = requestCode;
        this.d = sendIntentException;
    }
}
