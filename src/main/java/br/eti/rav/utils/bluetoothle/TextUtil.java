package br.eti.rav.utils.bluetoothle;

import java.io.ByteArrayOutputStream;

/**
 * Hex text is written as upper-case byte pairs separated by single spaces ("0A 60 0D"); reading
 * skips every character that is not a hex digit, so spaced and unspaced text both parse.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /**
     * Reads two hex digits per byte and writes the byte when a third digit arrives or the text
     * ends. A lone trailing digit becomes a byte of its own, so "ABC" gives AB 0C. Empty text
     * gives an empty array.
     */
    public static byte[] fromHexString(final CharSequence s) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte b = 0;
        int nibble = 0;
        for (int pos = 0; pos < s.length(); pos++) {
            if (nibble == 2) {
                buf.write(b);
                nibble = 0;
                b = 0;
            }
            int c = s.charAt(pos);
            // The compound assignments narrow to byte, so 0xAB ends as -85, which has the same
            // bits.
            if (c >= '0' && c <= '9') { nibble++; b *= 16; b += c - '0'; }
            if (c >= 'A' && c <= 'F') { nibble++; b *= 16; b += c - 'A' + 10; }
            if (c >= 'a' && c <= 'f') { nibble++; b *= 16; b += c - 'a' + 10; }
        }
        if (nibble > 0)
            buf.write(b);
        return buf.toByteArray();
    }

    public static String toHexString(final byte[] buf) {
        // Three characters per byte: two digits and a separator. The last byte has no separator.
        StringBuilder sb = new StringBuilder(3 * buf.length);
        for (byte value : buf) {
            if (sb.length() > 0)
                sb.append(' ');
            sb.append(toHexString(value));
        }
        return sb.toString();
    }

    public static String toHexString(final byte value) {
        // Masking gives 0..255, so every byte prints as exactly two digits, e.g. -1 gives "FF".
        return String.format("%02X", value & 0xff);
    }

    /**
     * Decodes each pair of hex digits to one character, e.g. "4142" gives "AB".
     */
    public static String hexToAscii(final String hex) {
        StringBuilder sb = new StringBuilder();
        for (byte value : fromHexString(hex))
            sb.append((char) (value & 0xff));
        return sb.toString();
    }

    /**
     * Encodes each character as two upper-case hex digits without separators, e.g. "AB" gives "4142".
     */
    public static String asciiToHex(final String ascii) {
        StringBuilder sb = new StringBuilder(2 * ascii.length());
        for (int i = 0; i < ascii.length(); i++)
            sb.append(String.format("%02X", ascii.charAt(i) & 0xff));
        return sb.toString();
    }
}
