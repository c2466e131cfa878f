package app.crossword;

import android.content.Context;

import storage.AssetDatabaseHelper;

public class CrosswordDbHelper extends AssetDatabaseHelper {
    public CrosswordDbHelper(Context context) {
        // File name and schema version 2; the upgrade version below matches it.
        super(context, "vppcw.db", null, 2);
        setUpgradeVersion(2);
    }
}
