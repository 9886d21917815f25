package io.zennedex.client.history

import android.os.Bundle
import androidx.navigation.NavDirections
import io.zennedex.client.R

class HistoryFragmentDirections private constructor() {
  data class ToCallDetails(val historyId: String) : NavDirections {
    override fun getActionId(): Int = R.id.toCallDetails

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("history_id", this.historyId)
      return result
    }
  }

  companion object {
    fun toCallDetails(historyId: String): NavDirections = ToCallDetails(historyId)
  }
}
