package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 *  CMDコピー(TPエリア)ボタン　アクションクラス
 */
public class CouplingTPAction extends CAction
{
    private UnitDetailFrameBase uframe;
    private DFUnit unit;

    /**
     * コンストラクタ
     *
     * @param uframe 親ユニット詳細画面オブジェクト
     * @param unit 対象となるDFUnitオブジェクト
     */
    public CouplingTPAction(UnitDetailFrameBase uframe, DFUnit unit)
    {
        this.uframe = uframe;
        this.unit = unit;

        // Called after both fields are assigned, so anything it reaches, such as isSupport reading
        // unit, sees them set.
        initialize();
    }

    /**
     * リソースのキー値を返します。
     *
     * @return  リソースのキー値
     */
    public String getMenuKey()
    {
        return "COUP_TP";
    }

    /**
     * ツールチップを取得します。
     *
     * @return ツールチップ文字列
     */
    public String getTooltipKey()
    {
        return "";
    }

    /**
     * アイコン名を取得します。
     *
     * @return アイコン名
     */
    public String getIconName()
    {
        return "";
    }

    /**
     * 使用不可時のアイコン名を取得します。
     *
     * @return アイコン名
     */
    public String getDisableIconName()
    {
        return "";
    }

    /**
     * 対象装置情報からこのアクションの使用可／不可をチェック。
     *
     * @param  mode 処理モード
     * @return 使用可ならtrue.
     */
    public boolean isSupport(ConmanMode mode)
    {
        // Available only in all-mode and from revision "x5x8". Unlike the panel's isSupport, the
        // device type is not checked.
        if(!mode.isAllMode())
            return false;

        // CMD-TP COPY 機能に対応しているものを対象とする
        if(!unit.checkRevision("x5x8"))
            return false;

        return true;
    }

    /**
     * 使用可／不可をチェック。対応するメッセージ種別からチェックします。
     *
     * @param mode 対応するメッセージ種別
     * @return 使用可能な場合はtrue
     */
    public boolean isPopupSupport(ConmanMode mode)
    {
        // CMDコピー(TPエリア)メニューはポップアップは無し
        return false;
    }

    /**
     * アクションを表示するかどうかをチェック。
     *　対象ユニット種別からチェックします。
     *
     * @return 表示する場合はtrue
     */
    public boolean isVisible(ConmanMode mode)
    {
        // Visibility equals support, so an unsupported action is hidden rather than shown
        // disabled.
        return isSupport(mode);
    }

    /**
     * メニューを表示するかどうかをチェック。
     * 対象ユニット種別からチェックします。
     *
     * @return 表示する場合はtrue
     */
    public boolean isMenuVisible(ConmanMode mode)
    {
        // (一括１のみサポート)
        return isVisible(mode);
    }

    /**
     * アクションの処理を記述します。
     *
     * @param e ActionEvent
     */
    public void actionPerformed2(ActionEvent e)
    {
        // ＜ＯＫ＞が押下された場合は画面のリフレッシュを行う
        if(new CouplingTPDialog(uframe, unit).display())
            uframe.refresh();

        // The layout is redone whether or not the dialog returned true.
        uframe.doLayout();
    }
}
