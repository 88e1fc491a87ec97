/*
 * Builds and runs the tabbed configuration dialog for one disk array unit. layoutInit must run
 * once before init: it builds the read-only system name row, picks the panel list by unit type,
 * wraps each function panel in a ParamAllPanel2 and adds a Close button. init runs before each
 * showing: it reloads the unit, rebuilds the tabs from the panels that support the current mode
 * and links the online LAN panel to the maintenance LAN panel. Button commands from the wrappers
 * reach actionPerformed, which holds syncObject while it validates and applies through callAPI and
 * runAPI. Applying can end normally, start a reboot, or close the frame on error. runAPI stores
 * rebootFlag and callAPI reads it.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.BackendDiagnosisPanel;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTabbedPane;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.IdPasswordPanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;
import jp.co.elbelio.str.diskarray.gui.ParamTabOwner;
import jp.co.elbelio.str.diskarray.gui.RTCSettingPanel;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui.VariablePortNoPanel;
import jp.co.elbelio.str.diskarray.gui800.configuration.ConstitutePanel_DF800;
import jp.co.elbelio.str.diskarray.gui800.configuration.MaintenanceLANPanel_DF800;
import jp.co.elbelio.str.diskarray.gui800.configuration.OnlineLANPanel_DF800;

/**
 * パラメータ変更
 */
public class ParamTabDialog2 extends CDialog implements ActionListener, ParamTabOwner {
	
	/**
	 * Reloaded from the frame in init, so each showing works on the frame's current unit.
	 */
	private DFUnit dfu;
	
    /** タブ */
	private JTabbedPane tab;
    
    /**
     * Read once in the constructor; init uses it to filter panels on every showing.
     */
    private ConmanMode conmanMode;
    
    /** uframe */
    private UnitDetailFrameBase uframe;
    /** タブに表示するパネル */
    private ParamAllPanel2[] paramAllPanels2;
    
    /** システム名フィールド */
    private JTextField nameField;
    
    /** クローズボタン */
    private JButton closeButton;
    /** リブートフラグ */
    private boolean rebootFlag = false;
    /** 画面矩形 */
    private Rectangle rect;
    /**
     * 機能パネルの一覧
     */
	private List panels;
	/**
	 * Set by setDefaultTabForLaunch during the first init and never cleared.
	 */
	private boolean displayedOnce = false;
    /**
     * 同期オブジェクト
     */
	private Object syncObject = new Object();
    /**
     * APPLY の実行がキャンセルされたことを示す識別子
     */
    public static final String APPLY_CANCELED = "PARAMPANEL_APPLY_CANCELED";

    /** エラーフラグ */
    private boolean errorFlag;

    /** エラー表示フラグ */
    private boolean displayErrorFlag;
    /** クローズフラグ */
    private boolean closeFlag;
    /** コンストラクタ */

