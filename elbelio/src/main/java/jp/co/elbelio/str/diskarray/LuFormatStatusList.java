package jp.co.elbelio.str.diskarray;

/**
 * 各ＬＵのＬＵフォーマット実行状態のリストを構造化したクラス <BR/>
 * このクラスは各ＬＵのＬＵフォーマット実行状態の配列を保持し、
 * ＬＵの添え字を指定して情報を取得します。 <BR/>
 *
 */
public class LuFormatStatusList extends ApiData {

    private LuFormatStatus[] lu;

    /** ＬＵフォーマットの実行モード */
    protected int mode;

    /** 実行モード：即時実行 */
    public static final int LU_FORMAT_MODE_DIRECT = 0x0000;

    /** 実行モード：リスト登録(フォーマットキュー) */
    public static final int LU_FORMAT_MODE_LIST_ENTRY = 0x0001;

    /**
     * コンストラクタ.<BR/>
     * <code>LuFormatStatusList</code>をインスタンス化します。
     */
    LuFormatStatusList() {
        // All 2048 slots start null; the index getters throw on a slot that was never filled.
        lu = new LuFormatStatus[2048];
    }

    LuFormatStatusList(final LuFormatStatus[] data) {
        // Keeps the caller's array by reference.
        lu = data;
    }

    /**
     * 生の情報を返します。
     *
     * @return LUFMT情報
     */
    public LuFormatStatus[] getLus() {
        return lu;
    }

    /**
     * 指定されたＬＵのＬＵフォーマットの実行状態を取得します。
     * @param index ＬＵの添え字
     * @return ＬＵフォーマットの実行状態
     */
    public int getStatus(int index) {
        // The index must be inside the array and its slot non-null, as for every index getter
        // here.
        return lu[index].getStatus();
    }

    /**
     * 指定されたＬＵのＬＵフォーマットの「経過率[%]」を取得します。
     * @param index ＬＵの添え字
     * @return 「経過率[%]」
     */
    public int getPercent(int index) {
        return lu[index].getPercent();
    }

    /**
     * 指定されたＬＵのＬＵフォーマットの実行状態が異常である場合の「センスキー」を取得します。<BR/>
     * LuFormatStatus#getSensKey
     * @param index ＬＵの添え字
     * @return 「センスキー」
     */
    public int getSensKey(int index) {
        return lu[index].getSensKey();
    }

    /**
     * 指定されたＬＵのＬＵフォーマットの実行状態が異常である場合の「センスコード」を取得します。<BR/>
     * LuFormatStatus#getSensCode
     * @param index ＬＵの添え字
     * @return 「センスコード」
     */
    public int getSensCode(int index) {
        return lu[index].getSensCode();
    }

    /**
     * 指定されたＬＵのＬＵフォーマットの実行状態をエラーコードのセンスキー・センスコードの
     * 値から人間が読み取りやすいメッセージに変換し、文字列で返します。 <br/>
     *
     * @param index ＬＵの添え字
     * @return ＬＵフォーマットの実行状態メッセージ文字列
     */
    public String getMessage(int index) {
        return lu[index].getMessage();
    }

    /**
     * ＬＵフォーマットがリスト登録(フォーマットキュー)モードかどうかを返します。
     * @return リスト登録モードであれば true
     */
    public boolean isModeListEntry() {
        return LU_FORMAT_MODE_LIST_ENTRY == this.mode;
    }

    /**
     * ダミーカウンタを０にします。
     */
    public static void dummyClear() {
        // The next makeDummy then uses step 0, so every entry shows EXEC at 0%.
        dummyCount = 0;
    }

    // モックアップ用
    private static LuFormatStatusList dummy;
    private static int dummyCount;
    /**
     * Reuses one shared list but rebuilds its array each call, sized by getMaxLU. Each call raises
     * dummyCount, so the progress grows until dummyClear.
     */
    public static LuFormatStatusList makeDummy(DFUnit dfDevice) {
        if (dummy == null) {
            dummy = new LuFormatStatusList();
            dummyCount = 0;
        }
        dummy.lu = new LuFormatStatus[dfDevice.getMaxLU()];
        for (int i = 0; i < dfDevice.getMaxLU(); i++) {
            dummy.lu[i] = LuFormatStatus.makeDummy(i, dummyCount);
        }
        dummyCount++;
        return dummy;
    }
}
