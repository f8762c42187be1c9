/* Stand-in for the web platform's password encoding helper: passwords the platform stores are kept
 * as "{b64}" + Base64 of the UTF-8 text; other text is taken as clear text. */
package com.ibm.lwi.security.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class PasswordUtil {

    public static final String PREFIX = "{b64}";

    public static String encode(String clear) {
        return PREFIX + Base64.getEncoder().encodeToString(clear.getBytes(StandardCharsets.UTF_8));
    }

    /** The clear text of a stored password (as decode). */
    public static String passwordDecode(String encoded) {
        return decode(encoded);
    }

    public static String decode(String encoded) {
        if (encoded == null || !encoded.startsWith(PREFIX)) return encoded;
        return new String(Base64.getDecoder().decode(encoded.substring(PREFIX.length())), StandardCharsets.UTF_8);
    }
}
