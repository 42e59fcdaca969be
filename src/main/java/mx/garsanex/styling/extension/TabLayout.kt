/*
 * Fills a TabLayout with text tabs, reports selections by tab text, selects a tab by its text
 * after a short post delay, and turns all tabs on or off together.
 */
package mx.garsanex.styling.extension

import com.google.android.material.tabs.TabLayout

private const val TAB_LAYOUT_DELAY = 100L

/**
 * Clears existing tabs first, so repeated calls replace the tabs instead of adding duplicates; tab
 * order follows the list.
 */
fun TabLayout.insertAllTabs(values: List<String>) {
    removeAllTabs()
    values.forEach { insertTab(it) }
}

private fun TabLayout.insertTab(value: String) = newTab()
    .apply { text = value }
    .let { addTab(it) }

fun TabLayout.setTabSelectedListener(onTabSelected: (String) -> Unit) =
    addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is reported as the string "null".
                onTabSelected(tab?.text.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        }
    )

/**
 * If no tab's text matches, nothing is posted and onCompleted is never called.
 */
fun TabLayout.selectTabByValue(value: String, onCompleted: () -> Unit) {
    findTabByValue(value)
        ?.apply {
            postDelayed(
                {
                    this.select()
                    onCompleted()
                },
                TAB_LAYOUT_DELAY
            )
        }
}

/**
 * When several tabs share the same text, the first one wins.
 */
private fun TabLayout.findTabByValue(value: String) =
    (0 until tabCount)
        .mapNotNull { getTabAt(it) }
        .firstOrNull { it.text == value }

fun TabLayout.enableOrDisable(enable: Boolean) =
    (0 until tabCount)
        .mapNotNull { getTabAt(it)?.let { tab -> tab.view.isEnabled = enable } }
