/*
 * Menu action that opens a property dialog for one fixed PropertyPartsPanel on one fixed frame.
 * The modal flag picks between the modal property dialog and the mode-dependent pallet, and the
 * panel can veto opening through preActionPerformed.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;

/**
 * 対象に応じたプロパティコンポーネントを生成し、
 * そのプロパティコンポーネントのアクションを実行します。
 */
public class PropertyPalletAction extends CAction {

    /** 対象コンポーネント */
    private PropertyPartsPanel propertyParts;

    /** プロパティを開けるフレーム */
    private Frame frame;

    /** モーダルフラグ */
    private boolean modal;

    private ConmanMode conmanMode;

    /**
     * コンストラクタ
     * @param frm  プロパティを開ける<code>UnitDetailFrame</code>
     * @param pp   対象コンポーネント
     * @param modal  モーダルダイアログにするならtrue
     */
    public PropertyPalletAction(PropertyPartsPanel pp, Frame frm, boolean modal, ConmanMode conmanMode) {
        propertyParts = pp;
        frame         = frm;
        this.modal    = modal;
        this.conmanMode = conmanMode;

        // Fields are assigned before initialize(), so any overridden method it calls already sees
        // them set.
        initialize();
    }

    /**
     * このアクションに対する定義リソースキー値を返します。
     * @return  空文字列を返します。
     */
    public String getMenuKey(){
        return "";
    }

    /**
     * メニュー選択時の処理です。
     * プロパティ対象のプロパティダイアログを開けます
     * @param e   <code>ActionEvent</code>
     */
    public void actionPerformed2(ActionEvent e) {
        // A false result from the panel cancels the action before any dialog is fetched.
        if (propertyParts.preActionPerformed() == false)
            return;
        PropertyDialog pd;
        if (modal)
            pd = PropertyDialog.getPropertyDialog(frame);
        else
            pd = PropertyDialog.getPropertyPallet(frame, conmanMode);
        // If the chosen factory returns null, no dialog is laid out or shown.
        if (null == pd)
            return;
        // The panel is laid out into the dialog before setVisible, so the dialog appears with its
        // contents.
        pd.layoutInit(propertyParts);
        pd.setVisible(true);
    }
}
