/*
 * Shows the details of one phone call. onAttach injects the view model factory, and onViewCreated
 * then does three things in order: it wires the two click handlers to the view model, subscribes
 * to its view state, and asks it to load the call id taken from the fragment arguments.
 * renderViewState reads the UiState inside each emitted CallDetailsViewState. Only Loading and
 * DoneLoading touch the views, and DoneLoading alone fills in the call fields and the avatar.
 */
package io.zennedex.client.features.callhistory.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import io.zennedex.client.MainApplication
import io.zennedex.client.R
import io.zennedex.client.databinding.FragmentCallDetailsBinding
import io.zennedex.client.util.loadContactImage
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.toInitials
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

class CallDetailsFragment : Fragment() {

    private val binding by viewBinding(FragmentCallDetailsBinding::bind)

    @Inject
    lateinit var viewModelFactory: CallDetailsViewModelFactory

    /**
     * The lazy view model is built through GenericSavedStateViewModelFactory, which wraps the
     * injected factory. So viewModelFactory must be injected before viewModel is first read;
     * onAttach does this, and the first read happens in onViewCreated.
     */
    private val viewModel: CallDetailsViewModel by viewModels { GenericSavedStateViewModelFactory(viewModelFactory, this) }

    private fun renderViewState(state: CallDetailsViewState) {
        // Idle and Error change no views, so the views keep whatever an earlier Loading or
        // DoneLoading set, including a visible progress indicator.
        when (state.state) {
            is UiState.Idle -> {
                // Do nothing
            }
            is UiState.Loading -> {
                binding.progress.visibility = View.VISIBLE
            }
            is UiState.DoneLoading -> {
                binding.progress.visibility = View.INVISIBLE
                binding.direction.setText(if (state.isOutbound) R.string.outgoing_title else R.string.incoming_title)
                binding.name.text = state.contactName
                binding.number.text = state.phoneNumber
                binding.incomingTime.text = state.startTime
                // INVISIBLE rather than GONE, so the add button keeps its layout space when
                // contacts can't be added.
                binding.add.visibility = if (state.allowAddContacts) View.VISIBLE else View.INVISIBLE

                // The callback reports whether the avatar image loaded. On failure, initials built
                // from the contact name are shown over the unknown-contact drawable; a null name
                // leaves the initials text empty.
                binding.avatar.loadContactImage(state.avatarPath) { loaded ->
                    if (loaded) {
                        binding.initials.visibility = View.INVISIBLE
                    } else {
                        binding.initials.text = state.contactName?.toInitials()
                        binding.initials.visibility = View.VISIBLE
                        binding.avatar.setImageDrawable(null)
                        binding.avatar.setImageResource(R.drawable.ice_unknown_contact)
                    }
                }
            }
            is UiState.Error -> {
                // Do nothing
            }
        }
    }

    private fun setUpViews() {
        // Each button only forwards the tap to the view model, which decides what happens next.
        binding.phoneIcon.setOnClickListener {
            viewModel.onStartPhoneCallSelected()
        }

        binding.addContact.setOnClickListener {
            viewModel.onAddAsContactSelected()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding delegate binds to this inflated view, so the layout must match
        // FragmentCallDetailsBinding.
        return inflater.inflate(R.layout.fragment_call_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()

        // Subscribing before onLoad means the observer is attached before loading starts. Tying it
        // to viewLifecycleOwner stops rendering once the view is destroyed.
        viewModel.viewState.nonNullObserve(viewLifecycleOwner, ::renderViewState)
        viewModel.onLoad(CallDetailsNavArguments.INSTANCE.getPhoneCallIdFromArgs(arguments))
    }
}
