/*
 * Lists the two backup choices: setting a new one or entering an existing one.
 */
package com.pelrodor.android.ui.onboarding.seconds_step

enum class BackupType
{
    SET_NEW,
    ENTER_EXISTED;
}
