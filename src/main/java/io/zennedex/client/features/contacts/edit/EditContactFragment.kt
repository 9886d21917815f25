/*
 * Shows an edit form for one contact and passes user edits to EditContactViewModel, which it
 * obtains through an injected factory wrapped in GenericSavedStateViewModelFactory. onViewCreated
 * wires the views first, then observes the view model's state, then asks it to load the contact
 * whose id is read from the fragment arguments. Each state emission is rendered into the progress
 * bar, text fields, phone list and error view. Text fields report their content to the view model
 * when they lose focus, and Save sends all four current texts at once.
 */
package io.zennedex.client.features.contacts.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import io.zennedex.client.MainApplication
import io.zennedex.client.R
import io.zennedex.client.databinding.FragmentEditContactBinding
import io.zennedex.client.features.contacts.details.ContactDetailsNavArguments
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.setFocusLostListener
import io.zennedex.client.util.setTextIfChanged
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

class EditContactFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: EditContactViewModelFactory

    private val binding: FragmentEditContactBinding by viewBinding(FragmentEditContactBinding::bind)

    private val viewModel: EditContactViewModel by viewModels {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    }

    /**
     * Injection has to happen here because the viewModels factory lambda reads the lateinit
     * viewModelFactory on first access, which comes later in onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_contact, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observer is registered, so the phone list adapter already exists when
        // renderViewState casts it.
        setUpViews()
        viewModel.state.nonNullObserve(viewLifecycleOwner, ::renderViewState)
        // The state observer is registered before loading is triggered.
        viewModel.onLoad(contactId = ContactDetailsNavArguments.INSTANCE.getContactIdFromArgs(arguments))
    }

    private fun renderViewState(state: EditContactViewState) {
        // Idle changes nothing, and Error only shows the message, leaving the progress bar and the
        // previously rendered fields as they were.
        when (state.state) {
            is UiState.Idle -> {
            }
            is UiState.Loading -> binding.progress.visibility = View.VISIBLE
            is UiState.DoneLoading -> {
                binding.progress.visibility = View.GONE
                binding.firstName.setTextIfChanged(state.firstName)
                binding.lastName.setTextIfChanged(state.lastName)
                binding.company.setTextIfChanged(state.company)
                binding.notes.setTextIfChanged(state.notes)
                (binding.phoneList.adapter as EditContactAdapter).submitList(state.items)
                binding.editContactError.hide()
            }
            is UiState.Error -> {
                binding.editContactError.show(getString(state.state.errorMessage))
            }
        }
    }

    private fun setUpViews() {
        binding.phoneList.adapter = EditContactAdapter(
            deletePhoneNumberClickListener = { item ->
                viewModel.onDeletePhoneNumberSelected(item)
            },
            addNewPhoneNumberClickListener = {
                viewModel.onAddPhoneNumberSelected()
            },
            newPhoneNumberClickListener = { number, type ->
                viewModel.onAddPhoneNumberSelected(number, type)
            }
        )
        // Each field pushes its text only on focus loss, so the view model may not yet have the
        // text of the field being edited.
        binding.firstName.setFocusLostListener {
            viewModel.onNewFirstNameEntered(binding.firstName.text.toString())
        }
        binding.lastName.setFocusLostListener {
            viewModel.onNewLastNameEntered(binding.lastName.text.toString())
        }
        binding.company.setFocusLostListener {
            viewModel.onNewCompanyEntered(binding.company.text.toString())
        }
        binding.notes.setFocusLostListener {
            viewModel.onNewNotesEntered(binding.notes.text.toString())
        }
        binding.cancel.setOnClickListener {
            viewModel.onUserSelectedCancel()
        }
        // Save reads all four fields directly, so text in a field that still has focus is
        // included.
        binding.save.setOnClickListener {
            viewModel.onSaveSelected(
                firstNameValue = binding.firstName.text.toString(),
                lastNameValue = binding.lastName.text.toString(),
                notesValue = binding.notes.text.toString(),
                companyValue = binding.company.text.toString()
            )
        }
    }
}
