/*
 * Port option settings screen that edits a working copy of the port options one controller/port at
 * a time. reset copies the port options from dfu, refreshes the port buttons, and shows the LIP
 * mode of the selected port. When another port is chosen, selectChanging first saves the shown
 * value into the copy and then loads the new port. checkParameter saves the current value and asks
 * for confirmation, with an extra prompt when fibre is connected. okPressed writes the copy back,
 * and the copy reaches the shared data only at that point.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PortOption;
import jp.co.elbelio.str.diskarray.gui.CPortButtonPanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;


// ポートオン用オプション設定パネル。
public class OnOptionPanel2 extends ParamPanel
                           implements CPortButtonPanel.CPortButtonListener{

    // ポート選択パネル
    private CPortButtonPanel portButtonPanel;

    // オプションパネル
    private PortOptionItemPanel2 portOptionPanel;

    // 親パネルから受け渡されたポートオプションのコピー
    private PortOption poCopy;


    // レイアウトを初期化する。
    public void layoutInit(){
        final GridBagLayout gbl = new GridBagLayout();
        final GridBagConstraints gbc = new GridBagConstraints();

        setLayout(gbl);

        // 共通設定
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // A weightx of 1 stretches both rows across the width. A weighty of 0 keeps the port
        // buttons at their natural height, while the center panel later gets weighty 1 and takes
        // all the extra vertical space.
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;


        // ポート選択用ボタン
        portButtonPanel = new CPortButtonPanel(dfu,this);

        // 中央下設定部分
        final JPanel centerPanel = createCenterPanel();

        // ポート選択パネル設定
        gbl.setConstraints(portButtonPanel, gbc);
        add(portButtonPanel);

        // 項目取得部分設定
        gbc.weighty = 1.0;
        gbl.setConstraints(centerPanel, gbc);
        add(centerPanel);


        // データを更新する。
        portButtonPanel.resetDefault();

        // Must come after both panels are created, because reset uses portButtonPanel, and
        // resetPort uses portOptionPanel.
        reset();
    }

    // central panel
    private JPanel createCenterPanel(){

        // オプション項目パネル
        portOptionPanel = new PortOptionItemPanel2(dfu);

        // ラベル文字列
        final String [] strs = {
            DiskArrayUtility.getLabelStr("PORT_OPTS")
        };

        // パネルセット
        final Component [] objs = {
            portOptionPanel
        };

        // パネル作成
        return (new MakeTablePanel()).makeTable(strs, objs);
    }

    // 「OK」ボタンが押されたときの処理。
    public boolean okPressed(boolean doAsk)
    throws DiskArrayException {

        // データをコピーして戻す
        dfu.getAllInfo().setPortOption(poCopy);

        // 確認は無い
        return false;
    }

    // 登録値のチェックをする。
    public String checkParameter(){

        //確認
        setCurrentValue();
        // setCurrentValue runs first, so the value shown on screen is already in the copy before
        // the user confirms.
        String msgStr = DiskArrayUtility.getConfirmStr("PORT_OPT_INQUIRY");
        if (MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, msgStr)) {
            // Returning a message key cancels the apply; returning null at the end accepts the
            // parameters.
            return "PARAMPANEL_APPLY_CANCELED";
        }

        //ファイバー接続時、注意表示
        if(dfu.isFibreConnected()){
            msgStr = DiskArrayUtility.getConfirmStr("FIBRE_ON");
            if (MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, msgStr,1)) {
                return "PARAMPANEL_APPLY_CANCELED";
            }
        }

        return null;
    }

    // 動作環境をチェックする。
    public boolean isSupport(){

        //ポートタイプ（FC、iSCSI）の場合
        if (dfu.isPortTypeOnlyNAS() == false) {
            // Supported unless the ports are NAS only.
            return true;
        }

        return false;
    }

    // 該当するドキュメントがあるページアドレスを返す
    public String getHelpKey(){
        return "";
    }

    // 画面表示名を返す
    public String getTitle(){
        return "Port Options";
    }

    // タブコメントを返す
    public String getTabComment() {
        return DiskArrayUtility.getLabelStr("CONFIG_PORT_OPTIONS_COMMENT");
    }

    // パネルを元に戻す。
    public void reset(){
        // A copy is taken so that edits are discarded by reset and reach the shared data only
        // through okPressed.
        poCopy = dfu.getAllInfo().getPortOption().copy();

        //ポートのボタンの表示制御を実行する
        portButtonPanel.resetButtons();
        resetCurrent();
    }

    // ボタンが変更される時に呼び出される
    public boolean selectChanging(int ctlNo, int portNo){
        //表示中の値を保存してから切り替える
        setCurrentValue();
        // Returning true lets the button selection switch to the new port.
        resetPort(ctlNo,portNo);
        return true;
    }

    // 最新の値の表示をする。
    private void resetCurrent(){
        // Null when no port is selected; in that case nothing is shown.
        final int [] ctlPortNo = portButtonPanel.getCurrentCtlPortNo();

        // 該当なし
        if (null == ctlPortNo) {
            return;
        }

        // 値取得
        resetPort(ctlPortNo[0], ctlPortNo[1]);
    }

    // LIP Resetテキスト表示を行う。
    private void resetPort(int ctlNo,int portNo){

        // ループリセットモード値取得
        final int value = poCopy.getPortOptionCtlInfo(ctlNo).getLipMode(portNo);

        //　値表示
        portOptionPanel.reset();
        // The option panel is cleared first and then set to the stored LIP mode of this port.
        portOptionPanel.setSelectedItems(value);
    }

    // 表示中の値をデータ側に設定する。
    public void setCurrentValue(){
        final int [] ctlPortNo = portButtonPanel.getCurrentCtlPortNo();

        // 該当なし
        if (null == ctlPortNo) {
            return;
        }

        // 値取得
        final int ctlNo = ctlPortNo[0];
        final int portNo = ctlPortNo[1];

        // The stored mode is passed to getSelectedItems, which returns the value to store for this
        // port.
        final int preValue = poCopy.getPortOptionCtlInfo(ctlNo).getLipMode(portNo);

        final int value = portOptionPanel.getSelectedItems(preValue);

        // 値更新
        poCopy.getPortOptionCtlInfo(ctlNo).setLipMode(value,portNo);
    }

    // ボタン押下制御
    public boolean buttonEnabled(int ctlNo,int portNo) {

        //NonNNCの場合、ボタン押下可
        return dfu.isPortMountedNotNNC(ctlNo,portNo);
    }

    // 設定ダイアログ起動制御
    public boolean buttonCreateEnabled(int ctlNo,int portNo) {

        //NonNNC、NNC時に設定ダイアログ表示可
        return true;
    }
}
