package alnotro.hai.babycare.view.photo.preview;

import androidx.lifecycle.ViewModel;

import app.format.EventLogger;

/**
 * Holds only the logger the photo preview screen logs its opening through.
 */
public final class PhotoPreviewViewModel extends ViewModel {
    public final EventLogger analytics;

    public PhotoPreviewViewModel(EventLogger analytics) {
        this.analytics = analytics;
    }
}
