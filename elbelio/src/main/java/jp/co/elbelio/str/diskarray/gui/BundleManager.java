package jp.co.elbelio.str.diskarray.gui;

/**
 * アプリケーションを起動するクラス.
 *
 */
public class BundleManager {
    /**
     * <P>起動処理.</P>
     * @param args 起動引数
     */
    public static void main(String[] args) {
        // Everything starts in ConmanFrame.startMain with flags true and false; the command-line
        // arguments are passed through unchanged.
        ConmanFrame.startMain(true, false, args);
    }
}
