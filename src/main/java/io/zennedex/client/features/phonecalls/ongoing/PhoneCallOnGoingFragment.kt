/*
 * Drives the ongoing-call screen: buttons forward user actions to PhoneCallOnGoingViewModel, and
 * each state it emits is drawn by renderViewState. PhoneCallActivity injects the fragment in
 * onAttach, before the lazily built view model is first touched, since the view model's factory
 * wraps the injected viewModelFactory. onViewCreated wires the listeners, then starts observing,
 * then calls onLoad, so states produced by loading reach an observer bound to the view's
 * lifecycle.
 */
package io.zennedex.client.features.phonecalls.ongoing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import io.zennedex.client.R
import io.zennedex.client.databinding.FragmentOngoingCallBinding
import io.zennedex.client.features.phonecalls.PhoneCallActivity
import io.zennedex.client.util.loadContactImage
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.toInitials
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

class PhoneCallOnGoingFragment : Fragment() {

    /**
     * Set by PhoneCallActivity during onAttach; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: PhoneCallOnGoingViewModelFactory

    private val binding by viewBinding(FragmentOngoingCallBinding::bind)
    /**
     * Built on first access, with viewModelFactory and this fragment handed to
     * GenericSavedStateViewModelFactory.
     */
    private val viewModel by viewModels<PhoneCallOnGoingViewModel> {
        GenericSavedStateViewModelFactory(
            viewModelFactory,
            this
        )
    }

    /**
     * The cast throws ClassCastException if the host activity is not a PhoneCallActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as PhoneCallActivity).injectPhoneCallOnGoingFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PhoneCallOnGoingLifecycleHandler.bind(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding delegate uses FragmentOngoingCallBinding::bind, so it works on this already
        // inflated layout instead of inflating again.
        return inflater.inflate(R.layout.fragment_ongoing_call, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpObservers()
        viewModel.onLoad()
    }

    private fun setUpViews() {
        binding.disconnect.setOnClickListener {
            viewModel.onHangout()
        }

        binding.toggleSpeaker.setOnClickListener {
            viewModel.onToggleSpeaker()
        }

        binding.toggleMute.setOnClickListener {
            viewModel.onToggleMuted()
        }

        binding.toggleHold.setOnClickListener {
            viewModel.onToggleHold()
        }

        binding.toggleDialer.setOnClickListener {
            viewModel.onToggleKeyboard()
        }

        // One listener serves all twelve keys: the button's own label is what gets sent, so each
        // key's text must be the digit or symbol it stands for.
        val digitPressListener = View.OnClickListener { view ->
            viewModel.onSendDigit((view as Button).text.toString())
        }
        binding.oneKey.setOnClickListener(digitPressListener)
        binding.twoKey.setOnClickListener(digitPressListener)
        binding.threeKey.setOnClickListener(digitPressListener)
        binding.fourKey.setOnClickListener(digitPressListener)
        binding.fiveKey.setOnClickListener(digitPressListener)
        binding.sixKey.setOnClickListener(digitPressListener)
        binding.sevenKey.setOnClickListener(digitPressListener)
        binding.eightKey.setOnClickListener(digitPressListener)
        binding.nineKey.setOnClickListener(digitPressListener)
        binding.starKey.setOnClickListener(digitPressListener)
        binding.zeroKey.setOnClickListener(digitPressListener)
        binding.hashKey.setOnClickListener(digitPressListener)
    }

    private fun setUpObservers() {
        // Tied to viewLifecycleOwner rather than the fragment, so observation ends together with
        // the view that the binding refers to.
        viewModel.getState().nonNullObserve(viewLifecycleOwner, ::renderViewState)
    }

    private fun renderViewState(state: PhoneCallOnGoingViewState) {
        // INVISIBLE rather than GONE keeps each selection marker's space in the layout, so
        // toggling does not shift other views.
        if (state.isSpeakerOn) {
            binding.speakerToggleSelection.visibility = View.VISIBLE
        } else {
            binding.speakerToggleSelection.visibility = View.INVISIBLE
        }

        if (state.isMuted) {
            binding.muteToggleSelection.visibility = View.VISIBLE
        } else {
            binding.muteToggleSelection.visibility = View.INVISIBLE
        }

        if (state.isOnHold) {
            binding.holdToggleSelection.visibility = View.VISIBLE
        } else {
            binding.holdToggleSelection.visibility = View.INVISIBLE
        }

        // The keypad and the hang-up button take turns: when the keypad shows, disconnect is
        // hidden, and the reverse.
        if (state.isKeyboardVisible) {
            binding.disconnect.visibility = View.INVISIBLE
            renderDialerState(View.VISIBLE)
        } else {
            binding.disconnect.visibility = View.VISIBLE
            renderDialerState(View.INVISIBLE)
        }

        val callerName = state.callerName ?: getString(R.string.unknown_name)

        // Photo loading runs only when the shown name changes. Example: two states with the same
        // callerName and a new phoneCallTime just update duration.
        if (binding.name.text != callerName) {
            binding.name.text = callerName
            binding.avatarImage.loadContactImage(state.contactPhotoSource) {
                // it is the load result; on failure a known contact gets initials on a plain
                // avatar background, otherwise the unknown-contact image is used.
                if (!it) {

                    if (state.contactName != null) {
                        binding.avatarName.text = state.contactName.toInitials()
                        binding.avatarImage.visibility = View.VISIBLE
                        binding.avatarImage.setImageDrawable(null)
                        binding.avatarImage.background =
                            requireContext().getDrawable(R.drawable.avatar_background)
                        // Initials are shown, so the avatar name keeps its visibility
                        return@loadContactImage
                    } else {
                        binding.avatarImage.setImageResource(R.drawable.ice_unknown_contact)
                    }
                }
                // Reached after a successful load or the unknown-contact fallback; the image then
                // fills the avatar, so the initials are hidden.
                binding.avatarName.visibility = View.INVISIBLE
            }
        }

        binding.duration.text = state.phoneCallTime
    }

    /**
     * Applies one visibility to the dialer marker and all twelve keys together, so they show or
     * hide as a group.
     */
    private fun renderDialerState(visibility: Int) {
        binding.dialerToggleSelection.visibility = visibility
        binding.oneKey.visibility = visibility
        binding.twoKey.visibility = visibility
        binding.threeKey.visibility = visibility
        binding.fourKey.visibility = visibility
        binding.fiveKey.visibility = visibility
        binding.sixKey.visibility = visibility
        binding.sevenKey.visibility = visibility
        binding.eightKey.visibility = visibility
        binding.nineKey.visibility = visibility
        binding.starKey.visibility = visibility
        binding.zeroKey.visibility = visibility
        binding.hashKey.visibility = visibility
    }
}
