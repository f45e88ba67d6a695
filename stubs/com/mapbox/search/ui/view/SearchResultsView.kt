// Stand-in for Mapbox Search UI's SearchResultsView: a vertical list with one row per place a
// SearchEngineUiAdapter found (the place's name, and its address on a second line). Tapping a row
// runs what the adapter set for it.
package com.mapbox.search.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The library's view is a RecyclerView; this one is a plain LinearLayout.
 */
class SearchResultsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    class Configuration(val commonConfiguration: CommonSearchViewConfiguration)

    private var configuration: Configuration? = null

    init {
        orientation = VERTICAL
    }

    fun initialize(configuration: Configuration) {
        this.configuration = configuration
    }

    /** Replaces the rows: one per (name, address, action on tap). */
    internal fun showRows(rows: List<Row>) {
        removeAllViews()
        val padding = (12 * resources.displayMetrics.density).toInt()
        for (row in rows) {
            addView(TextView(context).apply {
                text = if (row.address == null) row.name else "${row.name}\n${row.address}"
                setPadding(padding, padding, padding, padding)
                setOnClickListener { row.onClick() }
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    internal class Row(val name: String, val address: String?, val onClick: () -> Unit)
}
