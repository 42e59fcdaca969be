// Stand-in for com.algolia:instantsearch-android 3.x (not served by Maven Central), written from the project's call sites.
package com.algolia.instantsearch.android.item

import android.widget.TextView
import com.algolia.instantsearch.stats.StatsView

class StatsTextView(val view: TextView) : StatsView<String> {
    override fun setText(text: String) {
        view.text = text
    }
}
