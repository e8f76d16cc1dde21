package com.pelrodor.android.ui.settings

import android.app.UiModeManager
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import app.settings.ThemeMode
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import com.pelrodor.android.repositories.settings.SystemLanguage
import com.pelrodor.android.ui.settings.main.SettingsHubTest.Companion.openSettings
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
import org.robolectric.annotation.Config
import java.util.Locale

/** Language and theme chosen in the settings are stored and applied after the settings restart. */
@RunWith(RobolectricTestRunner::class)
class LanguageThemeTest {
    private val app = RuntimeEnvironment.getApplication() as SmartApp
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale) // the app sets the process-wide default; tests share the JVM

    /** Opens the settings row's screen, picks the choice and saves: the settings restart, in a new activity. */
    private fun saveFromSettings(row: String, screen: String, choice: String): PhoneUser {
        val user = openSettings()
        val before = user.activity
        user.tap(row).waitForScreen(screen)
        user.tap(choice).tap("Save")
        assertTrue(user.activity is SettingsActivity)
        assertNotSame(before, user.activity)
        return user
    }

    /** Ukrainian is stored, and the restarted settings run in it: the hub's rows are in Ukrainian. */
    @Test
    fun languageIsStoredAndApplied() {
        val user = saveFromSettings("Language", "ChangeLanguageFragment", "Ukrainian")
        assertEquals(SystemLanguage.UKR, app.userSettingsRepository.getLang())
        assertEquals("uk", user.activity.resources.configuration.locales[0].language)
        user.waitForScreen("SettingsMainFragment").waitFor("Налаштування")
        for (row in listOf("Папки", "Перенесення даних", "Безпека застосунку", "Мова", "Оформлення")) user.waitFor(row)
    }

    /** The dark theme is stored, and the app's night mode is on after the restart. */
    @Test
    fun themeIsStoredAndApplied() {
        saveFromSettings("Appearance", "ChangeAppThemeFragment", "Dark")
        assertEquals(ThemeMode.DARK, app.userSettingsRepository.getAppTheme())
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(app.getSystemService(UiModeManager::class.java)).applicationNightMode)
    }

    /** In night mode (here the phone's) the settings hub's text stays readable on its window. */
    @Test
    @Config(qualifiers = "night")
    fun nightModeKeepsTheHubReadable() {
        val user = openSettings()
        val title = user.view(R.id.tvTitle) as TextView
        val window = (user.activity.window.decorView.background as ColorDrawable).color
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, window) >= 4.5)
    }
}
