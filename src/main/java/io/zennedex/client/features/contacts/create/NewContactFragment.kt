/*
 * Runs the new-contact screen: it inflates the layout, wires the save and cancel buttons and the
 * phone-number list to NewContactViewModel, then mirrors the model's state and reacts to its
 * one-off events. Clicks read the text fields and the adapter's numbers and pass them to the view
 * model, which answers through state (enabled flags, progress) and events (navigation, keyboard,
 * error, disclaimer). Injection in onAttach must come before the lazily created view model is
 * first read in onViewCreated. A save can pass through a disclaimer dialog whose acceptance
 * resubmits the form through onSaveNewContactConfirmed.
 */
package io.zennedex.client.features.contacts.create

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import io.zennedex.client.ErrorDialog
import io.zennedex.client.MainApplication
import io.zennedex.client.R
import io.zennedex.client.databinding.FragmentNewContactBinding
import io.zennedex.client.features.dialogs.DisclaimerDialog
import io.zennedex.client.util.hideKeyboard
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.observeHandledEvent
import io.zennedex.client.util.requestFocusAndShowKeyboard
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

class NewContactFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: NewContactViewModelFactory

    private val binding by viewBinding(FragmentNewContactBinding::bind)

    /**
     * Created lazily on first access, through a factory that wraps the injected viewModelFactory
     * with this fragment as the saved-state owner, so viewModelFactory must already be injected by
     * then.
     */
    private val viewModel: NewContactViewModel
            by viewModels { GenericSavedStateViewModelFactory(viewModelFactory, this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_contact, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpViews runs first so the phone list already holds a NewContactAdapter before any
        // event handler casts it, and the observers are attached before onLoad so the view is
        // listening when loading starts.
        setUpViews()
        setUpObservers()
        // The number is read straight from the arguments; when the key is absent or there are no
        // arguments, null is passed on to onLoad.
        viewModel.onLoad(arguments?.getString("phoneNumber"))
    }

    /**
     * Maps each one-shot event to a single UI action; the adapter casts rely on the
     * NewContactAdapter installed in setUpViews.
     */
    private fun handleEvent(event: NewContactEvent) {
        when (event) {
            is NewContactEvent.ExitScreen -> {
                findNavController().navigateUp()
            }
            is NewContactEvent.ExpandKeyBoard -> {
                binding.firstName.requestFocusAndShowKeyboard()
            }
            is NewContactEvent.HideKeyBoard -> {
                hideKeyboard()
            }
            is NewContactEvent.UpdateContactNumber -> {
                (binding.phoneList.adapter as NewContactAdapter).setPhoneNumber(event.number)
            }
            is NewContactEvent.ShowError -> {
                // errorMessage is a string resource id, turned into text here before the dialog
                // shows it.
                showError(getString(event.errorMessage))
            }
            is NewContactEvent.ShowNewContactDisclaimer -> {
                // The callbacks read the fields when the user answers the dialog, not when save
                // was clicked, so edits made in between are included.
                val listener = object : DisclaimerDialog.DisclaimerDialogListener {
                    override fun onUserAccepted(checked: Boolean) {
                        binding.newContactDisclaimer.hide()

                        // Sends the same form data as onSaveNewContact, plus the checked flag the
                        // dialog reports.
                        viewModel.onSaveNewContactConfirmed(
                            checked,
                            binding.firstName.text.toString(),
                            binding.lastName.text.toString(),
                            binding.notes.text.toString(),
                            binding.company.text.toString(),
                            (binding.phoneList.adapter as NewContactAdapter).getPhoneNumbers()
                        )
                    }

                    // Rejecting leaves the screen without calling the view model, so nothing is
                    // saved.
                    override fun onUserRejected() {
                        findNavController().navigateUp()
                    }
                }

                binding.newContactDisclaimer.show(listener)
            }
        }
    }

    /**
     * Each flag maps to exactly one view; a false loadingVisibility uses GONE, so the progress
     * view takes no layout space.
     */
    private fun renderViewState(state: NewContactViewState) {
        binding.firstName.isEnabled = state.firstNameInputEnabled
        binding.lastName.isEnabled = state.lastNameInputEnabled
        binding.company.isEnabled = state.companyInputEnabled
        binding.notes.isEnabled = state.notesInputEnabled
        binding.save.isEnabled = state.saveContactEnabled
        binding.cancel.isEnabled = state.cancelEnabled
        binding.progress.visibility =
            if (state.loadingVisibility) View.VISIBLE else View.GONE
    }

    private fun setUpObservers() {
        viewModel.state.nonNullObserve(viewLifecycleOwner, ::renderViewState)

        viewModel.event.observeHandledEvent(viewLifecycleOwner, ::handleEvent)
    }

    private fun setUpViews() {
        binding.phoneList.adapter = NewContactAdapter()

        // Save only submits the current fields; a disclaimer appears only if a
        // ShowNewContactDisclaimer event comes back.
        binding.save.setOnClickListener {
            viewModel.onSaveNewContact(
                binding.firstName.text.toString(),
                binding.lastName.text.toString(),
                binding.notes.text.toString(),
                binding.company.text.toString(),
                (binding.phoneList.adapter as NewContactAdapter).getPhoneNumbers()
            )
        }

        binding.cancel.setOnClickListener {
            viewModel.onCancel()
        }
    }

    private fun showError(message: String) {
        // The ErrorDialog class name serves as the tag in the child fragment manager.
        ErrorDialog.create(message)
            .show(childFragmentManager, ErrorDialog::class.java.name)
    }

}
