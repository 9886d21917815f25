package io.zennedex.client.settings;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;

import f.h.j.p_2;
import f.s.m_2;

import io.zennedex.client.R;

import j.a.a0.h.a;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import l.k_2;
import l.l.j_2;
import l.p.b.l_2;
import l.s.d_2$a;

/**
 * Preference to select a time frame of the week.
 */
public final class AvailabilityPreference extends Preference {

	// region--- property ---

	/**
	 * Currently selected start time, formatted as "HH:mm".
	 */
	private String fromTime;

	/**
	 * Currently selected end time, formatted as "HH:mm".
	 */
	private String toTime;

	private l_2<? super Boolean, k_2> enableListener;

	// endregion

	// region---view ---

	private Switch enableSwitch;

	private View scheduleView;

	private View alwaysView;

	private TextView fromView;

	private TextView toView;

	private ViewGroup daysView;

	private View loadingView;

	// endregion--

	// region --- lifecycle ---

	public AvailabilityPreference(@NonNull Context ctx, AttributeSet attrs) {
		// Both times start empty, so the getters return "" until a time is set.
		super(ctx, attrs);
		fromTime = "";
		toTime = "";
	}

	public AvailabilityPreference(Context ctx, AttributeSet attrs, int mask, l.p.c.f_2 marker) {
		// When bit 2 of mask is set, attrs is dropped and null is passed on.
		this(ctx, (mask & 2) != 0 ? null : attrs);
	}

	// endregion--

	// region --- bridge to view ---

