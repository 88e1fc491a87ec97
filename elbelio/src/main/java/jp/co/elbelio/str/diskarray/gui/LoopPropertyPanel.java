/*
 * Read-only property panel for one loop. The loop position is split into a path (position/2) and a
 * loop (position%2), and both are shown with a status string in disabled text fields.
 * MakeTablePanel arranges them in two rows labeled "position" and "status". The edit and reset
 * hooks do nothing, so the panel only displays values.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * Loopのプロパティを表示するためのパネル
 */
public class LoopPropertyPanel extends PropertyPartsPanel{
  /**
   * Raw position given to the constructor; createCenterPanel uses a local array of the same name
   * for the split path and loop numbers.
   */
  private int loop_no;
  private MakeTablePanel base;

  public JPanel allpanel,componentspanel;

  private JLabel loop_path_label,loop_no_label;
  private JTextField loop_path_tx,loop_no_tx,loop_status_tx;
  private JPanel loop_path_panel,loop_no_panel,loop_pos_panel,
                                           loop_status_panel;

  /**
   * LoopPropertyPanelを生成する
   * @param parent 親フレーム
   */
  public LoopPropertyPanel(Frame parent, int loop_pos, int status){
    super(parent, loop_pos, status);
    loop_no = loop_pos;
  }

  /**
   * 共通部分のレイアウトを作成する
   */
  public JPanel createCenterPanel(){
    loop_path_tx = new CTextField();
    loop_no_tx = new CTextField();
    loop_status_tx = new CTextField();

    String labels[] = new String[2];
    labels[0] = DiskArrayUtility.getLabelStr("PROPERTY_POS");
    labels[1] = DiskArrayUtility.getLabelStr("PROPERTY_STAT");

    loop_path_tx.setEditable(false);
    loop_no_tx.setEditable(false);
    loop_status_tx.setEditable(false);

    loop_path_tx.setEnabled(false);
    loop_no_tx.setEnabled(false);
    loop_status_tx.setEnabled(false);

    // One GridBagLayout and one constraints object serve all the nested panels. setConstraints
    // stores a copy that includes the insets, so later changes to c and c.insets affect only
    // components added afterwards.
    Insets ins = new Insets(0, 4, 0, 0);
    GridBagLayout baselayout = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();

    c.anchor = GridBagConstraints.WEST;
    c.weightx=c.weighty=0;
    c.insets = ins;

    //Loop path
    loop_path_label = new CLabel(DiskArrayUtility.getLabelStr("PROPERTY_PATH"));
    loop_path_panel = new JPanel();
    loop_path_panel.setLayout(baselayout);
    baselayout.setConstraints(loop_path_label, c);
    loop_path_panel.add(loop_path_label);
    // This local array shadows the field; element 0 is the path and element 1 is the loop.
    int loop_no[] = createLoopNumber();
    loop_path_tx.setText(Integer.toString(loop_no[0]));

    c.fill=c.BOTH;
    c.weightx=c.weighty=1;
    baselayout.setConstraints(loop_path_tx, c);
    loop_path_panel.add(loop_path_tx);

    //Loop number
    loop_no_label = new CLabel(DiskArrayUtility.getLabelStr("PROPERTY_LOOP"));
    c.fill=c.NONE;
    c.anchor = GridBagConstraints.WEST;
    c.weightx=c.weighty=0;
    loop_no_panel = new JPanel();
    loop_no_panel.setLayout(baselayout);
    baselayout.setConstraints(loop_no_label, c);
    loop_no_panel.add(loop_no_label);
    loop_no_tx.setText(Integer.toString(loop_no[1]));

    c.fill=c.BOTH;
    c.weightx=c.weighty=1;
    baselayout.setConstraints(loop_no_tx, c);
    loop_no_panel.add(loop_no_tx);

    loop_pos_panel = new JPanel();

    c.anchor = GridBagConstraints.WEST;
    // The top and bottom insets of 2 apply to both sub-panels in loop_pos_panel, but the right
    // inset of 4 is set after the path panel is added, so it applies only to the loop-number
    // panel.
    c.insets.top = 2;
    c.insets.bottom = 2;

    loop_pos_panel.setLayout(baselayout);
    baselayout.setConstraints(loop_path_panel, c);
    loop_pos_panel.add(loop_path_panel);
    loop_path_panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    c.insets.right = 4;

    baselayout.setConstraints(loop_no_panel, c);
    loop_pos_panel.add(loop_no_panel);

    loop_no_panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    c.fill=c.BOTH;
    c.anchor = GridBagConstraints.WEST;

    loop_status_tx.setText(getStatusString());

    loop_status_panel=new JPanel();
    loop_status_panel.setLayout(baselayout);
    baselayout.setConstraints(loop_status_tx, c);
    loop_status_panel.add(loop_status_tx);

    // Components pair with the labels array by index: position row first, then status row.
    Component component[] = new Component[2];
    component[0] = loop_pos_panel;
    component[1] = loop_status_panel;

    componentspanel = new MakeTablePanel().makeTable(labels,component);
    c.fill = c.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    // The outer panel drops the left and right insets so the table sits flush with its edges.
    c.insets.left = c.insets.right = 0;

    allpanel=new JPanel();
    allpanel.setLayout(baselayout);
    baselayout.setConstraints(componentspanel, c);
    allpanel.add(componentspanel);
    return allpanel;
  }

  /**
   * 各JTextFieldに表示する番号を決定する
   * @return 算出された部品番号の配列
   */
  private int[] createLoopNumber(){
    // Position 5 gives {2, 1} and position 4 gives {2, 0}; zero or a negative position gives {0,
    // 0}.
    int loop_no[] = new int[2];

    // アドレスを変換する
    if (this.loop_no > 0){
      loop_no[0] = this.loop_no/2;
      loop_no[1] = this.loop_no%2;
    }else{
      loop_no[0] = loop_no[1] = 0;
    }
    return loop_no;
  }

  //以降　抽象メソッドの実装

  public String getHelpKey(){
    // No help key, and the edit hooks below do nothing, because the panel is read-only.
    return "";
  }
  public void reset(){
  }
  public void okButtonPressed(){
  }
  public void resetButtonPressed(){
  }
  public void setEditMode(boolean editable){
  }

  public String getTitle(){
    return "Loop";
  }
}
