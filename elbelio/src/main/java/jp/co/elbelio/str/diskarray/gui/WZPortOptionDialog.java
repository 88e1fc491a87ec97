/*
 * Dialog for one port of one controller, showing the port name and a PortOptionItemPanel2 in a
 * titled table, with OK and Cancel buttons below. The constructor stores the port type, unit,
 * controller and port before calling layoutInit, because building the centre panel and reset both
 * read them. reset takes the port's WZPortOption from the WZPortType and fills the option panel
 * and two Fibre checkboxes from its bits. OK runs setWizard, which writes both words back and
 * stores the option on the port type, then closes the dialog; Cancel only closes it.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WZPortOption;
import jp.co.elbelio.str.diskarray.WZPortType;
import jp.co.elbelio.str.diskarray.gui700.PortOptionItemPanel2;

public class WZPortOptionDialog extends CDialog
                                            implements ActionListener {

  private WZPortType    wzportype;

  /**
   * Option object for the current port, fetched in reset and handed back to wzportype in
   * setWizard.
   */
  private WZPortOption  wzportoption;

  //その他設定
  private JCheckBox[]	FibreCheck;

  private JTextField	porttxt;

  //ＤＦ機種を判断するために使用
  private DFUnit    dfu;

  //エラーメッセージ
  private boolean    errorflag;
  private String     error_msg;

  /**
   * ctl only forms the displayed port name, while port also selects which option set is read and
   * written.
   */
  private int ctl;
  private int port;

  //Port option
  private PortOptionItemPanel2 portOptionPanel;

  //ダイアログ
  public  WZPortOptionDialog(Dialog parent
    , WZPortType wzportype
    , DFUnit dfu
    , int ctl
    , int port){
    super(parent,true);

    this.wzportype  = wzportype;
    this.dfu        = dfu;
    this.ctl        = ctl;
    this.port       = port;
    layoutInit();
  }

  /**
   * Stacks three rows in one GridBagLayout: the title, the property panel (the only row with
   * weighty 1.0, so it takes any extra height), and the buttons. reset runs before EnabledSet, so
   * loaded check states are in place before a DF500 unit disables the boxes.
   */
  public void layoutInit(){
    setSize(765,568);
    setTitle("Wizard");
    Container contentPane = getContentPane();

    //全体パネル
    GridBagLayout       gridbag;
    GridBagConstraints  cc;

    gridbag   = new GridBagLayout();
    contentPane.setLayout(gridbag);
    cc  = new GridBagConstraints();
    //では必要なパネルを作って行く。
    cc.insets     = new Insets(3,3,2,3);
    cc.weightx    =  1.0;
    cc.weighty    =  0.0;
    cc.fill       = GridBagConstraints.NONE;
    cc.anchor     = GridBagConstraints.NORTHWEST;
    cc.gridwidth  = GridBagConstraints.REMAINDER;

    //初め
    JPanel  titlePanel  = new JPanel();
    titlePanel          = createTitlePanel();
    gridbag.setConstraints(titlePanel,cc);
    contentPane.add(titlePanel);

    //メインパネル 中心
    JPanel  propertyPanel   = createCenterPanel();
    cc.insets     = new Insets(0,1,0,1);
    cc.fill       = GridBagConstraints.BOTH;
    cc.weighty    =   1.0;
    gridbag.setConstraints(propertyPanel,cc);
    contentPane.add(propertyPanel);

    //各ボタン
    JPanel  butonPanel   = createButtonPanel();
    cc.insets     = new Insets(0,0,4,0);
    cc.fill       = GridBagConstraints.HORIZONTAL;
    cc.weighty    = 0.0;
    gridbag.setConstraints(butonPanel,cc);
    contentPane.add(butonPanel);

    //各コンポーネントのリセット
    reset();

	//有効/無効
	EnabledSet();
  }

  /**
   * Creates portOptionPanel and the Fibre checkboxes, so reset and setWizard work only after this
   * method has run.
   */
  public JPanel createCenterPanel(){

    //テーブル配置用 パネル
    JPanel       propertyPanel;

    //プロパティー設定パネル
    JPanel      objectTextPanel;
    JPanel      objectPathButtonPanel;

	propertyPanel         = new JPanel();
	objectTextPanel       = new JPanel();
	objectPathButtonPanel = new JPanel();

	portOptionPanel   =  new PortOptionItemPanel2(dfu);

	//その他設定
	FibreCheck        = new JCheckBox[2];
	porttxt           = new CTextField(10);

	FibreCheck[0]     = new CCheckBox(DiskArrayUtility.getLabelStr("SGI_MOD"));
	FibreCheck[1]     = new CCheckBox(DiskArrayUtility.getLabelStr("HP_CONNECT"));

	//テキストを設定
	String space = Integer.toString(ctl);

    // Port index 0 to 3 becomes a letter after the controller number, so ctl 1 with port 2 reads
    // "1C"; any other index leaves only the number.
    if(port == 0)
    	space += "A";
    else if(port == 1)
		space += "B";
    else if(port == 2)
		space += "C";
    else if(port == 3)
		space += "D";

	porttxt.setText(space);

	//レイアウトマネージャの定義
	GridBagLayout       gridbag2      = new GridBagLayout();
	GridBagConstraints  cc  = new GridBagConstraints();
	cc.anchor     = GridBagConstraints.NORTHWEST;
	cc.weightx    =  1.0;
	cc.weighty    =  1.0;
	objectTextPanel.setLayout(gridbag2);
	objectPathButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT,4,2));

	//各要素の配置
	cc.insets     = new Insets(2,4,2,4);
	gridbag2.setConstraints(porttxt,cc);
	objectTextPanel.add(porttxt);

	for(int i = 0; i < FibreCheck.length; i++ ){
      FibreCheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
	  objectPathButtonPanel.add(FibreCheck[i]);
	}

	Component[] cp = new Component[2];
	String[] titleStr  = new String[2];
	cp[0] = objectTextPanel;
	cp[1] = portOptionPanel;

	titleStr[0] = DiskArrayUtility.getLabelStr("PORT_S");
	titleStr[1] = DiskArrayUtility.getLabelStr("PORT_OPT");

    MakeTablePanel makeTablePanel = new MakeTablePanel();
    JPanel table        = makeTablePanel.makeTable(titleStr,cp);

	//テーブルを使ったプロパティレイアウト パネル
	propertyPanel.setLayout(gridbag2);

	cc.insets     = new Insets(0,0,0,0);
	cc.weightx    =  1.0;
	cc.weighty    =  1.0;
	cc.fill       = GridBagConstraints.HORIZONTAL;
	cc.anchor     = GridBagConstraints.NORTHWEST;
	cc.gridwidth = GridBagConstraints.REMAINDER;

	gridbag2.setConstraints(table,cc);
	propertyPanel.add(table);

	return propertyPanel;
  }

  private JPanel createTitlePanel(){

    JPanel      titlePanel;
    JLabel      icon;
    JLabel      title;

    titlePanel  = new JPanel();
    icon        = new CLabel();
    title       = new CLabel("Port Option");

    GridBagLayout       gridbag   = new GridBagLayout();
    titlePanel.setLayout(gridbag);

    title.setFont(ConmanCommon.getTitleFont14());

    ImageIcon   imageIcon = null;
    // Any failure while loading the title image is ignored, and the icon label is left without an
    // image.
    try{
      //アイコンを設定
      icon.setIcon(new ImageIcon(ClassLoader.getSystemResource("images/colorbar.jpg")));
    }catch(Exception e){
    }

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(0,0,0,4);
    gbc.weightx = 0.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.WEST;

    gridbag.setConstraints(icon,gbc);
    titlePanel.add(icon);

    gbc.insets = new Insets(0,0,0,0);
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gridbag.setConstraints(title,gbc);
    titlePanel.add(title);

    return titlePanel;
  }

