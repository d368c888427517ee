package app.floatingwidget;

import java.util.Comparator;

import model.AudioItem;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders AudioItem values by timeStamp. Any other element type throws ClassCastException.
 */
public final class TrackComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((AudioItem) obj).timeStamp, ((AudioItem) obj2).timeStamp);
    }
}
