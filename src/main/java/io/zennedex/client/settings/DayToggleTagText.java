/*
 * Maps a day toggle to its tag when that tag is a String, and to an empty string otherwise, so a
 * null or non-text tag never gives null.
 */
package io.zennedex.client.settings;

import androidx.annotation.NonNull;

import l.p.b.l_2;
import l.p.c.i_2;
import l.p.c.j_2;

public final class DayToggleTagText extends j_2 implements l_2<DayToggle, String> {
	public static final DayToggleTagText INSTANCE = new DayToggleTagText();

	public DayToggleTagText() {
		super(1);
	}

	@NonNull
	@Override
	public final String invoke(@NonNull DayToggle it) {
		i_2.f(it, "it");
		Object tag = it.getTag();
		if (!(tag instanceof String)) {
			tag = null;
		}

		String text = (String) tag;
		if (text == null) {
			text = "";
		}

		return text;
	}

}
