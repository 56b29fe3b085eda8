package util;

/**
 * Stands in for the EMAS setting service's hex helper (not served): the lower-case hex digits.
 */
public final class HexUtils {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
