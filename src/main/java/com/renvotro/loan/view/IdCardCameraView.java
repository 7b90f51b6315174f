package com.renvotro.loan.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.luck.picture.lib.camera.listener.ImageCallbackListener;
import com.renvotro.loan.databinding.PictureCameraIdCardBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 身份证拍照控件：the back camera's preview (android.hardware.Camera on a SurfaceView), a still
 * picture saved as a JPEG in the cache dir and shown in image_preview, retake, and the flashlight.
 * The host activity has its own shutter and flash buttons, so the layout's capture, flash, switch
 * and video views stay hidden.
 */
public class IdCardCameraView extends RelativeLayout implements SurfaceHolder.Callback {

    public final PictureCameraIdCardBinding binding;

    public final SurfaceView surfaceView;

    public Camera camera;

    public int cameraId = -1;

    public int displayOrientation;

    public boolean surfaceReady;

    public ImageCallbackListener imageCallbackListener;

    public IdCardCameraView(Context context) {
        this(context, null);
    }

    public IdCardCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdCardCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding = PictureCameraIdCardBinding.inflate(LayoutInflater.from(context), this);
        binding.cameraPreviewView.setVisibility(View.GONE);
        binding.videoPlayPreview.setVisibility(View.GONE);
        binding.captureLayout.setVisibility(View.GONE);
        binding.imageFlash.setVisibility(View.GONE);
        binding.imageSwitch.setVisibility(View.GONE);
        binding.imagePreview.setVisibility(View.INVISIBLE);
        surfaceView.getHolder().addCallback(this);
    }

    public void setImageCallbackListener(ImageCallbackListener listener) {
        imageCallbackListener = listener;
    }

    /**
     * Opens the back camera if it is not open and shows its preview once the surface exists.
     * Without a back camera, or when it cannot be opened (e.g. no camera permission yet),
     * nothing is shown.
     */
    public void startPreview() {
        if (camera == null) {
            openCamera();
        }
        if (camera != null && surfaceReady) {
            try {
                camera.setPreviewDisplay(surfaceView.getHolder());
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops the preview and releases the camera for other apps.
     */
    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void openCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        if (cameraId < 0) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return;
        }
        Camera.getCameraInfo(cameraId, info);
        displayOrientation = (info.orientation - getDisplayDegrees() + 360) % 360;
        camera.setDisplayOrientation(displayOrientation);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setRotation(displayOrientation);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
    }

    public int getDisplayDegrees() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Takes a picture: the JPEG is written to the cache dir, shown in image_preview, and handed to
     * the image callback with that view.
     */
    public void takePicture() {
        if (camera == null) {
            return;
        }
        try {
            camera.takePicture(null, null, (data, cam) -> {
                File file = new File(getContext().getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                binding.imagePreview.setVisibility(View.VISIBLE);
                if (imageCallbackListener != null) {
                    imageCallbackListener.onLoadImage(file, binding.imagePreview);
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重拍：hides the taken picture and shows the preview again.
     */
    public void retake() {
        binding.imagePreview.setVisibility(View.INVISIBLE);
        startPreview();
    }

    /**
     * 闪光灯：torch on or off, where the camera has one.
     */
    public void setFlashlight(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceReady = true;
        startPreviewIfOpen();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public void startPreviewIfOpen() {
        if (camera != null) {
            startPreview();
        }
    }
}
