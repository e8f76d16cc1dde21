package com.pelrodor.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.google.android.gms.wearable.DataMap;
import com.pelrodor.android.util.OCRA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import standin.wear.PhoneOnDataLayer;
import standin.wear.SpeechRecognizerStandIn;
import standin.wear.WatchSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The watch app's jobs, from its launcher activity, with the phone on the stand-in data layer. */
@RunWith(RobolectricTestRunner.class)
public class WatchAppTest {
    /**
     * The ASCII text itself is the HMAC key, through getBytes.
     */
    private static final String KEY = "12345678901234567890"; // the RFC 4226/6238/6287 test key
    /**
     * Code views split digit pairs with this character, so tests strip it before comparing whole
     * codes.
     */
    private static final String NBSP = "\u00A0";
    private PhoneOnDataLayer phone;

    @Before public void phone() {
        phone = PhoneOnDataLayer.reset();
        phone.timeCorrectionMinutes = 7;
        phone.tokens.add(PhoneOnDataLayer.token("1", "Mail", 0, 0, "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ")); // KEY
        phone.tokens.add(PhoneOnDataLayer.token("2", "Bank", 1, 0, "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"));
        phone.tokens.add(PhoneOnDataLayer.token("3", "Pay", 2, 1, KEY));
        // Token 2's /counter answer; 755224 is RFC 4226's code for counter 0 with KEY.
        phone.counterCodes.put("2", "755224");
    }

    /**
     * Runs the services the launch started, so the token list arrives before any test looks up
     * rows.
     */
    private Activity start() throws Exception {
        Activity activity = WatchSystem.launch();
        WatchSystem.runStartedServices();
        return activity;
    }

    /** The phone's token list arrives; a TOTP row shows the RFC 6238 code (with the time correction) and the seconds left. */
    @Test public void j55_tokenListWithLiveTotpCodes() throws Exception {
        // The corrected clock is read on both sides of the launch. The shown code is therefore the
        // TOTP of one of these two 30-second steps.
        long before = System.currentTimeMillis() + 7 * 60_000;
        Activity activity = start();
        long after = System.currentTimeMillis() + 7 * 60_000;
        assertEquals(List.of("/pelrodor get"), phone.received);
        View mail = WatchSystem.row(activity, "Mail");
        String code = WatchSystem.text(mail, R.id.code).replace(NBSP, "");
        // For example, if before falls 29.9 s into a step and after 0.1 s into the next, the two
        // steps differ by one and either code passes.
        assertTrue(code, code.equals(totp(before / 30_000)) || code.equals(totp(after / 30_000)));
        int secondsLeft = Integer.parseInt(WatchSystem.text(mail, R.id.time));
        // 420 s of correction is exactly 14 steps, so it does not change the seconds left. One
        // second of slack covers rounding and elapsed time.
        assertTrue(Math.abs(secondsLeft - (30_000 - System.currentTimeMillis() % 30_000) / 1000) <= 1);
        // The HOTP row shows dashes until it is tapped.
        assertEquals("------", WatchSystem.text(WatchSystem.row(activity, "Bank"), R.id.code));
        assertEquals(View.GONE, activity.findViewById(R.id.error_message).getVisibility());
    }

    /** Tapping the HOTP row asks the phone on /counter; its answer shows in that row. */
    @Test public void j56_hotpCodeFromThePhone() throws Exception {
        Activity activity = start();
        WatchSystem.row(activity, "Bank").performClick();
        // The tap starts the service that sends /counter; running it delivers the phone's answer.
        WatchSystem.runStartedServices();
        // Index 1, because index 0 is the list request sent at launch.
        assertEquals("/counter id=2", phone.received.get(1));
        // Six digits as three pairs, each followed by a no-break space.
        assertEquals("75" + NBSP + "52" + NBSP + "24" + NBSP, WatchSystem.text(WatchSystem.row(activity, "Bank"), R.id.code));
    }

