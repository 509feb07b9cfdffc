/*
 * Holds three pattern centers copied from the first three array slots; a shorter array throws, and
 * extra slots are ignored.
 */
package scan;

/**
 * 一组三个定位图案
 */
public final class FinderPatternTriple {
    public final PatternCenter first;
    public final PatternCenter second;
    public final PatternCenter third;

    public FinderPatternTriple(PatternCenter[] patternArray) {
        this.first = patternArray[0];
        this.second = patternArray[1];
        this.third = patternArray[2];
    }
}
