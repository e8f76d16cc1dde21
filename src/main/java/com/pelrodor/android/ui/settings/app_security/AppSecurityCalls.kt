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

internal fun UserSettingsRepository.isAppQuitByShakerEnabled() = isQuitByShake()
internal fun UserSettingsRepository.isPinProtectionEnabled() = isPincodeSet()
internal fun UserSettingsRepository.isScreenCapturePermitted() = isScreenshotAvailable()