    /** Tapping the OCRA row asks for a spoken challenge; a confirmed number gives the OCRA code, other text is dropped. */
    @Test public void j57_ocraCodeFromSpokenChallenge() throws Exception {
        // The OCRA class against RFC 6287's one-way vector for OCRA-1:HOTP-SHA1-6:QN08.
        assertEquals("243178", OCRA.generateOCRA("OCRA-1:HOTP-SHA1-6:QN08", KEY.getBytes(), "", "11111111", "", ""));
        Activity activity = start();
        WatchSystem.row(activity, "Pay").performClick();
        // The recognizer accepts the answer, but text without a number must open no confirmation
        // dialog.
        assertTrue(SpeechRecognizerStandIn.answer(activity, "hello"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        WatchSystem.row(activity, "Pay").performClick();
        // Spaces between spoken digit groups are removed before the dialog asks for confirmation.
        assertTrue(SpeechRecognizerStandIn.answer(activity, "12 345 678"));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Is 12345678 correct?", shadowOf(dialog).getMessage().toString());
        // Current corrected minute count for the T1M step. Confirming may fall in this minute or
        // the next, hence the two candidates below.
        long minute = (System.currentTimeMillis() + 7 * 60_000) / 60_000;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String code = WatchSystem.text(WatchSystem.row(activity, "Pay"), R.id.code).replace(NBSP, "");
        String suite = "OCRA-1:HOTP-SHA1-8:QA40-T1M";
        // The challenge is passed as text because QA takes it as alphanumeric, turned into ASCII
        // hex inside OCRA.
        assertTrue(code, code.equals(OCRA.generateOCRA(suite, KEY.getBytes(), "", "12345678", "", Long.toHexString(minute)))
                || code.equals(OCRA.generateOCRA(suite, KEY.getBytes(), "", "12345678", "", Long.toHexString(minute + 1))));
    }

    /** A token list that arrives while the OCRA dialog is open moves the rows; the code still goes to the row tapped. */
    @Test public void ocraCodeGoesToTheTappedRowAfterTheListChanged() throws Exception {
        Activity activity = start();
        WatchSystem.row(activity, "Pay").performClick();
        assertTrue(SpeechRecognizerStandIn.answer(activity, "12345678"));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Dropping Mail moves Pay up one row, so a code kept by position would land on the wrong
        // row.
        phone.tokens.remove(0);
        ((MainActivity) activity).onTopEmptyRegionClick();
        WatchSystem.runStartedServices();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Eight digits after stripping no-break spaces show that the 8-digit OCRA code reached the
        // Pay row.
        assertEquals(8, WatchSystem.text(WatchSystem.row(activity, "Pay"), R.id.code).replace(NBSP, "").length());
    }

    /** The listener service hands data items on by local broadcast. */
    @Test public void j58_listenerBroadcastsDataItems() {
        List<Intent> got = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { got.add(intent); }
        }, new IntentFilter(Intent.ACTION_SEND));
        DataMap counter = new DataMap();
        counter.putString("id", "2");
        counter.putString("code", "755224");
        // The app's listener service rebroadcasts the item locally with ACTION_SEND.
        phone.publish("/counter", counter);
        // Local broadcasts are delivered through the main looper, so it must idle before got is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("code", got.get(0).getStringExtra("key"));
        assertEquals("2", got.get(0).getStringExtra("id"));
        assertEquals("755224", got.get(0).getStringExtra("code"));
    }

    /** RFC 6238 TOTP (HMAC-SHA1, 6 digits) of the test key at a time step. */
    private static String totp(long step) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(KEY.getBytes(), "RAW"));
        byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
        // Byte 19 is the last of a 20-byte SHA-1 MAC. Its low four bits give an offset from 0 to
        // 15, so o + 3 stays inside the hash.
        int o = h[19] & 0xF;
        // Masking with 0x7F keeps bin non-negative, so the remainder lies between 0 and 999999 and
        // %06d pads it to six digits.
        int bin = ((h[o] & 0x7F) << 24) | ((h[o + 1] & 0xFF) << 16) | ((h[o + 2] & 0xFF) << 8) | (h[o + 3] & 0xFF);
        return String.format("%06d", bin % 1_000_000);
    }
}