	/**
	 * Shows or hides the schedule view.
	 */
	private void showSchedule(boolean show) {
		// Each view field stays null until onBindViewHolder runs, so every view call here is
		// guarded.
		if (enableSwitch != null) {
			enableSwitch.setChecked(show);
		}
		if (scheduleView != null) {
			// Exactly one of the schedule and "always" views is visible at a time.
			scheduleView.setVisibility(show ? View.VISIBLE : View.GONE);
		}
		if (alwaysView != null) {
			alwaysView.setVisibility(show ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * Triggers the given <code>listener</code>, if switching on/off the schedule.
	 */
	public void setEnableListener(l_2<? super Boolean, k_2> listener) {
		this.enableListener = listener;
	}

	/**
	 * Sets the initial state of the schedule switch.
	 */
	public void setChecked(boolean checked) {
		if (enableSwitch != null) {
			enableSwitch.setChecked(checked);
		}
		// Visibility follows the new switch state, so callers use this to sync the views after a
		// toggle.
		this.showSchedule(checked);
	}

	/**
	 * Whether the schedule switch is on or not.
	 */
	public boolean isChecked() {
		// Reports false while unbound, whatever was set before.
		return enableSwitch != null ? enableSwitch.isChecked() : false;
	}

	/**
	 * Displays the currently selected <code>time</code> as the schedule's
	 * <strong>start</strong> time.
	 */
	public void setFromTime(@NonNull String time) {
		// The time is kept even while unbound, but the label is only written if fromView already
		// exists; binding does not rewrite it.
		fromTime = time;
		if (fromView != null) {
			Context ctx = getContext();
			Resources res = ctx.getResources();
			fromView.setText(res.getString(R.string.availability_from, time));
		}
	}

	/**
	 * Displays the currently selected <code>time</code> as the schedule's
	 * <strong>end</strong> time.
	 */
	public void setToTime(@NonNull String time) {
		// The time is kept even while unbound; the label is only written when toView exists.
		toTime = time;
		if (toView != null) {
			Context ctx = getContext();
			Resources res = ctx.getResources();
			toView.setText(res.getString(R.string.availability_to, time));
		}
	}

	/**
	 * Shows or hides the loading indicator.
	 */
	public void showLoading(boolean show) {
		if (loadingView != null) {
			loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}

	@SuppressWarnings("unchecked")
	public l_2<Boolean, k_2> getEnableListener() {
		return (l_2<Boolean, k_2>) enableListener;
	}

	public String getFromTime() {
		return fromTime;
	}

	public String getToTime() {
		return toTime;
	}

	/**
	 * Tags of all checked day toggles.
	 */
	@NonNull
	public Set<String> getRestrictedDays() {
		// Only DayToggle children that are checked contribute; a toggle without a String tag adds
		// "".
		if (this.daysView != null) {
			l.s.e_2 toggles = a.s(new p_2(this.daysView), IsDayToggleForRead.INSTANCE);
			l.s.e_2 checkedToggles = a.s(toggles, IsCheckedDayToggle.INSTANCE);
			l.s.e_2 texts = a.L(checkedToggles, DayToggleTagText.INSTANCE);
			// Keeps tags in child order and merges duplicate tags into one entry.
			LinkedHashSet<String> collected = new LinkedHashSet<>();
			a.f0(texts, collected);
			Set result = l.l.e_2.p(collected);
			return result;
		}
		return (Set) j_2.e;
	}

	/**
	 * Checks each day toggle whose tag is contained in <code>value</code>.
	 */
	public void setRestrictedDays(@NonNull Set<String> value) {
		if (daysView != null) {
			l.s.d_2 toggles = (l.s.d_2) a.s(new p_2(daysView), IsDayToggleForWrite.INSTANCE);
			d_2$a iterator = new d_2$a(toggles);
			while (iterator.hasNext()) {
				DayToggle toggle = (DayToggle) iterator.next();
				// Toggles whose tag is absent from value are unchecked, so value replaces the
				// whole selection.
				toggle.setChecked(value.contains(toggle.getTag()));
			}
		}
	}

	// endregion--

	// region --- callbacks ---

	/**
	 * Called when the user selects a <code>time</code>. The selected <code>time</code>
	 * is then set as the <strong>start</strong> time of the schedule.
	 */
	private final TimePickerDialog.OnTimeSetListener fromTimeSet;

	{
		TimePickerDialog.OnTimeSetListener listener = new TimePickerDialog.OnTimeSetListener() {
			public final void onTimeSet(
					@Nullable TimePicker picker,
					int hour, int minute) {
				// Zero-pads both fields, e.g. hour 9, minute 5 gives "09:05".
				setFromTime(String.format("%02d:%02d",
						Arrays.copyOf(new Object[] { Integer.valueOf(hour), Integer.valueOf(minute) }, 2)));
			}
		};
		fromTimeSet = listener;
	}

	/**
	 * Called when the user selects a <code>time</code>. The selected <code>time</code>
	 * is then set as the <strong>end</strong> time of the schedule.
	 */
	private final TimePickerDialog.OnTimeSetListener toTimeSet;

	{
		TimePickerDialog.OnTimeSetListener listener = new TimePickerDialog.OnTimeSetListener() {
			public final void onTimeSet(
					@Nullable TimePicker picker,
					int hour, int minute) {
				setToTime(String.format("%02d:%02d",
						Arrays.copyOf(new Object[] { Integer.valueOf(hour), Integer.valueOf(minute) }, 2)));
			}
		};
		toTimeSet = listener;
	}

	/**
	 * Shows a time picker dialog to select the schedule's start time.
	 */
	private final View.OnClickListener showFromPicker = (view) -> {
		(new TimePickerDialog(getContext(), this.fromTimeSet, 10, 0, true))
				.show();
	};

	/**
	 * Shows a time picker dialog to select the schedule's end time.
	 */
	private final View.OnClickListener showToPicker = (view) -> {
		(new TimePickerDialog(getContext(), this.toTimeSet, 10, 0, true))
				.show();
	};

	/**
	 * Called when the user taps the schedule switch.
	 */
	private final View.OnClickListener toggleSchedule = (view) -> {
		// Only the listener hears the new state; visibility is not changed here, so the listener
		// must call setChecked to update it.
		Switch swtch = view instanceof Switch ? (Switch) view : null;
		if (swtch != null) {
			boolean checked = swtch.isChecked();
			l_2<? super Boolean, k_2> listener = enableListener;
			if (listener != null) {
				listener.invoke(checked);
			}
		}
	};

	// endregion--

	// region --- lifecycle callbacks ---

	@Override
	public void onBindViewHolder(@NonNull m_2 holder) {
		super.onBindViewHolder(holder);
		// from_label, to_label and enable must exist in the layout, or setOnClickListener fails on
		// null.
		View childView = (View) holder.a(R.id.from_label);
		childView.setOnClickListener(this.showFromPicker);
		childView = (View) holder.a(R.id.to_label);
		childView.setOnClickListener(this.showToPicker);
		childView = (View) holder.a(R.id.enable);
		childView.setOnClickListener(this.toggleSchedule);
		childView = (View) holder.a(R.id.enable);
		// A view of another type is cached as null, which disables the bridge methods for it.
		this.enableSwitch = (Switch) (childView instanceof Switch ? childView : null);
		this.scheduleView = (View) holder.a(R.id.schedule);
		this.alwaysView = (View) holder.a(R.id.always);
		childView = (View) holder.a(R.id.from_label);
		this.fromView = (TextView) (childView instanceof TextView ? childView : null);
		childView = (View) holder.a(R.id.to_label);
		this.toView = (TextView) (childView instanceof TextView ? childView : null);
		childView = (View) holder.a(R.id.days);
		this.daysView = (ViewGroup) (childView instanceof ViewGroup ? childView : null);
		this.loadingView = (View) holder.a(R.id.loading);
	}

	// endregion--
}
