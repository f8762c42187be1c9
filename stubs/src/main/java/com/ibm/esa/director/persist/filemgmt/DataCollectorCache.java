/* Stand-in for the management server API com.ibm.esa.director.persist.filemgmt.DataCollectorCache: the
 * service data cache; purging deletes its oldest files (directory: system property esa.datacollector.dir). */
package com.ibm.esa.director.persist.filemgmt;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class DataCollectorCache {
    /** Deletes the oldest cached service data files until the bytes are freed or none are left. */
    public static synchronized long purgeDueToDumpSize(long bytes) {
        File[] files = new File(System.getProperty("esa.datacollector.dir", "/opt/ibm/director/data/servicedata")).listFiles(File::isFile);
        if (files == null) return 0;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long freed = 0;
        for (File f : files) {
            if (freed >= bytes) break;
            long len = f.length();
            if (f.delete()) freed += len;
        }
        return freed;
    }
}
