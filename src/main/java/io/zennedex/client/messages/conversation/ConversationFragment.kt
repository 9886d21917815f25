/*
 * Shows one conversation by rendering the view model's state into the message list, input and
 * unread badge, and by turning its one-off events into navigation, dialogs, keyboard and menu
 * changes. User actions such as send, item clicks, menu picks and delete confirmation are only
 * forwarded to the view model, which decides what follows. Setup runs in order: injection in
 * onAttach, then in onViewCreated the list and listeners, the observers, and last the load call
 * with the contact number from the navigation arguments.
 */
package io.zennedex.client.messages.conversation

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import io.zennedex.client.BaseActivity
import io.zennedex.client.ConfirmDeleteDialog
import io.zennedex.client.ErrorDialog
import io.zennedex.client.MainApplication
import io.zennedex.client.R
import io.zennedex.client.ResourceManager
import io.zennedex.client.databinding.FragmentConversationBinding
import io.zennedex.client.util.hideKeyboard
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.observeHandledEvent
import io.zennedex.client.util.scrollToLast
import io.zennedex.client.util.setTitle
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

class ConversationFragment : Fragment() {
    private val binding: FragmentConversationBinding by viewBinding(FragmentConversationBinding::bind)

    @Inject
    lateinit var viewModelFactory: ConversationViewModelFactory

    @Inject
    lateinit var resourceManager: ResourceManager

    /**
     * Built lazily on first access, which comes after onAttach has injected viewModelFactory.
     */
    private val viewModel: ConversationViewModel by viewModels { GenericSavedStateViewModelFactory(viewModelFactory, this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.inject(this)
    }

    private fun handleEvent(event: ConversationEvent) {
        // Each branch performs one UI action, and the branches cover all seven ConversationEvent
        // subtypes.
        when (event) {
            is ConversationEvent.ExitScreen -> findNavController().popBackStack()
            is ConversationEvent.ClearInput -> binding.message.setText("")
            is ConversationEvent.ShowError -> showError(getString(event.errorMessage))
            is ConversationEvent.ShowDeleteConfirmation -> showConfirmDialog(event.title, event.message, event.value)
            is ConversationEvent.ScrollToMessageAtPosition -> binding.messageList.scrollToLast()
            is ConversationEvent.UpdateMenu -> requireActivity().invalidateOptionsMenu()
            is ConversationEvent.HideKeyboard -> hideKeyboard()
        }
    }

    private fun setUpViews(contactNumber: String) {
        binding.messageList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The adapter gets the contact number and forwards each click, together with the view
            // it came from, to the view model.
            adapter = ConversationRvAdapter(resourceManager, contactNumber) { item, menuView -> viewModel.onItemClicked(item, menuView) }
        }

        // Sends the raw text as it is. Clearing the field waits for a ClearInput event from the
        // view model.
        binding.send.setOnClickListener { viewModel.onSendMessage(binding.message.text.toString()) }
        binding.message.movementMethod = ScrollingMovementMethod()
    }

    /**
     * Expects setUpViews to have installed a ConversationRvAdapter, or the adapter cast in this
     * method throws.
     */
    private fun renderViewState(state: ConversationViewState) {
        setTitle(state.screenTitle)

        binding.progress.visibility = if (state.loadingVisibility) View.VISIBLE else View.GONE
        // The input and the send button are enabled together, so nothing can be typed while
        // sending is blocked.
        binding.send.isEnabled = state.sendMessageEnabled
        binding.message.isEnabled = state.sendMessageEnabled

        (binding.messageList.adapter as ConversationRvAdapter).submitList(state.messages)

        binding.unread.visibility = if (state.unreadVisible) View.VISIBLE else View.GONE
        // The plural form is picked by unreadAmount, and the same number fills the placeholder: 1
        // gives the singular string and 3 gives the plural. The text is set even while the badge
        // is hidden.
        binding.unread.text = resources.getQuantityString(state.unreadResource, state.unreadAmount, state.unreadAmount)
    }

    private fun setUpObservers() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // rather than when the fragment is.
        viewModel.state.nonNullObserve(viewLifecycleOwner, ::renderViewState)
        viewModel.event.observeHandledEvent(viewLifecycleOwner, ::handleEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_conversation, container, false)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.conversation_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    // Called after the UpdateMenu event invalidates the options menu
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Each line asks the view model for its menu state, so visibility matches that state at
        // the moment the menu is prepared.
        menu.findItem(R.id.option_settings).isVisible = viewModel.getMenuState().settingsVisibility
        menu.findItem(R.id.option_delete).isVisible = viewModel.getMenuState().deleteVisibility
        menu.findItem(R.id.option_add_contact).isVisible = viewModel.getMenuState().addContactVisibility
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.option_delete -> viewModel.onDeleteMessagesSelected()
            R.id.option_add_contact -> viewModel.onAddContactSelected()
            R.id.option_settings -> viewModel.onSettingsSelected()
        }

        // The selection is only forwarded, and the returned value comes from the superclass.
        return super.onOptionsItemSelected(item)
    }

    private fun showConfirmDialog(titleRes: Int, messageRes: Int, valueContent: String) =
        ConfirmDeleteDialog()
            .apply {
                setTitle(titleRes)
                setMessage(messageRes)
                setValue(valueContent)
                // The view model learns of a confirmed deletion only through this callback.
                setConfirmListener { viewModel.onConfirmMessagesDeletion() }
            }
            .show(childFragmentManager, "ConfirmMessagesDelete")

    private fun showError(message: String) = ErrorDialog.create(message)
        .show(childFragmentManager, ErrorDialog::class.java.name)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments come from the navigation action, and the group's contact number drives
        // both the adapter and the load.
        val args: ConversationFragmentArgs by navArgs()
        (requireActivity() as BaseActivity).setTransparentToolbar(false)

        setUpViews(args.group.contactDisplay.number)
        // Views are set up before the observers so the adapter exists when the first state
        // arrives, and onLoad runs last so its results reach observers that are already active.
        setUpObservers()

        viewModel.onLoad(args.group.contactDisplay.number)
    }
}
