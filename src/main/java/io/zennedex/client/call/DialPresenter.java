/*
 * Holds the number typed on the dial pad and adds multi-tap letter entry on top of it. Every edit
 * rebuilds phoneNumber and pushes it into phoneNumberSubject, whose subscription, set up in the
 * constructor, forwards each value to View.showNumber and clears letterMode after a pause. A long
 * press on a key that has letters starts letter mode, further taps of that same key cycle its
 * letters through letterIndex, and another key, backspace or the pause ends it. phoneClicked
 * places the call through TelephonyManager and shows the view's progress while it runs.
 */
package io.zennedex.client.call;

import io.zennedex.client.BasePresenter;
import io.zennedex.client.BaseView;
import io.zennedex.client.telephony.TelephonyManager;

import j.a.a0.b.m_2;
import j.a.a0.b.p_2;
import j.a.a0.e.c;
import j.a.a0.f.e.d.j_2;
import j.a.a0.f.e.d.n_2;
import j.a.a0.h.a;
import j.a.a0.j.b;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.e_2;
import l.k_2;
import l.p.b.l_2;
import l.p.c.i_2;
import l.t.f_2;

public final class DialPresenter extends BasePresenter {
    private final View view;
    private final TelephonyManager telephonyManager;
    private String phoneNumber;
    private final b<String> phoneNumberSubject;
    /**
     * Position of the next letter in the active key's group; it wraps to 0 when it reaches the
     * group length.
     */
    private int letterIndex;
    private boolean letterMode;
    /**
     * Key whose letters are being cycled; it starts as a space, which matches no key.
     */
    private char letterDigit;
    /**
     * Keys 2 to 9 map to their keypad letter groups and 0 maps to '+'; 1, '*', '#' and the bullet
     * have no entry and are always appended as typed.
     */
    private final Map<Character, Character[]> letters;

    public interface View extends BaseView {
        public abstract void showNumber(final String text, final int i);

        public abstract void showProgress(final boolean visible);
    }

    public DialPresenter(final View view, final TelephonyManager telephonyManager, final p_2 scheduler) {
        super(view);
        i_2.f(view, "view");
        i_2.f(telephonyManager, "telephonyManager");
        i_2.f(scheduler, "scheduler");
        this.view = view;
        this.telephonyManager = telephonyManager;
        this.phoneNumber = "";
        this.phoneNumberSubject = new b<String>();
        this.letterDigit = ' ';
        final e_2[] pairs = {new e_2<Character, Character[]>(Character.valueOf('2'), new Character[]{'A', 'B', 'C'}), new e_2<Character, Character[]>(Character.valueOf('3'), new Character[]{'D', 'E', 'F'}), new e_2<Character, Character[]>(Character.valueOf('4'), new Character[]{'G', 'H', 'I'}), new e_2<Character, Character[]>(Character.valueOf('5'), new Character[]{'J', 'K', 'L'}), new e_2<Character, Character[]>(Character.valueOf('6'), new Character[]{'M', 'N', 'O'}), new e_2<Character, Character[]>(Character.valueOf('7'), new Character[]{'P', 'Q', 'R', 'S'}), new e_2<Character, Character[]>(Character.valueOf('8'), new Character[]{'T', 'U', 'V'}), new e_2<Character, Character[]>(Character.valueOf('9'), new Character[]{'W', 'X', 'Y', 'Z'}), new e_2<Character, Character[]>(Character.valueOf('0'), new Character[]{'+'})};
        i_2.e(pairs, "pairs");
        final LinkedHashMap map = new LinkedHashMap(a.M(9));
        i_2.e(pairs, "$this$toMap");
        i_2.e(map, "destination");
        l.l.e_2.r(map, pairs);
        this.letters = (Map) map;
        final TimeUnit seconds = TimeUnit.SECONDS;
        final b<String> phoneNumberSubject = this.phoneNumberSubject;
        Objects.requireNonNull(phoneNumberSubject);
        Objects.requireNonNull(seconds, "unit is null");
        // Input pauses longer than two seconds raise an error that ends letter mode; the stream is then retried.
        final m_2 timed = new n_2<String>(phoneNumberSubject, 2L, seconds, scheduler, null).g(j.a.a0.a.a.b.a());
        final c<Throwable> onTimeout = new c<Throwable>() {
            @Override
            public final void accept(final Throwable t) {
                q.a.a.d("Leaving letter mode after timeout");
                letterMode = false;
            }
        };
        final c emptyConsumer = j.a.a0.f.b.a.c;
        final j.a.a0.e.a emptyAction = j.a.a0.f.b.a.b;
        final j.a.a0.f.e.d.c resetOnError = new j.a.a0.f.e.d.c<String>(timed, emptyConsumer, onTimeout, emptyAction, emptyAction);
        final j.a.a0.e.e_2 predicate = j.a.a0.f.b.a.e;
        // Retrying up to Long.MAX_VALUE times keeps the stream subscribed after each timeout, so
        // later number edits still reach the view.
        final j.a.a0.c.b disposable = new j_2<String>(resetOnError, Long.MAX_VALUE, predicate).h(new c<String>() {
            @Override
            public final void accept(final String s) {
                i_2.b(s, "it");
                view.showNumber(s, 0);
            }
        }, j.a.a0.f.b.a.d, emptyAction);
        i_2.b(disposable, "phoneNumberSubject\n     \u2026 view.showNumber(it, 0) }");
        // Handed to the presenter's add so it is kept with the presenter's other subscriptions.
        this.add(disposable);
    }

