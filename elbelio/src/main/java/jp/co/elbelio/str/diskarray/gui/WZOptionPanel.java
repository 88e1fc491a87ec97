/*
 * Wizard page that maps seven option checkboxes onto bit flags in three words of a WZOption: a
 * common word, a SCSI word and a Fibre word. layoutInit builds the checkboxes and their table,
 * then calls EnabledSet to blank or disable boxes by unit type, and reset to load the WZOption
 * from the inherited wparam and tick boxes from its bits. setWizard goes the other way: it clears
 * the bits each word uses, sets those of checked boxes, and hands the WZOption back to wparam.
 * reset must run before setWizard, since wzoption is assigned only there.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WZOption;

//*****************************************************************************
//
//■WZOptionPanel.java
//  オプションウィザードパネル
//
//*****************************************************************************
public class WZOptionPanel extends WizardFunctionPanel {

  // コマンドオプション設定

  //ＤＲＶ自動編成・運用停止システム
  private JCheckBox       driveCheck;
  //ＶＸＶＭディスマウント処理
  private JCheckBox       vxvmCheck;
  //ＣＬＡＭ機能
  private JCheckBox       clamCheck;
  //ＳＵＮ−ストレージ集中管理
  private JCheckBox       sumCheck;

  //ＭＰ５４００を使用
  private JCheckBox       mpCheck;
  //２８ＷＥＢ・ＯＤＥマッパーを使用
  private JCheckBox       odeCheck;


  //ＨＰ　ＣＯＮＮＥＣＴ　フィルタリング
  private JCheckBox       hpCheck;

  /**
   * Option object read from wparam in reset and written back in setWizard; it stays null until
   * reset first runs.
   */
  private WZOption        wzoption;

  private boolean        errorflag;
  private String         error_msg;

  /**
   * Puts the four common options in a scrolling box, and the two SCSI boxes and the HP box in flow
   * panels, all inside one titled table. EnabledSet and reset both touch the checkboxes, so they
   * are called only after every box exists.
   */
  public void layoutInit(){
    //レイアウト系パネル
    JPanel       wzPanel;
    JPanel       scrollPanel;
    JPanel       scsiPanel;
    JPanel       fibrePanel;

    wzPanel       = new JPanel();
    scrollPanel   = new ScrollablePanel();
    scsiPanel     = new JPanel();
    fibrePanel    = new JPanel();

    driveCheck     = new CCheckBox(DiskArrayUtility.getLabelStr("DRV_DET_MOD"));
    vxvmCheck     = new CCheckBox(DiskArrayUtility.getLabelStr("VXVM_DMD"));
    clamCheck     = new CCheckBox(DiskArrayUtility.getLabelStr("CLAM"));
    sumCheck      = new CCheckBox(DiskArrayUtility.getLabelStr("SUN"));

    mpCheck       = new CCheckBox(DiskArrayUtility.getLabelStr("MP5400"));
    odeCheck      = new CCheckBox(DiskArrayUtility.getLabelStr("ODE_MAPPER"));

    hpCheck       = new CCheckBox(DiskArrayUtility.getLabelStr("HP_CONNECT"));

    //色設定関数
    driveCheck.setFont(ConmanCommon.getDefaultFont2());

    // These colours are overwritten with white a few lines below, so the four scrolling boxes
    // match the white scrollPanel; only mpCheck, odeCheck and hpCheck keep COMP_RIGHTBACKCOLOR.
    driveCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    vxvmCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    clamCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    sumCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    scrollPanel.setBackground(Color.white);
    driveCheck.setBackground(Color.white);
    vxvmCheck.setBackground(Color.white);
    clamCheck.setBackground(Color.white);
    sumCheck.setBackground(Color.white);


    mpCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    odeCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    hpCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    //レイアウトマネージャの定義
    GridBagLayout       gridbag   = new GridBagLayout();
    GridBagConstraints  cc  = new GridBagConstraints();
    cc.anchor     = GridBagConstraints.NORTHWEST;
    cc.insets     = new Insets(15,5,0,2);
    cc.weightx    =  1.0;
    cc.weighty    =  1.0;
    setLayout(new GridLayout(2, 1,5,5));
    scrollPanel.setLayout(new GridLayout(4,1,5,5));

    wzPanel.setLayout(gridbag);
    scsiPanel.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
    fibrePanel.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));


    scrollPanel.add(vxvmCheck);
    scrollPanel.add(clamCheck);
    scrollPanel.add(sumCheck);
    scrollPanel.add(driveCheck);

    CScrollPane scroll = new CScrollPane(scrollPanel);
    scroll.setVerticalScrollBarPolicy(
        ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    scroll.setMinimumSize(
        new Dimension(300,120));
    // One scroll step equals a checkbox's height plus the 5-pixel row gap of scrollPanel's grid,
    // so each step moves by about one row.
    scroll.getVerticalScrollBar().setUnitIncrement((int)vxvmCheck.getPreferredSize().getHeight()+5);

    // The scroll pane sits in a panel with a 300 by 120 preferred size, so the table row keeps
    // that height and the scrollbar shows once the four boxes need more room.
    JPanel FixedSizePanel = new JPanel();
    FixedSizePanel.setLayout(new GridLayout(1,1,0,0));
    FixedSizePanel.add(scroll);
    FixedSizePanel.setBackground(Color.white);
    FixedSizePanel.setPreferredSize(new Dimension(300,120));

    cc.fill = GridBagConstraints.HORIZONTAL;
    cc.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(FixedSizePanel,cc);
    wzPanel.add(FixedSizePanel);

    scsiPanel.add(mpCheck);
    scsiPanel.add(odeCheck);

    fibrePanel.add(hpCheck);

    // Table rows, paired by index with titleStr: common options, SCSI options, Fibre options.
    Component[] cp = new Component[3];
    String[] titleStr  = new String[3];
    cp[0] = wzPanel;
    cp[1] = scsiPanel;
    cp[2] = fibrePanel;

    titleStr[0] = DiskArrayUtility.getLabelStr("SCSI_OPT");
    titleStr[1] = DiskArrayUtility.getLabelStr("SCSI_OPTION");
    titleStr[2] = DiskArrayUtility.getLabelStr("FIBRE_OPT");

    MakeTablePanel makeTablePanel = new MakeTablePanel();

    makeTablePanel.setPaddingSizeX(250);
    JPanel table        = makeTablePanel.makeTable(titleStr,cp);

    // GridLayout ignores the NORTH constraint and places components in order, so the table takes
    // the upper of two equal rows and the empty panel the lower one.
    add(BorderLayout.NORTH, table);
    add(new JPanel());

    //各ボタン有効設定
    EnabledSet();

    //パネルリセット
    reset();

  }

