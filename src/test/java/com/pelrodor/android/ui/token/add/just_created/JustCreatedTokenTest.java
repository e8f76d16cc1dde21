package com.pelrodor.android.ui.token.add.just_created;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.pelrodor.android.PhoneUser;
import com.pelrodor.android.R;
import com.pelrodor.android.SmartApp;
import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.repositories.tokens.TokenData;
import com.pelrodor.android.ui.main.MainActivity;
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity;
import com.pelrodor.android.ui.token.root.TokenListSeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.database.TokenCursorReader;
import app.emoji.ResourceEmojiSource;
import standin.camera.QrCamera;

/**
 * On the just-created screen the user picks an emoji and creates a folder for the token; Done returns to the
 * list, which shows the new token with its code, and the token keeps the picked emoji and folder.
 */
@RunWith(RobolectricTestRunner.class)
public class JustCreatedTokenTest {
    private final SmartApp app = (SmartApp) RuntimeEnvironment.getApplication();

    @Test public void emojiAndFolderPickThenDoneShowsTheTokenOnTheList() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PhoneUser user = TokenListSeed.INSTANCE.start(null);
        user.tap(R.id.ivAddToken).tap("Scan QR code");
        QrCamera.scan((QrScannerActivity) user.activity, "otpauth://totp/Bank:alice?secret=" + TokenListSeed.SECRET + "&issuer=Bank");
        user.returnFromFinished();
        user.waitForScreen("JustCreatedTokenFragment");

        // A neighbour of the centred emoji (the token's own, chosen at random) is tapped: the right one, or the left at
        // the end of the row.
        List<String> emojis = new ResourceEmojiSource(app).getEmojis();
        int own = emojis.indexOf(TokenCursorReader.loadTokens(app, false).get(0).getEmoji());
        String picked = emojis.get(own + 1 < emojis.size() ? own + 1 : own - 1);
        user.waitFor(picked).tap(picked);
        user.tap(app.getString(R.string.tokenFieldAddTokenToFolder)).tap(R.id.btnCreateFolder);
        user.typeInto(app.getString(R.string.createFolderNameInputHint), "Travel").tap("Create");
        user.tap(R.id.btnSaveAndGoBack).waitFor("Travel");

        user.waitFor(app.getString(R.string.justCreatedTokenTitle)).tap(app.getString(R.string.justCreatedTokenDoneButton)).returnFromFinished();
        assertTrue(user.activity instanceof MainActivity);
        TokenListSeed.INSTANCE.waitForCode(user.waitFor("Bank: alice"),
                () -> TokenListSeed.INSTANCE.totpNow("12345678901234567890".getBytes(), 30));
        List<TokenData> tokens = TokenCursorReader.loadTokens(app, false);
        assertEquals(1, tokens.size());
        assertEquals(picked, tokens.get(0).getEmoji());
        CategoryData travel = null;
        for (Object folder : TokenCursorReader.loadCategories(app, false)) {
            if ("Travel".equals(((CategoryData) folder).getName())) travel = (CategoryData) folder;
        }
        assertEquals(travel.getId(), tokens.get(0).getCategoryId());
    }
}
