/* Stand-in for the management server configuration manager SDK com.ibm.director.configmgr.sdk.CipherHelper: members the project calls, state kept in memory. */
package com.ibm.director.configmgr.sdk;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts configuration values (AES-GCM, Base64 text) with the server's key, kept in the file
 * named by the system property configmgr.cipher.keyfile (created on first use).
 */
public class CipherHelper {

    private static SecretKeySpec s_key;

    private static synchronized SecretKeySpec key() throws IOException {
        if (s_key == null) {
            Path p = Paths.get(System.getProperty("configmgr.cipher.keyfile",
                    System.getProperty("java.io.tmpdir") + "/configmgr-cipher.key"));
            if (!Files.exists(p)) {
                byte[] k = new byte[16];
                new SecureRandom().nextBytes(k);
                Files.write(p, k);
            }
            s_key = new SecretKeySpec(Files.readAllBytes(p), "AES");
        }
        return s_key;
    }

    public static String encrypt(String clear) {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
            byte[] enc = c.doFinal(clear.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + enc.length);
            System.arraycopy(enc, 0, out, iv.length, enc.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("cannot encrypt", e);
        }
    }

    public static String decrypt(String encrypted) {
        try {
            byte[] in = Base64.getDecoder().decode(encrypted);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, in, 0, 12));
            return new String(c.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("cannot decrypt", e);
        }
    }
}
