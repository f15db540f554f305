/*
 * Checks that buildHistoryItems labels each item Today, Yesterday or a locale-formatted date,
 * keeps the input order, and flags whether each neighbour carries the same label.
 */
package com.calculator.simplecalculator.basiccalculator.ui.history.viewmodel

import app.model.History
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class HistoryDayGroupingTest {
    @Test
    fun itemsAreLabelledByDayAndFlaggedAgainstTheirNeighbours() {
        val now = System.currentTimeMillis()
        // The calendar day before today, also when today is the first of a month.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.timeInMillis
        // 400 days after the epoch (400 × 86,400,000 ms), old enough to get a plain formatted
        // date.
        val old = 400L * 24 * 60 * 60 * 1000
        val items = HistoryViewModel.buildHistoryItems(
            listOf(History(now, "1+1", "2"), History(now, "2+2", "4"), History(yesterday, "3+3", "6"), History(old, "4+4", "8"))
        )
        assertEquals(listOf("Today", "Today", "Yesterday", DateFormat.getDateInstance().format(Date(old))), items.map { it.date })
        // Only the two Today items share a label: the first flags its next neighbour and the
        // second its previous one, while Yesterday and the dated item stand alone.
        assertEquals(listOf(false, true, false, false), items.map { it.isPrevSame })
        assertEquals(listOf(true, false, false, false), items.map { it.isNextSame })
        assertEquals(listOf("1+1", "2+2", "3+3", "4+4"), items.map { it.expression })
    }
}
