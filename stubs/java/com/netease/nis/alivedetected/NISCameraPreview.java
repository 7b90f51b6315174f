package com.netease.nis.alivedetected;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for the liveness SDK's NISCameraPreview (com.netease.nis.alivedetected): the surface the
 * camera picture would be shown on. This stand-in uses no camera, so it stays empty.
 */
public class NISCameraPreview extends SurfaceView {
    public NISCameraPreview(Context context) {
        super(context);
    }

    public NISCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
