/*
 * Holds the settings for one barcode decode: the product-format hints, decoding of several codes
 * per frame switched on, full-frame scanning off and an area ratio of 0.8.
 */
package app.observer;

import java.util.Map;

import barcode.DecodeHintType;

public class DecodeConfig {

    /**
     * The Hints.
     */
    public Map<DecodeHintType, Object> hints;

    /**
     * The Is multi decode.
     */
    public boolean multiDecode;
    /**
     * 是否全图扫描
     */
    public boolean fullAreaScan;

    /**
     * The Analyze area rect ratio.
     * 扫码区域全屏占比
     */
    public float areaRectRatio;

    /**
     * Instantiates a new Decode config.
     */
    public DecodeConfig() {
        // This assigns the shared static map itself, not a copy, so a change made through hints
        // also alters DecodeFormats.productFormats for every config. Reading the field here also
        // runs DecodeFormats' static initializer first, so the map is already filled.
        hints = DecodeFormats.productFormats;
        multiDecode = true;
        fullAreaScan = false;
        areaRectRatio = 0.8f;
    }

    @Override
    public String toString() {
        // Options this class has no field for are printed as fixed false, null or 0 values.
        return "DecodeConfig{" +
                "hints=" + hints +
                ", isMultiDecode=" + multiDecode +
                ", isSupportLuminanceInvert=" + false +
                ", isSupportLuminanceInvertMultiDecode=" + false +
                ", isSupportVerticalCode=" + false +
                ", isSupportVerticalCodeMultiDecode=" + false +
                ", analyzeAreaRect=" + null +
                ", isFullAreaScan=" + fullAreaScan +
                ", areaRectRatio=" + areaRectRatio +
                ", areaRectVerticalOffset=" + 0 +
                ", areaRectHorizontalOffset=" + 0 +
                '}';
    }
}
