/*
 * Turns six one-character EditText fields inflated from digit_layout into a single code entry.
 * Text typed into a field moves focus to the next field, and a backspace in an empty field clears
 * and focuses the previous one. Once all six fields hold text, the concatenated value goes to
 * finishedListener instead of focus moving on. The value property reads or fills every field at
 * once.
 */
package io.zennedex.client.redeem

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import io.zennedex.client.R
import kotlinx.android.synthetic.main.digit_layout.view.*

class DigitLayout(ctx: Context, set: AttributeSet? = null) : ConstraintLayout(ctx, set) {
    init {
        inflate(ctx, R.layout.digit_layout, this)
    }

    // Invoked with the six-field value whenever a field gains text while all six are filled,
    // including text set through value.
    var finishedListener: ((String)->Unit)? = null

    private val isFinished: Boolean
        get() = (digit_1 as EditText).text.isNotEmpty() &&
                (digit_2 as EditText).text.isNotEmpty() &&
                (digit_3 as EditText).text.isNotEmpty() &&
                (digit_4 as EditText).text.isNotEmpty() &&
                (digit_5 as EditText).text.isNotEmpty() &&
                (digit_6 as EditText).text.isNotEmpty()

    var value: String
        get() = (digit_1 as EditText).text.toString() + (digit_2 as EditText).text.toString() +
                (digit_3 as EditText).text.toString() + (digit_4 as EditText).text.toString() +
                (digit_5 as EditText).text.toString() + (digit_6 as EditText).text.toString()
        set(value) {
            // A value shorter than six stops at its first missing index and leaves the later
            // fields as they were, so "123" fills digits 1 to 3 only; characters past the sixth
            // are ignored.
            try {
                (digit_1 as EditText).setText(value[0].toString())
                (digit_2 as EditText).setText(value[1].toString())
                (digit_3 as EditText).setText(value[2].toString())
                (digit_4 as EditText).setText(value[3].toString())
                (digit_5 as EditText).setText(value[4].toString())
                (digit_6 as EditText).setText(value[5].toString())
            } catch (e: IndexOutOfBoundsException) {
                // A shorter value fills only the leading digits
            }
        }

    private fun setDelListener(view: View, target: View) {
        view.setOnKeyListener { v, _, event ->
            val targetEdit = target as EditText
            val sourceEdit = v as EditText
            // Backspace in an empty field clears the previous field, moves focus there and
            // consumes the key; with text present it returns false so the field deletes normally.
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                if (sourceEdit.text.isEmpty()) {
                    targetEdit.setText("")
                    targetEdit.requestFocus()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
    }

    private fun setNextListener(view: View, next: (View)->Unit) {
        (view as EditText).doAfterTextChanged { text ->
            if (text != null && text.isNotEmpty()) {
                // Only non-empty text advances, so a field cleared by the delete listener keeps
                // focus.
                next(view)
            }
        }
    }

    // Editing any field after all six are filled reports the value rather than moving focus to the
    // next field.
    private fun unlessFinished(action: ()->Unit) = when {
        isFinished -> finishedListener?.invoke(value)
        else -> action()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        setNextListener(digit_1) {
            // Focus is dropped first, so no field keeps focus once the code is complete.
            it.clearFocus()
            unlessFinished {
                digit_2.requestFocus()
            }
        }
        setNextListener(digit_2) {
            it.clearFocus()
            unlessFinished {
                digit_3.requestFocus()
            }
        }
        setNextListener(digit_3) {
            it.clearFocus()
            unlessFinished {
                digit_4.requestFocus()
            }
        }
        setNextListener(digit_4) {
            it.clearFocus()
            unlessFinished {
                digit_5.requestFocus()
            }
        }
        setNextListener(digit_5) {
            it.clearFocus()
            unlessFinished {
                digit_6.requestFocus()
            }
        }
        setNextListener(digit_6) {
            it.clearFocus()
            // The last field has no next field, so it only checks for completion.
            unlessFinished {  }
        }

        // digit_1 has no previous field and gets no delete listener.
        setDelListener(digit_2, digit_1)
        setDelListener(digit_3, digit_2)
        setDelListener(digit_4, digit_3)
        setDelListener(digit_5, digit_4)
        setDelListener(digit_6, digit_5)
    }


}
