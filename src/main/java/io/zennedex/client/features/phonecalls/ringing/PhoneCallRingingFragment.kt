/*
 * Runs the outgoing-call screen. It passes the phone number from the fragment arguments to a view
 * model, observes that view model's state and redraws the loading spinner, hang-up button, status
 * text, name and avatar. The view model drives permissions: the RequestPermission state opens the
 * system dialog, and its result comes back through onRequestPermissionsResult. The
 * ShowPermissionsRational state shows an in-app prompt, and the user's answer goes to
 * processUserPermissionResponse. Injection in onAttach must happen before anything reads
 * viewModel, because the view model's factory is a lateinit field set by that injection.
 */
package io.zennedex.client.features.phonecalls.ringing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import io.zennedex.client.R
import io.zennedex.client.databinding.FragmentPhoneCallRingingBinding
import io.zennedex.client.features.phonecalls.PhoneCallActivity
import io.zennedex.client.features.phonecalls.PhoneCallsNavArguments
import io.zennedex.client.util.loadContactImage
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.shouldShowRequestPermissionsRationale
import io.zennedex.client.util.toInitials
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

class PhoneCallRingingFragment : Fragment() {
    companion object {
        /**
         * This request code routes the system permission result to the view model; results with
         * any other code go to the superclass.
         */
        private const val PERMISSIONS_REQUEST_CODE = 1986
    }

    @Inject
    lateinit var viewModelFactory: PhoneCallRingingViewModelFactory

    private val binding by viewBinding(FragmentPhoneCallRingingBinding::bind)

    /**
     * Built lazily on first access. The injected viewModelFactory is wrapped with this fragment as
     * the saved-state owner, so the field must be injected by then.
     */
    private val viewModel: PhoneCallRingingViewModel by viewModels {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    }

    /**
     * On a grant, the view model receives the activity's rationale check for these same
     * permissions along with the list. On a refusal, it is only told that the user rejected.
     */
    private fun processUserPermissionResponse(permissions: List<String>, isGranted: Boolean) {
        if (isGranted) {
            viewModel.onUserGrantedPermission(requireActivity().shouldShowRequestPermissionsRationale(permissions), permissions)
        } else {
            viewModel.onUserRejectedPermission()
        }
    }

    private fun setUpViews() {
        binding.disconnect.setOnClickListener { viewModel.onHangout() }
    }

    private fun renderViewState(state: PhoneCallRingingViewState) {
        // Each branch changes only the widgets it names. Error leaves the spinner and hang-up
        // visibility as they were, and unlisted states change nothing here before the shared name
        // and avatar updates below.
        when (state.state) {
            is UiState.Calling -> {
                binding.loading.visibility = View.INVISIBLE
                binding.disconnect.visibility = View.VISIBLE
                binding.type.setText(R.string.outgoing_type)
            }
            is UiState.Loading -> {
                binding.loading.visibility = View.VISIBLE
                binding.disconnect.visibility = View.INVISIBLE
                binding.type.setText(R.string.outgoing_call_starting)
            }
            is UiState.Error -> {
                binding.phoneCallError.show(getString(R.string.outgoing_call_unknown_error))
            }
            is UiState.Connecting -> {
                binding.loading.visibility = View.VISIBLE
                binding.disconnect.visibility = View.INVISIBLE
                binding.type.setText(R.string.connecting)
            }
            is UiState.RequestPermission -> {
                // Hides the in-app prompt before the system dialog opens.
                binding.phoneCallPermissions.hide()
                requestPermissions(state.state.systemPermissionNames.toTypedArray(), PERMISSIONS_REQUEST_CODE)
            }
            is UiState.ShowPermissionsRational -> {
                binding.loading.visibility = View.VISIBLE
                binding.disconnect.visibility = View.INVISIBLE
                binding.phoneCallPermissions.show(getString(R.string.outgoing_call_permission_message)) {
                    processUserPermissionResponse(state.state.systemPermissionNames, it)
                }
            }
            else -> {}
        }

        // Uses the unknown-name string when the state has no text.
        binding.name.text = state.text ?: getText(R.string.unknown_name)

        val contactName = state.contactName

        // If an image loaded, the initials are hidden. If not, and a contact name exists, its
        // initials show over the plain avatar background. With no image and no name, the
        // unknown-contact picture shows with no initials.
        binding.avatarImage.loadContactImage(state.contactPhotoSource) { hasImage ->
            binding.avatarName.visibility = if (hasImage) {
                View.INVISIBLE
            } else {
                if (contactName != null) {
                    binding.avatarName.text = contactName.toInitials()
                    binding.avatarImage.setImageDrawable(null)
                    binding.avatarImage.background = requireContext().getDrawable(R.drawable.avatar_background)
                    View.VISIBLE
                } else {
                    binding.avatarImage.setImageResource(R.drawable.ice_unknown_contact)
                    View.INVISIBLE
                }
            }
        }
    }

    private fun setUpObservers() {
        // Tied to viewLifecycleOwner rather than the fragment, so rendering follows the view's
        // lifetime.
        viewModel
            .state
            .nonNullObserve(viewLifecycleOwner, ::renderViewState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as PhoneCallActivity).injectPhoneCallRingingFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_phone_call_ringing, container, false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CODE -> {
                // Only grantResults are passed on; the view model is expected to know which
                // permissions it requested.
                viewModel.onPermissionProcessed(grantResults)
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpObservers()
        // The load starts last, after the click handler and the observer are in place.
        viewModel.onLoad(PhoneCallsNavArguments.INSTANCE.getPhoneNumberFromArgs(arguments))
    }
}
