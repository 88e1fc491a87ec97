package jp.co.elbelio.rsd.snm;

/**
 * <pre>
 * ストレージナビゲータMMのバージョンを保持するクラスです.
 * </pre>
 */
public class VersionConstants {

    // =========================================================================
    // Definition of constant variables.
    // =========================================================================
    /** 製品バージョン */
    public static final String VERSION_PRODUCT = "5.20";
    /** ビルドバージョン */
    public static final String VERSION_BUILD = "20081114.01";
}
