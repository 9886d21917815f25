/*
 * A six-box code entry widget that inflates a layout holding six EditText boxes and steps focus
 * between them as the user types. When a box gains text, focus moves to the next box; a delete key
 * press on an empty box clears the previous box and focuses it. After each entry, unlessFinished
 * checks whether all six boxes hold text. If they do, it passes the joined value to the listener
 * set through setOnFinishTippingListener instead of moving focus. The listeners are attached in
 * onFinishInflate and rely on the box fields assigned in init.
 */
package io.zennedex.client.features.init.redeem

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import io.zennedex.client.R
import io.zennedex.client.util.removeFocusAndHideKeyboard
import io.zennedex.client.util.requestFocusAndShowKeyboard

class DigitLayout constructor(ctx: Context, set: AttributeSet? = null) :
    ConstraintLayout(ctx, set) {

    /**
     * Checks only that every box is non-empty, not that each box holds a digit.
     */
    private fun isFinished(): Boolean {
        return digit1.text.isNotEmpty() && digit2.text.isNotEmpty() && digit3.text.isNotEmpty()
                && digit4.text.isNotEmpty() && digit5.text.isNotEmpty() && digit6.text.isNotEmpty()
    }

    /**
     * Stays null until setOnFinishTippingListener is called; until then a completed entry triggers
     * nothing.
     */
    private var finishedListener: ((String) -> Unit)? = null

    private val digit1: EditText
    internal val digit2: EditText
    internal val digit3: EditText
    internal val digit4: EditText
    internal val digit5: EditText
    internal val digit6: EditText

    /**
     * Joins the boxes in order, so an incomplete entry gives a shorter string rather than a gap:
     * boxes "1","2","","4","5","6" give "12456".
     */
    val value: String
        get() = "${digit1.text}${digit2.text}${digit3.text}${digit4.text}${digit5.text}${digit6.text}"

    init {
        // Inflating must come before the findViewById calls, or the lookups would not find the box
        // views.
        ViewGroup.inflate(ctx, R.layout.digit_layout, this)
        digit1 = findViewById(R.id.digit_1)
        digit2 = findViewById(R.id.digit_2)
        digit3 = findViewById(R.id.digit_3)
        digit4 = findViewById(R.id.digit_4)
        digit5 = findViewById(R.id.digit_5)
        digit6 = findViewById(R.id.digit_6)
    }

    fun applyFocusOnFirstDigit() {
        digit1.requestFocusAndShowKeyboard()
    }

    fun hideKeyboard() {
        removeFocusAndHideKeyboard()
    }

    /**
     * A DEL key-down on an empty view clears target, focuses it and consumes the event. Otherwise
     * it returns false so the EditText deletes as usual. Example: with digit3 empty, DEL clears
     * digit2 and moves focus there.
     */
    private fun setDelListener(view: View, target: View) {
        view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
                val prev = target as EditText
                val me = view as EditText
                if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                    if (me.text.isEmpty()) {
                        prev.setText("")
                        prev.requestFocus()
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * The callback runs only after an edit that leaves the box non-empty, so clearing a box never
     * advances focus.
     */
    private fun setNextListener(view: View, callback: (View) -> Unit) {
        val me = view
        val next = view as EditText
        next.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.isNotEmpty()) {
                    callback(me)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // empty
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // empty
            }
        })
    }

    /**
     * This runs after every non-empty edit, so changing any box while all six are filled invokes
     * the listener again with the new value.
     */
    internal fun unlessFinished(action: () -> Unit) {
        if (this.isFinished()) {
            finishedListener?.invoke(this.value)
        } else {
            action()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each box drops its own focus before the check, so no box keeps focus once the entry is
        // complete.
        setNextListener(digit1) { me ->
            me.clearFocus()
            unlessFinished { digit2.requestFocus() }
        }
        setNextListener(digit2) { me ->
            me.clearFocus()
            unlessFinished { digit3.requestFocus() }
        }
        setNextListener(digit3) { me ->
            me.clearFocus()
            unlessFinished { digit4.requestFocus() }
        }
        setNextListener(digit4) { me ->
            me.clearFocus()
            unlessFinished { digit5.requestFocus() }
        }
        setNextListener(digit5) { me ->
            me.clearFocus()
            unlessFinished { digit6.requestFocus() }
        }
        setNextListener(digit6) { me ->
            me.clearFocus()
            // digit6 has no next box, so when the entry is incomplete nothing is focused.
            unlessFinished { }
        }

        // digit1 has no previous box, so it gets no delete listener.
        setDelListener(digit2, digit1)
        setDelListener(digit3, digit2)
        setDelListener(digit4, digit3)
        setDelListener(digit5, digit4)
        setDelListener(digit6, digit5)
    }

    override fun setEnabled(enabled: Boolean) {
        digit1.isEnabled = enabled
        digit2.isEnabled = enabled
        digit3.isEnabled = enabled
        digit4.isEnabled = enabled
        digit5.isEnabled = enabled
        digit6.isEnabled = enabled
        // The six boxes are updated first, then the container's own enabled state.
        super.setEnabled(enabled)
    }

    fun setOnFinishTippingListener(listener: (String) -> Unit) {
        finishedListener = listener
    }

    /**
     * Fills the boxes from the first six characters, and any extra characters are ignored. A
     * shorter string fills only the leading boxes, because the IndexOutOfBoundsException stops the
     * rest, which keep their old text. Each setText can fire the text watchers, so a full value
     * may invoke the finished listener.
     */
    fun setValue(value: String) {
        try {
            digit1.setText(value[0].toString())
            digit2.setText(value[1].toString())
            digit3.setText(value[2].toString())
            digit4.setText(value[3].toString())
            digit5.setText(value[4].toString())
            digit6.setText(value[5].toString())
        } catch (e: IndexOutOfBoundsException) {
        }
    }
}
