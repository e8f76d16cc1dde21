package com.pelrodor.android.ui.qr_scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.pelrodor.android.PhoneUser;
import com.pelrodor.android.R;
import com.pelrodor.android.SmartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.TokenCursorReader;
import standin.camera.QrCamera;

/** "Scan QR" asks for the camera, opens the scanner, and the scanned text comes back to the token list. */
@RunWith(RobolectricTestRunner.class)
public class QrScannerTest {
    private final SmartApp app = (SmartApp) RuntimeEnvironment.getApplication();

    @Test public void scanAsksForTheCameraAndAQrThatIsNoTokenShowsTheError() throws Exception {
        app.userSettingsRepository.setOnboardingPassed();
        PhoneUser user = PhoneUser.start();
        user.tap(R.id.ivAddToken).tap("Scan QR code");
        assertEquals(Manifest.permission.CAMERA, shadowOf(user.activity).getLastRequestedPermission().requestedPermissions[0]);
        // the system shows its dialog only for a permission the manifest declares
        assertTrue(java.util.Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.CAMERA));

        // the user allows the camera in the system's dialog
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        user.activity.onRequestPermissionsResult(shadowOf(user.activity).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        user.idle();
        assertTrue(user.screen(), user.activity instanceof QrScannerActivity);

        QrCamera.scan((QrScannerActivity) user.activity, "https://www.example.org/");
        user.returnFromFinished().waitFor(app.getString(R.string.addTokenFailedTryAgain));
        assertEquals(0, TokenCursorReader.loadTokens(app, false).size());
    }

    /** The camera refused, "No access to the camera" offers Settings, which opens this app's page of the system settings. */
    @Test public void cameraRefusedSettingsOpensThisAppsDetailsPage() throws Exception {
        app.userSettingsRepository.setOnboardingPassed();
        PhoneUser user = PhoneUser.start();
        user.tap(R.id.ivAddToken).tap("Scan QR code");
        // the user denies the camera in the system's dialog
        user.activity.onRequestPermissionsResult(shadowOf(user.activity).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        user.idle().waitFor(app.getString(R.string.unableAccessCameraAlertTitle));
        user.tap(app.getString(R.string.unableAccessCameraAlertPositiveButton));
        Intent settings = user.startedElsewhere.get(user.startedElsewhere.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }
}
