package com.library.sdklibrary.gdt.native_.view;

import com.library.sdklibrary.core.custom.native_.BaseNativeView;

/**
 * Stand-in for the native-ad template library (not to be had): its plain view for a GDT native ad.
 */
public class NativeViewGdtSimple1 extends BaseNativeView {
}
