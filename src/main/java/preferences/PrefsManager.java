package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings kept in the app's SharedPreferences. One instance serves the whole app.
 */
public class PrefsManager {

    public static PrefsManager instance;

    public SharedPreferences preferences;

    public PrefsManager(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static synchronized PrefsManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsManager(context);
        }
        return instance;
    }

    /** The stored string, or "" when none is stored. */
    public String get(String key) {
        return this.preferences.getString(key, "");
    }

    public void put(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }
}
