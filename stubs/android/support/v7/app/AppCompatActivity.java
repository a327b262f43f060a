package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity, which the registries here do not serve.
 * It hands on to the framework's Activity and its ActionBar.
 */
public class AppCompatActivity extends Activity {

    /**
     * Returns the framework ActionBar, not the library's own type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
