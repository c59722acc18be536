/*
 * File helpers of the engine. Its files live under the inner work path that the host's start gives
 * AmapContext.initWorkPath.
 */
package com.amap.location.support.util;

import com.amap.location.support.AmapContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class FileUtils {

    private FileUtils() {
    }

    public static String getInnerStoragePath() {
        return AmapContext.getInnerWorkPath();
    }

    /** The file's lines; an empty list when it cannot be read. */
    public static List<String> readLines(File file) {
        List<String> lines = new ArrayList<String>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            // an unreadable file has no lines
        } finally {
            IOUtils.closeQuietly(reader);
        }
        return lines;
    }

    /** The file's text; null when it cannot be read. */
    public static String readString(File file) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            return IOUtils.readString(in);
        } catch (IOException e) {
            return null;
        } finally {
            IOUtils.closeQuietly(in);
        }
    }

    /** Writes text to the file, after its old content when append is true; false when that fails. */
    public static boolean writeToFile(String text, File file, boolean append) {
        OutputStream out = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file, append);
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * Unpacks a zip file into a folder; files that already exist are replaced when overwrite is true
     * and kept otherwise. False when the zip cannot be read.
     */
    public static boolean unZipFolder(String zipPath, String outDir, boolean overwrite) {
        ZipInputStream in = null;
        try {
            in = new ZipInputStream(new FileInputStream(zipPath));
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                String base = new File(outDir).getCanonicalPath() + File.separator;
                if (!target.getCanonicalPath().startsWith(base)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else if (overwrite || !target.exists()) {
                    File parent = target.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    OutputStream out = new FileOutputStream(target);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        IOUtils.closeQuietly(out);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            IOUtils.closeQuietly(in);
        }
    }
}
