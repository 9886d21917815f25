/*
 * Shows the voicemail list and passes user input to a view model, redrawing the screen each time
 * that model publishes a new view state. The view model comes from an injected factory wrapped in
 * a saved-state factory, so injection in onAttach must finish before the lazy viewModel is first
 * read in onViewCreated. setUpViews installs the list adapter and search watcher, then the state
 * observer is registered and onLoad is called. Each rendered state also invalidates the options
 * menu, whose delete and settings items follow the edit-mode flag. A deletion answer from the
 * confirmation dialog returns through onActivityResult.
 */
package io.zennedex.client.features.voicemail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import io.zennedex.client.MainApplication
import io.zennedex.client.R
import io.zennedex.client.features.dialogs.ConfirmDeletionDialogFragment
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.viewBinding
import io.zennedex.client.databinding.FragmentVoicemailBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

/**
 * VoiceMail fragment responsible for render the list and interacting with the [VoiceMailViewModel]
 */
class VoiceMailFragment : Fragment() {

    /**
     * Set by the voicemail component in onAttach; reading it before then throws because it is
     * lateinit.
     */
    @Inject
    lateinit var viewModelFactory: VoiceMailViewModelFactory

    private val binding by viewBinding(FragmentVoicemailBinding::bind)

    /**
     * Built lazily on first access, so the factory lambda runs only after viewModelFactory has
     * been injected; the saved-state wrapper gets this fragment as its owner.
     */
    private val viewModel: VoiceMailViewModel by viewModels {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    }

    /**
     * Maps the state machine onto the views; a branch changes only the views it names, so the
     * Error branch keeps the list contents from the previous state.
     */
    private fun renderViewState(state: VoiceMailViewState) {
        when (val stateMachine = state.state) {
            is UiState.Idle -> Unit
            is UiState.Loading -> {
                binding.progress.isVisible = true
            }
            is UiState.DoneLoading -> {
                // INVISIBLE rather than GONE, so the spinner keeps its layout space.
                binding.progress.isInvisible = true
                // An empty item list swaps the list for the empty placeholder view, and a
                // non-empty one swaps them back.
                if (state.items.isEmpty()) {
                    binding.emptyVoiceMails.root.isVisible = true
                    binding.voicemailList.isInvisible = true
                } else {
                    binding.emptyVoiceMails.root.isInvisible = true
                    binding.voicemailList.isVisible = true
                }
                (binding.voicemailList.adapter as VoiceMailListAdapter).submitList(state.items)
                // A successful load clears any deletion error still showing from an earlier Error
                // state.
                binding.deleteVoicemailError.hide()
            }
            is UiState.PreparingToPlay -> {
                (binding.voicemailList.adapter as VoiceMailListAdapter).submitList(state.items)
                // The spinner stays up while playback is prepared; the Playing branch hides it
                // again.
                binding.progress.isVisible = true
                binding.voicemailList.isVisible = true
            }
            is UiState.Playing -> {
                (binding.voicemailList.adapter as VoiceMailListAdapter).submitList(state.items)
                binding.progress.isInvisible = true
                binding.voicemailList.isVisible = true
            }
            is UiState.Error -> {
                binding.progress.isInvisible = true
                binding.deleteVoicemailError.show(getString(stateMachine.errorMessage))
            }
            is UiState.ConfirmDeletion -> {
                // Opened on every ConfirmDeletion render; this fragment is passed so the answer
                // can come back through onActivityResult.
                ConfirmDeletionDialogFragment.show(
                    this,
                    stateMachine.title,
                    stateMachine.message,
                    stateMachine.numberOfItemsToDelete
                )
            }
            else -> {
            }
        }
        // Re-runs onPrepareOptionsMenu so the menu matches the edit-mode flag of the state just
        // rendered.
        requireActivity().invalidateOptionsMenu()
    }

    private fun setUpViews() {
        binding.voicemailList.apply {
            // The listener only relays taps to the view model; selection and playback changes come
            // back through viewState.
            adapter = VoiceMailListAdapter(object : VoiceMailListAdapter.Listener {
                override fun onControlClicked(item: VoiceMailListItem.VoiceMailItem) {
                    viewModel.onControlClicked(item)
                }

                override fun onItemClick(item: VoiceMailListItem.VoiceMailItem) {
                    viewModel.onUserSelectedItem(item)
                }

                override fun onItemLongClick(item: VoiceMailListItem.VoiceMailItem) {
                    viewModel.onUserLongClicked(item)
                }
            })
        }
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // no op
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // no op
            }

            // Sends the full current text after every edit, so typing "ab" sends "a" and then
            // "ab".
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    viewModel.onUserFilteredVoiceMails(it.toString())
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1985 is the request code of the deletion confirmation dialog
        if (requestCode == 1985 &&
            resultCode == Activity.RESULT_OK
        ) {
            val result =
                ConfirmDeletionDialogFragment.extractConfirmationFromResult(data)
            // Only an OK result for that request reaches the view model; any other result goes to
            // the default handling.
            viewModel.onUserReactedToDeletion(result)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        // Runs before onCreate, so viewModelFactory is ready before viewModels first builds the
        // model; the cast needs the application to be MainApplication.
        super.onAttach(context)
        (activity?.application as MainApplication).component.voiceMailComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the framework never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.top_screen_level_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflates the layout; the binding delegate later binds to this root through
        // FragmentVoicemailBinding.bind.
        return inflater.inflate(R.layout.fragment_voicemail, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the delete and settings items as handled; other ids go to the
        // default handling.
        return when (item.itemId) {
            R.id.option_delete -> {
                viewModel.onUserSelectedDelete()
                true
            }
            R.id.option_settings -> {
                viewModel.onUserSelectedSettings()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // A null state before the first emission counts as not in edit mode, so settings is shown
        // and delete is hidden.
        if (viewModel.viewState.value?.isInEditMode == true) {
            menu.findItem(R.id.option_delete).isVisible = true
            menu.findItem(R.id.option_settings).isVisible = false
        } else {
            menu.findItem(R.id.option_delete).isVisible = false
            menu.findItem(R.id.option_settings).isVisible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        // Tied to viewLifecycleOwner, so rendering stops when the view is destroyed and binding is
        // not touched afterwards.
        viewModel.viewState.nonNullObserve(viewLifecycleOwner) {
            renderViewState(it)
        }
        // Called after the observer is registered; it runs again on every onViewCreated, including
        // after the view is recreated.
        viewModel.onLoad()
    }
}
