/*
 * Shows a form for creating a contact and hands its input and button clicks to
 * NewContactViewModel. onAttach injects the factory that the lazy viewModel needs. onViewCreated
 * then builds the views, subscribes to state and one-shot events, and calls onLoad with the
 * optional phoneNumber argument. Rendered state only toggles enabled flags and progress
 * visibility. Events move focus and the keyboard, leave the screen, show errors or fill the phone
 * list adapter, which Save reads back.
 */
package io.zennedex.client.contacts.create

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import io.zennedex.client.ErrorDialog
import io.zennedex.client.MainApplication
import io.zennedex.client.R
import io.zennedex.client.databinding.FragmentNewContactBinding
import io.zennedex.client.util.hideKeyboard
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.observeHandledEvent
import io.zennedex.client.util.requestFocusAndShowKeyboard
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

class NewContactFragment : Fragment(R.layout.fragment_new_contact) {

    /**
     * Set in onAttach; it must be filled before viewModel is first read, because the viewModels
     * delegate only calls its factory lambda on first access.
     */
    @Inject
    lateinit var viewModelFactory: NewContactViewModelFactory

    private val binding by viewBinding(FragmentNewContactBinding::bind)

    /**
     * Built lazily on first access, which here happens in onViewCreated, after injection.
     */
    private val viewModel by viewModels<NewContactViewModel> {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    }

    /**
     * Injection needs the fragment attached to an activity whose application is MainApplication,
     * or the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication).component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views come first so the NewContactAdapter exists before onLoad can emit an
        // UpdateContactNumber event that casts it.
        setUpViews()
        setUpObservers()
        // Reads the bundle directly, so an absent argument gives null here instead of the
        // exception NewContactFragmentArgs.fromBundle would throw.
        viewModel.onLoad(arguments?.getString("phoneNumber"))
    }

    private fun setUpObservers() {
        // Both subscriptions use viewLifecycleOwner, matching the lifetime of the views that
        // binding refers to.
        viewModel.state.nonNullObserve(viewLifecycleOwner, ::renderViewState)
        viewModel.event.observeHandledEvent(viewLifecycleOwner, ::handleEvent)
    }

    /**
     * Each flag maps one-to-one onto a view property; the progress view is shown only while
     * loadingVisibility is true.
     */
    private fun renderViewState(viewState: NewContactViewState) {
        with(viewState) {
            binding.firstName.isEnabled = firstNameInputEnabled
            binding.lastName.isEnabled = lastNameInputEnabled
            binding.company.isEnabled = companyInputEnabled
            binding.notes.isEnabled = notesInputEnabled

            binding.save.isEnabled = saveContactEnabled
            binding.cancel.isEnabled = cancelEnabled
            binding.progress.isVisible = loadingVisibility
        }

    }

    private fun handleEvent(event: NewContactEvent) {
        // ShowError carries a string resource id, which getString turns into the dialog text.
        when (event) {
            NewContactEvent.ExpandKeyBoard -> binding.firstName.requestFocusAndShowKeyboard()
            NewContactEvent.ExitScreen -> NavHostFragment.a(this).j()
            is NewContactEvent.ShowError -> showError(getString(event.errorMessage))
            NewContactEvent.HideKeyBoard -> hideKeyboard()
            is NewContactEvent.UpdateContactNumber -> {
                // Relies on setUpViews having set a NewContactAdapter, or the cast throws.
                val listAdapter = binding.phoneList.adapter as NewContactAdapter
                listAdapter.setPhoneNumber(event.number)

            }
        }
    }

    private fun setUpViews() {
        binding.apply {
            // A new adapter is made for every created view; the numbers it holds are what Save
            // submits.
            phoneList.adapter = NewContactAdapter()
            save.setOnClickListener {
                // Arguments go as first name, last name, notes, then company, so notes comes
                // before company.
                viewModel.onSaveNewContact(
                    binding.firstName.text.toString(),
                    binding.lastName.text.toString(),
                    binding.notes.text.toString(),
                    binding.company.text.toString(),
                    (binding.phoneList.adapter as NewContactAdapter).phoneNumbers
                )
            }
            cancel.setOnClickListener {
                viewModel.onCancel()
            }
        }
    }

    private fun showError(message: String) {
        // The dialog's class name is its fragment tag in the child manager.
        ErrorDialog.create(message)
            .show(childFragmentManager, ErrorDialog::class.java.name)
    }
}
