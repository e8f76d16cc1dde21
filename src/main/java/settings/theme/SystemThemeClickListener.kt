package settings.theme

import android.view.View
import app.settings.ThemeMode
import com.pelrodor.android.ui.settings.change_app_theme.ChangeAppThemeFragment

/** A tap on the "as in system" row selects FOLLOW_SYSTEM (the dark and light rows have their own listeners). */
class SystemThemeClickListener(private val fragment: ChangeAppThemeFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.viewModel.theme.value = ThemeMode.FOLLOW_SYSTEM
    }
}
