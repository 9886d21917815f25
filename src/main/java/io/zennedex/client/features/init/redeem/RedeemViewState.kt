/*
 * Describes how the redeem screen should look: loading and retry visibility, whether code input
 * and help are enabled, the message, the background, the pulse image and the nav bar color, all as
 * flags or resource ids. Each transition method returns a copy with a matching set of fields
 * changed, so callers swap in a new state instead of editing one. The state survives as a Parcel
 * of eight ints, so the parcel constructor must read them in the order writeToParcel writes them.
 */
package io.zennedex.client.features.init.redeem

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.zennedex.client.R

data class RedeemViewState(
    val loadingVisibility: Boolean = false,
    val codeInputEnabled: Boolean = true,
    @StringRes val errorText: Int = R.string.redeem_prompt,
    @DrawableRes val rootBg: Int = R.drawable.ice_gradient,
    @DrawableRes val pulseImage: Int = R.drawable.ice_pulse_splash,
    val retryVisibility: Boolean = false,
    val helpEnabled: Boolean = true,
    @ColorRes val systemNavBarColor: Int = android.R.color.transparent
) : Parcelable {
    /**
     * Leaves errorText untouched, so whatever message was last shown stays visible while loading.
     */
    fun showLoading(): RedeemViewState {
        return copy(
            loadingVisibility = true,
            codeInputEnabled = false,
            rootBg = R.drawable.ice_gradient,
            pulseImage = R.drawable.ice_pulse_splash,
            retryVisibility = false,
            helpEnabled = false,
            systemNavBarColor = android.R.color.transparent
        )
    }

    /**
     * retryVisibility is not set here, so it keeps its previous value; from the defaults it stays
     * hidden.
     */
    fun showRedeemError(): RedeemViewState {
        return copy(
            loadingVisibility = false,
            codeInputEnabled = true,
            errorText = R.string.redeem_error,
            rootBg = R.color.red,
            pulseImage = R.drawable.ice_pulse_error,
            helpEnabled = true,
            systemNavBarColor = R.color.red
        )
    }

    /**
     * Unlike a redeem error, code input stays disabled and only retry is offered, since a new code
     * cannot help without the permission.
     */
    fun showPermissionError(): RedeemViewState {
        return copy(
            loadingVisibility = false,
            codeInputEnabled = false,
            errorText = R.string.permission_error,
            rootBg = R.color.red,
            pulseImage = R.drawable.ice_pulse_error,
            retryVisibility = true,
            helpEnabled = true,
            systemNavBarColor = R.color.red
        )
    }

    /**
     * Booleans come back true for any nonzero int, which matches the 1 or 0 written below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (loadingVisibility) 1 else 0)
        parcel.writeInt(if (codeInputEnabled) 1 else 0)
        parcel.writeInt(errorText)
        parcel.writeInt(rootBg)
        parcel.writeInt(pulseImage)
        parcel.writeInt(if (retryVisibility) 1 else 0)
        parcel.writeInt(if (helpEnabled) 1 else 0)
        parcel.writeInt(systemNavBarColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelables; naming the companion
     * CREATOR makes Kotlin emit that field.
     */
    companion object CREATOR : Parcelable.Creator<RedeemViewState> {
        override fun createFromParcel(parcel: Parcel): RedeemViewState {
            return RedeemViewState(parcel)
        }

        override fun newArray(size: Int): Array<RedeemViewState?> {
            return arrayOfNulls(size)
        }
    }
}
