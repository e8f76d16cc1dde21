package ui.servercode

import androidx.lifecycle.ViewModel

/** The server-code dialog's view model slot; the dialog keeps no state in it. */
class ServerCodeViewModel : ViewModel()
