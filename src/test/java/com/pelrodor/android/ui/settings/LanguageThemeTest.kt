package com.pelrodor.android.ui.settings

import android.app.UiModeManager
import app.settings.ThemeMode
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import com.pelrodor.android.repositories.settings.SystemLanguage
import com.pelrodor.android.ui.settings.root.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Issue 10: language and theme chosen in the settings are stored and applied after the settings restart. */
@RunWith(RobolectricTestRunner::class)
class LanguageThemeTest {
    private val app = RuntimeEnvironment.getApplication() as SmartApp
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale) // the app sets the process-wide default; tests share the JVM

    private fun openSettings(): PhoneUser {
        app.userSettingsRepository.setOnboardingPassed()
        val user = PhoneUser.start().waitForScreen("TokenListRootFragment")
        return user.tap(R.id.ivSettings).waitForScreen("SettingsMainFragment")
    }

    /** J47: Ukrainian is stored, and the restarted settings run in it. */
    @Test
    fun languageIsStoredAndApplied() {
        val user = openSettings()
        val before = user.activity
        user.tap("Language").waitForScreen("ChangeLanguageFragment")
        user.tap("Ukrainian").tap("Save")
        assertEquals(SystemLanguage.UKR, app.userSettingsRepository.getLang())
        assertTrue(user.activity is SettingsActivity)
        assertNotSame(before, user.activity)
        assertEquals("uk", user.activity.resources.configuration.locales[0].language)
    }

    /** J48: the dark theme is stored, and the app's night mode is on after the restart. */
    @Test
    fun themeIsStoredAndApplied() {
        val user = openSettings()
        val before = user.activity
        user.tap("Appearance").waitForScreen("ChangeAppThemeFragment")
        user.tap("Dark").tap("Save")
        assertEquals(ThemeMode.DARK, app.userSettingsRepository.getAppTheme())
        assertTrue(user.activity is SettingsActivity)
        assertNotSame(before, user.activity)
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(app.getSystemService(UiModeManager::class.java)).applicationNightMode)
    }
}
