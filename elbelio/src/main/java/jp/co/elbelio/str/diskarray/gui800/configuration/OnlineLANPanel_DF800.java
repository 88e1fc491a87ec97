/*
 * Builds the LAN tab of a parameter dialog: one block per controller holding a DHCP checkbox,
 * editable IP address, subnet, gateway and link speed settings beside read-only current values,
 * the Ethernet address and a result field, plus a pair of radio buttons for automatic maintenance
 * IP change. layoutInit builds the view and then calls reset. reset copies the fetched LAN
 * information into lanInfosOnline, hands each controller's detail to its inner panel and fills the
 * fields. On Apply, checkParameter validates each inner panel and shows the confirmation dialogs;
 * okPressed then builds a fresh copy that carries the panels' edits and sends it, choosing the
 * send path from account management, the connection port and the radio choice. The flags set
 * during that send (portAgree, unitCloseMsg, resetAfterApply) are read later by endAPI, which may
 * close the dialog, and by doResetAfterApply. reset uses controls that layoutInit creates, so
 * layoutInit must run before any other method here.
 */
package jp.co.elbelio.str.diskarray.gui800.configuration;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUserLANDetail;
import jp.co.elbelio.str.diskarray.DFUserLANInformation;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButtonGroup;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CRadioButton;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;
import jp.co.elbelio.str.diskarray.gui700.ComboBoxItemObject;
import jp.co.elbelio.str.diskarray.gui700.ParamTabDialog2;

/**
*   LANパネルです。
*/
public class OnlineLANPanel_DF800 extends ParamPanel {

