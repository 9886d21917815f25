/*
 * Holds the voicemail screen's UI state, its list items and an edit-mode flag, and writes them to
 * and reads them from a Parcel by hand. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order: state, then item count, then each item, then the flag as an int.
 */
package io.zennedex.client.features.voicemail

import android.os.Parcel
import android.os.Parcelable

data class VoiceMailViewState(
    val state: UiState = UiState.Idle,
    val items: List<VoiceMailListItem> = emptyList(),
    val isInEditMode: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.state, flags)
        // The count goes first so the reader knows how many item parcelables follow; an empty list
        // writes 0 and reads back no items.
        dest.writeInt(this.items.size)
        for (item in items) {
            dest.writeParcelable(item, flags)
        }
        // Stored as 1 or 0; on reading, any non-zero int counts as true.
        dest.writeInt(if (this.isInEditMode) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceMailViewState> =
            object : Parcelable.Creator<VoiceMailViewState> {
                override fun createFromParcel(source: Parcel): VoiceMailViewState {
                    val state = source.readParcelable<UiState>(
                        VoiceMailViewState::class.java.classLoader
                    ) as UiState
                    val itemCount = source.readInt()
                    // The list is sized to the count read just above, before its items are read.
                    val items = ArrayList<VoiceMailListItem>(itemCount)
                    for (i in 0 until itemCount) {
                        items.add(
                            source.readParcelable<VoiceMailListItem>(
                                VoiceMailViewState::class.java.classLoader
                            ) as VoiceMailListItem
                        )
                    }
                    val isInEditMode = source.readInt() != 0
                    return VoiceMailViewState(state, items, isInEditMode)
                }

                override fun newArray(size: Int): Array<VoiceMailViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
