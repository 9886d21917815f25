/*
 * Shows one contact's details by rendering a view-state it observes from a view model. In
 * onViewCreated it subscribes to that state and asks the model to load the contact id taken from
 * the arguments. Each emission is drawn as one of: progress, the contact's name, avatar and detail
 * list, an inline disclaimer, a delete-confirmation dialog or an error dialog. After each render
 * the options menu is invalidated, so onPrepareOptionsMenu reads the latest state to show or hide
 * edit and delete. User actions from list taps, menu items, disclaimer answers and the dialog
 * result all go back to the view model.
 */
package io.zennedex.client.features.contacts.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import io.zennedex.client.ErrorDialog
import io.zennedex.client.MainApplication
import io.zennedex.client.R
import io.zennedex.client.databinding.FragmentContactDetailsBinding
import io.zennedex.client.features.dialogs.ConfirmDeletionDialogFragment
import io.zennedex.client.features.dialogs.DisclaimerDialog
import io.zennedex.client.util.isFalse
import io.zennedex.client.util.loadContactImage
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.toInitials
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

class ContactDetailsFragment : Fragment() {

    /**
     * Set in onAttach, which must run before viewModel is first read in onViewCreated, because the
     * factory lambda uses this field.
     */
    @Inject
    lateinit var viewModelFactory: ContactDetailsViewModelFactory

    /**
     * Created lazily on first access; the wrapper factory is given this fragment so the model can
     * be built with saved-state support.
     */
    private val viewModel: ContactDetailsViewModel by viewModels {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    }

    /**
     * Bound to the view inflated in onCreateView, so it is only usable while that view exists.
     */
    private val binding by viewBinding(FragmentContactDetailsBinding::bind)

    /**
     * The disclaimer is a view inside the layout, not a dialog; either answer hides it first, then
     * passes the user's choice to the view model.
     */
    private fun renderDisclaimer(phoneNumber: String, fromCall: Boolean) {
        binding.contactSelectionDisclaimer.show(object : DisclaimerDialog.DisclaimerDialogListener {
            override fun onUserAccepted(dontAskAgain: Boolean) {
                binding.contactSelectionDisclaimer.hide()
                if (fromCall) {
                    viewModel.onUserAcceptedDisclaimerFromCall(phoneNumber, dontAskAgain)
                } else {
                    viewModel.onUserRejectedDisclaimerFromSMS(phoneNumber, dontAskAgain)
                }
            }

            override fun onUserRejected() {
                binding.contactSelectionDisclaimer.hide()
                viewModel.onUserRejectedDisclaimer()
            }
        })
    }

    /**
     * Idle changes nothing, and states other than Loading and DoneLoading leave the progress
     * indicator as it was.
     */
    private fun renderViewState(state: ContactDetailsViewState) {
        when (state.state) {
            is UiState.Idle -> Unit
            is UiState.Loading -> {
                binding.progress.isVisible = true
            }
            is UiState.DoneLoading -> {
                binding.progress.isVisible = false
                binding.name.text = state.contactName
                // A new adapter is built on every DoneLoading emission and replaces the previous
                // list contents.
                binding.detailList.adapter = ContactDetailsAdapter(
                    state.items,
                    { item -> viewModel.onUserSelectedChat(item) },
                    { item -> viewModel.onUserSelectedCall(item) }
                )

                // The callback reports whether a thumbnail loaded; initials are filled in only
                // when it did not.
                binding.avatar.loadContactImage(state.avatarPath) { loadedThumbnail ->
                    if (loadedThumbnail.isFalse()) {
                        binding.initials.text = state.contactName.toInitials()
                    }
                }

                binding.type.setText(if (state.isFromPhoneBook) R.string.contact_details_phone else R.string.contact_details_zennedex)
            }
            is UiState.ShowDisclaimerForCall -> {
                renderDisclaimer(
                    phoneNumber = (state.state as UiState.ShowDisclaimerForCall).phoneNumber,
                    true
                )
            }
            is UiState.ShowDisclaimerForSMS -> {
                renderDisclaimer(
                    phoneNumber = (state.state as UiState.ShowDisclaimerForSMS).phoneNumber,
                    false
                )
            }
            is UiState.ConfirmDeletion -> {
                // Setting the target fragment makes the dialog's answer arrive in onActivityResult
                // under REQUEST_DELETE.
                ConfirmDeletionDialogFragment.newInstance(
                    callerRequestCode = REQUEST_DELETE,
                    title = (state.state as UiState.ConfirmDeletion).title,
                    message = (state.state as UiState.ConfirmDeletion).message
                ).apply {
                    setTargetFragment(this@ContactDetailsFragment, REQUEST_DELETE)
                }.show(parentFragmentManager, "ConfirmDeletionDialogFragment")
            }
            is UiState.Error -> {
                // errorMessage holds a string resource id, which is resolved to text here.
                ErrorDialog.create(getString((state.state as UiState.Error).errorMessage)).show(childFragmentManager, ErrorDialog::class.java.name)
            }
        }
        // Runs after every state, so menu visibility follows isFromPhoneBook after each render.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or a result that is not OK, goes to super, so the view model is
        // not told.
        if (requestCode == REQUEST_DELETE && resultCode == Activity.RESULT_OK) {
            val didConfirmDeletion = ConfirmDeletionDialogFragment.extractConfirmationFromResult(data)
            viewModel.onUserReactedToDeletion(didConfirmDeletion)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.contact_details_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contact_details, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.option_delete_contact -> {
                viewModel.onUserSelectedDelete()
                true
            }
            R.id.option_edit_contact -> {
                viewModel.onUserSelectedEditContact()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The value is null before the first emission; the null-safe check then takes the else
        // branch and both items are shown.
        val state = viewModel.state.value

        // Phone book contacts cannot be edited or deleted from here
        if (state?.isFromPhoneBook == true) {
            menu.findItem(R.id.option_delete_contact).isVisible = false
            menu.findItem(R.id.option_edit_contact).isVisible = false
        } else {
            menu.findItem(R.id.option_delete_contact).isVisible = true
            menu.findItem(R.id.option_edit_contact).isVisible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops rendering once the view is destroyed; it
        // is registered before onLoad so that the states set by loading reach renderViewState.
        viewModel.state.nonNullObserve(viewLifecycleOwner, ::renderViewState)
        viewModel.onLoad(ContactDetailsNavArguments.INSTANCE.getContactIdFromArgs(arguments))
    }

    companion object {
        /**
         * Ties the confirmation dialog's result back to this fragment in onActivityResult.
         */
        private const val REQUEST_DELETE = 1985
    }
}
