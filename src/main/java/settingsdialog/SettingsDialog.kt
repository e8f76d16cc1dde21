package settingsdialog

import app.ui2.BaseBottomSheetDialogFragment

/**
 * A settings bottom sheet that the component's injector map names (its injector sets only
 * userSettingsRepository); no screen of this build opens it.
 */
abstract class SettingsDialog : BaseBottomSheetDialogFragment()
