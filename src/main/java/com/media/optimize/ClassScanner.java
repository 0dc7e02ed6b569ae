/*
 * Finds class names in two stages. First it reads the dex files of the base APK and any splits,
 * keeping names that start with the package prefix. Only when that finds nothing does it list the
 * class loader's resources for the package directory. A set collects the names, so a class seen in
 * several files appears once. Failures to open a dex are logged and that path is skipped, while
 * I/O errors from the class-path listing reach the caller.
 */
package com.media.optimize;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;

import dalvik.system.DexFile;

/**
 * Finds the names of the classes in one package, for the route tables the annotation processor
 * generates. Where the app runs they are read from the dex files of the installed APK (base and
 * splits); where there is no dex (the app's classes run on a JVM, as under Robolectric) they are
 * listed from the class loader's path, directories and jars.
 */
public class ClassScanner {

    public static Set<String> findClassNames(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        ApplicationInfo info = context.getApplicationInfo();
        List<String> paths = new ArrayList<>();
        // sourceDir is scanned first, then the splits in the order the system lists them. Null
        // entries and paths that are not regular files are skipped.
        paths.add(info.sourceDir);
        if (info.splitSourceDirs != null) {
            Collections.addAll(paths, info.splitSourceDirs);
        }
        for (String path : paths) {
            if (path == null || !new File(path).isFile()) {
                continue;
            }
            try {
                DexFile dexFile = new DexFile(path);
                for (Enumeration<String> entries = dexFile.entries(); entries.hasMoreElements(); ) {
                    String className = entries.nextElement();
                    // This is a plain prefix test, so classes in sub-packages and in packages
                    // whose names merely begin the same way are also included.
                    if (className.startsWith(packageName)) {
                        classNames.add(className);
                    }
                }
                dexFile.close();
            } catch (Throwable e) {
                // Any Throwable from opening or reading a dex is logged, and the scan moves on to
                // the next path.
                RouteNavigator.logger.warning("ARouter::", "No dex to scan in " + path + ": " + e);
            }
        }
        if (classNames.isEmpty()) {
            // Only runs when the dex scan found nothing at all; a partial dex result is not filled
            // in from the class path.
            findOnClassPath(context.getClassLoader(), packageName, classNames);
        }
        return classNames;
    }

    private static void findOnClassPath(ClassLoader loader, String packageName, Set<String> classNames) throws IOException {
        // Resource paths use slashes, so "com.a.b" is looked up as "com/a/b".
        String dir = packageName.replace('.', '/');
        Enumeration<URL> urls = loader.getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // The URL path is percent-decoded so that directory names with encoded characters,
                // such as %20 for a space, resolve. listFiles only lists this one directory and
                // gives null if it cannot be read.
                File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    String name = file.getName();
                    if (name.endsWith(".class")) {
                        // "Foo.class" loses its six-character suffix and becomes packageName +
                        // ".Foo". Resources under any other protocol are ignored.
                        classNames.add(packageName + "." + name.substring(0, name.length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // Keeps only classes directly in the directory. For dir "com/a/b", the entry
                    // "com/a/b/Foo.class" passes, but "com/a/b/sub/X.class" has a slash after the
                    // prefix and is dropped.
                    if (name.startsWith(dir + "/") && name.endsWith(".class") && name.indexOf('/', dir.length() + 1) < 0) {
                        classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
    }
}
