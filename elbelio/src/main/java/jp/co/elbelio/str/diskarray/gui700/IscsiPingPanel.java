/*
 * Builds a tab panel that sends iSCSI ping requests from chosen array ports to typed-in addresses
 * and shows the last ping results for each port. preShowProcess reads the current ping status into
 * infoStatus. layoutInit then builds one checkbox-and-address row per controller/port pair plus a
 * result table, and reset hides the rows of unusable ports and fills the table. Both buttons go
 * through actionPerformed, which locks the dialog while refreshAction or startAction runs.
 * startAction validates the rows, asks for two confirmations, writes the request into a freshly
 * read status object, sends it and reloads the table.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFiSCSIPing;
import jp.co.elbelio.str.diskarray.DFiSCSIPingPort;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;

public class IscsiPingPanel extends ParamPanel
										implements ActionListener, SortTableHeaderRendererListener
										{
	
	//ボタン
	private JButton refreshButton, startButton;
	
	/**
	 * Last ping status read from the array. It is null until preShowProcess succeeds, and while
	 * null getPortInfoItems returns a null table. refreshAction replaces it, and so does a
	 * successful send.
	 */
	private DFiSCSIPing infoStatus;
	
	/**
	 * Built by createResultTable, so createMainPanel must run before resetResult is called.
	 */
	private CTablePanel tableResult;
	
	/**
	 * One SendPortPingComponents per controller/port pair, in controller-major order, filled by
	 * whichever port-panel builder ran. Reset, validation and sending all walk this list.
	 */
	private ArrayList sendCompList;
	/**
	 * The IscsiPingPortObj of each row, in the same order as sendCompList.
	 */
	private ArrayList portObjList;
	
	/**
	 * Column count given to each address text field.
	 */
	private static final int SIZE_ADDR = 32;
	
	
	/** Action：REFRESH */
	private static final String ACTION_REFRESH	= "REFRESH";
	/** Action：送信 */
	private static final String ACTION_START	= "SEND";
	
	
	/**
	 * プリシェーション処理
	 * @return プリシェーション可否フラグ
	 */
	public boolean preShowProcess(){
		try{
			infoStatus = dfu.getiSCSIPingStatus();
			return true;
		}catch(DiskArrayException ex){
			// On a read failure the error is shown, and false tells the caller not to show the
			// panel.
			MessageDialog.display(getUnitDetailFrame(),ex);
			return false;
		}
	}
	
	/**
	 * 画面初期化
	 */
	public void layoutInit(){
		//全体レイアウト
		setLayout(new BorderLayout());
		//各項目の配置
		add(createMainPanel(),BorderLayout.NORTH);
		add(createButtonPanel(),BorderLayout.SOUTH);
		//起動ボタン権限判定
		setStartButtonEnable();
		// Runs last because it walks sendCompList and fills tableResult, and createMainPanel
		// creates both.
		reset();
	}
	
	private JPanel createMainPanel(){
		String[] title = new String[]{
				DiskArrayUtility.getLabelStr("ISCSI_PING_PORTADDRESS"),
				DiskArrayUtility.getLabelStr("ISCSI_PING_RESULT")
			};
		JPanel ret;
		// Units of type DF800 or later get one column per controller; older types stack all rows
		// in one grid.
		if(dfu.getDFType() >= DFUnit.DF800){
			Component[] comp = new Component[]{ createPortPanel_DF800(), createResultTable()};
			ret = new MakeTablePanel().makeTable(title,comp);
		}else{
			Component[] comp = new Component[]{ createPortPanel(), createResultTable()};
			ret = new MakeTablePanel().makeTable(title,comp);
		}
		return ret;
	}
	
	/**
	 * Creates a row for every controller/port pair, whether or not the port is usable;
	 * resetPortButton hides the unusable ones later. For example, 2 controllers with 4 ports give
	 * 8 rows, ordered (0,0)…(0,3) then (1,0)…(1,3).
	 */
	private JPanel createPortPanel(){
		JPanel pnl = new JPanel(new GridBagLayout());
		
		portObjList = new ArrayList();
		sendCompList = new ArrayList();
		
		int rows = 0;
		int maxCtlNo = dfu.getMaxController();
		int maxPortNo = dfu.getMaxPort();
		
		for( int ctlNo=0; ctlNo<maxCtlNo; ctlNo++){
			for( int portNo=0; portNo<maxPortNo; portNo++){
				IscsiPingPortObj portObj = new IscsiPingPortObj(ctlNo,portNo);
				portObjList.add(portObj);
				SendPortPingComponents comp = new SendPortPingComponents(portObj);
				
				pnl.add(comp.getSendCheck(), new GridBagConstraints(0, rows, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));
				// Only the address cell has weightx 1.0, so spare width goes to that cell rather
				// than to the checkbox.
				pnl.add(comp.getAddrField(), new GridBagConstraints(1, rows, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));

				++rows;
				sendCompList.add(comp);
			}
		}
		return pnl;
	}
	
	/**
	 * Produces the same rows as createPortPanel, but inside a 1-by-2 grid. Controller 0 fills the
	 * first panel; at controller 1 a fresh panel is started and the row counter goes back to 0, so
	 * the two controllers sit side by side.
	 */
	private JPanel createPortPanel_DF800(){
		JPanel pnl = new JPanel(new GridBagLayout());
		JPanel mainPnl = new JPanel(new GridLayout(1, 2, 0, 0));
		pnl.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		portObjList = new ArrayList();
		sendCompList = new ArrayList();
		
		int rows = 0;
		int maxCtlNo = dfu.getMaxController();
		int maxPortNo = dfu.getMaxPort();
		
		//コントローラごとに列を分けて配置
		for( int ctlNo=0; ctlNo<maxCtlNo; ctlNo++){
			if(ctlNo==1){
				pnl = new JPanel(new GridBagLayout());
				pnl.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
				rows = 0;
			}
			for( int portNo=0; portNo<maxPortNo; portNo++){
				IscsiPingPortObj portObj = new IscsiPingPortObj(ctlNo,portNo);
				portObjList.add(portObj);
				SendPortPingComponents comp = new SendPortPingComponents(portObj);
				pnl.add(comp.getSendCheck(), new GridBagConstraints(0, rows, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));
				pnl.add(comp.getAddrField(), new GridBagConstraints(1, rows, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));
				++rows;
				sendCompList.add(comp);
			}
			// The current column panel is added at the end of each controller pass.
			mainPnl.add(pnl);
		}
		return mainPnl;
	}
	
	/**
	 * Holds the widgets of one port row and keeps the address typed before the row was unchecked,
	 * so checking it again restores that text.
	 */
	private class SendPortPingComponents{
		private JCheckBox sendCheck;
		private JTextField addrField;
		private IscsiPingPortObj portObj;
		/**
		 * Text saved when the field was last disabled; it is put back when the field is enabled
		 * again.
		 */
		private String bkAddr;
		/**
		 * Mirrors the widgets' visibility. checkSendStart and startAction skip rows where it is
		 * false, even if their box is still checked.
		 */
		private boolean visible;
		
		public SendPortPingComponents(IscsiPingPortObj obj){
			portObj = obj;
			
			sendCheck = new CCheckBox(DiskArrayUtility.getLabelStr("ISCSI_PING_CHECK_PORT")+DiskArrayUtility.getPortString(portObj.getCtlNo(),portObj.getPortNo()));
			// Keeps the address field enabled exactly while the box is checked.
			sendCheck.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e){
					if (e.getStateChange() == ItemEvent.SELECTED){
						//DISABLEDからENABLEDへの変更の場合
						setEnabledAddr(true);
					}else{
						//ENABLEDからDISABLEDへの変更の場合
						setEnabledAddr(false);
					}
				}
			});
			sendCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			sendCheck.setMargin(new Insets(2,2,2,2));
			addrField = new CTextField(SIZE_ADDR);
			initialize();
		}
		
		/**
		 * setSelected(false) on a checked box fires the item listener, which backs the text up
		 * into bkAddr. bkAddr is cleared afterwards, so a later re-check starts from an empty
		 * field instead of the old address.
		 */
		public void initialize(){
			//無効化
			sendCheck.setSelected(false);
			addrField.setText("");
			addrField.setEnabled(false);
			bkAddr = "";
			visible = true;		//Default表示						
		}
		
		public JCheckBox getSendCheck(){ return sendCheck; }
		public JTextField getAddrField(){ return addrField; }
		public int getCtlNo() {return portObj.getCtlNo(); }
		public int getPortNo(){ return portObj.getPortNo(); }
		public boolean isSelected(){ return sendCheck.isSelected(); }
		public void setEnabledAddr(boolean enableFlag){
			//Enableの場合のテキスト補填
			if(enableFlag == false){
				//無効にしたときのみ値をバックアップして初期値を設定
				if(addrField.isEnabled()){
					bkAddr = addrField.getText();
					addrField.setText("");
				}
			}else{
				//有効にしたときのみ値を補填
				if (addrField.isEnabled() == false) addrField.setText(bkAddr);
			}
			addrField.setEnabled(enableFlag);
		}
		/**
		 * An unchecked row always passes. A checked row fails if its text is empty, contains
		 * multibyte characters, or is longer than dfu.getIPAddressMaxLen(); any other text passes.
		 */
		public boolean checkAddr(){
			//未選択はOK
			if( isSelected() ){
				String addr = addrField.getText();

				if (addr.length() == 0) {
					return false;	//空白チェック
				}
				if(StringTools.isMultiByteContained(addr)){
					return false;	//ダブルバイト文字チェック
				}
				
				if( addr.length() > dfu.getIPAddressMaxLen() ){
					return false;	//最大長チェック
				}
				
			}
			return true;
		}
		
		public String getAddr(){
			return addrField.getText();
		}
		
		public void setVisible(boolean visibleFlag){
			sendCheck.setVisible(visibleFlag);
			addrField.setVisible(visibleFlag);
			visible = visibleFlag;
		}
		
		public boolean isVisible(){ return visible; }
	}
	
	/**
	 * A controller/port pair; toString gives the port label shown in the first result column.
	 */
	private class IscsiPingPortObj{
		private int ctl_no, port_no;
		public IscsiPingPortObj(int ctlNo, int portNo){
			ctl_no = ctlNo;
			port_no = portNo;
		}
		public int getCtlNo(){ return ctl_no; }
		public int getPortNo(){ return port_no; }
		public String toString(){ return DiskArrayUtility.getPortString(ctl_no, port_no); }
	}
	
	
	public String getHeaderIconName(int col) {
		return ""; //$NON-NLS-1$
	}
	
	//ポート番号、IPアドレス、Ping結果、Ping状態 の4列のテーブルを作成
	private JPanel createResultTable(){
		tableResult = new CTablePanel();

		//テーブルの定義作成
		//テーブル見出し設定
		String tlabels[] = 
		{	DiskArrayUtility.getLabelStr("ISCSI_PING_PORT"),
			DiskArrayUtility.getLabelStr("ISCSI_PING_ADDRESS"),
			DiskArrayUtility.getLabelStr("ISCSI_PING_LIST_RESULT"),
			DiskArrayUtility.getLabelStr("ISCSI_PING_LIST_STATUS")
		};
		tableResult.setTableHeaderItems(tlabels);
		//カラムサイズ設定
		int colSize[] = {60, 150, 180};
		tableResult.setTableColumnWidthes(colSize,false);
		int align[] = {2,2,2,2};
		tableResult.setTableColumnAlignes(align);
		tableResult.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION); //複数選択モードに
		JPanel epnl = new JPanel( new GridBagLayout() );
		epnl.add(tableResult, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		// The preferred height is forced to 200, while the width comes from the table's own
		// preferred size.
		Dimension dim = tableResult.getPreferredSize();
		dim.height = 200;
		tableResult.setPreferredSize(dim);
		return epnl;
	}
	
	/**
	 * Makes one table row for each port that is both mounted and iSCSI-mounted, in
	 * controller-major order. For example, 2 controllers × 4 ports with only (0,1), (1,0) and
	 * (1,3) usable give 3 rows. Returns null when no status has been read.
	 */
	private Object[][] getPortInfoItems(){
		if( null == infoStatus){ return (Object[][])null; }
		
		ArrayList portObjArray = new ArrayList();
		
		int maxCtlNo = dfu.getMaxController();
		int maxPortNo = dfu.getMaxPort();
		
		for( int ctlNo=0; ctlNo<maxCtlNo; ctlNo++){
			for( int portNo=0; portNo<maxPortNo; portNo++){
				if( dfu.isPortMouted(ctlNo, portNo) && dfu.isISCSIMounted(ctlNo,portNo) )
					portObjArray.add(new IscsiPingPortObj(ctlNo, portNo));
			}
		}
		
		Object items[][] = new Object[portObjArray.size()][4];
		for( int index=0; index<items.length; index++){
			IscsiPingPortObj obj = (IscsiPingPortObj)portObjArray.get(index);
			
			// Looks the status up by controller and then by port, so infoStatus must hold an entry
			// for every usable pair.
			DFiSCSIPingPort portInfo = infoStatus.getPingInfoCtl(obj.getCtlNo()).getPingInfoPort(obj.getPortNo());
			items[index][0] = obj.toString();
			items[index][1] = portInfo.getSendAddr();
			items[index][2] = portInfo.getResultString();
			items[index][3] = portInfo.getPingStatusString();
		}
		return items;
	}
	
	
	/**
	 * ボタンパネル作成 
	 * @return ボタンパネル
	 */
	private JPanel createButtonPanel() {
		JPanel uppnl = new JPanel();
		JPanel leftpnl = new JPanel();
		JPanel rightpnl = new JPanel();
		//タブのボタン部の上部
		rightpnl.setLayout(new GridLayout(1,2,10,5));
		//各種配置用GridBagLayout
		GridBagLayout gbl = new GridBagLayout();
		// One GridBagLayout and one constraints object serve both uppnl and leftpnl.
		// setConstraints stores a copy, so gbc can be changed between calls without moving
		// components already placed.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		uppnl.setLayout(gbl);
		leftpnl.setLayout(gbl);
		//ボタン作成
		//画面更新ボタン
		refreshButton = new CButton(DiskArrayUtility.getLabelStr("NEW_INFO_DISP"));
		//Ping送信ボタン
		startButton = new CButton(DiskArrayUtility.getLabelStr("ISCSI_PING_BTN_START"));
		//区切り線
		JSeparator s=new JSeparator(SwingConstants.HORIZONTAL);

		//各種パラメータのセットと配置。優先順位は上からの順番。
		/////////////////////////////////////////////////////////////////////////////////		
		//画面更新ボタン
		gbc.insets = new Insets(0,0,0,40);
		gbl.setConstraints(refreshButton,gbc);
		leftpnl.add(refreshButton);
		//ボタン押下アクション設定
		refreshButton.setActionCommand(ACTION_REFRESH);
		refreshButton.addActionListener(this);
		
		startButton.setActionCommand(ACTION_START);
		startButton.addActionListener(this);

		rightpnl.add(startButton);

		//右ブロック
		gbc.insets = new Insets(0,0,0,0);
		gbl.setConstraints(rightpnl,gbc);
		leftpnl.add(rightpnl);
		/////////////////////////////////////////////////////////////////////////////////

		//区切り線
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets =  new Insets(3, 0, 3, 0);
		gbc.weightx = 1;
		gbl.setConstraints(s,gbc);
		uppnl.add(s);
		
		
		//各種パラメータのセットと配置。優先順位は上からの順番。
		/////////////////////////////////////////////////////////////////////////////////
		//左ブロック
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.NONE;
		// With fill NONE and weightx 1, the button block keeps its own size and is pushed to the
		// right edge.
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets =  new Insets(3, 0, 3, 5);
		gbl.setConstraints(leftpnl,gbc);
		uppnl.add(leftpnl);
		/////////////////////////////////////////////////////////////////////////////////
		
		return uppnl;
	}
	
	
	/**
	 * actionPerformedメソッド
	 * @param evt ActionEvent
	 */
	public void actionPerformed(ActionEvent evt){
		// Holds the shared sync object for the whole action and does nothing if the parent dialog
		// is hidden. The close box and buttons stay disabled until the action returns, and then
		// the saved close operation is restored.
		synchronized(getSyncObject()){
			if(! parent.isVisible()){ return;}
			//ダイアログの終了ボタン無効化
			int closeType = parent.getDefaultCloseOperation();
			parent.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			//ボタン押下不可
			setOperateButtonEnabled(false);
			//ボタン押下に伴う処理の実施
			String command = evt.getActionCommand();
			
			if(command.equals(ACTION_REFRESH)){
				refreshAction();
			}else if(command.equals(ACTION_START)){
				startAction();
			}
			
			//ボタン押下可能に設定
			setOperateButtonEnabled(true);
			//ダイアログの終了ボタン有効化
			parent.setDefaultCloseOperation(closeType);
		}
    }
	
	
    /**
     * Enabling goes through setStartButtonEnable, so the send button stays off for accounts
     * without the ping permission; disabling turns it off directly.
     */
    private void setOperateButtonEnabled(boolean enabled){
    	setCloseButtonEnabled(enabled);
    	refreshButton.setEnabled(enabled);
    	if(enabled){
    		setStartButtonEnable();
    	}else{
    		startButton.setEnabled(false);
    	}
    }
    
	/**
	 * HelpIDを返す
	 * @return HelpID
	 */
	public String getHelpKey(){
		return "";
	}
	/**
	 * titleを返す (Override)
	 * @return Title
	 */
	public String getTitle(){
		return "Ping";
	}
	/**
	 * 注釈を返す (Override)
	 * @return 注釈
	 */
	public String getTabComment(){
		return DiskArrayUtility.getLabelStr("CONFIG_PING_COMMENT");
	}
	
	/**
	 * サポート判定 (Override)
	 * @return true：サポート有, false:サポート無
	 */
	public boolean isSupport(){
		
		// The tab is offered only when the unit supports iSCSI settings and has an iSCSI
		// connection.
		if( ! dfu.isSupportiSCSISetting()) return false;
		if( ! dfu.isISCSIConnected()) return false;
		
		return true;
	}
	
	/**
	 * Hides the unusable port rows, clears every row, then redraws the table from the current
	 * infoStatus without reading the array again.
	 */
	public void reset(){
		resetPortButton();
		resetInit();
		resetResult();
	}
	
	private void resetPortButton(){
		
		for( int index=0; index<sendCompList.size(); index++ ){
			SendPortPingComponents comp = (SendPortPingComponents)sendCompList.get(index);
			
			int ctlNo = comp.getCtlNo();
			int portNo = comp.getPortNo();
			// Uses the same usability test as getPortInfoItems, so the visible rows match the
			// table rows.
			if( dfu.isPortMouted(ctlNo, portNo) && dfu.isISCSIMounted(ctlNo, portNo)){
				comp.setVisible(true);
			}else{
				comp.setVisible(false);
			}
		}
	}
	
	/**
	 * Runs initialize on every row, hidden ones included.
	 */
	public void resetInit(){
		for( int index=0; index<sendCompList.size(); index++ ){
			SendPortPingComponents comp = (SendPortPingComponents)sendCompList.get(index);
			comp.initialize();
		}
	}
	
	public boolean needRefresh(){
		return false;
	}
	public boolean needApply(){
		return false;
	}
	

	/**
	 * Runs the checks in order and stops at the first failure: at least one visible checked row, a
	 * valid address on every visible row, then two OK/cancel inquiries. Any failure or cancel
	 * returns false and nothing is sent.
	 */
	private boolean checkSendStart(){

		// 1. 送信指示ポートが１つ以上選択されていること
		// 2. チェックされたIPアドレスが指定されていること
		// 3. アプライするかの確認
		// 4. ホストに負担をかけるかの確認
		
		//送信指示ポートが１つも選択されていない場合
		boolean anySelected = false;
		for( int index=0; index<sendCompList.size(); index++){
			SendPortPingComponents comp = (SendPortPingComponents)sendCompList.get(index);
			if( comp.isVisible() ){
				if( comp.isSelected() ) anySelected = true;
			}
		}
		if( ! anySelected ){
			// 「送信指示ポートが選択されていません。」
			MessageDialog.displayError(parent, "ISCSI_PING_SEND_SELECTPORT");
			return false;
		}
		
		//IPアドレス指定ミスの場合
		for( int index=0; index<sendCompList.size(); index++){
			SendPortPingComponents comp = (SendPortPingComponents)sendCompList.get(index);
			
			if( comp.isVisible() ){
				if( ! comp.checkAddr() ){
					// 「チェックしたポートに送信先アドレス(IPアドレス)が正しく指定されていません。";
					MessageDialog.displayError(parent, "ISCSI_PING_SEND_ADDRINVALID");
					return false;
				}
			}
		}
		
		// 「アプライしますか？」
		if(MessageDialog.inquiry(parent,DiskArrayUtility.getConfirmStr("ISCSI_PING_SEND_APPLY"))!=MessageDialog.OK_STATUS){
			return false;
		}
		
		// 「チェックしたiSCSIポートがホスト負担のパスになっている場合、IOに影響を与えるため、ホストに負担をかけます。よろしいですか？」
		if(MessageDialog.inquiry(parent,DiskArrayUtility.getConfirmStr("ISCSI_PING_SEND_WARNING"))!=MessageDialog.OK_STATUS){
			return false;
		}
		
		return true;
	}
	
	/**
	 * Only visible checked rows change the request; every other port keeps the values from the
	 * same read. On a DiskArrayException the wait dialog closes, the error is shown and the table
	 * is left unchanged. On success a completion message appears and the table is reloaded from
	 * the status read after sending.
	 */
	public void startAction(){
		if( ! checkSendStart() ) return;
		
		MessageDialog d = MessageDialog.waitStart2(parent);
		try{
			// Read fresh rather than reusing infoStatus, so the request starts from the array's
			// current values.
			DFiSCSIPing setup = dfu.getiSCSIPingStatus();
			
			for( int index=0; index<sendCompList.size(); index++ ){
				SendPortPingComponents comp = (SendPortPingComponents)sendCompList.get(index);
				
				if( comp.isVisible() && comp.isSelected() ){
					int ctlNo = comp.getCtlNo();
					int portNo = comp.getPortNo();
					
					String addr = comp.getAddr();
					setup.getPingInfoCtl(ctlNo).getPingInfoPort(portNo).setRequestValid(true);
					setup.getPingInfoCtl(ctlNo).getPingInfoPort(portNo).setSendAddr(addr);
				}
				
			}
			// Status is read again after the request so that the table shows what the array now
			// reports.
			dfu.requestiSCSIPing(setup);
			
			//最新状態を取得
			infoStatus = dfu.getiSCSIPingStatus();
		}catch(DiskArrayException ex){
			d.waitStop();
			MessageDialog.display(parent, ex);
			return;
		}
		d.waitStop();

		//		 Ping送信を行いました。"
		MessageDialog.display(parent, DiskArrayUtility.getConfirmStr("ISCSI_PING_SEND_COMPLETE"));
		
		//Refresh結果表示
		resetResult();
	}
	
	/**
	 * Re-reads the status and redraws the table. On failure the assignment never happens, so
	 * infoStatus and the table keep their old contents.
	 */
	public void refreshAction(){
		MessageDialog d = MessageDialog.waitStart2(parent);
		try{
			//最新状態を取得
			infoStatus = dfu.getiSCSIPingStatus();
			//Refresh結果表示
			resetResult();
		}catch(DiskArrayException ex){
			d.waitStop();
			MessageDialog.display(parent, ex);
			return;
		}
		d.waitStop();
	}
	
	public void resetResult(){
        tableResult.setDataObjects(getPortInfoItems());
	}
	

	public boolean okPressed(boolean okbtn) throws DiskArrayException {
		return true;
	}
	
	 /**
	  * Disables the button only when account management is on and the current account lacks this
	  * tab's permission key; otherwise it is enabled.
	  */
	 public void setStartButtonEnable(){
		//権限チェック
		if(dfu.isEnableAccountManager()){	// アカウント機能有効
			if(!dfu.checkPermission(getPermissionKey())){	// 権限無し
				startButton.setEnabled(false);
				return;
			}
		}
		startButton.setEnabled(true);
	}
	 
	/**
	 * 設定するために必要となる権限のキーを返す
	 * （アカウント機能無効の場合、使用する必要はない）
	 * @return 該当権限キー
	 */
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_CONFIG_PING_START;
	}
}
