/*
 * Shows one conversation and forwards user actions (sending, item clicks, menu choices, delete
 * confirmation) to ConversationViewModel. The flow is: onAttach injects the factory, onViewCreated
 * reads the address, wires views and observers and then calls onLoad. Each emitted view state is
 * drawn by renderViewState, and each emitted event is acted on by handleEvent. Menu item
 * visibility is read from viewModel.menuState in onPrepareOptionsMenu and is refreshed when an
 * UpdateMenu event invalidates the menu.
 */
package io.zennedex.client.features.messages.conversation

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import io.zennedex.client.ConfirmDeleteDialog
import io.zennedex.client.ErrorDialog
import io.zennedex.client.MainActivity
import io.zennedex.client.MainApplication
import io.zennedex.client.R
import io.zennedex.client.databinding.FragmentConversationBinding
import io.zennedex.client.util.hideKeyboard
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.observeHandledEvent
import io.zennedex.client.util.removeSubTitle
import io.zennedex.client.util.scrollToLast
import io.zennedex.client.util.setSubTitle
import io.zennedex.client.util.setTitle
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory

import javax.inject.Inject

class ConversationFragment : Fragment() {

    /**
     * Set in onAttach, so it is only usable once the fragment is attached.
     */
    @Inject
    lateinit var viewModelFactory: ConversationViewModelFactory

    /**
     * Created lazily on first access, and the lambda reads viewModelFactory, so the first access
     * must come after injection in onAttach.
     */
    private val viewModel: ConversationViewModel by viewModels {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    }

    /**
     * Binds to the view inflated in onCreateView, so it is only usable while that view exists.
     */
    private val binding: FragmentConversationBinding by viewBinding(FragmentConversationBinding::bind)

    private fun setUpViews() {
        binding.messageList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Each click passes the item and its checkSelected flag to the view model.
            // renderViewState casts the adapter back to ConversationRvAdapter, so swapping in
            // another adapter type breaks rendering.
            adapter = ConversationRvAdapter { item, checkSelected ->
                viewModel.onItemClicked(item, checkSelected)
            }
        }
        binding.send.setOnClickListener {
            // The text is sent as typed; emptying the field is left to the ClearInput event.
            viewModel.onSendMessage(binding.message.text.toString())
        }
        binding.message.movementMethod = ScrollingMovementMethod()
    }

    private fun setUpObservers() {
        // Observing with viewLifecycleOwner ties the observers to the view, so a recreated view
        // does not stack duplicate observers.
        viewModel.state.nonNullObserve(viewLifecycleOwner) { viewState ->
            renderViewState(viewState)
        }
        viewModel.event.observeHandledEvent(viewLifecycleOwner) { event ->
            handleEvent(event)
        }
    }

    private fun handleEvent(event: ConversationEvent) {
        // Each ConversationEvent case has its own branch here; a new case needs a matching branch.
        when (event) {
            is ConversationEvent.ExitScreen -> {
                findNavController().popBackStack()
            }
            is ConversationEvent.ScrollToMessageAtPosition -> {
                binding.messageList.scrollToLast()
            }
            is ConversationEvent.HideKeyboard -> {
                this.hideKeyboard()
            }
            is ConversationEvent.ClearInput -> {
                binding.message.setText("")
            }
            is ConversationEvent.ShowError -> {
                showError(getString(event.errorMessage))
            }
            is ConversationEvent.UpdateMenu -> {
                // This makes the system call onPrepareOptionsMenu again, which rereads the current
                // menuState.
                requireActivity().invalidateOptionsMenu()
            }
            is ConversationEvent.ShowDeleteConfirmation -> {
                showConfirmDialog(event.title, event.message, event.value)
            }
            is ConversationEvent.MessagesCopied -> {
                Toast.makeText(requireContext(), R.string.conversation_text_copied, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showError(message: String) {
        val errorDialog: ErrorDialog = ErrorDialog.create(message)
        // Showing it through childFragmentManager ties the dialog to this fragment.
        errorDialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    private fun showConfirmDialog(title: Int, message: Int, value: String) {
        val confirmDeleteDialog = ConfirmDeleteDialog().apply {
            this.title = title
            this.message = message
            this.value = value
            // Only a confirmed result starts deletion, and a cancel does nothing. The value is not
            // passed back, so the view model must already know what to delete.
            confirmListener = { confirmed ->
                if (confirmed) viewModel.onConfirmMessagesDeletion()
            }
        }
        confirmDeleteDialog.show(childFragmentManager, "ConfirmMessagesDelete")
    }

    private fun renderViewState(state: ConversationViewState) {

        setTitle(state.screenTitle)
        // A null subtitle leaves any earlier one in place; onDestroyView clears it.
        state.screenSubTitle?.let { setSubTitle(it) }

        binding.progress.isVisible = state.loadingVisibility

        binding.send.isEnabled = state.sendMessageEnabled

        // The input field and the send button follow the same flag.
        binding.message.isEnabled = state.sendMessageEnabled

        (binding.messageList.adapter as ConversationRvAdapter).submitList(state.messages)

        binding.unread.apply {
            isVisible = state.unreadVisible
            // unreadAmount picks the plural form and also fills the format argument; for example,
            // 3 selects the form for 3 and prints 3. This runs even while the view is hidden, so
            // unreadResource must always be a valid plurals resource.
            text = resources.getQuantityString(
                state.unreadResource,
                state.unreadAmount,
                state.unreadAmount
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_conversation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before loading and passed to onLoad.
        val address = ConversationArguments.INSTANCE.phoneNumber(arguments)

        (requireActivity() as MainActivity).setTransparentToolbar(false)

        // Views and observers are set up before onLoad, so the first state and events it emits
        // have an adapter and observers ready.
        setUpViews()
        setUpObservers()

        registerForContextMenu(binding.message)
        viewModel.onLoad(address)
    }

    override fun onDestroyView() {
        // Undoes the subtitle set in renderViewState, so the next screen does not inherit it.
        removeSubTitle()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.conversation_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Each of the four ids must exist in conversation_menu, because findItem's result is used
        // without a null check.
        menu.findItem(R.id.option_settings).isVisible = viewModel.menuState.settingsVisibility
        menu.findItem(R.id.option_delete).isVisible = viewModel.menuState.deleteVisibility
        menu.findItem(R.id.option_add_contact).isVisible = viewModel.menuState.addContactVisibility
        menu.findItem(R.id.option_copy_content).isVisible = viewModel.menuState.copyContentVisibility
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Unlisted ids fall through. The result always comes from super, even for items handled
        // here.
        when (item.itemId) {
            R.id.option_settings -> viewModel.onSettingsSelected()
            R.id.option_delete -> viewModel.onDeleteMessagesSelected()
            R.id.option_add_contact -> viewModel.onAddContactSelected()
            R.id.option_copy_content -> viewModel.onCopyContentSelected()
        }

        return super.onOptionsItemSelected(item)
    }
}
