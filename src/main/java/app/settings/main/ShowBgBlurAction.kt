/*
 * Calls onShow on the fragment's activity, which must implement ScreenCallbacks or the cast
 * throws.
 */
package app.settings.main

import app.ui2.ScreenCallbacks
import com.pelrodor.android.ui.settings.main.SettingsMainFragment

class ShowBgBlurAction(
	val fragment: SettingsMainFragment
) : () -> Unit {
	override fun invoke() {
		(fragment.requireActivity() as ScreenCallbacks).onShow()
	}
}
