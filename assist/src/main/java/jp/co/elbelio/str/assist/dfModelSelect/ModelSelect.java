/*
 * Shows a modal window where the user picks one array unit type from two radio-button columns,
 * then either starts unit data from scratch (OK) or loads it from a dump file, and in both cases
 * hands control to a DfWiring frame. All state is held in static fields: the constructor loads
 * resources and beans, initialize sizes the window and sets its close behaviour, and dispInit
 * builds the panels. Radio listeners record the choice in selIndex/selName, and the button
 * listener copies it into the common bean before branching. The run mode decides whether closing
 * or Cancel exits the VM, only disposes the window, or does nothing.
 */
package jp.co.elbelio.str.assist.dfModelSelect;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

import jp.co.elbelio.str.assist.dfCommon.AceFrameWork;
import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonConst;
import jp.co.elbelio.str.assist.dfCommon.CommonResource;
import jp.co.elbelio.str.assist.dfCommon.CommonUtility;
import jp.co.elbelio.str.assist.dfCommon.Panels;
import jp.co.elbelio.str.assist.dfCommon.UnitBean;
import jp.co.elbelio.str.assist.dfDialog.FileSelectDialog;
import jp.co.elbelio.str.assist.dfDialog.MaxUnitDialog;
import jp.co.elbelio.str.assist.dfWiring.DfWiring;

/**
 * ModelSelect 画面の機能を提供する。
 * 
 * @see       jp.co.elbelio.str.assist.dfModelSelect.ModelSelectResources
 */

