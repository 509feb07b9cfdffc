/*
 * Static helpers, mostly for deciding whether a DrmKeySet can be used. Entries are bucketed into
 * BitSets of their indexes, either per entry (groupByKeyValues) or per key field
 * (mapBitSetsByKey), and the BitSet predicates test those buckets, with canUseTrack combining
 * them. Through the shared instance, a(UUID) builds an i_2 and falls back to g_2 when construction
 * throws. The remaining methods are stateless one-call helpers for Compose paths, inspector
 * values, string building and Room column maps.
 */
package android.support.v4.media;

import android.media.UnsupportedSchemeException;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.TableInfo;

import arrays.IntArrays;

import collections.SetMap;

import com.google.android.exoplayer2.drm.g_2;
import com.google.android.exoplayer2.drm.i_2;
import com.google.android.exoplayer2.drm.j_2;

import drm.DrmException;

import java.nio.ByteBuffer;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import keys.ClearKeyType;
import keys.DrmKeyEntry;
import keys.DrmKeyMarker;
import keys.DrmKeySet;
import keys.HashSetMap;

import request.DrmRequest;
import request.DrmRequestImpl;

public final class DrmUtils implements i_2.f_2 {
    public static final DrmUtils instance = new DrmUtils();

    /**
     * True when every entry's key is a ClearKeyType; an empty set gives true because the loop
     * never runs.
     */
    public static boolean allMatchDrmType(DrmKeySet keySet) {
        for (DrmKeyEntry key : keySet) {
            if (!(key.key instanceof ClearKeyType)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasNoSingleSet(Collection bitSets) {
        return !hasSingleBitSet(bitSets);
    }

    public static boolean allSetsEqual(Collection bitSets) {
        // The first set is the reference, so the collection must not be empty or iterator().next()
        // throws NoSuchElementException.
        BitSet first = (BitSet) bitSets.iterator().next();
        for (Object bitSet : bitSets) {
            if (!((BitSet) bitSet).equals(first)) {
                return false;
            }
        }
        return true;
    }

    public static BitSet unionBitSets(Collection bitSets) {
        // ORs each set into a fresh BitSet, leaving inputs unchanged: {0,2} and {1} give {0,1,2},
        // and an empty collection gives an empty set.
        BitSet result = new BitSet();
        for (Object bitSet : bitSets) {
            result.or((BitSet) bitSet);
        }
        return result;
    }

    public static Collection groupByKeyValues(DrmKeySet keySet) {
        // Buckets are keyed by the entry object itself, so which entries share one depends on how
        // HashSetMap compares DrmKeyEntry.
        SetMap<DrmKeyEntry, BitSet> groups = new HashSetMap();
        for (DrmKeyEntry key : keySet) {
            BitSet bitSet = groups.get(key);
            if (bitSet == null) {
                bitSet = new BitSet();
                groups.put(key, bitSet);
            }
            bitSet.set(key.index);
        }
        return groups.values();
    }

    // Returns 0 as soon as the sets disagree on their lowest bit.
    public static int uniqueSetBit(Collection bitSets) {
        // Each set adds only its lowest bit: {3,5} and {3} collapse to {3} and give 3, while {3}
        // and {4} reach cardinality 2.
        BitSet result = new BitSet();
        for (Object bitSet : bitSets) {
            result.set(((BitSet) bitSet).nextSetBit(0));
            if (result.cardinality() > 1) {
                return 0;
            }
        }
        return result.nextSetBit(0);
    }

    public static Map mapBitSetsByKey(DrmKeySet keySet) {
        // Keyed by the entry's key field through HashMap: entries (A,0), (A,2), (B,1) give
        // A->{0,2} and B->{1}.
        Map map = new HashMap();
        for (DrmKeyEntry key : keySet) {
            BitSet bitSet = (BitSet) map.get(key.key);
            if (bitSet == null) {
                bitSet = new BitSet();
                map.put(key.key, bitSet);
            }
            bitSet.set(key.index);
        }
        return map;
    }

    public static boolean hasDrmType(DrmKeySet keySet) {
        for (DrmKeyEntry key : keySet) {
            if (key.key instanceof ClearKeyType) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasMultiBitSet(Collection bitSets) {
        for (Object obj : bitSets) {
            if (((BitSet) obj).cardinality() > 1) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasSingleBitSet(Collection bitSets) {
        for (BitSet bitSet : (Iterable<BitSet>) bitSets) {
            if (bitSet.cardinality() == 1) {
                return true;
            }
        }
        return false;
    }

    public static boolean canUseTrack(int strategy, DrmKeySet keySet) {
        if (allMatchDrmType(keySet)) {
            return true;
        }
        DrmKeySet filtered = keySet;
        // With strategy 1, entries are rebuilt with the default marker before the checks below.
        if (strategy == 1 && keySet.canMerge) {
            filtered = new DrmKeySet(true);
            for (DrmKeyEntry entry : keySet) {
                filtered.add(new DrmKeyEntry(entry, entry.key, entry.config, DrmKeyMarker.DEFAULT), null);
            }
        }
        // Needs an entry bucket with two or more indexes and no key bucket with exactly one; with
        // A->{0,2} and B->{1}, B's single bit makes the result false.
        if (hasMultiBitSet(groupByKeyValues(filtered)) && !hasSingleBitGroup(filtered)) {
            return true;
        }
        return false;
    }

    public static boolean hasSingleBitGroup(DrmKeySet keySet) {
        for (Object bitSet : mapBitSetsByKey(keySet).values()) {
            if (((BitSet) bitSet).cardinality() == 1) {
                return true;
            }
        }
        return false;
    }

    public static int[] fourSlotArray() {
        return IntArrays.create(4);
    }

    public static int[] sixSlotArray() {
        return IntArrays.create(6);
    }

    public static int[] sevenSlotArray() {
        return IntArrays.create(7);
    }

    public static int[] threeSlotArray() {
        return IntArrays.create(3);
    }

    public static int[] threeSlotArrayCopy() {
        return IntArrays.create(3);
    }

    public static long readLength(DrmRequest request) {
        // The cast limits this to DrmRequestImpl; the first eight bytes are read as a big-endian
        // long, and -1 means no exo_len entry.
        byte[] data = ((DrmRequestImpl) request).properties.get("exo_len");
        return data != null ? ByteBuffer.wrap(data).getLong() : -1L;
    }

    @Override
    public i_2 a(UUID uuid) {
        int ignored = j_2.d;
        DrmException failure;
        // UnsupportedSchemeException must be caught before Exception; it gets code 1, and any
        // other failure gets code 2.
        try {
            return new j_2(uuid);
        } catch (UnsupportedSchemeException e) {
            failure = new DrmException(1, e);
        } catch (Exception e2) {
            failure = new DrmException(2, e2);
        }
        // The scheme could not be instantiated, so a placeholder instance is returned instead.
        int capacity = String.valueOf(uuid).length() + 53;
        new StringBuilder(capacity);
        return new g_2();
    }

    public static void movePath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        // Traces two sides of a box: movePath(b, 2, 3, 4, 5) moves to (2,3), draws to (6,3), then
        // to (6,8).
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    public static ValueElementSequence addInspectorValue(float f, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        // The returned sequence is the one held by inspectorInfo, not necessarily the argument.
        valueElementSequence.set(str, Dp.box_impl(f));
        return inspectorInfo.getProperties();
    }

    public static com.tencent.bugly.proguard.k_2.a_2 newCallbackBuilder(com.tencent.bugly.proguard.k_2 bc) {
        // The builder reaches the caller only after bc.a has received it.
        com.tencent.bugly.proguard.k_2.a_2 cb = new com.tencent.bugly.proguard.k_2.a_2();
        bc.a(cb);
        return cb;
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        // Returns everything in the builder, including earlier text; the helpers below behave the
        // same way.
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    public static String appendObjectChar(StringBuilder sb, Object msg, char suffix) {
        sb.append(msg);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendBoolChar(StringBuilder sb, boolean cond, char suffix) {
        sb.append(cond);
        sb.append(suffix);
        return sb.toString();
    }

    public static HashSet putColumnAndCreateSet(HashMap map, String key, TableInfo.Column ti, int size) {
        // The returned set is new and empty; size is only its initial capacity.
        map.put(key, ti);
        return new HashSet(size);
    }
}
