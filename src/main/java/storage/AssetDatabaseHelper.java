package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Opens a database that ships zipped in the app's assets as databases/NAME.zip. It is copied to
 * the app's database path when none is there yet, and again when the stored one's version is
 * below the upgrade version.
 */
public class AssetDatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = AssetDatabaseHelper.class.getSimpleName();

    private final Context context;
    private final String name;
    private int upgradeVersion;
    private boolean checked = false;

    public AssetDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
        this.name = name;
    }

    public void setUpgradeVersion(int version) {
        upgradeVersion = version;
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        // Checked once: afterwards the stored database is the one this helper opened.
        if (!checked) {
            File file = context.getDatabasePath(name);
            if (!file.exists() || storedVersion(file) < upgradeVersion) {
                copyFromAssets(file);
            }
            checked = true;
        }
        return super.getWritableDatabase();
    }

    private static int storedVersion(File file) {
        SQLiteDatabase stored = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        int version = stored.getVersion();
        stored.close();
        return version;
    }

    private void copyFromAssets(File file) {
        Log.w(TAG, "copying database '" + name + "' from assets");
        file.getParentFile().mkdirs();
        try {
            StreamUtils.copy(StreamUtils.openFirstEntry(context.getAssets().open("databases/" + name + ".zip")),
                    new FileOutputStream(file));
        } catch (IOException e) {
            throw new RuntimeException("Unable to copy database '" + name + "' from assets", e);
        }
    }

    // The database comes whole from the assets, so there is nothing to create or upgrade here.
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
