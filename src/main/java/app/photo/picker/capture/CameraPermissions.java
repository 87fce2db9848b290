package app.photo.picker.capture;

import android.Manifest;

/**
 * The permissions the picker asks before it starts the camera.
 */
public final class CameraPermissions {
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    private CameraPermissions() {
    }
}
