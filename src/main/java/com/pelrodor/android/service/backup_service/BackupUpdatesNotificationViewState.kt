/*
 * Enumerates backup-update notification display states: one of two icon colours, or none.
 */
package com.pelrodor.android.service.backup_service

enum class BackupUpdatesNotificationViewState {
    RED_ICON,
    BLUE_ICON,
    NO_UPDATES
}
