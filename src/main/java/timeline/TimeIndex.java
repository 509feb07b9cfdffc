package timeline;

import java.util.Collections;
import java.util.List;

import common.Assertions;

import subtitle.Cue;
import subtitle.TimedSource;

/** A {@link TimedSource} for lists of {@link Cue}s. */
public final class TimeIndex implements TimedSource {
  /**
   * Index i of both lists describes one page. Timestamps must ascend for the binary searches
   * below.
   */
  public final List<List<Cue>> pageLists;
  public final List<Long> timestamps;

  /**
   * Creates and instance.
   *
   * @param pageLists The list of {@link List}s pageLists of {@link Cue}s. Must be in ascending timestamp order.
   * @param timestamps The timestamps associated to entries in {@code pageLists}.
   */
  public TimeIndex(List<List<Cue>> pageLists, List<Long> timestamps) {
    this.pageLists = pageLists;
    this.timestamps = timestamps;
  }

  /**
   * Returns the index of the first timestamp strictly after the given time, or -1 if there is
   * none.
   */
  @Override
  public int findIndex(long timeTimestamp) {
    int pageIndex = Collections.binarySearch(timestamps, timeTimestamp);
    if (pageIndex < 0) {
      // Not found: use the insertion point. With [10, 20, 30] and 15, binarySearch gives -2, so
      // the result is 1.
      pageIndex = -pageIndex - 1;
    } else {
      int size = timestamps.size();
      // The hit may be any one of several equal entries, so step past the whole run.
      do {
        ++pageIndex;
      } while (pageIndex < size && timestamps.get(pageIndex).compareTo(timeTimestamp) == 0);
    }
    return pageIndex < timestamps.size() ? pageIndex : -1;
  }

  @Override
  public List<Cue> getItems(long timeTimestamp) {
    int pageIndex = Collections.binarySearch(timestamps, timeTimestamp);
    if (pageIndex < 0) {
      // One before the insertion point. With [10, 20, 30] and 25 this gives 1; a time before the
      // first entry gives -1 and an empty list.
      pageIndex = -pageIndex - 2;
    } else {
      // Walk back to the first of a run of equal timestamps.
      while (--pageIndex >= 0 && timestamps.get(pageIndex).compareTo(timeTimestamp) == 0) {
      }
      pageIndex++;
    }

    return pageIndex == -1 ? Collections.emptyList() : pageLists.get(pageIndex);
  }

  @Override
  public long getTime(int index) {
    Assertions.checkArgument(index >= 0);
    Assertions.checkArgument(index < timestamps.size());
    return timestamps.get(index);
  }

  @Override
  public int size() {
    return timestamps.size();
  }
}