	public ParamTabDialog2(UnitDetailFrameBase uframe) {
		super(uframe, true);
		this.uframe = uframe;
		this.dfu = this.uframe.getDFUnit();
    	this.conmanMode = this.uframe.getConmanMode();
	}
    /**
     * Must run before init, because init uses nameField, tab and paramAllPanels2, which are
     * created here. Clearing the content pane first means a second call rebuilds the whole layout.
     */
    public void layoutInit(){
		Container contentPane = this.getContentPane();
		contentPane.setLayout(new BorderLayout(10,5));
        
		/** 画面を構成 */
    	contentPane.removeAll();
	    
		/** システム名 + ボタン */
		JPanel titlePanel = new JPanel();
        // The empty panel created above is replaced; createNorthPanel also assigns nameField.
        titlePanel = this.createNorthPanel();
	    contentPane.add(BorderLayout.NORTH, titlePanel);
        
		tab = new CTabbedPane();
		
		// DF800 units get their own list with DF800-specific LAN and constitute panels.
		if(dfu.getDFType() == DFUnit.DF800){
		    tabInitialize_DF800();
		}
		else{
		    tabInitialize();
		}

		contentPane.add(BorderLayout.CENTER, tab);

        JPanel buttonPanel0= new JPanel();
        buttonPanel0.setLayout(new FlowLayout());
        buttonPanel0.add(createButtonPanel());
        contentPane.add(BorderLayout.SOUTH, buttonPanel0);
        
	    // タイトルを付ける
	    this.setTitle( "Configuration Settings" );
	}
    /**
     * 必要であれば、現在の状態を復元して、パネルの表示・非表示を変更する。
     */
    public boolean init() {
        this.setSize( 792 , 573 );
        this.dfu = this.uframe.getDFUnit();
        
	    this.nameField.setText(dfu.getName());		        
        int count = 0;
        
        // Tabs are cleared and added again on each showing, so a panel that no longer supports the
        // mode drops out. count is the panel's tab position, not its array index: if panel 0 is
        // unsupported, panel 1 gets tab index 0.
        tab.removeAll();
	    for (int i = 0 ; i < paramAllPanels2.length; i++){
	        ParamAllPanel2 allPanel = paramAllPanels2[i];
	        ParamPanel panel = allPanel.getFunctionPanel();
	        panel.setDFUnit(dfu);
	        panel.setDialog(this);
	        if(panel.isSupport(this.conmanMode)){
	    	    // The first panel that refuses stops the loop; tabs added so far stay, later
	    	    // panels are not processed, and the caller does not show the dialog.
	    	    if(panel.preShowProcess() == false){
	    	    	return false;
	    	    }
	    	    // On the first showing the wrapper lays itself out; on later showings the panel is
	    	    // reset instead.
	    	    if(!allPanel.isLayouted()){
	    	    	allPanel.layoutInit();
	    	    }
	    	    else{
	    	    	panel.reset();
	    	    }
    			panel.revalidate();
    		    tab.addTab(panel.getTitle(), allPanel);
    		    allPanel.changeButtonEnabled(panel.getEnabledMode());
	    	    panel.setTabIndex(count);
	    	    count++;
	        }
	    }
		//  メインテナンスLANタブ側のパネルをオンラインLANタブ側に設定
		if(dfu.isSupportMainteIPAutoChange()){
			if(dfu.getDFType() == DFUnit.DF800){			    
				((OnlineLANPanel_DF800)paramAllPanels2[2].getFunctionPanel()).maintePanel =
						(MaintenanceLANPanel_DF800)paramAllPanels2[3].getFunctionPanel();			    
			}
			else{
			    ((OnlineLANPanel2)paramAllPanels2[2].getFunctionPanel()).maintePanel =
			    		(MaintenanceLANPanel)paramAllPanels2[3].getFunctionPanel();			    
			}
		}
	    // Nothing extra happens on the first showing; on every later showing the component of the
	    // first tab is made visible.
	    if(!this.setDefaultTabForLaunch()){
	        tab.getComponentAt(0).setVisible(true);
	    }
	    return true;
    }
    /**
	 * システム名表示パネルを作成します。

	 * @return JPanel パネル
	 */
	private JPanel createNorthPanel() {
	    JPanel titlePanel = new JPanel( new GridBagLayout() );
	    CLabel label = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_SYS"));
	    // システム名ボックス
	    this.nameField = new CTextField( 20 );
	    // At applet boot the name field stretches across the row with a 4-pixel left margin on the
	    // label. Otherwise it keeps its 20-column width and the label margin is 7 pixels.
	    if (ConmanCommon.isAppletBoot()) {
	        titlePanel.add(label, new GridBagConstraints(0,0,1,1,0,0,
	                GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(6,4,0,2),0,0));
	        titlePanel.add(nameField,new GridBagConstraints(1,0,1,1,1,0,
	                GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(6,2,0,4),0,0));
		} else {
	        titlePanel.add(label, new GridBagConstraints(0,0,1,1,0,0,
	                GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(6,7,0,2),0,0));
	        titlePanel.add(nameField,new GridBagConstraints(1,0,1,1,1,0,
	                GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(6,2,0,4),0,0));
		}

	    // The system name is only displayed and cannot be edited here.
	    this.nameField.setEnabled(false);
	    return titlePanel;
	} 
	
