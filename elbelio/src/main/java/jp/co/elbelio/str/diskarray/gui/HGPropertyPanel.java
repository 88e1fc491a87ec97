package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui700.TGPropertyPanel;

/**
 * ホストグループ(HG)プロパティパネルベース
 * TGPropertyPanel that names its field the host group field and has nothing to do at the start
 * and end of the dialog's actions.
 */
public abstract class HGPropertyPanel extends TGPropertyPanel {

    /** ホストグループ情報を表示するテキストフィールド */
    protected JTextField hgroupField;

    public HGPropertyPanel(Frame frame, DFUnit dfUnit) {
        super(frame, dfUnit);
    }

    public Action getAction(String menuString, ConmanMode conmanMode) {
        this.conmanMode = conmanMode;
        CAction action = new HGPropertyAction(this, frame);
        action.putValue("Menu Description", menuString);
        return action;
    }

    /**
     * ホストグループ情報表示パネル作成
     *
     * @return ホストグループ情報表示パネル
     */
    protected JPanel createShowHGroupPanel() {
        JPanel hgroupPanel = createShowTGPanel();
        hgroupField = tgField;
        return hgroupPanel;
    }

    public void startAction() {
    }

    public void endAction() {
    }
}
