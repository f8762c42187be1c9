/* Stand-in for the management server's plug-in resource lookup: lists the files that the
 * classpath (directories and jars) holds under a resource folder, e.g. smcli/ or plugins/. */
package com.ibm.usmi.server;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ClasspathResources {

    /** Every file under folder (recursively), keyed by its path relative to folder ("id/plugin.xml"). */
    public static Map<String, URL> list(String folder) throws IOException {
        Map<String, URL> found = new TreeMap<String, URL>();
        ClassLoader loader = ClasspathResources.class.getClassLoader();
        Enumeration<URL> roots = loader.getResources(folder);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                try {
                    addFiles(new File(root.toURI()), "", found);
                } catch (java.net.URISyntaxException e) {
                    throw new IOException(e);
                }
            } else if ("jar".equals(root.getProtocol())) {
                URLConnection con = root.openConnection();
                JarFile jar = ((JarURLConnection) con).getJarFile();
                String prefix = folder + "/";
                for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements();) {
                    JarEntry e = en.nextElement();
                    String name = e.getName();
                    if (!e.isDirectory() && name.startsWith(prefix) && !found.containsKey(name.substring(prefix.length()))) {
                        found.put(name.substring(prefix.length()), loader.getResource(name));
                    }
                }
            }
        }
        return found;
    }

    private static void addFiles(File dir, String rel, Map<String, URL> found) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = rel + f.getName();
            if (f.isDirectory()) addFiles(f, name + "/", found);
            else if (!found.containsKey(name)) found.put(name, f.toURI().toURL());
        }
    }
}
