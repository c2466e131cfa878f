/*
 * Opens the bundled asset database vppcw.db at version 2. setForcedUpgrade(2) replaces older
 * installed copies with the bundled one.
 */
package app.crossword;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class CrosswordDbHelper extends SQLiteAssetHelper {
    public CrosswordDbHelper(Context context) {
        super(context, "vppcw.db", null, 2);
        setForcedUpgrade(2);
    }
}