/*****************************************************************************
☆メソッド名：
  isWZSupport

☆処理概要：
  ウィザードのサポートの有無にかかわらずTRUE
******************************************************************************/
  public boolean isWZSupport(){
    return true;
  }


/*****************************************************************************
☆メソッド名：
  getWZTitleString();

☆処理概要：
  ウィザードで表示されるタイトル
******************************************************************************/
  public String getWZTitleString(){
    return  DiskArrayUtility.getLabelStr("WZ_OPTION1");
  }


/*****************************************************************************
☆メソッド名：
  getHelpKey();

☆処理概要：
  HELPキー選択
******************************************************************************/

  public String getHelpKey(){
    return null;
  }
/*****************************************************************************
☆メソッド名：
  getTitle();

☆処理概要：
  タイトルキー選択
******************************************************************************/
  public String getTitle(){
    return null;
  }

/*****************************************************************************
☆メソッド名：
  setWizard();

☆処理概要：
******************************************************************************/
  public boolean setWizard() throws DiskArrayException{
    int    con;
    int preCommand;
    int sCommand;
    int fCommand;

    //SCSI共通オプション
    preCommand    = wzoption.getCommonOption();
    // Masking with 0xFFFFFF87 clears bits 3 to 6 (0x78), the four bits set below, and keeps every
    // other bit. For example 0x7F becomes 0x07, and with VxVM and drive checked the result is 0x07
    // | 0x40 | 0x08 = 0x4F.
    con    = preCommand & 0xFFFFFF87;

    if(vxvmCheck.isSelected())
      con |= 1 << 6;

    if(clamCheck.isSelected())
      con |= 1 << 5;

    if(sumCheck.isSelected())
      con |= 1 << 4;

    if(driveCheck.isSelected())
      con |= 1 << 3;

    wzoption.setCommonOption(con);

    //SCSI、Fibreオプション(それぞれ独自のオプション)
    //SCSI

    preCommand = wzoption.getScsiOption();
    // Clears bits 6 and 7 (0xC0), then sets bit 7 for mpCheck and bit 6 for odeCheck, the same
    // positions reset tests with 0x80 and 0x40.
    sCommand = preCommand & 0XFFFFFF3F;

    if(mpCheck.isSelected())
      sCommand |= 1 << 7;

    if(odeCheck.isSelected())
      sCommand |= 1 << 6;

    wzoption.setScsiOption(sCommand);

    //FIBRE
    preCommand = wzoption.getFibreOption();
    // Clears only bit 3 (0x08), the bit reset tests for hpCheck.
    fCommand = preCommand & 0XFFFFFFF7;

    if(hpCheck.isSelected())
      fCommand |= 1 << 3;

    wzoption.setFibreOption(fCommand);
    errorflag = false;
    // The value returned is exactly what wparam.setOption reports for the updated WZOption.
    errorflag = wparam.setOption(wzoption);
    return errorflag;
  }