public class ModelSelect
                extends AceFrameWork
                implements CommonConst, ModelSelectConst {

  /**
   * Assigned only in SelectAction and only outside applet mode, so in applet mode it keeps its
   * earlier value, which is null on first use, when it is passed to CommonUtility.
   */
  private static AceFrameWork frameWork = null;
  private static CommonResource resCmn = null;
  private static ModelSelectResource resSel = null;

  private static CommonBean cmnBean = null;
  private static UnitBean unitBean = null;

  private static CommonUtility cmnUtil = null;

  // 実行モード
  static int runMode = RUN_MODE_OFFLINE;

  // FrameWork のウインドウ幅
  private static int winWidth = 0;

  // FrameWork のウインドウ高さ
  private static int winHeight = 0;

  // メインパネルの幅
  private static int baseWidth = 0;

  // メインパネルの高さ
  private static int baseHeight = 0;

  // 選択された装置のインデックス
  private static int selIndex = -1;

  // 選択された装置の名称
  private static String selName = "";

  /**
   * このフレームを生成する。
   */
  public ModelSelect() {
    // 定数設定
    resCmn = getResCmn();
    // The fields are static, so each new instance overwrites what any earlier instance loaded.
    resSel = new ModelSelectResource();
    cmnBean = getCmnBean();
    unitBean = getUnitBean();
    cmnUtil = new CommonUtility();
    // Cached once here; the close handler and both listeners read this copy rather than asking the
    // bean again.
    runMode = cmnBean.getRunMode();
  }


  /**
   * フレームの初期化・ウィンドウの生成を行う。
   * 
   * @return      初期化が完了したか否か。
   */
  public boolean initialize() {
    // ウィンドウサイズ設定
    setTitle(resSel.TITLE);
    setModal(true);
    
    // Window is half the bean's width and 35% of its height, truncated; for example 1280x1024
    // gives 640x358.
    winWidth = (int)(cmnBean.getWinSize().width * 0.5);
    winHeight = (int)(cmnBean.getWinSize().height * 0.35);
    setSize(winWidth, winHeight);
    
    // クローズ処理
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent ev) {
        dispose();
        // In dump mode the window is only disposed and the VM keeps running; in every other mode
        // closing ends the process.
        if (runMode != RUN_MODE_DAMP) {
          System.exit(0);
        }
      }
    });
    return true;
  }


  /**
   * メインパネル上に表示するアイテムを作成し、メインパネルに登録する。
   * 
   * @param     area        初期化する元のアイテムの縦横サイズ
   */
  public boolean dispInit(Dimension area) {
    // 画面サイズ設定
    baseWidth = area.width;
    baseHeight = area.height;

    JPanel basePanel = new JPanel();

    basePanel.setLayout(cmnUtil.getBoxLayout(basePanel, BoxLayout.Y_AXIS));
    basePanel.setSize(area);
    basePanel.setPreferredSize(area);

    JPanel pnl = null;
    JPanel pnlNew = null;
    Panels pnls = null;

    // All sizes scale from the given area; for 600x300 this gives a 45-high title row, 300-wide
    // groups, 270x180 radio panels and 132x42 buttons.
    int pnlWidth = baseWidth;
    int pnlHeight = (int)(baseHeight * 0.15);
    int groupWidth = (int)(baseWidth * 0.5);
    int radioWidth = (int)(baseWidth * 0.45);
    int radioHeight = (int)(baseHeight * 0.60);
    int btnWidth = (int)(baseWidth * 0.22);
    int btnHeight = (int)(baseHeight * 0.14);
    Box box = null;

    // タイトルパネル作成
    pnl = new JPanel();
    pnl.setAlignmentX(JPanel.CENTER_ALIGNMENT);
    pnl.setSize(pnlWidth, pnlHeight);

    pnls = new Panels(pnlWidth, pnlHeight,
                      Panels.LBL1);
    pnls.setLblText(1, resSel.LBL_TITLE);
    pnls.setLblOpaque(1, false);
    pnl.add(pnls, null);

    basePanel.add(Box.createRigidArea(new Dimension(0, 10)));
    basePanel.add(pnl, null);

    // 装置選択用ラジオボタン
    pnl = new JPanel();
    pnl.setAlignmentX(JPanel.CENTER_ALIGNMENT);
    pnl.setSize(baseWidth, radioHeight);

    // Ten unit types are split into two columns, entries 0-4 on the left and 5-9 on the right, so
    // both constant arrays need at least ten entries or this loop throws.
    int indexL[] = new int[5];
    int indexR[] = new int[5];
    String nameL[] = new String[5];
    String nameR[] = new String[5];

    for (int i = 0; i < 5; i++) {
      indexL[i] = ARRAY_UNIT_TYPE_INDEX[i];
      indexR[i] = ARRAY_UNIT_TYPE_INDEX[i + 5];
      nameL[i] = resCmn.ARRAY_UNIT_TYPE_NAME[i];
      nameR[i] = resCmn.ARRAY_UNIT_TYPE_NAME[i + 5];
    }
    // 左側 3 番目の装置名は表示しない
    nameL[2] = "";

    // 左ラジオボタン
    pnlNew = new JPanel();
    pnlNew.setAlignmentX(JPanel.CENTER_ALIGNMENT);
    pnlNew.setSize(groupWidth, radioHeight);

    pnls = new Panels(radioWidth, radioHeight,
                      Panels.RADIO);
    pnls.setRButton(nameL, indexL, -1);
    // The right column reuses this group, so all ten buttons act as one exclusive set and
    // selecting on either side clears the other.
    ButtonGroup grpRadio = pnls.getRButtonGroup();
    pnls.addActionListener(new RBtnAction());
    pnlNew.add(pnls, null);
    pnl.add(pnlNew, null);

    // 右ラジオボタン
    pnlNew = new JPanel();
    pnlNew.setAlignmentX(JPanel.CENTER_ALIGNMENT);
    pnlNew.setSize(groupWidth, radioHeight);

    pnls = new Panels(radioWidth, radioHeight,
                      Panels.RADIO);
    pnls.setRButtonGroup(grpRadio);
    pnls.setRButton(nameR, indexR, 8);
    pnls.addActionListener(new RBtnAction());
    pnlNew.add(pnls, null);
    pnl.add(pnlNew, null);

    basePanel.add(pnl, null);
    
    // デフォルトの選択状態をセット
    selIndex = 8;
    selName = resCmn.ARRAY_UNIT_TYPE_NAME[8];

    // ボタンパネル作成
    pnl = new JPanel();
    pnl.setLayout(cmnUtil.getFlowLayout(FlowLayout.CENTER, 10));
    pnl.setSize(baseWidth, btnHeight);

    // ボタン設定
    pnls = new Panels(btnWidth, btnHeight,
                      Panels.BTN1);
    pnls.setBtnWidth(btnWidth);
    pnls.setIndex(BTN_INDEX_DAMP);
    pnls.setBtnName(resSel.BTN_NAME_DAMP);
    // One SelectAction class serves all three buttons and tells them apart by the index set just
    // above.
    pnls.addActionListener(new SelectAction());
    // 実行モード 0 ではボタンを無効にする。
    if (runMode == RUN_MODE_APPLET) {
      pnls.setBtnEnabled(false);
    }
    pnl.add(pnls, null);

    pnls = new Panels(btnWidth, btnHeight,
                      Panels.BTN1);
    pnls.setBtnWidth(btnWidth);
    pnls.setIndex(BTN_INDEX_OK);
    pnls.setBtnName(resSel.BTN_NAME_OK);
    pnls.addActionListener(new SelectAction());
    pnl.add(pnls, null);

    pnls = new Panels(btnWidth, btnHeight,
                      Panels.BTN1);
    pnls.setBtnWidth(btnWidth);
    pnls.setIndex(BTN_INDEX_CANCEL);
    pnls.setBtnName(resSel.BTN_NAME_CANCEL);
    pnls.addActionListener(new SelectAction());
    // 実行モード 0 ではボタンを無効にする。
    if (runMode == RUN_MODE_APPLET) {
      // In applet mode only OK stays usable, since both the file-input and Cancel buttons are
      // disabled.
      pnls.setBtnEnabled(false);
    }
    pnl.add(pnls, null);

    basePanel.add(pnl, null);

    // 下端マージン
    if (cmnBean.isIRIX()) {
      basePanel.setSize(basePanel.getWidth(), basePanel.getHeight() + 0);
    }


    // メインパネルを登録
    getContentPane().add(basePanel);

    return true;
  }


  /**
   * ラジオボタン選択時の処理を行うリスナー
   */
  private class RBtnAction implements ActionListener {
    public void actionPerformed(ActionEvent a) {
      Panels pnls = (Panels)a.getSource();
      // The event source is the Panels wrapper, not the radio button, so the index and name come
      // from that wrapper.
      selIndex = pnls.getIndex();
      selName = pnls.getName();
    }
  }

  /**
   * ボタン押下時の処理を行うリスナー
   */
  private class SelectAction implements ActionListener {
    public void actionPerformed(ActionEvent a) {
      Panels pnls = (Panels)a.getSource();
      int index = pnls.getIndex();

      if (runMode != RUN_MODE_APPLET) {
        // The top-level ancestor must be an AceFrameWork, or the cast throws.
        frameWork = (AceFrameWork)pnls.getTopLevelAncestor();
      }

      // The selection is written before branching, so it is stored even when Cancel is pressed.
      cmnBean.setArrayUnitType(selIndex);
      cmnBean.setArrayUnitName(selName);
      // Replaces the constructor's CommonUtility with one bound to this frame and the beans;
      // loadDampFile and initUnit both use this new instance.
      cmnUtil = new CommonUtility(frameWork, resCmn, cmnBean, unitBean);

      if (index == BTN_INDEX_DAMP) {
        if (!loadDampFile()) {
          // A refused or failed load is turned into Cancel so that no next frame is built; the
          // cancel branch below is not entered, so the window stays open for another try.
          index = BTN_INDEX_CANCEL;
        }
      } else if (index == BTN_INDEX_OK) {
        cmnUtil.initUnit();
      } else if (index == BTN_INDEX_CANCEL) {
        // In dump mode Cancel only disposes the window, in applet mode it does nothing, and in any
        // other mode it exits the VM.
        if (runMode == RUN_MODE_DAMP) {
          dispose();
        } else if (runMode != RUN_MODE_APPLET) {
          System.exit(0);
        }
      }

      // 次の画面を構築
      if (index != BTN_INDEX_CANCEL) {
        // ネクストフレームのセット
        setNextFrame(new DfWiring());

        // 自分自身はオフにする
        if (runMode != RUN_MODE_APPLET) {
          // In applet mode the window stays visible when moving on.
          setVisible(false);
        }

        // The transition itself runs through the inherited execute, which uses the next frame just
        // set.
        execute();
      }
    }
  }

  /**
   * [ ファイル入力 ] ボタンの処理を行う。
   *   自分のフレームから接続図ファイル選択ダイアログを起動し、
   *   装置・パスの概要を IN_OUT ファイルより読み込んでデータを初期化 する。
   * 
   * @return    ファイルの選択・読み込み・初期化が正常に終了したか否か。
   */
  public boolean loadDampFile() {
    // Steps run in order, and any of them can stop the load: pick a file, check its format into
    // dampData, confirm the maximum unit counts, then initialize the unit data.
    FileSelectDialog fileDialog = new FileSelectDialog(this);
    fileDialog.setFileDialog(fileDialog.TYPE_DAMP, null);
    if (!fileDialog.showFileOpenDialog()) {
      return false;
    }

    String pathDamp = fileDialog.getLoadData();
    Vector dampData = new Vector();

    // フォーマットチェック
    if (!cmnUtil.checkDampFile(3, pathDamp, dampData)) {
      return false;
    }

    // チェック用ダイアログを開く
    MaxUnitDialog maxUnitDialog = new MaxUnitDialog(this, cmnBean);
    maxUnitDialog.initialize();
    maxUnitDialog.showMaxUnitDialog();
    // Closing or cancelling the max-unit dialog abandons the load before any unit data is changed.
    if (!maxUnitDialog.isOK()) {
      return false;
    }
    int[] maxUnit = maxUnitDialog.getMaxUnit();

    // データ初期化
    if (cmnUtil.initUnitDampFile(dampData, null, maxUnit)) {
      // ネクストフレームのセット
      setNextFrame(new DfWiring());
      return true;
    }
    return false;
  }
}
