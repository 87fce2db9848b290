package hai.ithust.photopicker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.picker.ui.PhotoPickerFragment;

/**
 * Hosts the gallery picker; the intent extras (MAX_COUNT, ORIGINAL_PHOTOS, ...) become the
 * fragment's arguments, and the fragment sets this activity's result.
 */
public final class PhotoPickerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            PhotoPickerFragment fragment = new PhotoPickerFragment();
            Bundle arguments = getIntent().getExtras();
            fragment.setArguments(arguments != null ? arguments : new Bundle());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
