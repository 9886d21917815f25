/*
 * Shows a contact list screen that renders one view-state stream from ContactListViewModel and
 * forwards each user action back to it. onAttach injects the factory before the lazily created
 * view model is first read in onViewCreated, which wires the listeners, starts observing and then
 * calls onLoad with the view mode taken from the arguments. Each emitted ContactListViewState sets
 * the title and action-button icon, runs one sub-state branch (loading, permissions, errors or
 * dialogs), and then submits the contact list and sets the switch. Permission and phone-number
 * chooser results return through the two request codes and are reported to the view model.
 */
package io.zennedex.client.features.contacts.list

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
import io.zennedex.client.MainApplication
import io.zennedex.client.R
import io.zennedex.client.databinding.FragmentContactsBinding
import io.zennedex.client.features.contacts.phonenumbers.ChoosePhoneNumberDialogFragment
import io.zennedex.client.features.dialogs.DisclaimerDialog
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.setTitle
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

class ContactListFragment : Fragment() {
    companion object {
        private const val PERMISSIONS_REQUEST_CODE = 1985
        /**
         * Used both as the code handed to the chooser dialog and as its target request code, so
         * onActivityResult can recognise the chooser's result.
         */
        const val CHOOSE_PHONE_NUMBER_FRAGMENT_TARGET = 1984
    }

    /**
     * Set in onAttach, so it must be injected before the viewModel delegate is first read in
     * onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ContactListViewModelFactory
    private val viewModel: ContactListViewModel by viewModels { GenericSavedStateViewModelFactory(viewModelFactory, this@ContactListFragment) }
    private val binding: FragmentContactsBinding by viewBinding(FragmentContactsBinding::bind)

    /**
     * Runs from the custom permissions panel callback; on acceptance it also reads the system
     * rationale flag so the view model can decide its next step, while a rejection skips the
     * system check entirely.
     */
    private fun processUserPermissionResponse(permissionName: String, isGranted: Boolean) {
        if (isGranted) {
            val shouldShowRequestPermissionRational = requireActivity()
                    .shouldShowRequestPermissionRationale(permissionName)
            viewModel.onUserGrantedPermission(shouldShowRequestPermissionRational)
        } else {
            viewModel.onUserRejectedPermission()
        }
    }

    /**
     * Both callbacks hide the panel before reporting, so it closes whichever choice the user
     * makes; accepting also passes back the selected item and the show-again choice.
     */
    private fun renderDisclaimer(item: ContactListItem) {
        binding.contactSelectionDisclaimer.show(object : DisclaimerDialog.DisclaimerDialogListener {
            override fun onUserRejected() {
                binding.contactSelectionDisclaimer.hide()
                viewModel.onUserRejectedToContactDataDisclaimer()
            }

            override fun onUserAccepted(showDisclaimerAgain: Boolean) {
                binding.contactSelectionDisclaimer.hide()
                viewModel.onUserAcceptedToContactDataDisclaimer(item, showDisclaimerAgain)
            }

        })
    }

    /**
     * Re-enables the controls that renderLoading and the permission renders disable, and picks
     * list or placeholder: an empty list makes emptyContacts visible and the list invisible. The
     * error, permission and custom-number panels are hidden too.
     */
    private fun renderDoneLoading(contactsNotEmpty: Boolean) {
        binding.contactList.visibility = View.VISIBLE
        binding.searchText.isEnabled = true
        binding.newContact.isEnabled = true
        binding.personalSwitch.isEnabled = true
        binding.customNumber.hide()
        binding.swipe.isRefreshing = false
        if (contactsNotEmpty) {
            binding.contactList.visibility = View.VISIBLE
            binding.emptyContacts.root.visibility = View.INVISIBLE
        } else {
            binding.emptyContacts.root.visibility = View.VISIBLE
            binding.contactList.visibility = View.INVISIBLE
        }
        binding.contactListError.hide()
        binding.contactListPermissions.hide()
    }

    /**
     * Clearing the search text fires the TextWatcher added in setUpViews, so onFilterContacts("")
     * reaches the view model during each loading render.
     */
    private fun renderLoading() {
        binding.contactList.visibility = View.INVISIBLE
        binding.searchText.isEnabled = false
        binding.newContact.isEnabled = false
        binding.personalSwitch.isEnabled = false
        binding.swipe.isRefreshing = true
        binding.searchText.text.clear()
        binding.contactListPermissions.hide()
    }

    /**
     * The panel's answer goes through processUserPermissionResponse rather than the system dialog.
     */
    private fun renderPermissionsRationale(permissionName: String) {
        binding.swipe.isRefreshing = false
        binding.searchText.isEnabled = false
        binding.newContact.isEnabled = false
        binding.personalSwitch.isEnabled = false
        binding.contactListPermissions.show(
                getString(R.string.custom_permission_contacts_message),
                getString(R.string.custom_permission_contacts_sub_message),
        ) { isAccepted -> processUserPermissionResponse(permissionName, isAccepted) }
    }

    /**
     * The system result returns to onRequestPermissionsResult under PERMISSIONS_REQUEST_CODE.
     */
    private fun renderRequestPermissions(permissionName: String) {
        binding.swipe.isRefreshing = false
        binding.searchText.isEnabled = false
        binding.newContact.isEnabled = false
        binding.personalSwitch.isEnabled = false
        requestPermissions(arrayOf(permissionName), PERMISSIONS_REQUEST_CODE)
    }

