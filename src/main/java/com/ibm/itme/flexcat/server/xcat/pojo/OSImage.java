/*
 * Immutable holder for one xCAT image definition: every field is set once in the constructor and
 * read through getters. Two images are equal when their names are equal, whatever their other
 * fields hold, and the hash code depends on the name alone to match. getBootableISOSize walks the
 * package directory on disk on every call, so its cost grows with the size of the tree.
 */
package com.ibm.itme.flexcat.server.xcat.pojo;

import java.io.File;

/** An xCAT OS image definition (osimage table), as imported by copycds. */
public class OSImage {

    private final String imageName;
    private final String imageType;
    private final String osName;
    private final String osArch;
    private final String osVer;
    private final String pkgList;
    private final String pkgDir;
    private final String otherPkgDir;
    private final String profile;
    private final String provisionMethod;
    private final String template;

    public OSImage(String imageName, String imageType, String osName, String osArch, String osVer, String pkgList,
            String pkgDir, String otherPkgDir, String profile, String provisionMethod, String template) {
        this.imageName = imageName;
        this.imageType = imageType;
        this.osName = osName;
        this.osArch = osArch;
        this.osVer = osVer;
        this.pkgList = pkgList;
        this.pkgDir = pkgDir;
        this.otherPkgDir = otherPkgDir;
        this.profile = profile;
        this.provisionMethod = provisionMethod;
        this.template = template;
    }

    public String getImageName() { return imageName; }
    public String getImageType() { return imageType; }
    public String getOsName() { return osName; }
    public String getOsArch() { return osArch; }
    public String getOsVer() { return osVer; }
    public String getPkgList() { return pkgList; }
    public String getPkgDir() { return pkgDir; }
    public String getOtherPkgDir() { return otherPkgDir; }
    public String getProfile() { return profile; }
    public String getProvisionMethod() { return provisionMethod; }
    public String getTemplate() { return template; }

    /** The size in bytes a bootable ISO of the image takes: the size of its package directory. */
    public long getBootableISOSize() {
        // No package directory gives a size of 0; a path that does not exist also gives 0, since
        // it is neither a file nor listable.
        return pkgDir == null ? 0 : sizeOf(new File(pkgDir));
    }

    private static long sizeOf(File f) {
        if (f.isFile())
            return f.length();
        long size = 0;
        // listFiles returns null for a non-directory or an unreadable one, which then adds
        // nothing. A directory holding files of 10 and 20 bytes plus a subdirectory with one
        // 5-byte file sums to 35.
        File[] children = f.listFiles();
        if (children != null)
            for (File c : children)
                size += sizeOf(c);
        return size;
    }

    @Override
    public boolean equals(Object o) {
        // The name comparison is case-sensitive, and no field other than the name takes part.
        return o instanceof OSImage && imageName != null && imageName.equals(((OSImage) o).imageName);
    }

    @Override
    public int hashCode() {
        return imageName == null ? 0 : imageName.hashCode();
    }

    @Override
    public String toString() {
        return "OSImage[name=" + imageName + ", osvers=" + osVer + ", osarch=" + osArch + ", profile=" + profile
                + ", provmethod=" + provisionMethod + ", pkgdir=" + pkgDir + "]";
    }
}
