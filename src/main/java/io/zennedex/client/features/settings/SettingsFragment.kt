/*
 * Runs the settings screen: dependencies are injected on attach and the billing source is bound to
 * the fragment lifecycle. On view creation, click listeners and observers are set up first, and
 * only then is onLoad called, so the first state lands on ready views. Each state emission is
 * split into per-row render calls that copy visibility, text and checked flags onto the bound
 * layout. User input (custom toggle, time picks, day toggles, deactivate button) goes back to the
 * view model as calls. One-shot events such as the deactivate prompt come back through a separate
 * event stream.
 */
package io.zennedex.client.features.settings

import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import io.zennedex.client.MainApplication
import io.zennedex.client.R
import io.zennedex.client.data.repository.subscriptions.GoogleBillingDataSource
import io.zennedex.client.databinding.FragmentSettingsBinding
import io.zennedex.client.features.deactivate.DeactivateDialogFragment
import io.zennedex.client.util.URLSpanNoUnderline
import io.zennedex.client.util.nonNullObserve
import io.zennedex.client.util.observeHandledEvent
import io.zennedex.client.util.viewBinding
import io.zennedex.client.viewmodel.GenericSavedStateViewModelFactory
import javax.inject.Inject

class SettingsFragment : Fragment() {
    /**
     * Built by the viewBinding helper from FragmentSettingsBinding::bind, so it needs the view
     * inflated in onCreateView.
     */
    private val binding by viewBinding(FragmentSettingsBinding::bind)

    /**
     * The factory lambda runs only on first access of viewModel. That access happens in
     * onViewCreated, after onAttach has filled viewModelFactory; reading viewModel earlier would
     * hit an uninitialized lateinit.
     */
    private val viewModel: SettingsViewModel by viewModels {
        GenericSavedStateViewModelFactory(viewModelFactory, this)
    }

    @Inject
    lateinit var googleBillingDataSource: GoogleBillingDataSource

