/*
 * Shows the conversation list, sends user actions to MessageListViewModel and redraws the screen
 * from the view state it emits. onAttach injects the factory before the lazy viewModel is first
 * read. onViewCreated then builds the views, starts observing, and asks the view model to load.
 * Each rendered state invalidates the options menu, so onPrepareOptionsMenu reads the latest state
 * to choose between delete and settings. Deletion is confirmed in a dialog that reports back
 * through onActivityResult with request code 1985.
 */
package io.zennedex.client.features.messages.list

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

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import io.zennedex.client.R
import io.zennedex.client.MainApplication
import io.zennedex.client.databinding.FragmentMessagesBinding
import io.zennedex.client.features.dialogs.ConfirmDeletionDialogFragment
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory

import javax.inject.Inject

class MessageListFragment : Fragment() {

    /**
     * Binds to the view inflated in onCreateView, so it is only usable while that view exists.
     */
    private val binding: FragmentMessagesBinding by viewBinding(FragmentMessagesBinding::bind)

    /**
     * Set in onAttach; it must be present before viewModel is first accessed.
     */
    @Inject
    lateinit var viewModelFactory: MessageListViewModelFactory

    /**
     * Created on first access; passing this lets the factory tie the view model to the fragment's
     * saved state.
     */
    private val viewModel: MessageListViewModel by viewModels {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    }

    /**
     * Assumes the application is MainApplication; any other type makes the cast throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.messageListComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's menu callbacks below are not called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.top_screen_level_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_messages, container, false)
    }

    /**
     * Delete and settings report the selection as handled; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.option_delete -> {
                viewModel.onUserSelectedDelete()
                return true
            }
            R.id.option_settings -> {
                viewModel.onUserSelectedSettings()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Edit mode shows delete and hides settings; with no state yet, it falls back to the non-edit
     * layout.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        viewModel.viewState.value?.let {
            if (it.isInEditMode) {
                menu.findItem(R.id.option_delete).isVisible = true
                menu.findItem(R.id.option_settings).isVisible = false
            } else {
                menu.findItem(R.id.option_delete).isVisible = false
                menu.findItem(R.id.option_settings).isVisible = true
            }
        } ?: kotlin.run {
            menu.findItem(R.id.option_delete).isVisible = false
            menu.findItem(R.id.option_settings).isVisible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up first so the adapter exists before the first state is rendered.
        setUpViews()
        setUpObservers()
        viewModel.onLoad()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a confirmed result with RESULT_OK reaches the view model; a cancelled dialog gives
        // it no reaction.
        if (requestCode == 1985 && resultCode == Activity.RESULT_OK) {
            val confirmed = ConfirmDeletionDialogFragment.extractConfirmationFromResult(data)
            viewModel.onUserReactedToDeletion(confirmed)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setUpObservers() {
        // Observation is bound to the view's lifecycle, so rendering stops when the view is
        // destroyed.
        viewModel.viewState.nonNullObserve(viewLifecycleOwner) { renderViewState(it) }
    }

    private fun setUpViews() {
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun afterTextChanged(s: Editable?) {
                // Sends the full text after every edit, so each keystroke refilters the list.
                s?.let { viewModel.onUserFilteredMessages(it.toString()) }
            }
        })
        val itemClickListener = object : MessageListAdapter.ItemClickListener {
            override fun onItemClick(item: MessageListItem.MessageItem) = viewModel.onUserSelectedItem(item)

            override fun onItemLongClick(item: MessageListItem.MessageItem) = viewModel.onUserLongClicked(item)
        }
        // A new adapter is created each time the view is created.
        binding.messageList.adapter = MessageListAdapter(itemClickListener)
        binding.startChat.setOnClickListener {
            viewModel.onUserSelectedNewChat()
        }
    }

    private fun renderViewState(state: MessageListViewState) {
        when (state.uiState) {
            is UiState.Loading -> {
                binding.progress.visibility = View.VISIBLE
                binding.messageList.visibility = View.INVISIBLE
                // While loading, search and new chat are disabled.
                binding.searchText.isEnabled = false
                binding.startChat.isEnabled = false
            }
            is UiState.DoneLoading -> {
                binding.progress.visibility = View.INVISIBLE
                binding.messagesListError.hide()
                binding.startChat.isEnabled = true
                // When the list is empty, search stays in whatever state it had, and the adapter
                // keeps its old rows hidden.
                if (state.items.isEmpty()) {
                    binding.emptyMessages.root.visibility = View.VISIBLE
                    binding.messageList.visibility = View.INVISIBLE
                } else {
                    // Search is enabled only when there is a list to search.
                    binding.searchText.isEnabled = true
                    binding.emptyMessages.root.visibility = View.INVISIBLE
                    binding.messageList.visibility = View.VISIBLE
                    (binding.messageList.adapter as MessageListAdapter).submitList(state.items)
                }
            }
            is UiState.Error -> {
                binding.progress.visibility = View.INVISIBLE
                // Does not change list visibility or the enabled state of search and new chat.
                binding.messagesListError.show(getString(state.uiState.errorMessage))
            }
            is UiState.ConfirmDeletion -> {
                // A dialog is shown each time this state is rendered; its request code must match
                // the check in onActivityResult.
                val dialog = ConfirmDeletionDialogFragment.newInstance(
                        callerRequestCode = 1985,
                        title = state.uiState.title,
                        message = state.uiState.message,
                        numberOfItemsToDelete = state.uiState.numberOfItemsToDelete
                )
                // The target fragment is what routes the dialog's result back to onActivityResult
                // here.
                dialog.setTargetFragment(this, 1985)
                dialog.show(parentFragmentManager, "ConfirmDeletionDialogFragment")
            }
        }

        // Update options menu.
        requireActivity().invalidateOptionsMenu()
    }
}
