/*
 * Streams one file's bytes into another, so that the target ends up holding the source's contents.
 */
package utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers.
 */
public class FileUtils {

    /** Copies the bytes of one file into another, replacing it. */
    public static void copy(File from, File to) throws IOException {
        // FileOutputStream creates or truncates the target first. Try-with-resources closes both
        // streams even when a read or write throws.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at end of file, which ends the loop. Each pass writes only the count
            // read, e.g. 100 bytes on the last read of an 8292-byte file.
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        }
    }
}
