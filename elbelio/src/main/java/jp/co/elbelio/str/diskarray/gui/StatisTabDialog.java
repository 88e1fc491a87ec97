/*
 * Shows a unit's statistical information in a modal dialog made of tabs, with the array name above
 * them and a close button below. layoutInit builds the window, creates the fixed list of 14 panel
 * objects and an empty tab pane. reset is then called for each new data set: it gives every panel
 * the unit, the dialog and the data, and adds as tabs only the panels that support the current
 * mode. Pressing close, when the selected tab is a FunctionPanel, logs the command with that tab's
 * title and disposes the dialog.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StatisticalInformation;
import jp.co.elbelio.str.diskarray.gui700.StatisticalCacheLoadPanel2;

/**
 * TabbedPaneを使用したDialog。
 */

public class StatisTabDialog extends CDialog implements ActionListener {
	private JTabbedPane tab;
	private DFUnit dfu;
	private StatisticalPanel[] panels;

/**
 * StatisTabDialogコンストラクタ
 *
 * @param frame 親frame
 * @param dfu 対象の装置
 */

	public StatisTabDialog(JFrame frame, DFUnit dfu) {
		super(frame, true);
		this.dfu = dfu;
	}

	public void layoutInit() {
		Container cp = getContentPane();
		// Clearing the content pane first lets layoutInit run again without stacking duplicate
		// parts.
		cp.removeAll();
		cp.setLayout(new BorderLayout(10,5));
		JPanel p;

		// 上部
		p = new JPanel();
		cp.add("North", createNorthPanel());

		tab = createTabPanel();
		cp.add("Center", tab);

		// 下部
		p = new JPanel();
		p.setLayout(new FlowLayout());
		p.add(createButtonPanel());
		cp.add("South", p);

		// ウインドタイトルの指定
		setTitle("Statistical Information");
	}

	/**
	 * 画面のResetを行う。
	 * @param si 統計情報
	 * @param cmode 動作モード
	 */
	public void reset(StatisticalInformation si , ConmanMode cmode) {
		// panels and tab are created in layoutInit, so reset must be called after it.
		this.setSize(750, 540);
		if (tab != null) {
			// The tabs from the previous reset are removed, so each call rebuilds the tab list
			// from scratch.
			tab.removeAll();
		}
		// At least one panel must end up added, because the first tab's component is made visible
		// after the loop.
		for (int i = 0; i < panels.length; i++) {
			StatisticalPanel p = panels[i];
			if (p != null) {
				p.setDFUnit(dfu);
				p.setDialog(this);
				p.setStatisticalInformation(si);
				// A panel that is not supported in cmode still receives the unit and data but gets
				// no tab.
				if (p.isSupport(cmode)) {
					p.layoutInit0();
					p.reset();
					tab.add(p.getTitle(), p);
				}
			}
		}

		// 先頭のタブの内容を表示する
		tab.getComponentAt(0).setVisible(true);
	}

	/**
	 * ウインドの一番上の部分の作成を行う。
	 * @return Panel
	 */
	private JPanel createNorthPanel() {
		JPanel p = new JPanel(new GridBagLayout());

		// Array System
		CLabel label = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_SYS"));
		JTextField uf = new CTextField(20);
		// When started as an applet, the label gets a smaller left inset and the name field
		// stretches; otherwise the field keeps its preferred width.
		if(ConmanCommon.isAppletBoot()){
			p.add(label, new GridBagConstraints(0,0, 1,1,  0,0,  GridBagConstraints.WEST,      GridBagConstraints.NONE,       new Insets(6,4,0,2), 0,0));
			p.add(uf,    new GridBagConstraints(1,0, 1,1,  1,0,  GridBagConstraints.WEST,      GridBagConstraints.HORIZONTAL, new Insets(6,2,0,4), 0,0));
		}else{
			p.add(label, new GridBagConstraints(0,0, 1,1,  0,0,  GridBagConstraints.WEST,      GridBagConstraints.NONE,       new Insets(6,7,0,2), 0,0));
			p.add(uf,    new GridBagConstraints(1,0, 1,1,  1,0,  GridBagConstraints.WEST,      GridBagConstraints.NONE,       new Insets(6,2,0,4), 0,0));
		}

		String name = dfu.getName();
		// The disabled field only displays the unit name.
		uf.setEnabled(false);
		uf.setText(name);

		return p;
	}


	/**
	 * TabbedPaneの作成を行う。
	 * @return TabbedPane
	 */
	private JTabbedPane createTabPanel() {
		// The array is sized to exactly the 14 panels created below, and their order here sets the
		// tab order.
		panels = new StatisticalPanel[14];
		int i = 0;
		panels[i++] = new StatisticalControllerPanel();
		panels[i++] = new HostCommandPanel(true);
		panels[i++] = new HostCommandPanel(false);
		panels[i++] = new CommandExecutionPanel(true);
		panels[i++] = new CommandExecutionPanel(false);
		// Only the cache load panel depends on the unit type: DF700 units get
		// StatisticalCacheLoadPanel2.
		if(dfu.getDFType() == DFUnit.DF700){
			panels[i++] = new StatisticalCacheLoadPanel2();
		}else{
			panels[i++] = new StatisticalCacheLoadPanel();
		}
		panels[i++] = new StatisticalDriveRestorationPanel();
		panels[i++] = new StatisticalCacheMemoryPanel();
		panels[i++] = new StatisticalDriveObstaclePanel();

		panels[i++] = new StatisticalHspcPanel();
		panels[i++] = new StatisticalDdmaPanel();
		panels[i++] = new StatisticalHdmaPanel();

		panels[i++] = new StatisticalDualIFPanel();

		panels[i++] = new StatisticalThresholdPanel();

		// The tab pane starts empty and is filled by reset.
		tab = new CTabbedPane();
		return tab;
	}

	// ボタンの作成
	private JPanel createButtonPanel() {
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(1,2, 10,5));
		// Each entry is used both as the label key and as the action command that actionPerformed
		// matches.
		String[] cmd = { "CLOSE" };
		for(int i=0;i<cmd.length;i++){
			String icon = cmd[i];
			JButton b= new CButton(DiskArrayUtility.getLabelStr(icon));
			b.setFont(ConmanCommon.getDefaultFont2());
			b.setActionCommand(icon);
			b.addActionListener(this);
			buttonPanel.add(b);
		}

		return buttonPanel;
	}
	/**
	 * ログで使用 functionパネルのgetFunctionNameに該当する。
	 * @return メニュー名
	 */
	public String getFunctionName() {
		return "Statistical";
	}

	public void actionPerformed(ActionEvent e){
		String cmd = e.getActionCommand();
		FunctionPanel fp = null;
		Component ac = tab.getSelectedComponent();
		// Any command, including CLOSE, is ignored when the selected tab is not a FunctionPanel.
		if (! (ac instanceof FunctionPanel)) {
			// Functionパネルでない場合は何もしない
			return;
		}
		fp = (FunctionPanel)ac;
		// This writes a log line such as "Statistical CLOSE: " followed by the selected tab's
		// title.
		dfu.putAppLog(getFunctionName() + " " + cmd + ": " + fp.getTitle());

		if(cmd.equals("CLOSE")){
			cdispose();
		}else
		if(cmd.equals("HELP")){
		}
	}
}