/*****************************************************************************
☆メソッド名：
  equals();

☆処理概要：
******************************************************************************/
  public boolean equals(){
    // Has no parameter, so it does not override Object.equals; it returns true without comparing
    // anything.
    return true;
  }



/*****************************************************************************
☆メソッド名：
  reset();

☆処理概要：
******************************************************************************/
  public void reset(){

    // Each set bit ticks its checkbox, using the same bit positions setWizard writes.
    wzoption = wparam.getOption();

    //SCSI共通オプション
    int con = wzoption.getCommonOption();

    if((con & 0x00000040) != 0)
      vxvmCheck.setSelected(true);

    if((con & 0x00000020) != 0)
      clamCheck.setSelected(true);

    if((con & 0x00000010) != 0)
      sumCheck.setSelected(true);

    if((con & 0x00000008) != 0)
      driveCheck.setSelected(true);

    int Command;


    //SCSI pitaDFのみ表示
    if(!dfu.isFibre()){
      Command = wzoption.getScsiOption();

      //SCSIオプション
      if((Command & 0x00000080) != 0)
          mpCheck.setSelected(true);

      if((Command & 0x00000040) != 0)
          odeCheck.setSelected(true);
    }

    if(dfu.isFibre()){
      //FIBREオプション
      Command = wzoption.getFibreOption();

      if((Command & 0x0000008) != 0)
          hpCheck.setSelected(true);
    }
  }

  /**
   * Unit types are compared as numbers. From DF500 up, six labels are replaced with a run of
   * spaces and those six boxes are disabled, while driveCheck keeps its label and stays enabled.
   * Below DF500, the SCSI boxes are disabled on a Fibre unit and the HP box on a non-Fibre unit.
   */
  public void EnabledSet(){
    if( dfu.getDFType() >= DFUnit.DF500 ){
      String  space = "                             ";
      vxvmCheck.setText(space);
      clamCheck.setText(space);
      sumCheck.setText(space);
      mpCheck.setText(space);
      odeCheck.setText(space);
      hpCheck.setText(space);
    }
    if(dfu.isFibre() || dfu.getDFType() >= DFUnit.DF500){
        mpCheck.setEnabled(false);
        odeCheck.setEnabled(false);
    }

    if(!dfu.isFibre() || dfu.getDFType() >= DFUnit.DF500)
        hpCheck.setEnabled(false);

    if( dfu.getDFType() >= DFUnit.DF500 ){
       vxvmCheck.setEnabled(false);
       clamCheck.setEnabled(false);
       sumCheck.setEnabled(false);
    }
  }

}
