/*
 * Sorts RecordingItem values by their date field and logs each item's dateText under "Date_Tag" on
 * every comparison. Both arguments are cast to RecordingItem, so any other element type throws
 * ClassCastException.
 */
package app.ui.handlers;

import android.util.Log;

import java.util.Comparator;
import java.util.Date;

import model.RecordingItem;
import kotlin.comparisons.ComparisonsKt;

public final class DateComparator<T> implements Comparator {
    // Compares the second item's date against the first, so newer items come first.
    @Override
    public final int compare(Object first, Object second) {
        RecordingItem secondItem = (RecordingItem) second;
        Log.i("Date_Tag", "initRecycler: Date is " + secondItem.dateText);
        Date date = secondItem.date;
        RecordingItem firstItem = (RecordingItem) first;
        Log.i("Date_Tag", "initRecycler: Date is " + firstItem.dateText);
        // Kotlin's compareValues ranks null below any Date, so with the arguments swapped, an item
        // whose date is null sorts after the dated items.
        return ComparisonsKt.compareValues(date, firstItem.date);
    }
}
