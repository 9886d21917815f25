/*
 * Describes how the welcome screen looks: which controls are visible, the purchase button label,
 * background, pulse image, subtitle and navigation bar colour. Each transition method returns a
 * copy of the current state. A copy changes only the fields it names, so every other field keeps
 * its previous value. The error transitions go through one private helper that hides the main
 * controls, applies the red background and error pulse image, and shows only the retry controls
 * passed to it. The state is written to and read back from a Parcel by hand, one field at a time
 * in a fixed order.
 */
package io.zennedex.client.features.init.welcome

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.zennedex.client.R
import io.zennedex.client.domain.usecase.onboarding.OnBoardingFailureCause
import io.zennedex.client.domain.usecase.purchase.PurchaseFailureCause
import io.zennedex.client.domain.usecase.register.RegistrationFailureCause

/**
 * The defaults hide every control and use the normal ice look, so a fresh instance shows a blank
 * screen until a transition runs.
 */
data class WelcomeViewState(
    val btnPurchaseVisibility: Int = View.INVISIBLE,
    val txtAccessCodeVisibility: Int = View.INVISIBLE,
    val btnRedeemVisibility: Int = View.INVISIBLE,
    val loadingVisibility: Int = View.INVISIBLE,
    val retryPurchaseVisibility: Int = View.INVISIBLE,
    val retryRegisterVisibility: Int = View.INVISIBLE,
    val recoverSubscriptionVisibility: Int = View.INVISIBLE,
    val btnPurchaseText: String = "",
    @DrawableRes
    val rootBg: Int = R.drawable.ice_gradient,
    @DrawableRes
    val pulseImage: Int = R.drawable.ice_pulse_splash,
    @StringRes
    val subtitleText: Int = R.string.welcome_subtitle,
    @ColorRes
    val systemNavBarColor: Int = android.R.color.transparent,
) : Parcelable {

    /**
     * This sets only the visibilities and the label. Background, pulse image, subtitle and nav bar
     * colour are kept, so a screen coming from an error stays red unless refreshNormalState is
     * also applied.
     */
    fun showWelcomeScreen(text: String) = this.copy(
        btnPurchaseVisibility = View.VISIBLE,
        txtAccessCodeVisibility = View.VISIBLE,
        btnRedeemVisibility = View.VISIBLE,
        loadingVisibility = View.INVISIBLE,
        retryPurchaseVisibility = View.INVISIBLE,
        retryRegisterVisibility = View.INVISIBLE,
        recoverSubscriptionVisibility = View.INVISIBLE,
        btnPurchaseText = text,
    )

    /**
     * Only the loading indicator is shown. The button text and the whole look are kept as they
     * were.
     */
    fun showLoading() = this.copy(
        btnPurchaseVisibility = View.INVISIBLE,
        txtAccessCodeVisibility = View.INVISIBLE,
        btnRedeemVisibility = View.INVISIBLE,
        loadingVisibility = View.VISIBLE,
        retryPurchaseVisibility = View.INVISIBLE,
        retryRegisterVisibility = View.INVISIBLE,
        recoverSubscriptionVisibility = View.INVISIBLE,
    )

    /**
     * The access code field, the redeem button and the recover control stay reachable, and the
     * look is reset to ice with the recover description.
     */
    fun showRecoverSubscription() = this.copy(
        btnPurchaseVisibility = View.INVISIBLE,
        txtAccessCodeVisibility = View.VISIBLE,
        btnRedeemVisibility = View.VISIBLE,
        loadingVisibility = View.INVISIBLE,
        retryPurchaseVisibility = View.INVISIBLE,
        retryRegisterVisibility = View.INVISIBLE,
        recoverSubscriptionVisibility = View.VISIBLE,
        rootBg = R.drawable.ice_gradient,
        pulseImage = R.drawable.ice_pulse_splash,
        subtitleText = R.string.welcome_recover_desc,
        systemNavBarColor = android.R.color.transparent
    )

    /**
     * This restores the normal look but leaves every visibility and the button text unchanged.
     */
    fun refreshNormalState() = this.copy(
        rootBg = R.drawable.ice_gradient,
        pulseImage = R.drawable.ice_pulse_splash,
        subtitleText = R.string.welcome_subtitle,
        systemNavBarColor = android.R.color.transparent,
    )

    fun showErrorPermission() = showError(R.string.permission_error)

    /**
     * This keeps the purchase retry control visible and hides the register retry, for example a
     * red screen that shows the purchase error text.
     */
    fun showErrorPurchase() = this.showError(
        R.string.welcome_purchase_error,
        retryPurchase = View.VISIBLE,
    )

    /**
     * The when is used as a value and has no else branch, so it must cover every
     * OnBoardingFailureCause.
     */
    fun showErrorOnBoardingState(cause: OnBoardingFailureCause) = when (cause) {
        // The retry and recover visibilities, background and nav bar colour are not set here, so
        // they carry over from the current state.
        OnBoardingFailureCause.UnableToFetchSoloSubscription -> this.copy(
            btnPurchaseVisibility = View.INVISIBLE,
            txtAccessCodeVisibility = View.VISIBLE,
            btnRedeemVisibility = View.VISIBLE,
            loadingVisibility = View.INVISIBLE,
            subtitleText = R.string.welcome_purchase_not_available,
        )
        OnBoardingFailureCause.NoPurchaseAvailable -> this.copy(
            btnPurchaseVisibility = View.INVISIBLE,
            txtAccessCodeVisibility = View.VISIBLE,
            btnRedeemVisibility = View.VISIBLE,
            loadingVisibility = View.INVISIBLE,
            subtitleText = R.string.welcome_purchase_no_active,
        )
        // Only this cause uses the red error look, with both retry controls hidden.
        OnBoardingFailureCause.PurchaseStateUnknown -> this.showError(R.string.welcome_error_unable_to_get_state)
    }


    /**
     * Every cause leads to the register retry. Only NotConnected gets the network message; the
     * other three share one message.
     */
    fun showErrorRegistration(cause: RegistrationFailureCause): WelcomeViewState {
        val stringId = when (cause) {
            RegistrationFailureCause.NotConnected -> R.string.network_error
            RegistrationFailureCause.UserRegistration -> R.string.welcome_error_registering_user
            RegistrationFailureCause.TwilioRegistration -> R.string.welcome_error_registering_user
            RegistrationFailureCause.PurchaseAck -> R.string.welcome_error_registering_user
        }
        return showError(
            stringId,
            retryRegister = View.VISIBLE
        )
    }

    /**
     * NotConnected offers a purchase retry with the network message. Any other cause shows the
     * user creation message and offers a register retry instead.
     */
    fun showPurchaseRetryError(cause: PurchaseFailureCause): WelcomeViewState {
        return when (cause) {
            PurchaseFailureCause.NotConnected -> showError(
                R.string.network_error,
                retryPurchase = View.VISIBLE
            )
            else -> showError(R.string.welcome_user_creation_error, retryRegister = View.VISIBLE)
        }
    }

    // Hides the main controls and switches the screen to the red error look
    private fun showError(
        @StringRes messageRes: Int,
        retryPurchase: Int = View.INVISIBLE,
        retryRegister: Int = View.INVISIBLE,
    ) = this.copy(
        btnPurchaseVisibility = View.INVISIBLE,
        txtAccessCodeVisibility = View.INVISIBLE,
        btnRedeemVisibility = View.INVISIBLE,
        loadingVisibility = View.INVISIBLE,
        retryPurchaseVisibility = retryPurchase,
        retryRegisterVisibility = retryRegister,
        recoverSubscriptionVisibility = View.INVISIBLE,
        rootBg = R.color.red,
        pulseImage = R.drawable.ice_pulse_error,
        subtitleText = messageRes,
        systemNavBarColor = R.color.red
    )

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order in createFromParcel. A field added or moved in
     * one place but not the other shifts every value read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(btnPurchaseVisibility)
        parcel.writeInt(txtAccessCodeVisibility)
        parcel.writeInt(btnRedeemVisibility)
        parcel.writeInt(loadingVisibility)
        parcel.writeInt(retryPurchaseVisibility)
        parcel.writeInt(retryRegisterVisibility)
        parcel.writeInt(recoverSubscriptionVisibility)
        parcel.writeString(btnPurchaseText)
        parcel.writeInt(rootBg)
        parcel.writeInt(pulseImage)
        parcel.writeInt(subtitleText)
        parcel.writeInt(systemNavBarColor)
    }

    companion object CREATOR : Parcelable.Creator<WelcomeViewState> {
        /**
         * The values are passed by position, so they must follow the constructor's parameter
         * order. The non-null assertion relies on writeToParcel having written the non-null
         * btnPurchaseText.
         */
        override fun createFromParcel(parcel: Parcel): WelcomeViewState {
            return WelcomeViewState(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Android uses this to allocate arrays of this type. The slots start as null.
         */
        override fun newArray(size: Int): Array<WelcomeViewState?> {
            return arrayOfNulls(size)
        }
    }
}
