package com.taobao.android.tlog.uploader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Stands in for the TLog uploader's file helper (not served; the app calls it by its obfuscated
 * name): writes the source file compressed (gzip) to the target, returning the target, or null
 * when it can't.
 */
public final class a_2 {
    public static File a(File src, File dst) {
        try (InputStream in = new FileInputStream(src); OutputStream out = new GZIPOutputStream(new FileOutputStream(dst))) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return dst;
        } catch (Exception e) {
            return null;
        }
    }
}