    /**
     * Bit 4 of mask replaces the scheduler argument with the io scheduler, and marker is not read;
     * DialFragment passes mask 4 together with a null scheduler.
     */
    public DialPresenter(final View view, final TelephonyManager telephonyManager, final p_2 scheduler, final int mask, final l.p.c.f_2 marker) {
        this(view, telephonyManager, (mask & 4) != 0 ? ioScheduler() : scheduler);
    }

    private static p_2 ioScheduler() {
        final p_2 io = j.a.a0.i.a.b_3;
        i_2.b(io, "Schedulers.io()");
        return io;
    }

    /**
     * Returns without acting when f_2.m returns true for the current number. Otherwise progress is
     * shown first and the action given to c hides it again. The call's subscription is stored with
     * add, and any error is only logged.
     */
    public final void phoneClicked() {
        if (f_2.m(this.phoneNumber)) {
            return;
        }
        this.view.showProgress(true);
        final j.a.a0.b.a placeCall = this.telephonyManager.placeCall(this.phoneNumber).j(j.a.a0.i.a.b_3).g(j.a.a0.a.a.b.a()).c(new j.a.a0.e.a() {
            @Override
            public final void run() {
                view.showProgress(false);
            }
        });
        i_2.b(placeCall, "telephonyManager.placeCa\u2026iew.showProgress(false) }");
        this.add(j.a.a0.g.a.e(placeCall, new l_2<Throwable, k_2>() {
            public k_2 invoke(final Throwable t) {
                i_2.f(t, "it");
                q.a.a.c(t);
                return k_2.a;
            }
        }, null, 2));
    }

    @Override
    public void onStart(final f.n.m_2 owner) {
    }

    @Override
    public void onStop(final f.n.m_2 owner) {
    }

    @Override
    public void onResume(final f.n.m_2 owner) {
    }

    @Override
    public void onPause(final f.n.m_2 owner) {
    }

    /**
     * Appends one character and republishes the whole number; used for plain digits and for keys
     * without letters.
     */
    private final void insertDigit(final char c) {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.phoneNumber);
        sb.append(c);
        this.phoneNumber = sb.toString();
        this.phoneNumberSubject.d(this.phoneNumber);
    }

    /**
     * When letter mode is already on, phoneNumber first goes through a.q with 1 before the new
     * letter is added. Example for '7', which has four letters: the long press picks index 0 'P'
     * and leaves the index at 1; later taps pick 'Q', 'R' and 'S'. After 'S' the index reaches 4,
     * equal to the length, and resets, so the next tap picks 'P'. A key with no group leaves the
     * number unchanged but still republishes it.
     */
    private final void insertLetter(final char c) {
        if (this.letterMode) {
            this.phoneNumber = a.q(this.phoneNumber, 1);
        }
        final Character[] array = this.letters.get(c);
        if (array != null) {
            this.phoneNumber = new StringBuilder().append(g.b.a.a.a.h(this.phoneNumber)).append(array[this.letterIndex].charValue()).toString();
            final int letterIndex = this.letterIndex + 1;
            this.letterIndex = letterIndex;
            if (letterIndex == array.length) {
                this.letterIndex = 0;
            }
        }
        this.phoneNumberSubject.d(this.phoneNumber);
    }

    /**
     * Clears letter mode before editing the number, so the next tap of the same key adds a digit
     * instead of cycling letters.
     */
    public final void backspaceClicked() {
        this.letterMode = false;
        this.phoneNumber = a.q(this.phoneNumber, 1);
        this.phoneNumberSubject.d(this.phoneNumber);
    }

    /**
     * A tap cycles letters only while letter mode is on and the key matches the one long-pressed;
     * any other tap ends letter mode and is appended as a digit. Example: a long press on 2 picks
     * 'A' and a tap on 2 within two seconds picks 'B'. A tap on 2 after three seconds finds
     * letterMode already cleared by the timeout and appends '2'.
     */
    public final void digitClicked(final char c) {
        if (this.letterMode && c == this.letterDigit) {
            this.insertLetter(c);
        }
        else {
            this.letterMode = false;
            this.insertDigit(c);
        }
    }

    /**
     * Order matters: letterMode is set only after insertLetter, so the first letter of a fresh
     * long press skips the letter-mode step. A second long press on the same key while letter mode
     * is still on goes through that step instead. Returns true on every path, so the long click
     * counts as handled.
     */
    public final boolean digitLongClicked(final char letterDigit) {
        if (letterDigit != this.letterDigit) {
            this.letterMode = false;
        }
        if (!this.letters.containsKey(letterDigit)) {
            this.insertDigit(letterDigit);
            return true;
        }
        this.letterIndex = 0;
        this.insertLetter(letterDigit);
        this.letterMode = true;
        this.letterDigit = letterDigit;
        return true;
    }
}
