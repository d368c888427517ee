package app.floatingwidget;

import java.util.Comparator;

import model.AudioItem;

import util.ViewFinder;

/**
 * Orders AudioItem values by sortKey. Any other element type throws ClassCastException.
 */
public final class TrackComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return ViewFinder.compareValues(((AudioItem) obj).sortKey, ((AudioItem) obj2).sortKey);
    }
}
