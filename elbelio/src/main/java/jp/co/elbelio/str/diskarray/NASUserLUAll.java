/*
 * Holds four NASUserLU tables, each paired with an enable flag at the same index of userlu_valid.
 * It offers a copy, per-slot lookups and a count of defined entries over system LU numbers 0 to
 * 2047. makeDummy builds one shared sample instance for console display, shaped by the model
 * string. The index-taking methods accept only 0 to 3; any other index makes the array access
 * throw.
 */
package jp.co.elbelio.str.diskarray;

public class NASUserLUAll extends ApiData {
    
    /** 有効フラグ：無効 */
    private static final int NASUSERLU_VALID_DISABLE = 0;
    /** 有効フラグ：有効 */
    private static final int NASUSERLU_VALID_ENABLE = 1;

    /** NAS User LU 格納 配下数に合せる */
    private int[] userlu_valid = new int[4];

    /**
     * Same length as userlu_valid, and the constructor fills every slot, so copy and the counting
     * loop can dereference each entry without a null check.
     */
    private NASUserLU[] userlu = new NASUserLU[4];

    /**
     * console表示使用のダミー
     */
    private static NASUserLUAll dummy = null;

    /**
     * コンストラクタ
     */
    public NASUserLUAll() {

        // NAS User LU生成
        for (int i = 0; i < userlu.length; i++) {
            userlu[i] = new NASUserLU();
        }
    }

    public NASUserLUAll copy() {
        NASUserLUAll nuAll = new NASUserLUAll();

        // NAS User LU格納
        nuAll.userlu_valid = new int[userlu_valid.length];
        System.arraycopy(userlu_valid, 0, nuAll.userlu_valid, 0, userlu_valid.length);

        nuAll.userlu = new NASUserLU[userlu.length];
        for (int i = 0; i < userlu.length; i++) {
            nuAll.userlu[i] = userlu[i].copy();
        }
        return nuAll;
    }

    /**
     * @return userluを取得します。
     */
    public NASUserLU getNASUserLU(int index) {
        return userlu[index];
    }

    public int getCreatedUserLUCount(int index) {
        NASUserLU userLU = userlu[index];
        int count = 0;

        // Scans the fixed range 0 to 2047 and counts every entry not marked undefined, so the
        // result lies between 0 and 2048.
        for (int systemLuNo = 0; systemLuNo < 2048; systemLuNo++) {
            if (!userLU.isUserLuUndefined(systemLuNo)) {
                count++;
            }
        }

        return count;
    }

    /**
     * @return User LUの有効状態。 (true:有効、false:無効)
     */
    public boolean isUserLUValid(int index) {
        // Only the value 1 counts as enabled; 0 or any other stored value reads as disabled.
        return userlu_valid[index] == NASUSERLU_VALID_ENABLE;
    }

    /**
     * 画面作成用ダミールーチン <br>
     * 
     * @return ダミーデータ格納インスタンス
     */
    public static NASUserLUAll makeDummy(String model) {
        // The model is read only when the shared instance is first built. Later calls return that
        // instance whatever model they pass, and a null model on the first call throws
        // NullPointerException.
        if (null == dummy) {
            NASUserLUAll nuAll = new NASUserLUAll();
            dummy = nuAll;
            // NAS is tested before SGL, so a model containing both enables slots 0 and 2. A model
            // containing neither leaves all four slots disabled.
            if (model.indexOf("NAS") > -1) {
                nuAll.userlu_valid[0] = NASUSERLU_VALID_ENABLE;
                nuAll.userlu_valid[1] = NASUSERLU_VALID_DISABLE;
                nuAll.userlu_valid[2] = NASUSERLU_VALID_ENABLE;
                nuAll.userlu_valid[3] = NASUSERLU_VALID_DISABLE;
            } else if (model.indexOf("SGL") > -1) {
                nuAll.userlu_valid[0] = NASUSERLU_VALID_ENABLE;
                nuAll.userlu_valid[1] = NASUSERLU_VALID_DISABLE;
                nuAll.userlu_valid[2] = NASUSERLU_VALID_DISABLE;
                nuAll.userlu_valid[3] = NASUSERLU_VALID_DISABLE;
            } else {
                nuAll.userlu_valid[0] = NASUSERLU_VALID_DISABLE;
                nuAll.userlu_valid[1] = NASUSERLU_VALID_DISABLE;
                nuAll.userlu_valid[2] = NASUSERLU_VALID_DISABLE;
                nuAll.userlu_valid[3] = NASUSERLU_VALID_DISABLE;
            }
            for (int i = 0; i < nuAll.userlu_valid.length; i++) {
                NASUserLU nu = nuAll.getNASUserLU(i);
                if (nuAll.isUserLUValid(i)) {

                    int sysLuId;
                    for (sysLuId = 0; sysLuId < 40; sysLuId++) {
                        // System LU n maps to user LU 500 + n, so 0 to 39 become 500 to 539, and
                        // in the third loop 80 to 119 become 580 to 619.
                        nu.setUserLu(sysLuId, 500 + sysLuId);
                    }
                    for (; sysLuId < 80; sysLuId++) {
                        nu.setUserLuUndefined(sysLuId);
                    }
                    for (; sysLuId < 120; sysLuId++) {
                        nu.setUserLu(sysLuId, 500 + sysLuId);
                    }
                    for (; sysLuId < 2048; sysLuId++) {
                        nu.setUserLuUndefined(sysLuId);
                    }
                    // Runs after the loops, so it replaces the undefined mark that the last loop
                    // put on 255. The mapped entries are then 0 to 39, 80 to 119 and 255, 81 in
                    // all.
                    nu.setUserLu(255, 2047);
                } else {
                    for (int sysLuId = 0; sysLuId < 2048; sysLuId++) {
                        nu.setUserLuUndefined(sysLuId);
                    }
                }
            }
        }

        return dummy;
    }
}
