/*
 * Shows a dial pad that forwards each user action to DialViewModel and redraws the number text
 * from the view state that the view model publishes. Key taps, long presses, the call button and
 * backspace become view-model calls, and each state change rewrites the displayed number. A long
 * press on the number area opens a context menu whose single paste entry, when the state allows
 * it, also goes back to the view model. The fragment holds no number state of its own, so the view
 * model's state is the only source of what is shown.
 */
package io.zennedex.client.features.callhistory.dial

import android.content.Context
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import io.zennedex.client.MainApplication
import io.zennedex.client.R
import io.zennedex.client.databinding.FragmentDialBinding
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

class DialFragment : Fragment() {

    /**
     * Set by the component injection in onAttach, and it must be set before viewModel is first
     * read, because the factory lambda below dereferences it.
     */
    @Inject
    lateinit var viewModelFactory: DialViewModelFactory

    private val binding: FragmentDialBinding by viewBinding(FragmentDialBinding::bind)

    /**
     * The viewModels delegate is lazy, so the model is first built in onViewCreated, after
     * injection has already run.
     */
    private val viewModel: DialViewModel by viewModels {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    }

    override fun onAttach(context: Context) {
        // The cast assumes the hosting application is MainApplication; any other application type
        // throws ClassCastException here.
        super.onAttach(context)
        (activity?.application as MainApplication).component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        // Uses viewLifecycleOwner rather than the fragment, so the observer is dropped when the
        // view is destroyed and never touches a stale binding.
        viewModel.viewState.nonNullObserve(viewLifecycleOwner, ::renderViewState)
    }

    /**
     * The binding delegate binds to the view inflated here, so binding can be read only once this
     * view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_dial, container, false)

    private fun renderViewState(viewState: DialViewState) {
        binding.numberText.text = viewState.phoneNumber
    }

    private fun setUpViews() {
        // Registering makes a long press on the number area call onCreateContextMenu below.
        registerForContextMenu(binding.numberBackground)
        // Each key sends its own character, so tapping 1, 2 and then # calls onDigitClicked with
        // '1', '2' and '#' in that order.
        binding.dialpad.key0.dialNumber.apply {
            setOnClickListener { viewModel.onDigitClicked('0') }
            onLongClickListener { viewModel.onDigitLongClicked('0') }
        }
        binding.dialpad.key1.dialNumber.apply {
            setOnClickListener { viewModel.onDigitClicked('1') }
            onLongClickListener { viewModel.onDigitLongClicked('1') }
        }
        binding.dialpad.key2.dialNumber.apply {
            setOnClickListener { viewModel.onDigitClicked('2') }
            onLongClickListener { viewModel.onDigitLongClicked('2') }
        }
        binding.dialpad.key3.dialNumber.apply {
            setOnClickListener { viewModel.onDigitClicked('3') }
            onLongClickListener { viewModel.onDigitLongClicked('3') }
        }
        binding.dialpad.key4.dialNumber.apply {
            setOnClickListener { viewModel.onDigitClicked('4') }
            onLongClickListener { viewModel.onDigitLongClicked('4') }
        }
        binding.dialpad.key5.dialNumber.apply {
            setOnClickListener { viewModel.onDigitClicked('5') }
            onLongClickListener { viewModel.onDigitLongClicked('5') }
        }
        binding.dialpad.key6.dialNumber.apply {
            setOnClickListener { viewModel.onDigitClicked('6') }
            onLongClickListener { viewModel.onDigitLongClicked('6') }
        }
        binding.dialpad.key7.dialNumber.apply {
            setOnClickListener { viewModel.onDigitClicked('7') }
            onLongClickListener { viewModel.onDigitLongClicked('7') }
        }
        binding.dialpad.key8.dialNumber.apply {
            setOnClickListener { viewModel.onDigitClicked('8') }
            onLongClickListener { viewModel.onDigitLongClicked('8') }
        }
        binding.dialpad.key9.dialNumber.apply {
            setOnClickListener { viewModel.onDigitClicked('9') }
            onLongClickListener { viewModel.onDigitLongClicked('9') }
        }
        binding.dialpad.keyStar.dialNumber.apply {
            setOnClickListener { viewModel.onDigitClicked('*') }
            onLongClickListener { viewModel.onDigitLongClicked('*') }
        }
        binding.dialpad.keyHash.dialNumber.apply {
            setOnClickListener { viewModel.onDigitClicked('#') }
            onLongClickListener { viewModel.onDigitLongClicked('#') }
        }
        binding.phone.setOnClickListener { viewModel.onStartCallClicked() }
        binding.backspace.setOnClickListener { viewModel.onBackspaceClicked() }
    }

    /**
     * Returning true marks the long press as consumed, so Android does not also fire the key's
     * click listener and add a second character.
     */
    private fun View.onLongClickListener(onLongClick: () -> Unit) {
        setOnLongClickListener {
            onLongClick()
            true
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // The state is read when the menu opens, so whether the entry appears follows the latest
        // emitted state; a null state shows no entry.
        val viewState = viewModel.viewState.value
        if (viewState != null && viewState.showCopyOption) {
            // The item id reuses the view's id so that onContextItemSelected can recognise the
            // entry without a separate constant.
            menu.add(0, binding.numberBackground.id, 0, R.string.dial_paste_number)
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            binding.numberBackground.id -> {
                viewModel.onPasteSelected()
                true
            }
            else -> super.onContextItemSelected(item)
        }
    }
}
