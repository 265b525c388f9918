/*
 * Holds seven int constants that are fixed at compile time. There are no methods and no instance
 * state, and the class itself does not say what the values mean.
 */
package io.ktor.client.plugins.observer.wIR.kddoikenncodoedottckdkc;

public final class wjbmrjblrjsqsarpsvqjwuqapbqjw {
    public static final int AQSCRTXQBF = -1153113907;
    public static final int DJQSXAPSPJ = 1695671924;
    public static final int HZWKJWOKAL = -1294189160;
    public static final int QVJBTENYVV = 4732404;
    public static final int RFZWPRBTXS = 287260361;
    public static final int XMNLTSMBMO = -706442179;
    public static final int ZYKOHWUCGQ = 1897444741;
}
