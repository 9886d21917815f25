/*
 * A settings row that fills a text view with the device's data usage, formatted as bytes inside a
 * string resource.
 */
package io.zennedex.client.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import io.zennedex.client.R
import io.zennedex.client.formatBytes
import io.zennedex.client.getDataUsage

class UsagePreference @JvmOverloads constructor(
  ctx: Context,
  attrs: AttributeSet? = null
) : Preference(ctx, attrs) {
  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    super.onBindViewHolder(holder)
    // Usage is read on every bind, so the row updates whenever it is rebound; the row's layout
    // must contain a TextView with the id usage.
    val usage = context.resources.getString(R.string.data_preference_usage, getDataUsage(context).formatBytes())
    (holder.findViewById(R.id.usage) as TextView).text = usage
  }
}