/****************************************************************************
☆メソッド名：
  createButtonPanel();

☆処理概要：
	ボタン作成周り
******************************************************************************/
  private  JPanel createButtonPanel(){

    JPanel  panel = new JPanel();
    JButton okButton = new CButton(DiskArrayUtility.getLabelStr("WIZ_OK"));
    JButton cnacelButton = new CButton(DiskArrayUtility.getLabelStr("WIZ_CANCEL"));

    // actionPerformed matches on these two strings, so a change here needs the same change there.
    okButton.setActionCommand("OK");
    cnacelButton.setActionCommand("CAN");

    okButton.addActionListener(this);
    cnacelButton.addActionListener(this);

    panel.setLayout(new FlowLayout(FlowLayout.CENTER,10,0));

    panel.add(okButton);
    panel.add(cnacelButton);
    // Giving OK the cancel button's preferred size makes both buttons the same size.
    okButton.setPreferredSize(cnacelButton.getPreferredSize());

    return panel;
  }


/****************************************************************************
☆メソッド名：
  actionPerformed();

☆処理概要：
	ボタンイベント
******************************************************************************/
  public void actionPerformed(ActionEvent evt) {
    // Only the OK path calls setWizard, and setWizard is the only place this class calls
    // setPortOption, so Cancel writes nothing back.
    String cmd = evt.getActionCommand();
    if(cmd.equals("OK")){
      setWizard();
      cdispose();
    }
    else if(cmd.equals("CAN"))
      cdispose();
  }


	/**
	 * The common word goes to the option panel together with its old value, and the panel returns
	 * the new word. After both words are set, the option object is stored back on wzportype under
	 * this port.
	 */
	public void setWizard(){

	int selitem;
	int preCmd;
    int	fCommand;

	//共通
	{
		preCmd = wzportoption.getCommonOption();
		selitem = portOptionPanel.getSelectedItems(preCmd);

    	wzportoption.setCommonOption(selitem);
	}

	//FIBRE
	{
		preCmd = wzportoption.getFibreOption();
		// Clears bits 6 and 7 (0xC0), then sets bit 7 for the first checkbox and bit 6 for the
		// second, the same bits reset tests. For example 0xC5 becomes 0x05, and with only the
		// second box checked it ends as 0x45.
		fCommand = preCmd & 0XFFFFFF3F;

		if(FibreCheck[0].isSelected())
			fCommand |= 1 << 7;

		if(FibreCheck[1].isSelected())
  			fCommand |= 1 << 6;

		wzportoption.setFibreOption(fCommand);
	}
	wzportype.setPortOption(port, wzportoption);
  }


