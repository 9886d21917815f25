/*
 * A preference row whose layout holds a Button; tapping that button, not the row itself, calls
 * clickListener.
 */
package io.zennedex.client.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import io.zennedex.client.R

class DeactivatePreference(
    ctx: Context, attrs: AttributeSet? = null
) : Preference(ctx, attrs) {

    var clickListener: (() -> Unit)? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The bound layout must contain a Button with id button, otherwise this cast throws.
        val btn: Button = holder.findViewById(R.id.button) as Button

        // The listener is read at click time, so assigning it after binding still takes effect.
        btn.setOnClickListener {
            clickListener?.invoke()
        }
    }
}
