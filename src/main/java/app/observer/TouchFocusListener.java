/*
 * Turns a quick single-finger tap on the preview into a focus-and-metering request, and passes
 * every touch to a pinch-scale detector. The tap's start point, start time and still-a-tap flag
 * are written into fields of the shared scanner object. So the down, move and up events of one
 * gesture must all reach the same scanner.
 */
package app.observer;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.camera.core.FocusMeteringAction;

import geometry.StreamUtils;

import display.DisplayUtils;

import java.util.Objects;

public final class TouchFocusListener implements View.OnTouchListener {
    public final com.king.zxing.b_2 scanner;
    public final ScaleGestureDetector scaleDetector;

    // A short single-finger tap focuses the camera at the tap point; every event also goes to the scale detector
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        com.king.zxing.b_2 cameraControllerImpl = this.scanner;
        ScaleGestureDetector scaleGestureDetector = this.scaleDetector;
        Objects.requireNonNull(cameraControllerImpl);
        // Only one-finger events are checked. With two or more fingers the tap fields are left as
        // they are and only the scale detector acts.
        if (motionEvent.getPointerCount() == 1) {
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        // This is recomputed on every ACTION_MOVE, so the tap stays valid only
                        // while the finger is within 20 pixels of the down point. For example,
                        // moving from (100,100) to (110,110) is about 14.1 away and keeps it; a
                        // later move back inside the limit makes it valid again.
                        cameraControllerImpl.s = StreamUtils.distance(cameraControllerImpl.t, cameraControllerImpl.u, motionEvent.getX(), motionEvent.getY()) < 20.0f;
                    }
                } else if (cameraControllerImpl.s && cameraControllerImpl.r + 150 > System.currentTimeMillis()) {
                    // Reached on ACTION_UP only when the finger stayed close and lifted within 150
                    // ms of ACTION_DOWN. With a down at 0 ms, a lift at 120 ms focuses and a lift
                    // at 200 ms does not.
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    // No focus request is sent while f is null.
                    if (cameraControllerImpl.f != null) {
                        DisplayUtils.prepare();
                        FocusMeteringAction build = new FocusMeteringAction.Builder(cameraControllerImpl.d.getMeteringPointFactory().createPoint(x, y)).build();
                        cameraControllerImpl.f.getCameraControl().startFocusAndMetering(build);
                    }
                }
            } else {
                // ACTION_DOWN starts a new candidate tap and records where and when it began.
                cameraControllerImpl.s = true;
                cameraControllerImpl.t = motionEvent.getX();
                cameraControllerImpl.u = motionEvent.getY();
                cameraControllerImpl.r = System.currentTimeMillis();
            }
        }
        // The scale detector's result decides whether the event counts as handled, tap or not.
        return scaleGestureDetector.onTouchEvent(motionEvent);
    }

    public TouchFocusListener(com.king.zxing.b_2 cameraControllerImpl, ScaleGestureDetector scaleGestureDetector) {
        this.scanner = cameraControllerImpl;
        this.scaleDetector = scaleGestureDetector;
    }
}
