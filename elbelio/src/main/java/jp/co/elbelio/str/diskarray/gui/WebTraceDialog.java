package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * トレース情報(Information Message)を表示するダイアログの基底クラス。<br>
 * 呼び出し側は isSupport で利用可否を確認し、layoutInit、reset の順に呼んでから表示する。
 * 表示内容は機種ごとの派生クラスが作成する。
 */
public abstract class WebTraceDialog extends CDialog {

    /**
     * コンストラクタ
     *
     * @param parent 親フレーム
     * @param fmodal モーダルダイアログならtrue
     */
    public WebTraceDialog(Frame parent, boolean fmodal) {
        super(parent, fmodal);
    }

    /**
     * 画面部品を生成する。reset より前に呼び出すこと。
     */
    public abstract void layoutInit();

    /**
     * トレース情報を装置から取得して表示内容を更新する。
     *
     * @throws DiskArrayException 取得に失敗した場合
     */
    public abstract void reset() throws DiskArrayException;

    /**
     * サポートしている機種・ツールかどうか
     *
     * @return 利用可能ならtrue
     */
    public abstract boolean isSupport();
}