    /**
    *   リンクスピード選択コンボのアイテムを示します。
    */
    private static final ComboBoxItemObject[] LINKSPEED_COMBO_ITEMS = {
        //  自動
        new ComboBoxItemObject(0, DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_AUTO")),
        new ComboBoxItemObject(160, DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_1000M_FULL")),
        new ComboBoxItemObject(128, DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_100M_FULL")),
        new ComboBoxItemObject(192, DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_100M_HALF")),
        new ComboBoxItemObject(144, DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_10M_FULL")),
        new ComboBoxItemObject(208, DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED_10M_HALF"))
    };


    /**
    *   内部パネルを保持します。
    */
    private ArrayList lanPanels;

    //--------------- Maintenance  ---------------------
    private JLabel mainteIPAutoChgLabel;
    /**
     * Selecting this writes mode 1 in executeSetOnline, and in checkParameter it leads to the
     * extra message built by createMainteIPMsg; resetMainteAutoPanel selects it when the fetched
     * mode is 1.
     */
    private JRadioButton mainteIPAutoChgEnableRadio;
    /**
     * Selected for any fetched mode other than 1. On a maintenance-port connection without account
     * management, this choice leads to the only send path that re-fetches and asks for a reset
     * after Apply.
     */
    private JRadioButton mainteIPAutoChgDisableRadio;
    /**
     * Groups the two radio buttons so that selecting one clears the other.
     */
    private CButtonGroup bg;


    /**
    *   取得したオンライン情報を保持します。
    */
    private DFUserLANInformation lanInfosOnline;

    /**
    *   ユーザポート接続の場合はtrueとします。
    */
    private boolean portAgree;

    /**
    *   Apply完了後にリセットを行う場合はtrueとします。
    */
    private boolean resetAfterApply;



    /**
    *   ルートのダイアログを保持します。
    */
    private ParamTabDialog2 baseDialog;

    /**
    *   保守ポートパネルを保持します。
    */
    public MaintenanceLANPanel_DF800 maintePanel;

     /**
    *   unitClose表示有無
    */
    private boolean unitCloseMsg;



    /**
    *   OnlineLan画面を生成します。
    *   @param baseDialog   登録するダイアログ
    */
     public OnlineLANPanel_DF800(ParamTabDialog2 baseDialog){
        // Only stores state; no controls exist until layoutInit runs, so reset, checkParameter and
        // okPressed must not be called before it.
        super();
        //  領域の取得
        lanPanels = new ArrayList();

        //  ダイアログの取得
        this.baseDialog = baseDialog;

        //  初期化
        portAgree = false;
        // Both flags start false, so a panel that has not applied anything neither asks for a
        // reset after Apply nor closes the dialog through the unitCloseMsg branch of endAPI.
        resetAfterApply = false;
        // Starts null, which makes maintenanceCtl do nothing; this class never assigns another
        // value, so a maintenance panel can only be attached through this public field by other
        // code.
        maintePanel = null;
        unitCloseMsg = false;
    }
    /**
    *   ヘルプファイルを示します。
    */
    public String getHelpKey(){
        // An empty key, so no help topic is named for this tab.
        return "";
    }

    /**
    *   タイトルを示します。
    */
    public String getTitle(){
        return "LAN";
    }

    /**
    *   コメントを示します。
    */
    public String getTabComment(){
        // The tab comment comes from the label resources, not from a fixed string as the title
        // does.
        return DiskArrayUtility.getLabelStr("CONFIG_LAN_COMMENT");
    }

    /**
    *   下位装置でサポートしているかどうかを示します。
    */
    public boolean isSupport(){
        // Always false, whatever the connected unit reports.
        return false;
    }


    /**
    *   パネルを初期設定します。
    */
    public void layoutInit(){

        // The main panel sits at NORTH so it keeps its preferred height instead of stretching to
        // fill the whole tab.
        this.setLayout(new BorderLayout());

        this.add(createMainPanel(), BorderLayout.NORTH);

        //  ビューの初期化(reset)
        reset();
    }

    /**
    *   メインパネルを生成します。
    */
    private JPanel createMainPanel(){
        // Three rows in one column: the maintenance IP choice in row 0 with no vertical weight, a
        // separator in row 1, and the per-controller blocks in row 2.
        JPanel retPanel = new JPanel(new GridBagLayout());

        //  boxは外枠を持ちます。
        retPanel.add(createMainteIPAutoChgPanel(),
                     new GridBagConstraints(
                            0,              // gridx
                            0,              // gridy
                            1,              // gridwidth
                            1,              // gridheight
                            1.0,            // weightx
                            0.0,            // weighty
                            GridBagConstraints.WEST,     // anchor
                            GridBagConstraints.NONE,     // fill
                            new Insets(4, 0, 0, 0),      // insets
                                0,          // ipadx
                                0           // ipady
                           )
                    );

        // HORIZONTAL fill lets the separator line run the full width of the column.
        retPanel.add(createSeparatorPanel(),
                     new GridBagConstraints(
                            0,              // gridx
                            1,              // gridy
                            1,              // gridwidth
                            1,              // gridheight
                            1.0,            // weightx
                            1.0,            // weighty
                            GridBagConstraints.WEST,     // anchor
                            GridBagConstraints.HORIZONTAL,     // fill
                            new Insets(0, 0, 0, 0),     // insets
                                0,          // ipadx
                                0           // ipady
                           )
                    );

        // BOTH fill lets the controller blocks take the remaining width and height of the column.
        retPanel.add(createLANPanel(),
                     new GridBagConstraints(
                            0,              // gridx
                            2,              // gridy
                            1,              // gridwidth
                            1,              // gridheight
                            1.0,            // weightx
                            1.0,            // weighty
                            GridBagConstraints.WEST,     // anchor
                            GridBagConstraints.BOTH,     // fill
                            new Insets(0, 0, 0, 0),     // insets
                                0,          // ipadx
                                0           // ipady
                           )
                    );

        return retPanel;
    }

    /**
    *   自動保守IP設定パネルを生成します。
    */
    private JPanel createMainteIPAutoChgPanel(){
        //-------------------------------------------------
        mainteIPAutoChgLabel = new CLabel
            (DiskArrayUtility.getLabelStr("LAN_MAINTE_PORT_IPADR_AUTO_CHG_TEXT"));

        // Zero margins keep the radio buttons tight against each other in the single row built
        // below.
        mainteIPAutoChgEnableRadio = new CRadioButton(
                        DiskArrayUtility.getLabelStr(
                            "LAN_MAINTE_PORT_IPADR_AUTO_CHG_ENABLE"));
        mainteIPAutoChgEnableRadio.setMargin(new Insets(0,0,0,0));

        mainteIPAutoChgDisableRadio = new CRadioButton(
                        DiskArrayUtility.getLabelStr(
                            "LAN_MAINTE_PORT_IPADR_AUTO_CHG_DISABLE"));
        mainteIPAutoChgDisableRadio.setMargin(new Insets(0,0,0,0));

        // A new group replaces the field each time this method runs; createMainPanel calls it once
        // per layoutInit, so the two buttons belong to one group.
        bg = new CButtonGroup();
        bg.add(mainteIPAutoChgEnableRadio);
        bg.add(mainteIPAutoChgDisableRadio);

        //-------------------------------------------------
        JPanel retPanel = new JPanel(new GridBagLayout());

        //-------------- componet 設定 ---------------------
        retPanel.add(mainteIPAutoChgLabel,
                     new GridBagConstraints(
                            0,              // gridx
                            0,              // gridy
                            1,              // gridwidth
                            1,              // gridheight
                            1.0,            // weightx
                            1.0,            // weighty
                            GridBagConstraints.WEST,     // anchor
                            GridBagConstraints.NONE,     // fill
                            new Insets(2, 4, 2, 2),      // insets
                                0,          // ipadx
                                0           // ipady
                           )
                    );

        // Label, Enable and Disable sit in columns 0, 1 and 2 of one row, each anchored WEST with
        // no fill.
        retPanel.add(mainteIPAutoChgEnableRadio,
                     new GridBagConstraints(
                            1,              // gridx
                            0,              // gridy
                            1,              // gridwidth
                            1,              // gridheight
                            1.0,            // weightx
                            1.0,            // weighty
                            GridBagConstraints.WEST,     // anchor
                            GridBagConstraints.NONE,     // fill
                            new Insets(2, 2, 2, 2),     // insets
                                0,          // ipadx
                                0           // ipady
                           )
                    );

        retPanel.add(mainteIPAutoChgDisableRadio,
                     new GridBagConstraints(
                            2,              // gridx
                            0,              // gridy
                            1,              // gridwidth
                            1,              // gridheight
                            1.0,            // weightx
                            1.0,            // weighty
                            GridBagConstraints.WEST,     // anchor
                            GridBagConstraints.NONE,     // fill
                            new Insets(0, 2, 2, 2),     // insets
                                0,          // ipadx
                                0           // ipady
                           )
                    );

        return retPanel;

    }

    /**
    *   セパレータと四方スペースを持つ水平パネルを設定します。
    */
    private JPanel createSeparatorPanel(){
        //-------------------------------------------------
        JSeparator sepa = new JSeparator();

        //-------------------------------------------------
        JPanel retPanel = new JPanel(new GridBagLayout());

        //-------------- setup componet ---------------------
        retPanel.add(sepa,
                     new GridBagConstraints(
                            0,              // gridx
                            0,              // gridy
                            1,              // gridwidth
                            1,              // gridheight
                            1.0,            // weightx
                            1.0,            // weighty
                            GridBagConstraints.WEST,     // anchor
                            GridBagConstraints.HORIZONTAL,     // fill
                            new Insets(0, 4, 0, 4),     // insets
                                0,          // ipadx
                                0           // ipady
                           )
                    );

        return retPanel;
    }

    /**
    *   LANパネルを設定します。
    */
    private JPanel createLANPanel(){
        //-------------------------------------------------
        JPanel retPanel = new JPanel(new GridLayout(1, 2));

        //-------------- panel create ---------------------
        //  コントローラ0
        lanPanels.add(new OnlineLANInnerPanel(0));

        //  コントローラ1(シングル時は設置しない)
        if(!dfu.isSingle()){
            // A single-controller unit gets only controller 0, so every loop over lanPanels runs
            // once there and twice on a dual unit.
            lanPanels.add(new OnlineLANInnerPanel(1));
        }

        //-------------- componet set ---------------------
        for(int pos = 0; pos <lanPanels.size(); pos++){
            // Panels are added in list order, so controller 0 takes the left cell and controller 1
            // the right.
            retPanel.add((OnlineLANInnerPanel)lanPanels.get(pos));
        }

        //  スペースを開けるための処理を入れます。
        if(lanPanels.size() < 2){
            // GridLayout(1, 2) with a fixed row count derives the column count from the number of
            // components, so a lone panel would span the full width; the transparent filler makes
            // two cells and keeps controller 0 at half width, as on a dual unit.
            JPanel emptyPanel = new JPanel();
            emptyPanel.setOpaque(false);
            retPanel.add(emptyPanel);
        }

        return retPanel;
    }

    /**
    *   画面を現在の情報でリセットします。
    */
    public void reset(){
        //  オンラインの取得
        lanInfosOnline = dfu.getAllInfo().getDFUserLANInformation().copy();

        //  自動保守IP変更の有効化
        resetMainteAutoPanel();

        //  コントローラ単位でオンライン情報を取得します。
        for(int pos = 0; pos < lanPanels.size(); pos++){
            // Each detail is looked up by the panel's controller number rather than its list
            // index; setInfo stores it and resetOnline copies its values into the fields, which
            // also discards any unapplied edits.
            OnlineLANInnerPanel innerPanel = ((OnlineLANInnerPanel)lanPanels.get(pos));
            int ctlNo = innerPanel.getCTLNo();
            DFUserLANDetail lanInfoCTLOnline = lanInfosOnline.getDFUserLANDetail(ctlNo);

            //  オンライン情報を設定します。
            innerPanel.setInfo(lanInfoCTLOnline);
            //  ビュー(パネル単位)の初期化
            innerPanel.resetOnline();
        }

        //  パラメータ画面から抜けるときに使用します。(true:ユーザポート)
        if(dfu.isUserPortConnected()){
            // portAgree is recomputed on every reset; executeSetOnline reads it to choose how the
            // settings are sent and endAPI reads it to decide whether to close the dialog.
            portAgree = true;
            DiskArrayUtility.putAppLog("Connection Port is User Port.");
        }
        else{
            portAgree = false;
            DiskArrayUtility.putAppLog("Connection Port is Maintenance Port.");
        }

        //  保守パネルの制御
        maintenanceCtl();
    }

    /**
    *    保守パネルの制御を行います。
     */
    private void maintenanceCtl(){
        // Runs only when a maintenance panel has been attached; that panel is reset too and the
        // dialog's Apply button state is re-evaluated for it.
        if(maintePanel != null){
            DiskArrayUtility.putAppLog("reset of [Maintenance LAN] is called.");

            //  reset
            maintePanel.reset();

            //  ApplyButtonの有効制御
            baseDialog.changeApplyEnable(maintePanel);
        }
    }


    /**
    *   パラメータをチェックします。
    *   @return 入力されたパラメータが不正だった場合、その理由を返します。<br>
    *           正しい場合は null を返します。
    */
    public String checkParameter(){
        //-------------------------------------
        for(int ctlNo = 0; ctlNo < lanPanels.size(); ctlNo++){
            // Controllers are checked in list order and the first failure is returned at once,
            // before any confirmation dialog, so no dialog appears while any field is invalid.
            OnlineLANInnerPanel innerPanel = (OnlineLANInnerPanel)lanPanels.get(ctlNo);
            String ng = innerPanel.checkParameter();
            if(null != ng){
                return ng;
            }
        }

        //  確認ダイアログ
        String baseStr = DiskArrayUtility.getConfirmStr("LAN_INQUIRY");

        // Any status other than OK_STATUS returns the cancel key, so none of the later
        // confirmations is shown.
        if(MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, baseStr)){
            return "PARAMPANEL_APPLY_CANCELED";
        }

        //  MaintenanceIPAutoChange
        if(this.mainteIPAutoChgEnableRadio.isSelected()){
            // The message reflects the edited values, not the fetched ones, because
            // createMainteIPMsg reads each panel through getSetInfoOnline.
            String msg = createMainteIPMsg();

            // An unreadable static IP address stops Apply with INVALID_DATA even though the user
            // already accepted the first dialog.
            if(msg.equals("INVALID_DATA")){
                return msg;
            }

            //  メッセージがある場合のみ出力
            if(msg.length() > 0){
                // An empty message means no controller has a static, non-empty address, so this
                // second dialog is skipped.
                if(MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, msg)){
                    return "PARAMPANEL_APPLY_CANCELED";
                }
            }
        }


        //  アカウント認証有効時は全ログアウトの確認ダイアログを表示する
        if(dfu.isEnableAccountManager()){
            // With account management on, one more confirmation follows; executeSetOnline then
            // sets the logout instruction to 1 and endAPI clears the login mode before closing.
            baseStr = DiskArrayUtility.getConfirmStr("ACCOUNT_ALL_LOGOUT_CONFIRM");

            if(MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, baseStr)){
                return "PARAMPANEL_APPLY_CANCELED";
            }
        }

        // Null tells the caller that every controller passed and the user accepted each dialog
        // that was shown.
        return null;
    }

    /**
    *   MainteIP変更に関するメッセージを生成します。
    */
    public String createMainteIPMsg(){
        // Builds one text block per controller into ctlMsgTbl, indexed like lanPanels, and joins
        // them between fixed head and tail texts; returns an empty string when no block was
        // filled, or INVALID_DATA when an address cannot be read.
        String ret = "";
        String base = "";

        int ctlNum = lanPanels.size();

        // Every slot starts as an empty string, so a controller skipped below (null detail, DHCP
        // on or empty address) adds nothing when the blocks are joined.
        String ctlMsgTbl[] = new String[ctlNum];
        for(int i = 0; i < ctlMsgTbl.length; i++){
            ctlMsgTbl[i] = "";
        }

        for(int ctlCnt = 0; ctlCnt < lanPanels.size(); ctlCnt++){
            OnlineLANInnerPanel innerPanel = (OnlineLANInnerPanel)lanPanels.get(ctlCnt);
            // Reads the edited values, so the DHCP test uses the checkbox state and the address is
            // the text typed in the setting field.
            DFUserLANDetail detail = innerPanel.getSetInfoOnline();
            if(detail != null){
                //  IPアドレスを参照するのは固定の場合のみ
                if(detail.isDHCPMode() == true)
                    continue;

                //  IPアドレスを分解する
                String ipAdr = detail.getSetIPAddress();
                // An empty address leaves the slot empty instead of failing.
                if(ipAdr.length()>0){
                    int pos = ipAdr.indexOf(".");
                    if(pos == -1){
                        return "INVALID_DATA";
                    }

                    String dot = ipAdr.substring(0, pos);

                    int net;
                    try{
                        // A first part that is not a decimal integer, such as letters or the empty
                        // string left by a leading dot, throws and is mapped to INVALID_DATA.
                        net = Integer.valueOf(dot).intValue();
                    }
                    catch(Exception e){
                        return "INVALID_DATA";
                    }

                    String ctlIp;
                    if(net==10){
                        ctlIp = "192.168.0.";
                    }
                    else{
                        ctlIp = "10.0.0.";
                    }

                    base = DiskArrayUtility.getConfirmStr("LAN_AUTO_MAINTE_MODE2");
                    base = StringTools.replace(base, "XXX", String.valueOf(innerPanel.getCTLNo()));
                    base = StringTools.replace(base, "YYY", ctlIp+ String.valueOf(16+innerPanel.getCTLNo()));
                    // Stored by list position, which matches the controller number because
                    // lanPanels holds controller 0 first and controller 1 second.
                    ctlMsgTbl[ctlCnt] = base;
                }
            }
        }

        //  メッセージを組み立てる
        String headMsg = DiskArrayUtility.getConfirmStr("LAN_AUTO_MAINTE_MODE1");
        // Slot 0 exists once layoutInit has run, because createLANPanel always adds controller 0;
        // slot 1 is read only on a dual unit.
        String ctl0Msg = ctlMsgTbl[0];
        String ctl1Msg = "";
        if(ctlMsgTbl.length > 1)
            ctl1Msg = ctlMsgTbl[1];
        String tailMsg = DiskArrayUtility.getConfirmStr("LAN_AUTO_MAINTE_MODE3");

        // Both slots empty gives an empty result, so the head and tail texts are never shown on
        // their own.
        if( (ctl0Msg.length() ==0) && (ctl1Msg.length() == 0) ){
            ret = "";
        }
        else{
            // Controller 0's block always comes before controller 1's, with no separator added
            // between them.
            ret = headMsg + ctl0Msg + ctl1Msg + tailMsg;
        }

        return ret;
    }


    /**
    *   ＯＫボタン押下時に呼び出され、オンライン設定を実行します。
    *   @return 常にfalseを返します。
    */
    public boolean okPressed(boolean is800) throws DiskArrayException{
        // The is800 argument is not read; all work happens in executeSetOnline, and a
        // DiskArrayException thrown while sending propagates to the caller.
        executeSetOnline();
        return false;
    }


    /**
    *   API実行時にダイアログを閉じるようにします。
    */
    public void endAPI(){
        // The inherited behavior runs first; then at most one of three branches closes the dialog,
        // tested in this order: account management, user-port connection, then unitCloseMsg. When
        // none holds the dialog stays open; a maintenance-port Apply with Disable selected sets
        // none of them.
        super.endAPI();

        //  ダイアログの表示
        if(dfu.isEnableAccountManager()){
            //  syGUIを終了
            String baseStr = DiskArrayUtility.getConfirmStr("LAN_CHG_UNITCLOSE");

            // The login mode is set to 0 before the dialog closes; baseDialog is the dialog passed
            // to the constructor.
            if(baseDialog != null){
                //  1)フラグを落とし、認証フラグ無効とする
                baseDialog.getUFrame().setLoginMode(0);
                //  2)ダイアログクローズ
                baseDialog.normalClose(baseStr);
            }
        }
        else if(portAgree){
            //  syGUIを終了
            String baseStr = DiskArrayUtility.getConfirmStr("LAN_CHG_UNITCLOSE");

            // Same closing message as the account-management case, but the login mode is left
            // unchanged.
            if(baseDialog != null){
                baseDialog.normalClose(baseStr);
            }
        }
        else if(unitCloseMsg){
            //  syGUIを終了
            String baseStr = DiskArrayUtility.getConfirmStr("LAN_CHG_UNITCLOSE");

            // Reached only when the connection is a maintenance port and an earlier send set
            // unitCloseMsg.
            if(baseDialog != null){
                baseDialog.normalClose(baseStr);
            }
        }
    }


    /**
    *   オンライン設定のシーケンスです。
    */
    private void executeSetOnline() throws DiskArrayException{

        //--------------- 設定情報の設定 ------------------------
        DFUserLANInformation setInfosOnline = lanInfosOnline.copy();
        // Panel edits are written into a copy, so lanInfosOnline keeps the fetched values and
        // fields the panels do not edit come through unchanged.
        for(int pos = 0; pos < lanPanels.size(); pos++){
            OnlineLANInnerPanel innerPanel = ((OnlineLANInnerPanel)lanPanels.get(pos));
            int ctlNo = innerPanel.getCTLNo();
            DFUserLANDetail setInfoCTLOnline = innerPanel.getSetInfoOnline();

            //  オンライン情報を設定します。
            if(null != setInfoCTLOnline){
                // A panel without a detail returns null, and that controller's entry stays as
                // copied.
                setInfosOnline.setDFUserLANDetail(setInfoCTLOnline, ctlNo);
            }
        }

        //--------------- MainteIP Change ------------------------
        int chgMode;
        // 1 for Enable and 0 for Disable, the same encoding that resetMainteAutoPanel reads back.
        if(this.mainteIPAutoChgEnableRadio.isSelected()){
            chgMode = 1;
        }
        else{
            chgMode = 0;
        }
        //  設定
        setInfosOnline.setMainteIPChangeMode(chgMode);

        //--------------------------------------------------------
        //
        //  ログアウト設定
        //
        //--------------------------------------------------------
        //  アカウント認証有効時は、ログアウト指示をする
        if(dfu.isEnableAccountManager()){
            //  1)ログアウトを設定します。
            setInfosOnline.setLogoutInstruction(1);

            //  2)LAN情報を設定しますが、自動再取得は行いません。
            dfu.setDFUserLANInformationNoReget(setInfosOnline);
        }
        else{
            //  1)ログアウトは常に不要です。
            setInfosOnline.setLogoutInstruction(0);

            //  2)設定処理を行います。
            //    保守ポート接続で保守IP自動変更が無効の場合のみ、再取得を行う
            if(!portAgree) {

                // Of the four send paths, this is the only one that re-fetches, refreshes the unit
                // condition and sets resetAfterApply; the account-management path leaves both
                // flags unchanged.
                if(this.mainteIPAutoChgDisableRadio.isSelected()){
                    //  a)LAN情報を設定し、自動再取得を行います。
                    dfu.setDFUserLANInformation(setInfosOnline);

                    //  b)ユニット装置状況の再取得を行います。
                    dfu.getAllInfo().regetUnitCondition();

                    //  c)Apply完了後にリセットを行います。
                    resetAfterApply = true;
                }
                else{
                    // Enable on a maintenance-port connection: sends without re-fetch, marks the
                    // dialog to close in endAPI and clears resetAfterApply so no reset follows
                    // Apply.
                    dfu.setDFUserLANInformationNoReget(setInfosOnline);

                    unitCloseMsg = true;
                    resetAfterApply = false;
                }
            }
            //  a)LAN情報を設定しますが、自動再取得は行いません。
            else{
                // A user-port connection takes this path whatever radio button is selected: no
                // re-fetch, dialog marked to close, no reset after Apply.
                dfu.setDFUserLANInformationNoReget(setInfosOnline);

                unitCloseMsg = true;
                resetAfterApply = false;

            }
        }
    }


    /**
    *   装置再起動が必要の場合の装置再起動要因文字列を返します。
    *   @return 装置再起動の理由
    */
    public String getRebootString(){
        // Returns the LAN title text as the reason shown for a unit restart.
        return DiskArrayUtility.getConfirmStr("LAN_TITLE");
    }

    /**
    *   このパネルに切り替わる際にリフレッシュを行うかどうかを示します。
    *   @return リフレッシュを行う処理が実装されている場合はtrueを返します。
    */
    public boolean needRefresh(){
        // Always true, so refresh runs each time this tab is shown.
        return true;
    }

    /**
    *   このパネルに切り替わる際にリフレッシュを行うメソッドです。<br>
    *   LAN情報とユニット装置状況を再取得し、画面をリセットします。<br>
    */
    public void refresh(){
        //  処理中ダイアログの表示
        MessageDialog waitDialog = MessageDialog.waitStart2(parent);

        // LAN information and unit condition are both re-fetched before reset, which then copies
        // the fresh LAN information into the view.
        try{
            //  ＬＡＮ情報の再取得
            dfu.getAllInfo().regetDFUserLANInformation();
            //  ユニット装置状況の再取得
            dfu.getAllInfo().regetUnitCondition();
        }
        catch(DiskArrayException e){
            // On failure the wait dialog is stopped before the error is displayed, and reset is
            // skipped, so the fields keep their earlier values.
            waitDialog.waitStop();
            MessageDialog.display(parent, e);
            return;
        }

        waitDialog.waitStop();

        //  リセットの実行
        reset();
    }

    /**
    *   自動保守IP変更の選択状態をオンライン情報に合わせます。
    */
    private void resetMainteAutoPanel(){
        // Mode 1 selects Enable and any other value selects Disable, so after a reset one button
        // is always selected, even for an unexpected mode value.
        if(lanInfosOnline.getMainteIPChangeMode() == 1){
            mainteIPAutoChgEnableRadio.setSelected(true);
        }
        else{
            mainteIPAutoChgDisableRadio.setSelected(true);
        }
    }

    /**
    *   Apply完了後にリセットを行うかどうかを示します。
    */
    public boolean doResetAfterApply(){
        // True only after a maintenance-port send without account management and with Disable
        // selected; a later send down the Enable or user-port path sets it back to false.
        return resetAfterApply;
    }



    //-----------------------------------------------------------------------
    /**
    *   リンクスピードコンボボックスです。
    */
    private class OnlineLANComboBox extends CComboBox{
        //----------------------------------------------------
        /**
        *   生成します。
        */
        public OnlineLANComboBox(){
            // Every combo lists the same six shared items in the order of LINKSPEED_COMBO_ITEMS,
            // with the automatic entry first.
            super(LINKSPEED_COMBO_ITEMS);
        }

        //----------------------------------------------------
        /**
        *   選択されているリンクスピードを取得します。
        *   @return 選択されているリンクスピードの値
        */
        public int getSelectedLinkSpeed(){
            // Returns -1 when nothing is selected, for example after setSelectedLinkSpeed met an
            // unknown value; getSetInfoOnline passes that -1 on unchanged.
            ComboBoxItemObject item = (ComboBoxItemObject)getSelectedItem();
            if(null == item)return -1;
            return item.getIntValue();
        }

        //----------------------------------------------------
        /**
        *   指定したリンクスピードの値の項目を選択状態にします。
        *   @param linkSpeed    リンクスピードの値
        */
        public void setSelectedLinkSpeed(int linkSpeed){
            // Linear search on the item values: 128 selects index 2, while a value in no item,
            // such as 999, clears the selection with index -1.
            boolean selected=false;
            for(int i=0; i<getItemCount(); ++i){
                ComboBoxItemObject item = (ComboBoxItemObject)getItemAt(i);
                if(item.getIntValue()==linkSpeed){
                    setSelectedIndex(i);
                    selected=true;
                    break;
                }
            }
            if(!selected){
                setSelectedIndex(-1);
            }
        }
    }


    /**
    *   内部パネルを表現します。
    *   コントローラ単位で表示します。
    */
    private class OnlineLANInnerPanel extends JPanel{

        /**
         * Checking dhcpCheck disables the three address setting fields; see dhcpChanged and
         * resetOnline.
         */
        private JLabel dhcpLabel;
        private JCheckBox dhcpCheck;

        /**
         * Each address pair is a current field (disabled, display only) and a setting field
         * (editable unless DHCP is on).
         */
        private JTextField curIPAddrField;
        private JTextField setIPAddrField;

        private JTextField curSubnetField;
        private JTextField setSubnetField;

        private JTextField curGatewayField;
        private JTextField setGatewayField;

        private JLabel linkspeedLabel;
        private JTextField curLinkSpeedField;
        private OnlineLANComboBox setLinkSpeedCombo;

        private JLabel etherAddrLabel;
        private JTextField etherAddrField;

        private JLabel resultLabel;
        private JTextField resultField;


        /**
        *   コントローラ番号を保持します。
        */
        private int ctlNo;


        /**
        *   コントローラ単位のＬＡＮ情報を保持します。
        */
        private DFUserLANDetail lanInfoCTLOnline;


        /**
        *   内部パネルを生成します。
        */
        public OnlineLANInnerPanel(int ctlNo){

            //  コントローラの取得
            this.ctlNo = ctlNo;

            //  初期化
            layoutInit();
        }

        /**
        *   コントローラ番号を取得します。
        */
        public int getCTLNo(){
            return ctlNo;
        }

        /**
        *   パネルを構築します。
        */
        private void layoutInit(){
            //  boxは外枠を持ちます。
            JPanel networkPanel = MakeTablePanel.makeVerticalPanel(DiskArrayUtility.getLabelStr("ONLINELANSET_TITLE"),
                                                                    createLANPanel());

            networkPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);


            //  外枠設定
            String strBaseYomi = DiskArrayUtility.getLabelStr("ONLINELANSET_CONTROLLER") + ctlNo;

            // The border title is the controller label with the number appended directly, with no
            // separator added here.
            this.setBorder(new CTitledBorder(strBaseYomi));
            this.setLayout(new GridBagLayout());
            this.add(networkPanel,
                     new GridBagConstraints(
                            0,              // gridx
                            0,              // gridy
                            1,              // gridwidth
                            1,              // gridheight
                            1.0,            // weightx
                            1.0,            // weighty
                            GridBagConstraints.WEST,     // anchor
                            GridBagConstraints.BOTH,     // fill
                            new Insets(0, 0, 0, 0),     // insets
                                0,          // ipadx
                                0           // ipady
                           )
                    );
        }

        /**
        *   LANパネルを設定します。
        */
        private JPanel createLANPanel(){
            //-------------------------------------------------
            JPanel retPanel = new JPanel(new GridBagLayout());
            retPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

            //-------------- componet set ---------------------
            retPanel.add(createDHCPPanel(),
                         new GridBagConstraints(
                                0,              // gridx
                                0,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                1.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.BOTH,     // fill
                                new Insets(0, 0, 0, 0),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(createSeparatorPanel(),
                         new GridBagConstraints(
                                0,              // gridx
                                1,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                1.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.BOTH,     // fill
                                new Insets(0, 0, 0, 0),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                            );

            retPanel.add(createNetworkPanel(),
                         new GridBagConstraints(
                                0,              // gridx
                                2,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                1.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.BOTH,     // fill
                                new Insets(2, 0, 0, 0),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            return retPanel;
        }


        /**
        *   ＤＨＣＰの選択を行います。
        */
        private JPanel createDHCPPanel(){
            //-------------------------------------------------
            dhcpLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_DHCP"));
            dhcpCheck = new CCheckBox(DiskArrayUtility.getLabelStr("ONLINELANSET_DHCP_ON"));
            dhcpCheck.setMargin(new Insets(0,0,0,0));
            dhcpCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

            //-------------- Listener set ---------------------
            dhcpCheck.addItemListener(new ItemListener(){
                // Fires on user clicks and also on setSelected calls that change the state, so
                // resetOnline's toggling runs dhcpChanged too.
                public void itemStateChanged(ItemEvent e){
                    dhcpChanged();
                }
            });

            //-------------------------------------------------
            JPanel retPanel = new JPanel(new GridBagLayout());
            retPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

            //-------------- componet set ---------------------
            retPanel.add(dhcpLabel,
                         new GridBagConstraints(
                                0,              // gridx
                                0,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                0.0,            // weightx
                                1.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.NONE,     // fill
                                new Insets(2, 2, 2, 20),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(dhcpCheck,
                         new GridBagConstraints(
                                1,              // gridx
                                0,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                1.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.NONE,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            return retPanel;
        }


        /**
        *   セパレータと四方スペースを持つ水平パネルを設定します。
        */
        private JPanel createSeparatorPanel(){
            //-------------------------------------------------
            JSeparator sepa = new JSeparator();

            //-------------------------------------------------
            JPanel retPanel = new JPanel(new GridBagLayout());
            retPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

            //-------------- componet set ---------------------
            retPanel.add(sepa,
                         new GridBagConstraints(
                                0,              // gridx
                                0,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                1.0,            // weighty
                                GridBagConstraints.CENTER,     // anchor
                                GridBagConstraints.HORIZONTAL,     // fill
                                new Insets(0, 4, 0, 4),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            return retPanel;
        }


        /**
        *   網関連情報の設定を行います。
        */
        private JPanel createNetworkPanel(){
            //-------------------------------------------------
            CLabel curLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_CURRENT"));
            CLabel setLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_SETTING"));


            CLabel ipAddrLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_IPADDR"));
            // Fifteen columns set the preferred width of each address field; the current-value
            // fields are disabled so they only display fetched values.
            curIPAddrField = new CTextField(15);
            curIPAddrField.setEnabled(false);
            setIPAddrField = new CTextField(15);


            CLabel subnetLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_SUBNET"));
            curSubnetField = new CTextField(15);
            curSubnetField.setEnabled(false);
            setSubnetField = new CTextField(15);

            CLabel geteWayLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_GATEWAY"));
            curGatewayField = new CTextField(15);
            curGatewayField.setEnabled(false);
            setGatewayField = new CTextField(15);

            linkspeedLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_LINKSPEED"));
            curLinkSpeedField = new CTextField(15);
            curLinkSpeedField.setEnabled(false);
            // Only the link speed setting uses a combo; its items come from LINKSPEED_COMBO_ITEMS.
            setLinkSpeedCombo = new OnlineLANComboBox();


            etherAddrLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_ETHERADDR"));
            // Ethernet address and result have no setting counterpart; both are disabled display
            // fields.
            etherAddrField = new CTextField(20);
            etherAddrField.setEnabled(false);


            resultLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_RESULT"));
            resultField = new CTextField();
            resultField.setEnabled(false);


            //-------------------------------------------------
            JPanel retPanel = new JPanel(new GridBagLayout());
            // Grid columns: 0 holds row labels, 1 current values, 2 settings; row 0 holds the
            // column headings and rows 1 to 4 the address, subnet, gateway and link speed pairs.
            retPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

            //-------------- componet set ---------------------
            retPanel.add(curLabel,
                         new GridBagConstraints(
                                1,              // gridx
                                0,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.NONE,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(setLabel,
                         new GridBagConstraints(
                                2,              // gridx
                                0,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.NONE,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(ipAddrLabel,
                         new GridBagConstraints(
                                0,              // gridx
                                1,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                0.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.NONE,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(curIPAddrField,
                         new GridBagConstraints(
                                1,              // gridx
                                1,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.HORIZONTAL,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(setIPAddrField,
                         new GridBagConstraints(
                                2,              // gridx
                                1,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.HORIZONTAL,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(subnetLabel,
                         new GridBagConstraints(
                                0,              // gridx
                                2,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                0.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.NONE,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(curSubnetField,
                         new GridBagConstraints(
                                1,              // gridx
                                2,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.HORIZONTAL,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(setSubnetField,
                         new GridBagConstraints(
                                2,              // gridx
                                2,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.HORIZONTAL,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(geteWayLabel,
                         new GridBagConstraints(
                                0,              // gridx
                                3,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                0.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.NONE,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(curGatewayField,
                         new GridBagConstraints(
                                1,              // gridx
                                3,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.HORIZONTAL,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(setGatewayField,
                         new GridBagConstraints(
                                2,              // gridx
                                3,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.HORIZONTAL,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(linkspeedLabel,
                         new GridBagConstraints(
                                0,              // gridx
                                4,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                0.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.NONE,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(curLinkSpeedField,
                         new GridBagConstraints(
                                1,              // gridx
                                4,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.HORIZONTAL,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(setLinkSpeedCombo,
                         new GridBagConstraints(
                                2,              // gridx
                                4,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.HORIZONTAL,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(etherAddrLabel,
                         new GridBagConstraints(
                                0,              // gridx
                                5,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                0.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.NONE,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            // Spans columns 1 and 2 because there is no setting value to place beside it.
            retPanel.add(etherAddrField,
                         new GridBagConstraints(
                                1,              // gridx
                                5,              // gridy
                                2,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.HORIZONTAL,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            retPanel.add(resultLabel,
                         new GridBagConstraints(
                                0,              // gridx
                                6,              // gridy
                                1,              // gridwidth
                                1,              // gridheight
                                0.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.NONE,     // fill
                                new Insets(2, 2, 2, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            // Also spans both value columns; the larger bottom inset closes the block.
            retPanel.add(resultField,
                         new GridBagConstraints(
                                1,              // gridx
                                6,              // gridy
                                2,              // gridwidth
                                1,              // gridheight
                                1.0,            // weightx
                                0.0,            // weighty
                                GridBagConstraints.WEST,     // anchor
                                GridBagConstraints.HORIZONTAL,     // fill
                                new Insets(2, 2, 5, 2),     // insets
                                    0,          // ipadx
                                    0           // ipady
                               )
                        );

            return retPanel;
        }

        /**
        *   オンライン情報を設定します。
        */
        public void setInfo(DFUserLANDetail lanInfoCTLOnline){
            // Keeps the reference it is given; getSetInfoOnline copies it before writing edits, so
            // the panel never changes this object.
            this.lanInfoCTLOnline = lanInfoCTLOnline;
        }

        /**
        *   オンライン情報を表示にリセットします。
        */
        public void resetOnline(){
            // Without a detail the fields keep whatever they showed before.
            if(null == this.lanInfoCTLOnline)return;

            //  ＤＨＣＰＯＮ
            if(this.lanInfoCTLOnline.isDHCPMode()){
                // DHCP on disables the three address setting fields, but they are still filled
                // below, so the stored setting values stay visible.
                this.dhcpCheck.setSelected(true);

                this.setIPAddrField.setEnabled(false);
                this.setSubnetField.setEnabled(false);
                this.setGatewayField.setEnabled(false);
            }
            else{
                this.dhcpCheck.setSelected(false);

                this.setIPAddrField.setEnabled(true);
                this.setSubnetField.setEnabled(true);
                this.setGatewayField.setEnabled(true);
            }

            //  IPADR
            this.curIPAddrField.setText(this.lanInfoCTLOnline.getCurrentIPAddress());
            this.setIPAddrField.setText(this.lanInfoCTLOnline.getSetIPAddress());

            //  SubNet
            this.curSubnetField.setText(this.lanInfoCTLOnline.getCurrentSubnet());
            this.setSubnetField.setText(this.lanInfoCTLOnline.getSetSubnet());

            //  GateWay
            this.curGatewayField.setText(
                    this.lanInfoCTLOnline.getCurrentGateway());
            this.setGatewayField.setText(this.lanInfoCTLOnline.getSetGateway());

            //  LinkSpeed
            this.curLinkSpeedField.setText(
                this.lanInfoCTLOnline.getCurrentLinkSpeedString());
            // The numeric setting value goes to the combo, while the current speed is shown as the
            // text the detail supplies.
            int setLinkSpeed = this.lanInfoCTLOnline.getSetLinkSpeed();
            // The combo is enabled whatever the DHCP state; only the address fields depend on
            // DHCP.
            setLinkSpeedCombo.setEnabled(true);
            // An unknown stored value leaves the combo with no selection.
            setLinkSpeedCombo.setSelectedLinkSpeed(setLinkSpeed);

            //  EtherAddress
            String eatherAddrStr = this.lanInfoCTLOnline.getEatherAddress();
            this.etherAddrField.setText(eatherAddrStr);

            //  Result
            String resultStr = this.lanInfoCTLOnline.getResultString();
            this.resultField.setText(resultStr);

            //------------------------------------------------------

            //  ApplyButtonの有効制御
            baseDialog.changeApplyEnable();
        }

        /**
        *   オンライン情報をユーザの実行値に設定します。
        */
        public DFUserLANDetail getSetInfoOnline(){
            // An empty slot stays empty. The copy keeps unapplied edits out of the fetched
            // information.
            if(null == this.lanInfoCTLOnline)return null;
            DFUserLANDetail retDetail = this.lanInfoCTLOnline.copy();

            // The checkbox maps to 1 or 0. The text fields below are read even when DHCP has
            // disabled them, so the values shown are what is sent.
            if(dhcpCheck.isSelected()){
                retDetail.setDHCPMode(1);
            }
            else{
                retDetail.setDHCPMode(0);
            }

            //  IP
            retDetail.setSetIPAddress(setIPAddrField.getText());

            //  Subnet
            retDetail.setSetSubnet(setSubnetField.getText());

            //  GW
            retDetail.setSetGateway(setGatewayField.getText());

            //  LinkSpeed
            retDetail.setSetLinkSpeed(setLinkSpeedCombo.getSelectedLinkSpeed());

            return retDetail;
        }

        /**
        *   ユーザが設定しようとしている情報のチェックをします。
        *   @return 入力されたパラメータが不正だった場合、その理由を返します。
        */
        public String checkParameter(){
            //----------------------------------------
            String chkText;

            //----------------------------------------
            chkText = setIPAddrField.getText();
            // Each setting field must be non-empty and no longer than dfu.getIPAddressMaxLen();
            // only the length is tested, not the format. The test also runs with DHCP on, so
            // disabled fields still need content.
            if(chkText.length()==0){
                return "INVALID_DATA";
            }
            else if(chkText.length() > dfu.getIPAddressMaxLen()){
                return "INVALID_DATA";
            }

            //----------------------------------------
            chkText = setSubnetField.getText();
            // Same length rule as the IP address field.
            if(chkText.length()==0){
                return "INVALID_DATA";
            }
            else if(chkText.length() > dfu.getIPAddressMaxLen()){
                return "INVALID_DATA";
            }

            //----------------------------------------
            chkText = setGatewayField.getText();
            if(chkText.length()==0){
                return "INVALID_DATA";
            }
            else if(chkText.length() > dfu.getIPAddressMaxLen()){
                return "INVALID_DATA";
            }

            // Null means all three fields passed.
            return null;
        }

        /**
        *   ＤＨＣＰ状態が変更した時に呼び出されます。
        */
        private void dhcpChanged(){
            // Enabled is the default; a checked box disables the three address setting fields and
            // an unchecked one enables them, while the link speed combo is left as it is.
            boolean isEnable = true;

            //  検出状態
            if(this.dhcpCheck.isSelected()){
                isEnable = false;
            }

            //  入力状態制御
            this.setIPAddrField.setEnabled(isEnable);
            this.setSubnetField.setEnabled(isEnable);
            this.setGatewayField.setEnabled(isEnable);
        }
    }
}
