/*
 * Returns a day toggle's current checked flag. It holds no state, so the single shared INSTANCE
 * can be reused for every call.
 */
package io.zennedex.client.settings;

import androidx.annotation.NonNull;

import l.p.b.l_2;
import l.p.c.i_2;
import l.p.c.j_2;

public final class IsCheckedDayToggle extends j_2 implements l_2<DayToggle, Boolean> {
	public static final IsCheckedDayToggle INSTANCE = new IsCheckedDayToggle();

	public IsCheckedDayToggle() {
		super(1);
	}

	@Override
	public final Boolean invoke(@NonNull DayToggle it) {
		i_2.f(it, "it");
		return it.isChecked();
	}

}
