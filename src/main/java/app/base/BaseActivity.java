/*
 * Runs a one-time hook only on a fresh start, then runs view setup on every creation, including
 * restores from saved state.
 */
package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    public void onFirstCreate() {
    }

    public void setUpView() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle == null) {
            onFirstCreate();
        }
        setUpView();
    }
}
