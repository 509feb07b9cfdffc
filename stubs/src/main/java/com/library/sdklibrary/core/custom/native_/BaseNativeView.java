package com.library.sdklibrary.core.custom.native_;

/**
 * Stand-in for the native-ad template library (not to be had): the view that shows one native ad.
 */
public abstract class BaseNativeView {
}
