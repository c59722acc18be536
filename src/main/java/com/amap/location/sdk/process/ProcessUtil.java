/*
 * Finds the app's user id by reading /proc/self/cgroup through a shell, and lists the process
 * names in `ps` output whose lines contain a user name built from that id. Both lookups go through
 * execShell, which pipes one command into an "sh" process and collects everything it prints via
 * readStream. The parsed uid is kept in a static field after the first successful parse, so later
 * calls skip the shell. When a parse fails, 0 is returned and nothing is cached, so the next call
 * runs the command again.
 */
package com.amap.location.sdk.process;

import android.text.TextUtils;

import com.amap.location.support.log.ALLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProcessUtil {
    /**
     * Stays null until a uid has been parsed as all digits; a result of 0 is never stored here.
     */
    private static Integer cachedUid = null;

    public static int getUid() {
        if (cachedUid != null) {
            return cachedUid;
        }
        String grep = execShell("cat /proc/self/cgroup");
        if (TextUtils.isEmpty(grep)) {
            return 0;
        }
        // The last "uid" and the last "/pid" bound the number. For text ending
        // "uid_10123/pid_456", uidIndex + 4 skips "uid_" and the substring up to "/pid" is
        // "10123".
        int uidIndex = grep.lastIndexOf("uid");
        int pidIndex = grep.lastIndexOf("/pid");
        if (uidIndex < 0) {
            return 0;
        }
        // With no "/pid" in the output, the number runs to the end of the text, and the trailing
        // newline is stripped below.
        if (pidIndex <= 0) {
            pidIndex = grep.length();
        }
        String uid = grep.substring(uidIndex + 4, pidIndex);
        try {
            uid = uid.replaceAll("\n", "");
            // Anything other than digits, including an empty string, yields 0 without caching.
            if (isDigits(uid)) {
                cachedUid = Integer.valueOf(Integer.parseInt(uid));
                return cachedUid;
            }
            return 0;
        } catch (Exception e) {
            ALLog.d(e);
            return 0;
        }
    }

    public static List<String> getAppProcessNames() {
        // The user name is "u0_a" followed by uid minus 10000. For example, uid 10123 gives
        // "u0_a123".
        String targetUser = String.format("u0_a%d", Integer.valueOf(getUid() - 10000));
        String psResult = execShell("ps");
        // A failed or empty `ps` gives null, while output with no matching lines gives an empty
        // list.
        if (psResult == null || psResult.isEmpty()) {
            return null;
        }
        String[] lines = psResult.split("\n");
        if (lines == null || lines.length <= 0) {
            return null;
        }
        List<String> processNames = new ArrayList<>();
        for (int i = 0; i < lines.length; i++) {
            // The match is a substring test on the whole line. The last space-separated token is
            // taken as the process name, and only names containing "com." are kept.
            if (lines[i].contains(targetUser)) {
                int nameIndex = lines[i].lastIndexOf(" ");
                String processName = lines[i].substring(nameIndex <= 0 ? 0 : nameIndex + 1, lines[i].length());
                if (processName.contains("com.")) {
                    processNames.add(processName);
                }
            }
        }
        return processNames;
    }

    private static boolean isDigits(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    // Runs the command through a shell and returns its output, or null on failure.
    private static String execShell(String command) {
        BufferedOutputStream bufferedOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            bufferedOutputStream = new BufferedOutputStream(process.getOutputStream());
            bufferedInputStream = new BufferedInputStream(process.getInputStream());
            // Byte 10 is a newline, which ends the command line. Closing stdin right after tells
            // sh there is no more input, so it exits once the command finishes. readStream can
            // then reach end of stream, and waitFor returns.
            bufferedOutputStream.write(command.getBytes());
            bufferedOutputStream.write(10);
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
            String output = readStream(bufferedInputStream);
            process.waitFor();
            return output;
        } catch (Exception e) {
            return null;
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    ALLog.d(e);
                }
            }
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    ALLog.d(e);
                }
            }
            // Runs on both the success and the exception path, so the child process is always torn
            // down.
            if (process != null) {
                process.destroy();
            }
        }
    }

    private static String readStream(BufferedInputStream inStream) {
        if (inStream == null) {
            return "";
        }
        // Output is read in 512-byte chunks until read returns -1, and each chunk is decoded on
        // its own with the default charset. If a read throws, the text gathered so far is still
        // returned.
        byte[] buffer = new byte[512];
        StringBuilder stringBuilder = new StringBuilder();
        try {
            int readSize;
            do {
                readSize = inStream.read(buffer);
                if (readSize > 0) {
                    stringBuilder.append(new String(buffer, 0, readSize));
                }
            } while (readSize != -1);
        } catch (Exception e) {
            ALLog.d(e);
        }
        return stringBuilder.toString();
    }
}