    /**
     * Order matters: the title and action button update first, then one sub-state branch, then the
     * list is always resubmitted and the switch reset, so a state that only opens a dialog still
     * carries the current list.
     */
    private fun renderViewState(state: ContactListViewState) {
        setTitle(getString(state.viewMode.title))
        when (state.viewMode) {
            ViewMode.Normal -> {
                binding.newContact.setImageResource(R.drawable.contacts_fab_background)
                binding.newContact.visibility = View.VISIBLE
            }
            ViewMode.StartPhoneCall, ViewMode.StartChat -> {
                binding.newContact.setImageResource(R.drawable.new_call_fab_background)
                binding.newContact.visibility = View.VISIBLE
            }
        }
        // Only ErrorContactsNotFound stops the refresh spinner; ErrorNoPhoneNumber leaves it as it
        // is, and Idle changes nothing in this branch.
        when (val subState = state.state) {
            is UiState.Loading -> renderLoading()
            is UiState.DoneLoading -> renderDoneLoading(state.contactList.isNotEmpty())
            is UiState.ChoosePhoneNumber -> showPhoneNumberChooser(subState.phoneNumber)
            is UiState.ErrorNoPhoneNumber -> showError(getString(R.string.contacts_no_phone_number))
            is UiState.ErrorContactsNotFound -> {
                binding.swipe.isRefreshing = false
                showError(getString(R.string.contacts_unknown_error))
            }
            is UiState.ShowPermissionsRational -> renderPermissionsRationale(subState.systemPermissionName)
            is UiState.RequestPermission -> renderRequestPermissions(subState.systemPermissionName)
            is UiState.ShowCustomNumberChat -> binding.customNumber.show()
            is UiState.ShowContactDisclaimer -> renderDisclaimer(subState.item)
            is UiState.Idle -> Unit
        }
        (binding.contactList.adapter as ContactListAdapter).submitList(state.contactList)

        binding.personalSwitch.isChecked = state.showPhonebook
    }

    private fun setUpObservers() {
        // Bound to viewLifecycleOwner, so renders stop once the view is destroyed and never touch
        // a released binding.
        viewModel.state.nonNullObserve(viewLifecycleOwner, ::renderViewState)
    }

    private fun setUpViews() {
        // renderViewState casts the list adapter to ContactListAdapter, so this setup must run
        // before setUpObservers.
        binding.contactList.adapter = ContactListAdapter {
            viewModel.onItemSelected(it)
        }
        binding.personalSwitch.setChangeListener { isChecked ->
            viewModel.onPersonalContactsToggled(isChecked)
        }
        binding.newContact.setOnClickListener {
            viewModel.onCallToActionClicked()
        }
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                viewModel.onFilterContacts(p0.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // not implemented
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // not implemented
            }

        })
        binding.swipe.setOnRefreshListener {
            viewModel.onRefreshContacts()
        }

        binding.customNumber.bind(object : CustomNumberDialog.Listener {
            override fun onStartChat(phoneNumber: String?) {
                // A null or empty number is dropped without any call to the view model, so the
                // panel stays open.
                if (phoneNumber.isNullOrEmpty()) {
                    return
                }

                viewModel.onPhoneNumberSelected(phoneNumber)
            }

            override fun onCancel() {
                viewModel.onUserCancelledCustomNumber()
            }
        })
    }

    private fun showError(message: String) {
        binding.contactListError.show(message)
    }

    private fun showPhoneNumberChooser(phoneNumber: String) {
        // The dialog delivers its result to this fragment's onActivityResult under
        // CHOOSE_PHONE_NUMBER_FRAGMENT_TARGET.
        val dialog = ChoosePhoneNumberDialogFragment.newInstance(CHOOSE_PHONE_NUMBER_FRAGMENT_TARGET, phoneNumber)
        dialog.setTargetFragment(this, CHOOSE_PHONE_NUMBER_FRAGMENT_TARGET)
        dialog.show(parentFragmentManager, "ChoosePhoneNumberDialogFragment")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the chooser is handled; a cancelled chooser or any other code
        // goes to super, so the view model hears nothing on cancel.
        if (requestCode == CHOOSE_PHONE_NUMBER_FRAGMENT_TARGET && resultCode == Activity.RESULT_OK) {
            viewModel.onPhoneNumberSelected(
                ChoosePhoneNumberDialogFragment.extractPhoneNumberFromIntent(data))
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The activity's application is cast to MainApplication; injection here precedes any view
     * model access.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((this.activity?.application) as MainApplication).component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are not invoked for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only Normal mode gets the top-level menu; StartPhoneCall and StartChat show none, so
        // option_settings is reachable only in Normal mode.
        if (ContactListNavArguments.INSTANCE.getViewModeFromArgs(arguments) == ViewMode.Normal) {
            inflater.inflate(R.menu.top_screen_level_menu, menu)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding delegate binds to this inflated layout through
        // FragmentContactsBinding::bind.
        val view = inflater.inflate(R.layout.fragment_contacts, container, false)
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.option_settings -> {
                viewModel.onSettingsSelected()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Grant results are not read here; the view model is only told the request finished.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            viewModel.onPermissionProcessed()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpObservers()

        // Called after observers are attached, so the states onLoad emits are rendered.
        viewModel.onLoad(ContactListNavArguments.INSTANCE.getViewModeFromArgs(arguments))
    }
}
