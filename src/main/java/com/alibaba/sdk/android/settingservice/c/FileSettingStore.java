/*
 * Persists a map of CachedConfig entries as an encrypted JSON array in a file under the app's
 * files directory, inside a folder named by the hex MD5 digest of encryptKey. save writes the
 * entries that have a positive ttl, encrypts the text with CryptoUtils and overwrites the file, or
 * deletes the file when it is given no data. load reads the file back, decrypts it and rebuilds
 * the entries through CachedConfig.fromJson, optionally keeping only the services on a whitelist.
 * Both give up silently, load by returning null, when the context, file name or secret key is
 * missing or an I/O or JSON step fails.
 */
package com.alibaba.sdk.android.settingservice.c;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.settingservice.b.CachedConfig;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import store.SettingStore;
import util.CryptoUtils;
import util.HexUtils;

public class FileSettingStore extends SettingStore {

    private final String hashedName;

    public FileSettingStore(String encryptKey, String fileName) {
        super(encryptKey, fileName);
        byte[] bytes = encryptKey.getBytes();
        byte[] hashed = null;
        if (bytes != null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(bytes);
                hashed = messageDigest.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        // Writes each digest byte as two characters, high nibble first, taken from
        // HexUtils.DIGITS, so a 16-byte MD5 digest becomes a 32-character folder name. If the
        // digest could not be computed, a fixed fallback name is used instead.
        if (hashed != null) {
            StringBuilder sbBuilder = new StringBuilder(hashed.length * 2);
            for (int i = 0; i < hashed.length; i++) {
                sbBuilder.append(HexUtils.DIGITS[(hashed[i] & 0xf0) >>> 4]);
                sbBuilder.append(HexUtils.DIGITS[hashed[i] & 0xf]);
            }
            hashedName = sbBuilder.toString();
        } else {
            hashedName = "0000000000000000";
        }
    }

    /**
     * Only entries with ttl greater than 0 are written. Entries without an expiry therefore exist
     * only in memory and are gone after a reload.
     */
    private String serialize(Map<String, CachedConfig> map) {
        JSONArray ja = new JSONArray();
        for (Map.Entry<String, CachedConfig> en : map.entrySet()) {
            CachedConfig conf = en.getValue();
            if (conf.ttl > 0) {
                JSONObject json = null;
                if (conf.conf != null && !TextUtils.isEmpty(conf.service)) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("service", conf.service);
                        obj.put("ttl", conf.ttl);
                        obj.put("conf", conf.conf);
                        // startTime is omitted when it is 0; fromJson reads a missing startTime as
                        // 0, so the value survives a round trip unchanged.
                        if (conf.startTime > 0) {
                            obj.put("startTime", conf.startTime);
                        }
                        json = obj;
                    } catch (JSONException e) {
                    }
                }
                // An entry without conf or service leaves json null here; load skips any slot that
                // is not a JSON object, because fromJson then gets null.
                ja.put(json);
            }

        }
        return ja.toString();
    }

    public Map<String, CachedConfig> load(Context ctx) {
        return load(ctx, null);
    }

    @Override
    public Map<String, CachedConfig> load(Context ctx, Set<String> whiteList) {
        // Each precondition returns null rather than throwing, so callers cannot tell a missing
        // file from a missing context or key.
        if (ctx == null) {
            return null;
        }

        File dir = getDir(ctx);
        if (!dir.exists()) {
            return null;
        }

        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        File file = new File(dir, fileName);
        if (!file.exists()) {
            return null;
        }

        if (TextUtils.isEmpty(secretKey)) {
            return null;
        }

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            char[] buffer = new char[1024 * 4];
            int read;
            StringBuilder sb = new StringBuilder();
            // Reads the whole file 4096 characters at a time before decrypting, because decryption
            // works on the complete text.
            while ((read = reader.read(buffer)) > 0) {
                sb.append(buffer, 0, read);
            }
            String decoded = CryptoUtils.decrypt(secretKey, sb.toString());
            if (!TextUtils.isEmpty(decoded)) {
                JSONArray jsonArray = new JSONArray(decoded);
                // An empty array also yields null. For example, saving a map whose entries all
                // have ttl 0 writes an encrypted "[]", and loading it returns null.
                if (jsonArray.length() > 0) {
                    Map<String, CachedConfig> ret = new HashMap<String,
                            CachedConfig>();
                    for (int i = 0; i != jsonArray.length(); ++i) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        CachedConfig conf = CachedConfig.fromJson(jsonObject);
                        // A null or empty whitelist keeps every service. If two slots name the
                        // same service, the later one replaces the earlier in the map.
                        if (conf != null
                                && (whiteList == null || whiteList.isEmpty() || whiteList.contains(conf.service))) {
                            ret.put(conf.service, conf);
                        }
                    }
                    return ret;
                }
            }
        } catch (FileNotFoundException ex) {
            // ignore
        } catch (IOException ex) {
            // ignore
        } catch (JSONException e) {
            // ignore
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }

        }
        return null;
    }

    private String getFileName() {
        // Uses baseName from SettingStore only when hashedName is empty.
        return TextUtils.isEmpty(hashedName) ? baseName : hashedName;
    }

    private File getDir(Context context) {
        File dir = context.getFilesDir();
        // Resolves to <filesDir>/emas/settingservice/<hashed name>, and the data file named
        // fileName sits inside that directory.
        return new File(dir.getAbsolutePath() + File.separator + "emas" + File.separator + "settingservice" +
                File.separator + getFileName());
    }

    /**
     * Synchronized on this store, so concurrent saves through the same object do not interleave
     * their writes.
     */
    public synchronized void save(Context ctx, Map<String, CachedConfig> data) {
        if (ctx == null) {
            return;
        }

        File dir = getDir(ctx);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return;
            }
        }

        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        File file = new File(dir, fileName);

        // A null or empty map deletes the existing file, so a later load returns null.
        if (data == null || data.isEmpty()) {
            if (file.exists()) {
                file.delete();
            }
            return;
        }

        if (TextUtils.isEmpty(secretKey)) {
            return;
        }
        String str = serialize(data);
        String encoded = CryptoUtils.encrypt(secretKey, str);
        // If encryption produces nothing, the existing file is left as it was rather than being
        // emptied.
        if (TextUtils.isEmpty(encoded)) {
            return;
        }

        BufferedWriter bufferedWriter = null;
        try {
            // Passing false opens the file for overwriting, so each save replaces the whole
            // previous contents.
            bufferedWriter = new BufferedWriter(new FileWriter(file, false));
            bufferedWriter.write(encoded);
            bufferedWriter.flush();
        } catch (IOException e) {
            // ignore
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
