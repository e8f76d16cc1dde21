/*
 * Opens a map at a coordinate pair emitted for the confirm-operation screen. It first targets the
 * Google Maps activity directly with a maps query URL. If starting that activity throws, it builds
 * a geo: URI intent and offers it through an app chooser. If nothing can resolve the chooser,
 * nothing is opened and no error is shown.
 */
package app.confirmoperation;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapOpener extends Lambda implements Function1 {
    public MapOpener(ConfirmOperationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        // The pair's numbers are used first then second in both URIs. For example, (55.7, 37.6)
        // gives q=loc:55.7 ,37.6 in the maps URL and geo:55.7,37.6 in the fallback.
        double doubleValue = ((Number) pair.getFirst()).doubleValue();
        double doubleValue2 = ((Number) pair.getSecond()).doubleValue();
        int placeholder = ConfirmOperationFragment.placeholder;
        Fragment fragment = this.fragment;
        try {
            Uri parse = Uri.parse("http://maps.google.com/maps?q=loc:" + doubleValue + " ," + doubleValue2 + " (It`s around here)");
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            // Setting the class name pins the intent to one activity. If that activity is absent,
            // startActivity throws ActivityNotFoundException, which sends control to the fallback.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            fragment.startActivity(intent);
        } catch (Exception unused) {
            // Google Maps is not available: offer any app that handles geo URIs
            Uri gmmIntentUri = Uri.parse("geo:" + doubleValue + ',' + doubleValue2);
            Intent mapIntent = new Intent("android.intent.action.VIEW", gmmIntentUri);
            mapIntent.addCategory("android.intent.category.BROWSABLE");
            List<ResolveInfo> list = fragment.requireActivity().getPackageManager().queryIntentActivities(mapIntent, 0);
            Intrinsics.checkNotNullExpressionValue(list, "requireActivity().packag\u2026Activities(mapsIntent, 0)");
            Intent chooserIntent = Intent.createChooser(mapIntent, fragment.getString(R.string.appChooserMapTitle));
            chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) ((Collection) list).toArray(new ResolveInfo[0]));
            // The chooser is started only when some activity can receive it.
            if (chooserIntent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                fragment.startActivity(chooserIntent);
            }
        }
        return Unit.INSTANCE;
    }

    public final ConfirmOperationFragment fragment;
}
