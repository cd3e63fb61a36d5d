/*
 * Holds four public, zero-length long arrays, each shared as a static constant.
 */
package app.tables;

public final class LongTables {
    public static final long[] emptyTableA = {};
    public static final long[] emptyTableB = {};
    public static final long[] emptyTableC = {};
    public static final long[] emptyTableD = {};
}
