/*
 * Returns true only when the given object is a DayToggle and false for null or anything else; it
 * keeps no state, so INSTANCE is shared.
 */
package io.zennedex.client.settings;

import l.p.b.l_2;
import l.p.c.j_2;

public final class IsDayToggleForWrite extends j_2
		implements l_2<Object, Boolean> {
	public static final IsDayToggleForWrite INSTANCE = new IsDayToggleForWrite();

	public IsDayToggleForWrite() {
		super(1);
	}

	@Override
	public Boolean invoke(Object it) {
		return isDayToggle(it);
	}

	public final boolean isDayToggle(Object it) {
		return it instanceof DayToggle;
	}

}
