/*
 * Shows the incoming-call screen with the caller's name, an avatar, and accept and decline
 * buttons, all driven by PhoneCallIncomingViewModel. When attached, the fragment asks the host
 * PhoneCallActivity to inject its view-model factory, and the view model is built through a
 * saved-state factory that wraps it. In onViewCreated it wires the buttons and starts observing
 * state, then calls onLoad. Observing before onLoad means the state that onLoad writes reaches
 * renderViewState.
 */
package io.zennedex.client.features.phonecalls.incoming

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import io.zennedex.client.R
import io.zennedex.client.databinding.FragmentIncomingCallBinding
import io.zennedex.client.features.phonecalls.PhoneCallActivity
import io.zennedex.client.util.loadContactImage
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.toInitials
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory

class PhoneCallIncomingFragment : Fragment() {

    private val binding by viewBinding(FragmentIncomingCallBinding::bind)

    /**
     * Set by the activity during onAttach. Touching viewModel before that throws, because this
     * lateinit property is not yet initialized.
     */
    lateinit var viewModelFactory: PhoneCallIncomingViewModelFactory
    private val viewModel by viewModels<PhoneCallIncomingViewModel>(factoryProducer = {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as PhoneCallActivity).injectPhoneCallIncomingFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_incoming_call, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpObservers()
        viewModel.onLoad()
    }

    private fun renderViewState(viewState: PhoneCallIncomingViewState) {
        binding.apply {
            // While the call is connecting, both buttons become INVISIBLE rather than GONE, so
            // they keep their layout space but can no longer be tapped.
            val avatarVisible = View.VISIBLE.takeIf { !viewState.connecting } ?: View.INVISIBLE
            accept.visibility = avatarVisible
            decline.visibility = avatarVisible
            // A null text falls back to the localized unknown-name string.
            name.text = viewState.text ?: getString(R.string.unknown_name)

            // On a failed image load, a known contact name shows initials over a plain avatar
            // background, and an unknown contact gets a generic placeholder image.
            avatarImage.loadContactImage(viewState.contactPhotoSource) { success ->
                if (!success) {
                    if (viewState.contactName != null) {
                        avatarName.apply {
                            text = viewState.contactName.toInitials()
                            visibility = View.VISIBLE
                        }
                        // Clears any earlier image so the initials are not drawn over a stale
                        // photo.
                        avatarImage.setImageDrawable(null)
                        avatarImage.background =
                            requireContext().getDrawable(R.drawable.avatar_background)
                        // Returning here skips the line below, which would otherwise hide the
                        // initials that were just shown.
                        return@loadContactImage
                    } else {
                        avatarImage.setImageResource(R.drawable.ice_unknown_contact)
                    }
                }
                // Reached after a successful load or after setting the unknown-contact image, so
                // initials are never shown together with a photo or the placeholder.
                avatarName.visibility = View.INVISIBLE
            }
        }
    }

    private fun setUpObservers() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed even
        // though the fragment may outlive it.
        viewModel.state.nonNullObserve(viewLifecycleOwner, ::renderViewState)
    }

    private fun setUpViews() {
        binding.apply {
            accept.setOnClickListener { viewModel.acceptCall() }
            decline.setOnClickListener { viewModel.rejectCall() }
        }
    }
}
