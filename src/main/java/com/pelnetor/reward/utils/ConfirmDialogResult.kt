/*
 * These are the results a confirm dialog emits, and the splash screen filters them for Confirm.
 */
package com.pelnetor.reward.utils

sealed class ConfirmDialogResult {
    object Confirm : ConfirmDialogResult()
    object Cancel  : ConfirmDialogResult()
}
