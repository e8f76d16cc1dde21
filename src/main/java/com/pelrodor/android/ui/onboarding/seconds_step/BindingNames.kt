package com.pelrodor.android.ui.onboarding.seconds_step

import app.binding.CardActionsBinding
import app.binding.FailedServerCodeBinding

// The second step's views under the names the fragment uses, mapped to the fields of its binding
// (BackupOnboardingBinding: switch row = actionsPanel, ivIconCenter = rightIcon, tvNotNow =
// subtitleText; the sign-in error row's text is its title view).

val CardActionsBinding.cloudBackupSwitcherLayout get() = actionsPanel

val CardActionsBinding.ivIconCenter get() = rightIcon

val CardActionsBinding.tvNotNow get() = subtitleText

val FailedServerCodeBinding.messageText get() = titleView
