package io.zennedex.client.features.settings

/**
 * One-shot actions for the settings screen, each delivered once through HandledEvent.
 */
sealed class SettingsEvent {
    object ShowDeactivate : SettingsEvent()
}
