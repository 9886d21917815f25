/*
 * Shows a dialog listing phone numbers for a contact and reports the chosen one back to the
 * fragment that opened it. Callers build it with newInstance, which stores a request code and the
 * contact's number in the arguments. onCreate starts observing the view model and passes that
 * number to onLoad. State updates fill the title and the NumberAdapter rows, while row taps and
 * the close icon go to the view model. Its events decide whether a result Intent is sent to the
 * target fragment before the dialog dismisses, and the caller reads the number back with
 * extractPhoneNumberFromIntent, which uses the same extra key.
 */
package io.zennedex.client.features.contacts.phonenumbers

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import io.zennedex.client.MainApplication
import io.zennedex.client.R
import io.zennedex.client.databinding.ChooseNumberItemBinding
import io.zennedex.client.util.getLayoutInflater
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.observeHandledEvent
import io.zennedex.client.util.setDelayedClickListener
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

class ChoosePhoneNumberDialogFragment : DialogFragment() {

    companion object {
        /**
         * The keys are private, so callers go through newInstance and extractPhoneNumberFromIntent
         * rather than reading the bundles themselves.
         */
        private const val CALLER_REQUEST_CODE_KEY = "CALLER_REQUEST_CODE_KEY"
        private const val CONTACT_PHONE_NUMBER_KEY = "CONTACT_PHONE_NUMBER_KEY"
        private const val SELECTED_PHONE_NUMBER_KEY = "SELECTED_PHONE_NUMBER_KEY"
        const val TAG = "ChoosePhoneNumberDialogFragment"

        /**
         * The request code comes back unchanged as the first argument of the target's
         * onActivityResult, so a target that opens several dialogs can tell their results apart.
         */
        fun newInstance(
            requestCode: Int,
            contactPhoneNumber: String
        ): ChoosePhoneNumberDialogFragment {
            val fragment = ChoosePhoneNumberDialogFragment()
            fragment.arguments = Bundle().apply {
                putInt(CALLER_REQUEST_CODE_KEY, requestCode)
                putString(CONTACT_PHONE_NUMBER_KEY, contactPhoneNumber)
            }
            return fragment
        }

        /**
         * Throws IllegalArgumentException when the intent is null or has no selected number, so it
         * fits only results this dialog sent with RESULT_OK.
         */
        fun extractPhoneNumberFromIntent(intent: Intent?): String {
            return intent?.getStringExtra(SELECTED_PHONE_NUMBER_KEY)
                ?: throw IllegalArgumentException("Phone number not found")
        }
    }

    /**
     * Set by the application component in onAttach, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ChoosePhoneNumberViewModelFactory

    /**
     * Created on first access. This happens only after onAttach has injected viewModelFactory,
     * because state and events are observed from onCreate.
     */
    private val viewModel: ChoosePhoneNumbersViewModel by viewModels {
        GenericSavedStateViewModelFactory(
            viewModelFactory,
            this
        )
    }

    /**
     * These hold views inflated in onCreateDialog so that later state updates can reach them, and
     * onDestroy clears them.
     */
    private var titleTxt: TextView? = null
    private var phoneRv: RecyclerView? = null
    private var closeIv: ImageView? = null

    private fun renderViewState(state: ChoosePhoneNumberViewState) {
        titleTxt?.text = state.title
        // submitList clears the adapter and refills it with state.items, so an empty list leaves
        // the dialog with no rows.
        val adapter = phoneRv?.adapter as NumberAdapter
        adapter.submitList(state.items)
    }

    private fun handleEvent(event: ChoosePhoneNumbersEvent) {
        // CloseScreen only dismisses, and CloseScreenWithNumberSelected first sends the number to
        // the target and then dismisses. Any other event returns before dismiss, so the dialog
        // stays open.
        when (event) {
            is ChoosePhoneNumbersEvent.CloseScreen -> {}
            is ChoosePhoneNumbersEvent.CloseScreenWithNumberSelected -> {
                // Falls back to 0 when there are no arguments, which matches the getInt default.
                val requestCode = arguments?.getInt(CALLER_REQUEST_CODE_KEY, 0) ?: 0
                // With no target fragment set, the result is dropped but the dialog still
                // dismisses below.
                targetFragment?.onActivityResult(
                    requestCode,
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra(SELECTED_PHONE_NUMBER_KEY, event.number)
                    }
                )
            }
            else -> return
        }
        dismiss()
    }

    private fun setUpObservers() {
        // Both observers use the fragment itself as lifecycle owner, because the views come from
        // onCreateDialog and not onCreateView.
        viewModel.state.nonNullObserve(this) { renderViewState(it) }
        viewModel.event.observeHandledEvent(this) { handleEvent(it) }
    }

    private fun setUpViews(view: View) {
        titleTxt = view.findViewById(R.id.name)
        phoneRv = view.findViewById(R.id.number_list)
        closeIv = view.findViewById(R.id.close)
        closeIv?.setOnClickListener { viewModel.onClose() }
        // A row tap only forwards the item to the view model, and any result arrives later through
        // handleEvent.
        phoneRv?.adapter = NumberAdapter { viewModel.onItemSelected(it) }
    }

    /**
     * Injection happens here because onAttach runs before onCreate, which is where the view model
     * is first built through viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.inject(this)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because setContentView makes the dialog window its container,
        // which is why the InflateParams lint warning is suppressed.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_choose_number, null, false)
        setUpViews(view)

        return Dialog(requireContext()).apply {
            // requestFeature must run before setContentView or Android throws, and the transparent
            // background removes the default window frame around the layout.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(view)
            // Touches outside the dialog don't cancel it.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onDestroy() {
        titleTxt = null
        phoneRv = null
        closeIv = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpObservers()
        // Passes null when the argument is missing, for example if the fragment was created
        // without newInstance.
        viewModel.onLoad(arguments?.getString(CONTACT_PHONE_NUMBER_KEY))
    }

    /**
     * Keeps its own copy of the items, and each submitList redraws every row with no diffing.
     */
    inner class NumberAdapter(val clickListener: (ChoosePhoneNumberItem) -> Unit) :
        RecyclerView.Adapter<NumberAdapter.ChooseNumberViewHolder>() {

        private val items = ArrayList<ChoosePhoneNumberItem>()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ChooseNumberViewHolder {
            val viewBinding = ChooseNumberItemBinding.inflate(getLayoutInflater(parent), parent, false)
            return ChooseNumberViewHolder(viewBinding)
        }

        override fun onBindViewHolder(holder: ChooseNumberViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        fun submitList(newList: List<ChoosePhoneNumberItem>) {
            items.clear()
            items.addAll(newList)
            notifyDataSetChanged()
        }

        inner class ChooseNumberViewHolder(
            private val binding: ChooseNumberItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(entry: ChoosePhoneNumberItem) {
                binding.type.text = entry.type
                binding.number.text = entry.number
                // The listener is set again on each bind, so a recycled row always reports the
                // entry it shows now.
                itemView.setDelayedClickListener { clickListener(entry) }
            }
        }
    }
}
