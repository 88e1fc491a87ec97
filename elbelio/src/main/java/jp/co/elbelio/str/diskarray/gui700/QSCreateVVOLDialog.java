/*
 * Dialog that shows the chosen P-VOL's properties read-only and proposes the unit's next free LU
 * number for the new snapshot image (V-VOL). Both constructors look up the P-VOL's LU and RAID
 * group before layoutInit, because layoutInit builds the fields and then calls reset, which fills
 * them from those objects. The OK handler runs okAction, which validates the entered number, asks
 * for confirmation and then calls createVVOL and regetAllInfo through WaitUtil. The caller reads
 * isNormalEnd and getVvolLun after the dialog closes.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.NumberField;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui.WaitUtil;

/**
 * QuickShadowImage 作成ダイアログ
 */
public class QSCreateVVOLDialog extends CDialog {
  
  /**
   * Owner frame used in okAction for errorClose, which casts it to UnitDetailFrameBase, so it must
   * be one.
   */
  private Frame frame;

  private DFUnit dfUnit;
  
  // 情報保持用
  private LogicalUnit lu;
  /**
   * RAID group of the P-VOL, used only for the RAID level text in reset.
   */
  private RgDetail rg;

  // GUIパーツ
  private NumberField pvol_lunField;
  private JTextField pvol_capaField;
  private NumberField pvol_rgField;
  private JTextField pvol_rglField;
  private NumberField pvol_dctlField;
  private NumberField pvol_cctlField;
  private JTextField pvol_typeField;

  private NumberField vvol_lunField;

  // 選択用情報
  private int pvol_lun;
  /**
   * Holds the last number read in okAction, even one that failed validation, so getVvolLun is
   * meaningful only after a normal end.
   */
  private int vvol_lun;
  /**
   * Pool passed to createVVOL; okAction always sets it to 0.
   */
  private int pool_no;

  // ボタン
  private JButton okButton;
  private JButton cancelButton;
  
  /**
   * Becomes true only after both the creation and the refresh succeed.
   */
  private boolean normalEnd;

  // 排他用
  private Object syncObject = new Object();

  /**
   * コンストラクタ
   * @param parent 親になる Frame
   * @param dfUnit ユニットのオブジェクト
   * @param pvol_lun P-VOL LUNのID
   */
  public QSCreateVVOLDialog(Frame parent, DFUnit dfUnit, int pvol_lun) {
    super(parent, true);

    this.frame = parent;
    this.dfUnit = dfUnit;
    this.pvol_lun = pvol_lun;

    // 選択されたＰ−ＶＯＬ情報を取得する。
    lu = dfUnit.getLuforNum(pvol_lun);
    // lu is dereferenced here, so getLuforNum must find an LU for pvol_lun.
    rg = dfUnit.getRaidGroupInformation().getRGInfo(lu.getRGNo());

    normalEnd = false;

    // Must run after lu and rg are set, because it ends with reset(), which reads both.
    layoutInit();

    return;
  }

  /**
   * コンストラクタ
   * @param parent 親になる Dialog
   * @param frame 親になる Frame
   * @param dfUnit ユニットのオブジェクト
   * @param pvol_lun P-VOL LUNのID
   */
  public QSCreateVVOLDialog(
    Dialog parent,
    Frame frame,
    DFUnit dfUnit,
    int pvol_lun
  ) {
    // Variant for a Dialog owner; the frame is passed separately because errorClose needs a
    // UnitDetailFrameBase.
    super(parent, true);
    
    this.frame = frame;
    this.dfUnit = dfUnit;
    this.pvol_lun = pvol_lun;

    // 選択されたＰ−ＶＯＬ情報を取得する。
    lu = dfUnit.getLuforNum(pvol_lun);
    rg = dfUnit.getRaidGroupInformation().getRGInfo(lu.getRGNo());

    normalEnd = false;

    layoutInit();
    return;
  }

  /**
   * レイアウトの設定を行う。<BR>
   */
  public void layoutInit() {
    setSize(400, 300);
    setTitle("Create Snapshot Image");
    Container contentPane = getContentPane();
    contentPane.setLayout(new BorderLayout());
    // Uses the string-constraint add form with BorderLayout's region names.
    contentPane.add("Center", createInfoPanel());
    contentPane.add("South", createButtonPanel());

    reset();
    return;
  }

