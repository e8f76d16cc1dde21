package settings.theme

import android.widget.CompoundButton
import app.settings.ThemeMode
import com.pelrodor.android.ui.settings.change_app_theme.ChangeAppThemeFragment

/** Any change of the dark row's check box selects DARK (the counterpart of LightThemeCheckedListener). */
class DarkThemeCheckedListener(private val fragment: ChangeAppThemeFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.viewModel.updateTheme(ThemeMode.DARK)
    }
}