/*****************************************************************************
☆メソッド名：
  equals();
☆処理概要：
	常にtrueを返す。
******************************************************************************/

  public boolean equals(){
     // Has no parameter, so it does not override Object.equals.
     return true;
  }

/*****************************************************************************
☆メソッド名：
  reset();
	dialog上のリセットメソッド。Port状態を元に戻す。
☆処理概要：
******************************************************************************/
	public void reset(){
	// The whole common word goes to the option panel, while bits 0x80 and 0x40 of the Fibre word
	// tick the first and second checkbox.
	wzportoption  = wzportype.getPortOption(port);

	//SCSI
	//Multipleオプション
    int con = wzportoption.getCommonOption();

    //共通オプションのセット
    portOptionPanel.setSelectedItems(con);

	int Command ;
	//FIBREオプション
    Command = wzportoption.getFibreOption();

    if((Command & 0x00000080) != 0)
        FibreCheck[0].setSelected(true);

    if((Command & 0x00000040) != 0)
        FibreCheck[1].setSelected(true);

  	}

	/**
	 * The port name field is always read-only and grey. The Fibre checkboxes are blanked and
	 * disabled only when the type equals DF500; any other type, higher ones included, leaves them
	 * unchanged.
	 */
	public void EnabledSet(){
	  porttxt.setEditable(false);
	  porttxt.setBackground(Color.lightGray);

      if(dfu.getDFType() == DFUnit.DF500){
        String space = "                             ";
        for(int i = 0; i < FibreCheck.length; i++ )
          FibreCheck[i].setText(space);

      }

      if(dfu.getDFType() == DFUnit.DF500){
        for(int i = 0; i < FibreCheck.length; i++ )
          FibreCheck[i].setEnabled(false);
      }
    }

}
