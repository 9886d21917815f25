/*
 * Do-not-disturb setting made of a mode string, restricted days and start/end times, with three
 * mode constants.
 */
package io.zennedex.client

data class DoNotDisturb(val option: String, val restrictedDays: Set<String>, val startTime: String, val endTime: String) {

    companion object {
        const val AVAILABLE_ALWAYS = "AlwaysAllow"
        const val AVAILABLE_SCHEDULE = "UseSchedule"
        const val AVAILABLE_NEVER = "NeverAllow"
    }
}
