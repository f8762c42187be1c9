/*
 * Filters a Swing file chooser to show directories and the files whose extension is in a lowercase
 * list that addExtension builds. Both accept and getDescription read that list. Until an extension
 * is added, every file is accepted and the description is empty.
 */
package BelleRel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for disk image files of a drive type: directories and the files whose
 * extension the drive accepts ("iso", "*.img;*.ima", ...).
 */
public class DiskImageFileFilter extends FileFilter {

    private final List<String> extensions = new ArrayList<String>();

    /**
     * Splits the input on commas, semicolons, bars and whitespace, then strips one leading "*" and
     * one leading "." from each token. For example, "*.img;*.ima" adds "img" and "ima". Null or
     * blank input adds nothing, and duplicates are kept.
     */
    public void addExtension(String extensionList) {
        if (extensionList == null) {
            return;
        }
        for (String ext : extensionList.split("[,;\\s|]+")) {
            ext = ext.trim();
            if (ext.startsWith("*")) {
                ext = ext.substring(1);
            }
            if (ext.startsWith(".")) {
                ext = ext.substring(1);
            }
            if (ext.length() > 0) {
                extensions.add(ext.toLowerCase(Locale.ENGLISH));
            }
        }
    }

    @Override
    public boolean accept(File f) {
        if (f.isDirectory() || extensions.isEmpty()) {
            return true;
        }
        String name = f.getName();
        // Only the text after the last dot counts, so "disk.tar.iso" matches "iso" and a name
        // without a dot never matches.
        int dot = name.lastIndexOf('.');
        return dot >= 0 && extensions.contains(name.substring(dot + 1).toLowerCase(Locale.ENGLISH));
    }

    @Override
    public String getDescription() {
        StringBuilder sb = new StringBuilder();
        for (String ext : extensions) {
            // Produces e.g. "*.iso, *.img", with no separator before the first entry.
            sb.append(sb.length() == 0 ? "" : ", ").append("*.").append(ext);
        }
        return sb.toString();
    }
}
