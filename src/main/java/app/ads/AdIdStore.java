/*
 * Stores ad unit IDs in the private "GAds" preferences file and reads them back, and holds
 * process-wide ad flags and a storage folder path. The two save methods write separate key sets:
 * the primary set uses keys without underscores and the secondary set uses underscored keys, so
 * neither overwrites the other. Each getter opens the same file and returns the literal
 * four-letter string "null" when its key was never saved.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;

public class AdIdStore {
    /**
     * Static and mutable, so every caller in the process shares one value; it starts true on each
     * process start and is not persisted.
     */
    public static boolean adsEnabled = true;
    public static boolean interstitialShowing = false;

    /**
     * Computed once, when the class loads, from the external storage root plus a fixed subfolder
     * name; nothing here creates the folder on disk.
     */
    public static String appFolder=Environment.getExternalStorageDirectory().toString()+File.separator+"Light Browser";

    /**
     * apply() writes to disk in the background but updates the in-memory preferences at once, so a
     * getter called right after already sees the new IDs.
     */
    public static void saveAdIds(Context context, String bannerId, String interstitialId, String nativeId, String appOpenId) {
        SharedPreferences.Editor edit = context.getSharedPreferences("GAds", 0).edit();
        edit.putString("bannerid", bannerId);
        edit.putString("interstitialid", interstitialId);
        edit.putString("nativeid", nativeId);
        edit.putString("appopenid", appOpenId);

        edit.apply();
    }
    public static void saveSecondaryAdIds(Context context, String bannerId, String interstitialId, String nativeId) {
        SharedPreferences.Editor edit = context.getSharedPreferences("GAds", 0).edit();
        edit.putString("banner_id", bannerId);
        edit.putString("interstitial_id", interstitialId);
        edit.putString("native_id", nativeId);

        edit.apply();
    }

    public static String getSecondaryInterstitialId(Context context) {
        // Reads the underscored key written by saveSecondaryAdIds; callers must compare with the
        // string "null", not a Java null, to detect a missing ID.
        return context.getSharedPreferences("GAds", 0).getString("interstitial_id", "null");
    }
    public static String getSecondaryNativeId(Context context) {
        return context.getSharedPreferences("GAds", 0).getString("native_id", "null");
    }

    public static String getBannerId(Context context) {
        return context.getSharedPreferences("GAds", 0).getString("bannerid", "null");
    }

    public static String getInterstitialId(Context context) {
        return context.getSharedPreferences("GAds", 0).getString("interstitialid", "null");
    }

    public static String getNativeId(Context context) {
        return context.getSharedPreferences("GAds", 0).getString("nativeid", "null");
    }     public static String getAppOpenId(Context context) {
        return context.getSharedPreferences("GAds", 0).getString("appopenid", "null");
    }


}