	/**
	 * List order is tab order for the supported panels, and init relies on the LAN panels being at
	 * positions 2 and 3.
	 */
	private void tabInitialize(){
        this.panels = new ArrayList();
	    this.panels.add(new BootOptionPanel());
	    this.panels.add(new OnSysParamPanel2());
	    // オンラインLANタブに friendパネルを設定
	    this.panels.add(new OnlineLANPanel2(this));
	    // メインテナンスLANタブにfriendパネルを設定
	    this.panels.add(new MaintenanceLANPanel(this));
		this.panels.add(new VariablePortNoPanel(this));
	    this.panels.add(new NNCLANPanel());
	    this.panels.add(new OnOptionPanel2());
	    this.panels.add(new DriveRestorationPanel2());
	    this.panels.add(new OnlineVerifyPanel2());
	    // 構成タブにfriendパネルを設定
	    this.panels.add(new ConstitutePanel2(this));
	    this.panels.add(new FibreInformationPanel2());
        this.panels.add(new ISCSIPortInformationPanel());
        this.panels.add(new ISNSInformationPanel());
        this.panels.add(new IscsiPingPanel());
        this.panels.add(new MicroprogramPanel2());
	    this.panels.add(new RTCSettingPanel());
	    this.panels.add(new TimeZonePanel());
	    // フォーマットモード対応
	    this.panels.add(new FormatModePanel());
	    // SNMP
	    this.panels.add(new SNMPPanel2());
	    this.panels.add(new IdPasswordPanel());
	    this.panels.add(new BackendDiagnosisPanel());
	    
	    // The wrapper array runs parallel to the panel list, index by index.
	    paramAllPanels2 = new ParamAllPanel2[this.panels.size()];
	    int i = 0;
	    for (Iterator it = this.panels.iterator(); it.hasNext();) {
	        ParamPanel panel = (ParamPanel) it.next();
	        paramAllPanels2[i++] = new ParamAllPanel2(this, panel);	
	    }
	}
	/**
	 * DF800 list: it has no NNC LAN, microprogram or backend diagnosis panel, but still keeps the
	 * LAN panels at positions 2 and 3.
	 */
	private void tabInitialize_DF800(){
	    this.panels = new ArrayList();
	    this.panels.add(new BootOptionPanel());
	    this.panels.add(new OnSysParamPanel2());
	    // オンラインLANタブに friendパネルを設定
	    this.panels.add(new OnlineLANPanel_DF800(this));
	    // メインテナンスLANタブにfriendパネルを設定
	    this.panels.add(new MaintenanceLANPanel_DF800(this));
		this.panels.add(new VariablePortNoPanel(this));
	    this.panels.add(new OnOptionPanel2());
	    this.panels.add(new DriveRestorationPanel2());
	    this.panels.add(new OnlineVerifyPanel2());
        // 構成タブにfriendパネルを設定
	    this.panels.add(new ConstitutePanel_DF800(this));
	    this.panels.add(new FibreInformationPanel2());
        this.panels.add(new ISCSIPortInformationPanel());
        this.panels.add(new ISNSInformationPanel());
        this.panels.add(new IscsiPingPanel());
	    this.panels.add(new RTCSettingPanel());
	    this.panels.add(new TimeZonePanel());
	    // フォーマットモード対応
	    this.panels.add(new FormatModePanel());
	    // SNMP
	    this.panels.add(new SNMPPanel2());
	    this.panels.add(new IdPasswordPanel());
	    paramAllPanels2 = new ParamAllPanel2[this.panels.size()];
	    int i = 0;
	    for (Iterator it = this.panels.iterator(); it.hasNext();) {
	        ParamPanel panel = (ParamPanel) it.next();
	        paramAllPanels2[i++] = new ParamAllPanel2(this, panel);	
	    }
	}
	/**
     * ボタンパネルを作成します。
     * 
     * @return JPanel ボタンパネル
     */
    private JPanel createButtonPanel() {
	    JPanel buttonPanel = new JPanel();
	    // The grid has room for two buttons, but only the single CLOSE key is created.
	    buttonPanel.setLayout(new GridLayout(1, 2, 10, 5));
	    String[] keys = { "CLOSE"};
	    JButton button;
	    String buttonName;
	    for (int i = 0 ; i < keys.length; i++) {
	        buttonName = keys[i];
	        button = new CButton(DiskArrayUtility
	                .getLabelStr(buttonName));
	        // Kept so that actionPerformed and setCloseButtonEnabled can disable Close while an
	        // operation runs.
	        if (buttonName.equals(keys[0])) {
	        	closeButton = button;
	        }
	        button.setActionCommand(buttonName);
	        button.setFont(ConmanCommon.getDefaultFont2());
	        button.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
	            	// ダイアログを閉じる
	            	synchronized(syncObject){
	            		ParamTabDialog2.this.cdispose();
	            	}
	            }
	        });
	        buttonPanel.add(button);
	    }
	    return buttonPanel;
	}
    /**
     * Used as the function name in the error log line written by callAPI.
     */
    public String getFunctionName(){
    	return "Parameter";
    }
    /**
     * 引数で与えらえたパネルが提供するAPIを呼び出す。
     * エラーがあれば表示する。
     * @param panel　実行対象のパネル
     */
    public final void callAPI(ParamPanel panel){
    	boolean doWaitDisp = panel.showWaitDialogOnApply();
    	MessageDialog dialog = null;
    	if(doWaitDisp){
    	    dialog = MessageDialog.waitStart2(this);
    	}
		// Flags are cleared on every call so a previous outcome does not carry over.
		errorFlag = false;
		closeFlag = false;
		displayErrorFlag = false;
    	try{
	        // runAPI applies the selected tab and sets rebootFlag.
	        this.runAPI();
		    // A reset failure after a successful apply is logged and marked as a display error
		    // instead of being thrown.
		    if(panel.doResetAfterApply()) {
		        try {
                	panel.reset();
            	} catch (Exception e1) {
            	    displayErrorFlag = true;
            	    DiskArrayUtility.putAppLogException(e1);
            	}
            }
	        if(null != dialog){
	        	dialog.waitStop();
	        }
	    } catch (DiskArrayException ex) {
	        errorFlag = true;
	        // For code 45312 no message box is shown; the frame is closed further down with
	        // ERROR_CLOSE_GET.
	        if(ex.getCode() == 45312){
		    	closeFlag = true;
            }
	        if(null != dialog){
	        	dialog.waitStop();
	        }
			DiskArrayUtility.putAppLog("Function: " + getFunctionName()+ ": error: " + ex.getCode());
	    	if(!closeFlag){
				MessageDialog.display(this, ex);
	    	}
	    }
	    
	    // 再表示に失敗した場合を優先する
        if(displayErrorFlag){
            uframe.errorClose(this, "ERRORCLOSE_DISPLAY");
            return;
        }
        
	    // エラーの場合は、設定はしない。SOL画面を閉じる。
	    if(errorFlag){
		    // Other apply errors were already shown in a message box, so the method just returns.
		    if(closeFlag){
		    	uframe.errorClose(this, "ERROR_CLOSE_GET");		            
	        }
	        return;
        }
	    // 正常終了の場合
	    if(!rebootFlag){
	        // 正常処理完了の場合
	        panel.endAPI();
	    }
	    else{
	        // リブートして更新の場合
		    boolean force = panel.isRebootForce();
		    // Timing 1 reboots at once, 2 starts a promote reboot; any other value neither reboots
		    // nor calls endAPI.
		    boolean nocheckmode = panel.isShowRebootTCMessage();
	        if(1 == panel.getRebootTiming()){
	            // 即時リブートの場合
	        	this.uframe.reboot(this , panel.getRebootString(), force , true, null, nocheckmode);
	        }
	        else if(2 == panel.getRebootTiming()){
	            // promoteリブートの場合
	        	this.uframe.promoteReboot(this , panel.getConpleteString());
	        }
	    }
    }

    /**
     * Handles APPLY, RESET, REFRESH and DELETE from the selected wrapper and ignores events while
     * hidden. Window close and the Close button are disabled for the duration, and every return
     * path after that restores both. An unknown command only restores them and refreshes the
     * buttons.
     */
    public void actionPerformed(ActionEvent e) {
    	synchronized(syncObject){
    		if(!this.isVisible()){
    			return;
    		}
	        String cmd = e.getActionCommand();
	        Component selectedComp = tab.getSelectedComponent();
	        if (!(selectedComp instanceof ParamAllPanel2)) {
	            return;
	        }
	        ParamAllPanel2 allPanel = (ParamAllPanel2) selectedComp;
	        ParamPanel selectedPanel = allPanel.getFunctionPanel();
	        DiskArrayUtility.putAppLog("Parameter " + cmd + ": " + selectedPanel.getTitle());
	    	int current = this.getDefaultCloseOperation();
	    	this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	    	this.closeButton.setEnabled(false);
	        
	        if (cmd.equals("APPLY")) {
	            String errmsg = selectedPanel.checkParameter();
	            // These messages mean the panel already handled a cancellation, so the method
	            // returns without showing anything. Any other non-empty message is shown as an
	            // error, and only a null or empty message goes on to apply.
	            if ((errmsg != null )
	                    && (errmsg.equals("ID_PASS")
	                            || errmsg.equals("FIBRE_CAN") || errmsg.equals("HOSTRESET_CANCEL")
	                            || errmsg.equals("PARAMPANEL_APPLY_CANCELED"))) {
			    	this.closeButton.setEnabled(true);
			    	this.setDefaultCloseOperation(current);
	                return;
	            }
				if (errmsg != null && !errmsg.equals("") ) {
				    MessageDialog.displayError(this, errmsg);
			    	this.closeButton.setEnabled(true);
			    	this.setDefaultCloseOperation(current);
				    return;
				}
				this.callAPI(selectedPanel);
	        } else if (cmd.equals("RESET")) {
	        	selectedPanel.reset();
	        } else if (cmd.equals("REFRESH")) {
	        	selectedPanel.refresh();
	        }else if (cmd.equals("DELETE")) {
	            selectedPanel.delete();
	        }
	    	this.closeButton.setEnabled(true);
	    	this.setDefaultCloseOperation(current);
	    	// Button enablement is recalculated after every command, because the panel's state may
	    	// have changed.
	    	allPanel.changeButtonEnabled(selectedPanel.getEnabledMode());
    	}
    }
    /**
     * 選択されたパネルを取得し、APIを実行する。
     * @throws DiskArrayException
     */
    public void runAPI() throws DiskArrayException {
        // If the selected tab is not a wrapper, the method returns and rebootFlag keeps its
        // previous value.
        Component selectedComp = tab.getSelectedComponent();
        if (!(selectedComp instanceof ParamAllPanel2)) {
            return;
        }
        ParamAllPanel2 allPanel = (ParamAllPanel2) selectedComp;
        // A true result from okPressed means the change needs a reboot; callAPI picks this up.
        this.rebootFlag = allPanel.okPressed();
    }
	/**
	 * ダイアログが閉じられた後に行う処理。画面の更新を行う。
	 * @param canceled キャンセルされたかどうか。
	 */
    public void dialogClosed(boolean canceled){
		// The frame is refreshed whether or not the dialog was cancelled.
		uframe.reset();
    }
	/**
	 * SOL画面を閉じる処理
	 */
	public void errorClose(){
		uframe.errorClose(this, "ERROR_CLOSE_GET");
	}

	/**
	 * SOLを閉じる
	 * @param message メッセージ
	 */
	public void normalClose(String message){
		uframe.normalClose(this , message);
	}
    public UnitDetailFrameBase getUFrame(){
        return this.uframe;
    }
    /**
     * ダイアログを閉じるボタンの使用可否を制御する。
     * @param b 閉じるボタンを使用可能にするか。
     */
    public void setCloseButtonEnabled(boolean b){
        // closeButton is still null before layoutInit, so calls made that early do nothing.
        if(null != closeButton){
            closeButton.setEnabled(b);
        }
    }
    /**
     * 初回の呼び出しでは true を返し、2回目以降の呼び出しでは false を返す。
     * @return 初回の呼び出しかどうか
     */
    private boolean setDefaultTabForLaunch(){
    	// Returns true only on the first call and false on every call after it.
    	if(this.displayedOnce){
    		return false;
    	}
    	this.displayedOnce = true;
    	return true;
    }    
    /**
     * ParamTabDialogの同期用オブジェクトを返す。
     * @return 同期用オブジェクト
     */
    public Object getSyncObject(){
    	// Same lock used by actionPerformed and the Close button, so outside work can serialise
    	// with them.
    	return this.syncObject;
    }

	/**
	 * Apply ボタンが有効か無効かを変更する。
	 */
	public void changeApplyEnable(){
        // Does nothing when the selected tab is not a wrapper.
        Component selectedComp = tab.getSelectedComponent();
        if (!(selectedComp instanceof ParamAllPanel2)) {
            return;
        }
        ParamAllPanel2 allPanel = (ParamAllPanel2) selectedComp;
		allPanel.changeButtonEnabled(allPanel.getFunctionPanel().getEnabledMode());
	}

	/**
	 * 対応する、ParamAllPanel2 インスタンスを返す
	 * @param panel ParamPanel インスタンス
	 */
	public ParamAllPanel2 getParamAllPanel2(ParamPanel panel) {
		// Searches the current tabs rather than the wrapper array and compares by identity, so a
		// panel that is not shown now gives null.
		for(int i = 0; i< this.tab.getComponentCount(); i++){
			Component comp = this.tab.getComponentAt(i);
			if(!(comp instanceof ParamAllPanel2)){
				continue;
			}
			ParamAllPanel2 theAllPanel2 = (ParamAllPanel2)comp;
			if(theAllPanel2.getFunctionPanel() == panel){
				return theAllPanel2;
			}
		}
		return null;
	}
    /**
     * 現在選択中のPanelと同じPanelではない場合、活性制御が行われないため、引数指定する。
     * @param panel
     */
    public void changeApplyEnable(ParamPanel panel) {
        // A panel that is not currently a tab is ignored.
        ParamAllPanel2 allPanel = getParamAllPanel2(panel);
		if(null != allPanel){
			allPanel.changeButtonEnabled(panel.getEnabledMode());
		}
    }
}
