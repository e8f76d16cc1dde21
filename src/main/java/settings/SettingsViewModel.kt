package settings

import androidx.lifecycle.ViewModel

/** The view model of SettingsActivity; the activity keeps no state of its own in it. */
class SettingsViewModel : ViewModel()