  /**
   * ＬＵ情報表示パネルの設定を行う。<BR>
   * @return JPanel 生成したパネル
   */
  public JPanel createInfoPanel() {
    JPanel infoPanel = new JPanel(new GridBagLayout());

    JPanel vvol_basicPanel = new JPanel();
    JPanel pvol_basicPanel = new JPanel();

    vvol_basicPanel = createVvolInfoPanel();
    pvol_basicPanel = createPvolInfoPanel();

    // Parallel to components: index 0 is the snapshot image panel and index 1 is the P-VOL panel,
    // each paired with its title.
    String titles[] = {
      DiskArrayUtility.getLabelStr("ARRAY_UNIT_SNAPSHOT_IMAGE"),
      DiskArrayUtility.getLabelStr("ARRAY_UNIT_P_VOL")
    };

    JPanel components[] = {
      vvol_basicPanel,
      pvol_basicPanel 
    };

    MakeTablePanel layout = new MakeTablePanel();

    // The table spans the remaining columns, stretches horizontally and is anchored top-left.
    infoPanel.add(layout.makeTable(titles, components),
      new GridBagConstraints(
        GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE,
        GridBagConstraints.REMAINDER,
        1,
        1.0,
        1.0,
        GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0), 
        0, 0));

    return infoPanel;
  }

  /**
   * Ｌ－ＶＯＬの基本情報を表示するパネルの設定を行う。<BR>
   * @return JPanel 生成したパネル
   */
  public JPanel createVvolInfoPanel() {
    JPanel basicPanel = new JPanel();
    basicPanel.setLayout(new GridBagLayout());

    vvol_lunField = new NumberField();

    // テーブル表示
    String titles[] = {
      DiskArrayUtility.getLabelStr("LU_NO")
    };
    Component components[] = {
      vvol_lunField,
    };

    MakeTablePanel layout = new MakeTablePanel(true);
    JPanel infoPanel = layout.makeTable(titles, components, false);

    // Unlike the P-VOL fields, this field stays editable so the user can replace the proposed LU
    // number.
    vvol_lunField.setBackground(Color.white);
    
    return infoPanel;
  }

  /**
   * Ｐ－ＶＯＬの基本情報を表示するパネルの設定を行う。<BR>
   * @return JPanel 生成したパネル
   */
  public JPanel createPvolInfoPanel() {
    JPanel basicPanel = new JPanel(new GridBagLayout());

    pvol_lunField = new NumberField();
    pvol_capaField = new CTextField();
    pvol_rgField = new NumberField();
    pvol_rglField = new CTextField();
    pvol_dctlField = new NumberField();
    pvol_cctlField = new NumberField();
    pvol_typeField = new CTextField();

    // テーブル表示
    String titles[] = {
      DiskArrayUtility.getLabelStr("LU_NO"),
      DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
      DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),
      DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
      DiskArrayUtility.getLabelStr("ARRAY_UNIT_D_CTL"),
      DiskArrayUtility.getLabelStr("ARRAY_UNIT_C_CTL"),
      DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE")
    };
    Component components[] = {
      pvol_lunField,
      pvol_capaField,
      pvol_rgField,
      pvol_rglField,
      pvol_dctlField,
      pvol_cctlField,
      pvol_typeField 
    };

    MakeTablePanel layout = new MakeTablePanel(true);
    JPanel infoPanel = layout.makeTable(titles, components, false);

    // Every P-VOL field is display-only; reset() fills them in.
    pvol_lunField.setBackground(Color.white);
    pvol_lunField.setEditable(false);
    pvol_capaField.setBackground(Color.white);
    pvol_capaField.setEditable(false);
    pvol_rgField.setBackground(Color.white);
    pvol_rgField.setEditable(false);
    pvol_rglField.setBackground(Color.white);
    pvol_rglField.setEditable(false);
    pvol_dctlField.setBackground(Color.white);
    pvol_dctlField.setEditable(false);
    pvol_cctlField.setBackground(Color.white);
    pvol_cctlField.setEditable(false);
    pvol_typeField.setBackground(Color.white);
    pvol_typeField.setEditable(false);
    
    return infoPanel;
  }

  /**
   * ボタンが表示されているパネルを返す。<BR>
   * @return JPanel 生成したパネル
   */
  public JPanel createButtonPanel() {
    JPanel buttonPanel = new JPanel(new FlowLayout());

    okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
    okButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          // Both buttons lock syncObject, so OK and Cancel cannot run their work at the same time.
          // The isVisible check drops an OK click that arrives after the dialog has already
          // closed. The window close button is disabled while okAction runs and the previous
          // setting is restored afterwards.
          synchronized (syncObject) {
            if (!isVisible()) {
              return;
            }
            int close = getDefaultCloseOperation();
            setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            okAction();
            setDefaultCloseOperation(close);
          }
        }
    });

    cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
    cancelButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          synchronized (syncObject) {
            cdispose();
          }
        }
    });

    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);

    return buttonPanel;
  }

  /**
   * リセット表示を行う。<BR>
   */
  public void reset() {   
    // Ｌ−ＶＯＬの設定
    vvol_lunField.setText(Integer.toString(dfUnit.getNextLu()));

    // 選択されたＰ−ＶＯＬ情報で、ＬＵの基本情報を表示する。
    pvol_lunField.setText(Integer.toString(lu.getNo()));
    // The capacity text depends on the unit's console mode.
    pvol_capaField.setText(lu.getIntegratedCapacityString(dfUnit.getConmanMode()));
    pvol_rgField.setText(StringTools.toNumberString(lu.getRGNo(), 2));
    pvol_rglField.setText(rg.getLevelCombiString());
    pvol_dctlField.setText(Integer.toString(lu.getDefaultCtl()));
    pvol_cctlField.setText(Integer.toString(lu.getCurrentCtl()));
    pvol_typeField.setText(lu.getUnitTypeString());

    return;
  }

  /**
   * ＯＫボタン選択時の動作を行う。<BR>
   * ① 入力された Ｌ−ＶＯＬＮｏ. の値の範囲チェック<BR>
   * ② Ｌ−ＶＯＬＮｏ. が既に使用されていないかのチェック<BR>
   * ③ 作成の問合わせダイアログの表示<BR>
   * ④ createVVOL() の実行<BR>
   * ⑤ 情報の再取得<BR>
   */
  public void okAction() {
    // Ｌ−ＶＯＬ値を保持する。
    vvol_lun = vvol_lunField.getUNumber();

    // Valid numbers are 0 through getMaxLU()-1; with a maximum of 512, 511 is accepted and 512 is
    // rejected.
    if (vvol_lun < 0 || dfUnit.getMaxLU() <= vvol_lun) {
      MessageDialog.displayError(this, "INVALID_DATA");
      return;
    }

    // An LU number that is already defined cannot be reused for the V-VOL.
    if (dfUnit.isLUExisted(vvol_lun) ) {
      MessageDialog.displayError(this, "ERR_LU_DEFINED");
      return;
    }

    pool_no = 0; // 作成するプールは常に０番

    StringBuffer msgBuffer = new StringBuffer(DiskArrayUtility.getConfirmStr("SNAPSHOT_CREATE_VVOL_MSG"));
    // The confirmation template's XXX and YYY placeholders become the P-VOL and V-VOL numbers,
    // each formatted by toNumberString with width 4.
    String msg = StringTools.replace(msgBuffer.toString(), "XXX", StringTools.toNumberString(pvol_lun, 4));
    msg = StringTools.replace(msg, "YYY", StringTools.toNumberString(vvol_lun, 4));
    // Cancelling the inquiry leaves the dialog open and normalEnd false.
    if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(this, msg)) return;
    
    WaitUtil waitUtil = new WaitUtil(this);
    // If creation fails, callAPI returns false and the dialog stays open so the user can retry or
    // cancel.
    if (!waitUtil.callAPI( new APIRunner(){
        public void runAPI() throws DiskArrayException {
          dfUnit.createVVOL(pool_no, pvol_lun, vvol_lun);
        }
      }) ) {
      return;
    }

    // 情報を再取得する。
    if (waitUtil.callAPI( new APIRunner(){
        public void runAPI() throws DiskArrayException {          
          dfUnit.regetAllInfo();
        }
      }) ) {
      // 正常終了時のメッセージ表示
      MessageDialog.display(this, DiskArrayUtility.getConfirmStr("SET_OK"));

      normalEnd = true;
      cdispose();
    } else {
      // エラーダイアログ表示後に閉じる。
      ((UnitDetailFrameBase)frame).errorClose(this, "ERROR_CLOSE_GET");
    }
    return;
  }

  /**
   * Polled by the caller once setVisible returns, to decide whether to refresh and select the new
   * volumes.
   */
  public boolean isNormalEnd() {
    return normalEnd;
  }

  public int getVvolLun() {
    return vvol_lun;
  }

}
