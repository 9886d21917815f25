/*
 * Shows the call history list and forwards every user gesture to a view model: taps, long presses,
 * pull-to-refresh, search typing, menu picks and the new-call button. The screen is redrawn from
 * the view states that view model emits. Injection in onAttach has to finish before the view model
 * is first read. onViewCreated then wires the views, subscribes, and asks for a load. Each
 * rendered state invalidates the options menu, so onPrepareOptionsMenu can swap the delete and
 * settings items by edit mode. A deletion confirmation dialog reports back through
 * onActivityResult under a fixed request code.
 */
package io.zennedex.client.features.callhistory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import io.zennedex.client.ErrorDialog
import io.zennedex.client.MainApplication
import io.zennedex.client.R
import io.zennedex.client.databinding.FragmentHistoryBinding
import io.zennedex.client.features.dialogs.ConfirmDeletionDialogFragment
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

class CallHistoryFragment : Fragment(R.layout.fragment_history) {

  private val binding by viewBinding(FragmentHistoryBinding::bind)

  @Inject
  lateinit var viewModelFactory: CallHistoryViewModelFactory

  /**
   * The injected factory is wrapped with this fragment as the saved-state owner; the delegate is
   * lazy, so viewModelFactory must already be injected when the view model is first read.
   */
  private val viewModel: CallHistoryViewModel by viewModels { GenericSavedStateViewModelFactory(viewModelFactory, this) }

  private fun renderViewState(state: CallHistoryViewState) {
    when (state.state) {
      is UiState.Idle -> {
        // do nothing
      }
      is UiState.Loading -> {
        // Show loading indicator
        binding.swipe.isRefreshing = true
        binding.callList.visibility = View.INVISIBLE
      }
      is UiState.DoneLoading -> {

        // Show items
        binding.swipe.isRefreshing = false
        // An empty list shows the placeholder and hides the list, and a non-empty one does the
        // reverse; the cast relies on the adapter installed in setUpViews.
        if (state.items.isEmpty()) {
          binding.emptyCallHistory.root.visibility = View.VISIBLE
          binding.callList.visibility = View.INVISIBLE
        } else {
          binding.emptyCallHistory.root.visibility = View.INVISIBLE
          binding.callList.visibility = View.VISIBLE
          (binding.callList.adapter as CallHistoryAdapter).submitList(state.items)
        }
        // While onboarding is shown, a touch on the root view tells the view model the message was
        // seen; once a state no longer asks for it, the listener is removed.
        if (state.showOnBoardingMessage) {
          binding.onboarding.visibility = View.VISIBLE
          binding.root.setTouchListener {
            viewModel.onUserCheckedOnBoardingMessage()
          }
        } else {
          binding.onboarding.visibility = View.INVISIBLE
          binding.root.removeTouchListener()
        }
      }
      is UiState.Error -> {

        // Show error message
        binding.swipe.isRefreshing = false
        // The error payload carries a string resource id, resolved here and shown in a child
        // dialog.
        ErrorDialog.create(getString(state.state!!.errorMessage)).show(childFragmentManager, ErrorDialog::class.java.name)
      }

      is UiState.ConfirmDeletion -> {
        val dialog = ConfirmDeletionDialogFragment.newInstance(
          REQUEST_IDENTIFIER,
          state.state!!.title,
          state.state!!.message,
          state.state!!.numberOfItemsToDelete
        )
        // The target fragment and request code let the dialog's answer arrive in onActivityResult.
        dialog.setTargetFragment(this, REQUEST_IDENTIFIER)
        dialog.show(parentFragmentManager, "ConfirmDeletionDialogFragment")
      }
    }

    // Runs after every state, whatever its kind, so the menu re-checks edit mode.
    requireActivity().invalidateOptionsMenu()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    (activity?.application as MainApplication).component.callHistoryComponent().inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not called.
    setHasOptionsMenu(true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setUpViews()
    // Observing with the view's lifecycle stops rendering once the view is destroyed; subscribing
    // before onLoad lets the first emitted state be drawn.
    viewModel.viewState.nonNullObserve(viewLifecycleOwner, ::renderViewState)
    viewModel.onLoad()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.top_screen_level_menu, menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)
    when {
      // A null state, before the first emission, counts as not in edit mode, so settings shows.
      viewModel.viewState.value?.isInEditMode == true -> {
        menu.findItem(R.id.option_delete).isVisible = true
        menu.findItem(R.id.option_settings).isVisible = false
      }
      else -> {
        menu.findItem(R.id.option_delete).isVisible = false
        menu.findItem(R.id.option_settings).isVisible = true
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.option_settings -> {
        // Returning true marks the item as handled.
        viewModel.onUserSelectedSettings(); true
      }
      R.id.option_delete -> {
        viewModel.onUserSelectedDelete(); true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  private fun setUpViews() {
    binding.callList.adapter = CallHistoryAdapter(object : CallHistoryAdapter.ItemClickListener {
      override fun onItemClick(item: CallHistoryItem.PhoneCallItem) {
        viewModel.onUserSelectedItem(item)
      }

      override fun onItemLongClick(item: CallHistoryItem.PhoneCallItem) {
        viewModel.onUserLongClicked(item)
      }

      override fun onMessageClick(item: CallHistoryItem.PhoneCallItem) {
        viewModel.onUserSelectedStartChat(item)
      }

      override fun onCallClick(item: CallHistoryItem.PhoneCallItem) {
        viewModel.onUserSelectedStartPhoneCall(item)
      }
    })
    binding.swipe.setOnRefreshListener {
      viewModel.onUserRefreshed()
    }

    binding.searchText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Each edit sends the whole current text, not the change; a null editable is skipped.
        s?.let { viewModel.onUserFilteredCallHistory(it.toString()) }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    })

    binding.newCall.setOnClickListener {
      viewModel.onUserSelectedNewPhoneCall()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when {
      // Only an OK result with this request code reaches the view model; any other result goes to
      // the superclass, so the view model hears nothing from it.
      requestCode == REQUEST_IDENTIFIER && resultCode == Activity.RESULT_OK -> {
        val result = ConfirmDeletionDialogFragment.extractConfirmationFromResult(data)
        viewModel.onUserReactedToDeletion(confirmed = result)
      }
      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  companion object {
    /**
     * Shared by dialog creation and onActivityResult to match the reply.
     */
    private const val REQUEST_IDENTIFIER = 1985
  }
}
