package storage;

import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

class StreamUtils {
    /**
     * Log messages appear under the SQLiteAssetHelper tag.
     */
    private static final String TAG = SQLiteAssetHelper.class.getSimpleName();

    /**
     * "\A" matches only at the start of input, so next() returns the whole stream as one token; an
     * empty stream throws NoSuchElementException.
     */
    public static String readAll(InputStream stream) {
        // read the entire stream
        return new Scanner(stream).useDelimiter("\\A").next();
    }

    /**
     * Returns a stream positioned at the first entry's data, or null when the archive has no
     * entries.
     */
    public static ZipInputStream openFirstEntry(InputStream stream) {
        try {
            ZipInputStream zipStream = new ZipInputStream(stream);

            // just take the first entry (if there are any)
            ZipEntry entry = zipStream.getNextEntry();
            if (entry != null) {
                Log.w(TAG, "extracting file: '" + entry.getName() + "'...");
                return zipStream;
            }

            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Splits a string while taking quotes into consideration.
     * <p>
     * Examples:
     * <p>
     * <code>"this,has,four,words" -> [this] [has] [four] [words]
     * "this,\"has,three\",words" -> [this] ["has,three"] [words]</code>
     *
     * @param s         the input string
     * @param delimeter the delimeter
     * @return the separated parts
     */
    public static List<String> splitOutsideQuotes(String s, char delimeter) {
        List<String> parts = new ArrayList<String>();

        StringBuilder sb = new StringBuilder();
        boolean inQuotes = false;
        char[] chars = s.toCharArray();

        // Quote characters stay in the part. Consecutive delimiters add no empty part, but a blank
        // part is trimmed to "": "a, ,b" gives [a] [] [b].
        for (int i = 0; i < s.length(); i++) {
            if (chars[i] == '"')
                inQuotes = !inQuotes;

            if (chars[i] == delimeter && !inQuotes) {
                if (sb.length() > 0) {
                    parts.add(sb.toString().trim());
                    sb = new StringBuilder();
                }
            } else
                sb.append(chars[i]);
        }

        if (sb.length() > 0)
            parts.add(sb.toString().trim());

        return parts;
    }

    /**
     * Copies until read returns 0 or -1, then flushes. Both streams are closed, also when the copy
     * fails.
     */
    public static void copy(InputStream p1, OutputStream out) {

        try (p1; out) {
            byte[] buf = new byte[1024];

            int len;
            while ((len = p1.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.flush();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails and the original exception propagates; the
        // RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
