// Stand-in for uCrop (com.github.yalantis:ucrop, not served here): builds the request that
// UCropActivity carries out (centre crop to the aspect ratio, shrink to the max size, JPEG out).
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class UCrop {

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

    private final Bundle request = new Bundle();

    private UCrop(Uri source, Uri destination) {
        request.putParcelable(EXTRA_INPUT_URI, source);
        request.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /** A crop of the image at source, written as JPEG to destination. */
    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** The crop keeps the x:y shape, as large as fits in the middle of the image. */
    public UCrop withAspectRatio(float x, float y) {
        request.putFloat(EXTRA_ASPECT_RATIO_X, x);
        request.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    /** A crop larger than width x height is scaled down to fit in it. */
    public UCrop withMaxResultSize(int width, int height) {
        request.putInt(EXTRA_MAX_SIZE_X, width);
        request.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        request.putAll(options.optionBundle);
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(request);
    }

    /** The cropped image's Uri from UCropActivity's result, or null when there is none. */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Settings of the crop screen. The stand-in has no screen, so they are only carried along. */
    public static class Options {

        private final Bundle optionBundle = new Bundle();

        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean("com.yalantis.ucrop.HideBottomControls", hide);
        }

        public void setCircleDimmedLayer(boolean isCircle) {
            optionBundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", isCircle);
        }

        public void setShowCropGrid(boolean show) {
            optionBundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", show);
        }
    }
}
