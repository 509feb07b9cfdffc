package com.library.sdklibrary.core.custom.native_;

/**
 * Stand-in for the native-ad template library (not to be had): picks the view for each kind of
 * native ad.
 */
public abstract class BaseNativeTemplate {
    public abstract BaseNativeView getNativeView(String viewType);
}
