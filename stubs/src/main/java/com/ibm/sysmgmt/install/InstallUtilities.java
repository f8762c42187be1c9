/* Stand-in for the management server installer's utilities: its log interface and setting the
 * mode of an installed file. */
package com.ibm.sysmgmt.install;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class InstallUtilities {

    /** The installer's log, handed to restart handlers. */
    public interface ISimpleLogger {
        void log(boolean isError, String message);

        void log(boolean isError, String message, Throwable t);
    }

    /** An ISimpleLogger writing to java.util.logging. */
    public static class JavaLogger implements ISimpleLogger {
        private final Logger m_logger;

        public JavaLogger(String name) {
            m_logger = Logger.getLogger(name);
        }

        public void log(boolean isError, String message) {
            m_logger.log(isError ? Level.SEVERE : Level.INFO, message);
        }

        public void log(boolean isError, String message, Throwable t) {
            m_logger.log(isError ? Level.SEVERE : Level.INFO, message, t);
        }
    }

    /**
     * Sets the file's mode from an octal string such as "500" (owner, group, others).
     */
    public static void setFilePermissions(File file, String mode, ISimpleLogger logger) throws IOException {
        int bits = Integer.parseInt(mode, 8);
        PosixFilePermission[] all = PosixFilePermission.values(); // OWNER_READ ... OTHERS_EXECUTE
        Set<PosixFilePermission> perms = new HashSet<PosixFilePermission>();
        for (int i = 0; i < all.length; i++) {
            if ((bits & (1 << (all.length - 1 - i))) != 0) {
                perms.add(all[i]);
            }
        }
        Files.setPosixFilePermissions(file.toPath(), perms);
        logger.log(false, "Set permissions " + mode + " on " + file.getAbsolutePath());
    }
}
