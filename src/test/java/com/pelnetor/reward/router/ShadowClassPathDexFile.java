package com.pelnetor.reward.router;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

/**
 * Robolectric has no dex files: {@code new DexFile(apk).entries()} fails (native getClassNameList
 * returns null). ARouter's ClassUtils.getFileNameByPackageName lists class names that way, so here
 * entries() lists the classes of ARouter's route package found on the test class path (arouter-api's
 * own tables + the ones kapt generated), whatever dex path was asked for. ClassUtils then filters by
 * package as on a device. Extends Robolectric's own ShadowDexFile to keep its isDexOptNeeded.
 */
@Implements(DexFile.class)
public class ShadowClassPathDexFile extends ShadowDexFile {
    /** Packages listed by entries(): ARouter's Consts.ROUTE_ROOT_PAKCAGE. */
    static final List<String> PACKAGES = List.of("com.alibaba.android.arouter.routes");

    private static volatile List<String> cached;

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classNames());
    }

    static List<String> classNames() {
        List<String> names = cached;
        if (names == null) {
            Set<String> found = new TreeSet<>();
            for (String pkg : PACKAGES) found.addAll(scan(pkg));
            cached = names = List.copyOf(found);
        }
        return names;
    }

    /** Top-level and nested classes directly in {@code pkg}, from every class path directory and jar. */
    static Set<String> scan(String pkg) {
        String dir = pkg.replace('.', '/') + '/';
        Set<String> names = new TreeSet<>();
        Deque<File> todo = new ArrayDeque<>();
        // Surefire (3.x) sets java.class.path to the real test class path even when it boots from a
        // manifest-only jar; other launchers may leave only such a jar here: its Class-Path is followed below.
        for (String key : new String[] {"java.class.path", "surefire.test.class.path"}) {
            String cp = System.getProperty(key, "");
            for (String p : cp.split(File.pathSeparator)) if (!p.isEmpty()) todo.add(new File(p));
        }
        Set<File> seen = new HashSet<>();
        while (!todo.isEmpty()) {
            File f = todo.poll().getAbsoluteFile();
            if (!seen.add(f)) continue;
            if (f.isDirectory()) {
                File[] files = new File(f, dir).listFiles();
                if (files == null) continue;
                for (File c : files) {
                    String n = c.getName();
                    if (c.isFile() && n.endsWith(".class")) names.add(pkg + '.' + n.substring(0, n.length() - 6));
                }
            } else if (f.isFile()) {
                try (JarFile jar = new JarFile(f)) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(dir) && n.endsWith(".class") && n.indexOf('/', dir.length()) < 0) {
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                    Manifest mf = jar.getManifest();
                    String classPath = mf == null ? null : mf.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
                    if (classPath != null) {
                        for (String u : classPath.trim().split("\\s+")) {
                            try {
                                todo.add(new File(f.toURI().resolve(u))); // relative or absolute file: URLs
                            } catch (IllegalArgumentException notAFile) {
                                // http: etc. - ignore
                            }
                        }
                    }
                } catch (IOException notAJar) {
                    // ignore
                }
            }
        }
        return names;
    }
}
