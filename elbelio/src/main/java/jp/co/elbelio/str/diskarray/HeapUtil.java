package jp.co.elbelio.str.diskarray;

/**
 * ヒープ容量管理ユーティリティ。
 */
public class HeapUtil {
    // 使用する最大ヒープ容量の割合の初期値
    private static final float UPPER = (float) 0.85;
    private static float upper = UPPER;

    // ガーベジコレクションを実行する回数の初期値
    private static final int RETRY_COUNT = 2;
    private static int retryCount = RETRY_COUNT;

    // ガーベジコレクションを実行する回数を指定します。
    // デフォルト値は 2 回です。
    //
    // @param n 実行回数。
    public static void setRetryCount(final int n) {
        // 0 is allowed; cleanUp then runs no cycle and returns false.
        if (n < 0) {
            throw new IllegalArgumentException("n = " + n);
        }
        retryCount = n;
    }

    // ガーベジコレクションを実行する回数を取得します。
    public static int getRetryCount() {
        return retryCount;
    }

    //==========================================================================

    // 使用する最大ヒープ容量の割合を取得します。
    public static float getUpper() {
        return upper;
    }

    // 使用する最大ヒープ容量の割合を指定します。
    // 指定可能範囲は (0, 1.0] です。
    // デフォルト値は 0.85 (85%) です。
    //
    // @param u ヒープ容量の割合。
    public static void setUpper(float u) {
        if (u <= 0 || 1 < u) {
            throw new IllegalArgumentException("u = " + u);
        }
        upper = u;
    }

    //==========================================================================

    private HeapUtil() {
    }

    // クリーンアップします。
    // java.lang.OutOfMemoryError を恐れ、ディスパッチ前にヒープ領域を比較的
    // クリーンな状態にしておきたいときに使用するとよいかと思われます。
    //
    // 汚れ具合の確認は、
    // <pre>
    // if (Runtime.getRuntime().totalMemory()
    //     >= Runtime.getRuntime().maxMemory() * 0.9) {
    //   HeapUtil.cleanUp();
    // }
    // </pre>
    // のようにやってください。
    //
    // @see setRetryCount
    // @return
    // [java.lang.Runtime#totalMemory] - [java.lang.Runtime#freeMemory] が
    // [java.lang.Runtime#totalMemory] * 使用率
    // 以下になった時点で true を返します。
    // 指定回数の GC を実行してもそうならない場合や、
    // [java.lang.Throwable] を身に受けた場合は false を返します。
    public static boolean cleanUp() {
        // Each cycle checks before collecting and returns true once used memory (total minus free)
        // is at most upper times total. For example, with total 1000 MB and upper 0.85, that means
        // used at most 850 MB. The state after the last GC is not checked.
        try {
            for (int i = 0; i < retryCount; i++) {
                // An OutOfMemoryError within a cycle, such as one from cleanUpAux, moves on to the
                // next cycle.
                try {
                    if (!exceededP()) {
                        return true;
                    }
                    cleanUpAux();
                    System.runFinalization();
                    System.gc();
                } catch (OutOfMemoryError e) {
                    // 次のサイクル
                }
            }
            return false;
        } catch (Throwable e) {
            return false;
        }
    }

    private static Object cleanUpAux() {
        Runtime rt = Runtime.getRuntime();
        // Sized to the used heap. The long-to-int cast can wrap, and a non-positive size becomes
        // Integer.MAX_VALUE. The array is dropped by the caller at once.
        int size = (int) (rt.totalMemory() - rt.freeMemory());
        if (size <= 0) {
            size = Integer.MAX_VALUE;
        }
        return new byte[size];
    }

    private static boolean exceededP() {
        Runtime rt = Runtime.getRuntime();
        // True while used memory (total minus free) is above upper times total; with total 200 MB
        // and upper 0.85, that is used above 170 MB.
        return rt.totalMemory() - rt.freeMemory() > rt.totalMemory() * upper;
    }
}
