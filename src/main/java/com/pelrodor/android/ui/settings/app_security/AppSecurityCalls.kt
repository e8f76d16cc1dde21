package com.pelrodor.android.ui.settings.app_security

import android.view.View
import app.binding.BaseActionBinding
import app.binding.SwitchItemBaseBinding
import app.binding.ToolbarScreenBinding
import app.settings.UserSettingsRepository

// The names AppSecurityFragment uses for the rows of fragment_app_security (leftItem is the
// biometrics switch, rightItem the shake detector) and for the settings it reads.

internal val ToolbarScreenBinding.faceIdSwitchLayout: SwitchItemBaseBinding get() = leftItem
internal val ToolbarScreenBinding.shakerSwitchLayout: SwitchItemBaseBinding get() = rightItem

internal fun BaseActionBinding.setOnItemClickListener(listener: View.OnClickListener) = setClickHandler(listener)

// What the fragment does with these values names them: the first goes to shakerState, which
// ShakerSwitchBinder puts on the biometrics switch (leftItem, whose listener stores
// is_allowed_face_id_touch_id); the third to screenCaptureState, which QuitSwitchBinder puts on the
// shake switch (rightItem, whose listener stores quit_by_shake); the second shows the shake row.
internal fun UserSettingsRepository.isAppQuitByShakerEnabled() = isAllowedFaceIdOrTouchId()
internal fun UserSettingsRepository.isPinProtectionEnabled() = isPincodeSet()
internal fun UserSettingsRepository.isScreenCapturePermitted() = isQuitByShake()
