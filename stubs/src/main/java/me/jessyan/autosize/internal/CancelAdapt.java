package me.jessyan.autosize.internal;

/**
 * Stand-in for AutoSize's marker (AutoSize is not served): a screen that implements it is not
 * adapted.
 */
public interface CancelAdapt {
}