    @Inject
    lateinit var viewModelFactory: SettingsViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MainApplication).component.inject(this)

        // Hands the billing source this fragment's lifecycle and the host activity.
        googleBillingDataSource.bind(lifecycle, requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        // Both observers use viewLifecycleOwner, so they follow the view's lifetime rather than
        // the fragment's.
        setupObservers()
        // Tell the view model that we've loaded
        viewModel.onLoad()
    }

    private fun handleEvent(event: SettingsEvent) {
        when (event) {
            // The dialog is shown as a child fragment under a fixed tag.
            SettingsEvent.ShowDeactivate -> {
                DeactivateDialogFragment.newInstance()
                    .show(childFragmentManager, "DeactivateDialogFragment")
            }
        }
    }

    /**
     * Wraps the text already in the view in a link span to linkText; the visible wording stays as
     * set in the layout. LinkMovementMethod is what lets the span receive clicks.
     */
    private fun linkifyTextView(tv: TextView, linkText: String) {
        val originalText = tv.text.toString()

        // Create the Spannable
        val spannableString = SpannableStringBuilder(originalText).apply {
            val clickableSpan = URLSpanNoUnderline(linkText) // No underline
            val clickableSpanLength = originalText.length
            // clickableSpanLength equals the builder's length, so the span covers the whole text;
            // for example, a 14-character label gets a span from 0 to 14.
            setSpan(clickableSpan, length - clickableSpanLength, length, 0)
        }

        // Set the TextView's text
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    private fun renderAvailabilityRow(row: AvailabilityRow) {
        with(binding.availability.root) {
            visibility = row.visibility
        }

        binding.availability.loading.visibility = row.loadingVisibility
        binding.availability.enable.isClickable = row.customClickable
        binding.availability.enable.isChecked = row.customOn

        binding.availability.always.visibility = row.alwaysVisibility
        binding.availability.times.visibility = row.customVisibility
        binding.availability.schedule.visibility = row.customVisibility
        // fromTime and toTime are substituted into their format strings.
        binding.availability.fromLabel.text = getString(R.string.availability_from, row.fromTime)
        binding.availability.toLabel.text = getString(R.string.availability_to, row.toTime)

        (0 until row.restrictedDays.size).forEach { index ->
            val view: DayToggle = binding.availability.days.getChildAt(index) as DayToggle
            view.isChecked = row.restrictedDays[index]
        }
    }

    private fun renderBuildInfoRow(row: BuildInfoRow) {
        with(binding.buildInfo.root) {
            visibility = row.visibility
        }

        binding.buildInfo.title.setText(row.title)
        binding.buildInfo.summary.setText(row.buildNumber)
    }

    private fun renderDataUsageRow(row: DataUsageRow) {
        binding.dataUsage.usage.text =
            getString(R.string.data_preference_usage, row.usage)
    }

    private fun renderDeactivateRow(row: DeactivateRow) {
        with(binding.deactivate.root) {
            visibility = row.visibility
        }

        binding.deactivate.deactivateTitleTxt.setText(row.title)
        binding.deactivate.deactivateSummaryTxt.setText(row.summary)
        binding.deactivate.deactivateBtn.setText(row.btnText)
    }

    private fun renderDeviceIdRow(row: DeviceIdRow) {
        with(binding.deviceInfo.root) {
            visibility = row.visibility
        }

        binding.deviceInfo.title.setText(row.title)
        binding.deviceInfo.summary.setText(row.deviceId)
    }

    private fun renderUserRow(row: UserRow) {
        with(binding.userInfo.root) {
            visibility = row.visibility
        }

        // title is resolved here as a string resource id with getString, while summary is assigned
        // directly.
        binding.userInfo.title.text = getString(row.title)
        binding.userInfo.summary.text = row.summary
    }

    /**
     * Called on every state emission; all six rows are rewritten each time, even when only one row
     * changed.
     */
    private fun renderViewState(state: SettingsViewState) {
        renderUserRow(state.userRow)
        renderDataUsageRow(state.dataUsageRow)
        renderAvailabilityRow(state.availabilityRow)
        renderDeactivateRow(state.deactivate)
        renderBuildInfoRow(state.buildInfoRow)
        renderDeviceIdRow(state.deviceIdRow)
    }

    private fun setUpViews() {
        // The click only notifies the view model; the switch's checked state is then re-applied
        // from the next state.
        binding.availability.enable.setOnClickListener {
            viewModel.onCustomAvailabilityToggled()
        }

        binding.availability.fromLabel.setOnClickListener {
            // Both labels open the same picker; the from label reports through onStartDateSet and
            // the to label through onStartEndSet.
            showTimeSelection { hour, minute ->
                viewModel.onStartDateSet(hour, minute)
            }
        }

        binding.availability.toLabel.setOnClickListener {
            showTimeSelection { hour, minute ->
                viewModel.onStartEndSet(hour, minute)
            }
        }

        // One shared listener: any day click reads every child's checked state in order and sends
        // the whole list. For example, with seven children and only the first and fifth checked,
        // it sends true, false, false, false, true, false, false.
        val dayOnClickHandler = View.OnClickListener {
            val updatedDays =
                (0 until binding.availability.days.childCount).map { index ->
                    val view = binding.availability.days.getChildAt(index) as DayToggle
                    view.isChecked
                }

            viewModel.onRestrictedDaysSelected(updatedDays)
        }

        // Listeners are attached by id, but the handler reads the days by position.
        binding.availability.days.findViewById<DayToggle>(R.id.monday)
            .setOnClickListener(dayOnClickHandler)

        binding.availability.days.findViewById<DayToggle>(R.id.tuesday)
            .setOnClickListener(dayOnClickHandler)

        binding.availability.days.findViewById<DayToggle>(R.id.wednesday)
            .setOnClickListener(dayOnClickHandler)

        binding.availability.days.findViewById<DayToggle>(R.id.thursday)
            .setOnClickListener(dayOnClickHandler)

        binding.availability.days.findViewById<DayToggle>(R.id.friday)
            .setOnClickListener(dayOnClickHandler)

        binding.availability.days.findViewById<DayToggle>(R.id.saturday)
            .setOnClickListener(dayOnClickHandler)

        binding.availability.days.findViewById<DayToggle>(R.id.sunday)
            .setOnClickListener(dayOnClickHandler)

        binding.deactivate.deactivateBtn.setOnClickListener {
            viewModel.onDeactivatePressed()
        }

        // The URLs come from string resources and become the link targets.
        linkifyTextView(binding.legal.legalTermsOfService, getString(R.string.terms_of_service_url))
        linkifyTextView(binding.legal.legalPrivacyPolicy, getString(R.string.privacy_policy_url))
    }

    private fun setupObservers() {
        viewModel.state.nonNullObserve(viewLifecycleOwner, ::renderViewState)
        viewModel.event.observeHandledEvent(viewLifecycleOwner, ::handleEvent)
    }

    // Opens a 24-hour time picker preset to 10:00
    private fun showTimeSelection(listener: (Int, Int) -> Unit) {
        // The picker's view argument is ignored; only hour and minute reach the listener.
        TimePickerDialog(context, { view, hourOfDay, minute ->
            listener(hourOfDay, minute)
        }, 10, 0, true).show()
    }
}
