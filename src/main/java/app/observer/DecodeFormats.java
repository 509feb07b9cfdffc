/*
 * Builds ready-made decode hint maps once, when the class is first loaded. There is one map for QR
 * codes only, one for every listed symbology, one for linear codes, one for matrix codes and one
 * product set. Each map gets the same three entries from applyFormats and differs only in its
 * format list. The maps are mutable EnumMaps behind public final references, so every caller that
 * reads one shares the same instance.
 */
package app.observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import barcode.BarcodeFormat;
import barcode.DecodeHintType;

public final class DecodeFormats {

    /**
     * The constant ALL_FORMATS.
     */
    public static final Map<DecodeHintType, Object> allFormats = new EnumMap<>(DecodeHintType.class);
    /**
     * The constant QR_CODE_FORMATS.
     */
    public static final Map<DecodeHintType, Object> qrFormats;

    /**
     * The constant ONE_D_FORMATS.
     */
    public static final Map<DecodeHintType, Object> oneDFormats = new EnumMap<>(DecodeHintType.class);
    /**
     * The constant TWO_D_FORMATS.
     */
    public static final Map<DecodeHintType, Object> twoDFormats = new EnumMap<>(DecodeHintType.class);
    /**
     * The constant PRODUCT_FORMATS.
     */
    public static final Map<DecodeHintType, Object> productFormats = new EnumMap<>(DecodeHintType.class);

    static {
        // Code 128 hints are built here but not kept
        applyFormats(new EnumMap<>(DecodeHintType.class), Collections.singletonList(BarcodeFormat.CODE_128));
        Map<DecodeHintType, Object> qrHints = new EnumMap<>(DecodeHintType.class);
        applyFormats(qrHints, Collections.singletonList(BarcodeFormat.QR_CODE));
        // qrFormats is a blank static final, so Java requires it to be assigned exactly once in
        // this block. It is filled through a local map and then assigned.
        qrFormats = qrHints;

        List<BarcodeFormat> formatStrings = new ArrayList<>();
        formatStrings.add(BarcodeFormat.AZTEC);
        formatStrings.add(BarcodeFormat.CODABAR);
        formatStrings.add(BarcodeFormat.CODE_39);
        formatStrings.add(BarcodeFormat.CODE_93);
        formatStrings.add(BarcodeFormat.CODE_128);
        formatStrings.add(BarcodeFormat.DATA_MATRIX);
        formatStrings.add(BarcodeFormat.EAN_8);
        formatStrings.add(BarcodeFormat.EAN_13);
        formatStrings.add(BarcodeFormat.ITF);
        formatStrings.add(BarcodeFormat.MAXICODE);
        formatStrings.add(BarcodeFormat.PDF_417);
        formatStrings.add(BarcodeFormat.QR_CODE);
        formatStrings.add(BarcodeFormat.RSS_14);
        formatStrings.add(BarcodeFormat.RSS_EXPANDED);
        formatStrings.add(BarcodeFormat.UPC_A);
        formatStrings.add(BarcodeFormat.UPC_E);
        formatStrings.add(BarcodeFormat.UPC_EAN_EXTENSION);
        // This list has seventeen formats. The one-dimensional list (12) and the two-dimensional
        // list (5) below split exactly these between them.
        applyFormats(allFormats, formatStrings);

        List<BarcodeFormat> oneDStrings = new ArrayList<>();
        oneDStrings.add(BarcodeFormat.CODABAR);
        oneDStrings.add(BarcodeFormat.CODE_39);
        oneDStrings.add(BarcodeFormat.CODE_93);
        oneDStrings.add(BarcodeFormat.CODE_128);
        oneDStrings.add(BarcodeFormat.EAN_8);
        oneDStrings.add(BarcodeFormat.EAN_13);
        oneDStrings.add(BarcodeFormat.ITF);
        oneDStrings.add(BarcodeFormat.RSS_14);
        oneDStrings.add(BarcodeFormat.RSS_EXPANDED);
        oneDStrings.add(BarcodeFormat.UPC_A);
        oneDStrings.add(BarcodeFormat.UPC_E);
        oneDStrings.add(BarcodeFormat.UPC_EAN_EXTENSION);
        applyFormats(oneDFormats, oneDStrings);

        List<BarcodeFormat> twoDStrings = new ArrayList<>();
        twoDStrings.add(BarcodeFormat.AZTEC);
        twoDStrings.add(BarcodeFormat.DATA_MATRIX);
        twoDStrings.add(BarcodeFormat.MAXICODE);
        twoDStrings.add(BarcodeFormat.PDF_417);
        twoDStrings.add(BarcodeFormat.QR_CODE);
        applyFormats(twoDFormats, twoDStrings);

        // This set mixes the two-dimensional QR_CODE with three linear formats. DecodeConfig uses
        // it as its default hints.
        List<BarcodeFormat> productStrings = new ArrayList<>();
        productStrings.add(BarcodeFormat.QR_CODE);
        productStrings.add(BarcodeFormat.UPC_A);
        productStrings.add(BarcodeFormat.EAN_13);
        productStrings.add(BarcodeFormat.CODE_128);
        applyFormats(productFormats, productStrings);
    }

    /**
     * Stores the list object itself under POSSIBLE_FORMATS, so adding to that list later changes
     * the hints too. Calling this again on a map overwrites all three keys instead of merging the
     * format lists.
     */
    public static void applyFormats(Map<DecodeHintType, Object> hints,
                                    List<BarcodeFormat> formatStrings) {
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formatStrings);
        // Every map built in this class gets TRY_HARDER set to true, so no prebuilt set decodes
        // without it.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // default format is UTF-8
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

}
