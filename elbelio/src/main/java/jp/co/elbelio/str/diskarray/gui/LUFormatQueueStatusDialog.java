/*
 * Shows a table of logical-unit format progress and keeps it current until formatting ends or the
 * user closes the dialog. The constructor builds the layout first and then starts a background
 * thread that runs run(). run() first draws the list given to the constructor, waits 2 s, then
 * polls dfu.getFormatStatusList every 10 s and rebuilds the rows with reset(). Polling stops when
 * the queue is no longer formatting, when the call throws, or when a close path clears
 * resetThread. The nowCallingAPI and resetThread fields are shared with the close paths, and
 * callers read the failed and closed outcomes through isFailed and isClosed.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.FormatStatus;
import jp.co.elbelio.str.diskarray.FormatStatusList;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * クイックフォーマットキューの状況画面のクラスです。
 */
public class LUFormatQueueStatusDialog extends CDialog implements Runnable
{
	/***** 変数 *****/
	private Window parent;
	private DFUnit dfu;
	private JButton closeButton;
	private JTable statusTable;
	private DefaultTableModel tableModel;
	
	/**
	 * Starts as the constructor's list and is replaced by each successful poll in run(); reset()
	 * reads whatever list is current.
	 */
	private FormatStatusList		statusList			= null;
	/**
	 * Set only when a poll throws DiskArrayException, so callers can tell an API failure from a
	 * normal finish.
	 */
	private boolean					failed				= false;
	/**
	 * Set by both close paths; run() checks it so that it does not call cdispose on a dialog the
	 * user already closed.
	 */
	private boolean					closed				= false;
	
	/**
	 * Non-null while polling should continue; the run loop tests it once per pass, so clearing it
	 * takes effect at the next check, not immediately.
	 */
	private Thread					resetThread			= null;
	/**
	 * True while the poller is inside getFormatStatusList; endResetThread waits on it so the
	 * thread is not abandoned mid-call.
	 */
	private boolean 				nowCallingAPI		= false;
	
	/**
	 * コンストラクタ
	 * @param parent 親ウィンドウのインスタンス
	 * @param dfu DF-Unitオブジェクト
	 * @param statusList 画面に表示するフォーマット状況リスト
	 */
	public LUFormatQueueStatusDialog(Frame parent, DFUnit dfu, FormatStatusList statusList)
	{
		super(parent, true);
		this.parent = parent;
		this.dfu = dfu;
		this.statusList = statusList;
		
		// 画面構成の設定と初期化
		initialize();
	}
	
	public LUFormatQueueStatusDialog(Dialog parent, DFUnit dfu, FormatStatusList statusList)
	{
		super(parent, true);
		this.parent = parent;
		this.dfu = dfu;
		this.statusList = statusList;
		
		// 画面構成の設定と初期化
		initialize();
	}
	
	/**
	 * 画面構成を設定して初期化します。
	 */
	private void initialize()
	{
		// The layout must be built before the thread starts, because reset() writes into
		// tableModel, which createStatusPanel creates.
		layoutInit();
		startResetThread();
	}
	
	/**
	 * 画面構成を設定します。
	 */
	private void layoutInit()
	{
		setSize(580, 420);
		setTitle("Logical Unit Format Status Information");
		
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());
		
		contentPane.add(createTitlePanel(), BorderLayout.NORTH);
		contentPane.add(createStatusPanel(), BorderLayout.CENTER);
		contentPane.add(createButtonPanel(), BorderLayout.SOUTH);
		
		// Closing from the title bar stops polling and sets closed without calling cdispose
		// itself, unlike the Close button.
		addWindowListener(new WindowListener()
		{
			public void windowActivated(WindowEvent e) {}
			public void windowClosed(WindowEvent e) {}
			public void windowDeactivated(WindowEvent e) {}
			public void windowDeiconified(WindowEvent e) {}
			public void windowIconified(WindowEvent e) {}
			public void windowOpened(WindowEvent e) {}
			public void windowClosing(WindowEvent e)
			{
				// タイトルバーの「クローズボタン」を押したとき
				endResetThread();
				closed = true;
			}
		});
		
		return;
	}
	
	/**
	 * 画面のタイトル部分のパネルを作成します。
	 * @return パネル
	 */
	private JPanel createTitlePanel()
	{
		JPanel titlePanel = new JPanel(new GridBagLayout());
		
		CLabel titleLable = new CLabel(CIcon.getCIcon("colorbar.jpg"));
		titleLable.setHorizontalAlignment(SwingConstants.LEFT);
		titleLable.setHorizontalTextPosition(SwingConstants.RIGHT);
		titleLable.setText("Logical Unit Format Status");
		titleLable.setFont(ConmanCommon.getTitleFont14());
		titlePanel.add(titleLable, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 2, 0, 4), 0, 0));
		
		return titlePanel;
	}
	
	/**
	 * 状況の表示部分のパネルを作成します。
	 * @return パネル
	 */
	private JPanel createStatusPanel()
	{
		// 状況表示用のテーブルを作成
		statusTable = new CTable();
		
		CScrollPane scrollPane = new CScrollPane(statusTable);
		JPanel statusPanel = new JPanel(new GridBagLayout());
		statusPanel.add(scrollPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		
		// 各テーブルの列の設定
		String[] tabTitle = {DiskArrayUtility.getLabelStr("LUFMTST_PROGRESS")};
		// The status panel is handed to MakeTablePanel together with the single progress title;
		// the panel that method builds is what this method returns.
		Component[] tabObj = {statusPanel};
		tableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
			// セルレンダラを使用するときに，データモデルのクラス変更が必要
			@Override
			public Class getColumnClass(int col)
			{
				// Column 1 is the percent column, whose cells hold the JProgressBar objects that
				// reset() creates.
				if(1 == col)
				{
					return JProgressBar.class;
				}
				return super.getColumnClass(col);
			}
		};
		String[] columnTittle = {
				DiskArrayUtility.getLabelStr("LUFMTST_TABLE_LUN"),
				DiskArrayUtility.getLabelStr("LUFMTST_TABLE_PERCENT"),
				DiskArrayUtility.getLabelStr("LUFMTST_TABLE_STATUS")};
		tableModel.setColumnIdentifiers(columnTittle);
		statusTable.setModel(tableModel);
		// LUN列と状態列の幅を変更する
		{
			TableColumnModel columnModel = statusTable.getColumnModel();
			// The LUN and status columns get tight width ranges; column 1 has no limits, so it
			// takes the width that remains under AUTO_RESIZE_ALL_COLUMNS.
			TableColumn tableColumn = columnModel.getColumn(0);    //  LUN列
			tableColumn.setPreferredWidth(40);
			tableColumn.setMinWidth(40);
			tableColumn.setMaxWidth(60);
			
			tableColumn = columnModel.getColumn(2);    //  状態列
			tableColumn.setPreferredWidth(200);
			tableColumn.setMinWidth(200);
			tableColumn.setMaxWidth(220);
		}
		
		// フォーマット進捗状況を表す列のセルレンダラを変更する
		TableColumn tableColumn = statusTable.getColumn
				(DiskArrayUtility.getLabelStr("LUFMTST_TABLE_PERCENT"));
		tableColumn.setCellRenderer(new ProgressBarCellRenderer());
		
		statusTable.sizeColumnsToFit(4);
		statusTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		statusTable.getTableHeader().setResizingAllowed(false);
		statusTable.getTableHeader().setReorderingAllowed(false);
		statusTable.setCellSelectionEnabled(false);
		statusTable.setRowSelectionAllowed(false);
		
		return new MakeTablePanel().makeTable(tabTitle, tabObj);
	}
	
	/**
	 * 進捗状況をプログレスバーで表示するためのセルレンダラです。
	 */
	private class ProgressBarCellRenderer extends JProgressBar implements TableCellRenderer
	{
		public ProgressBarCellRenderer()
		{
			super();
		}
		
		/**
		 * Draws the bar stored in the cell itself, recoloured to the table's colours; for a
		 * non-bar value it returns this empty bar, and for null it returns null.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			if(value == null)
			{
				return null;
			}
			
			if(value instanceof JProgressBar)
			{
				JProgressBar progressBar = (JProgressBar)value;
				progressBar.setForeground(table.getForeground());
				progressBar.setBackground(table.getBackground());
				return progressBar;
			}
			return this;
		}
	}
	
	/**
	 * ボタンを設置したパネルを作成します。
	 * ボタンの設置スペースをクリックしたときの動作もここに記述します。
	 * @return パネル
	 */
	private JPanel createButtonPanel()
	{
		JPanel buttonPanel = new JPanel(new FlowLayout());
		
		closeButton = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Waits for any poll in progress, stops the loop, and marks the dialog closed
				// before disposing it, so run() will not dispose it a second time.
				endResetThread();
				closed = true;
				cdispose();
			}
		});
		buttonPanel.add(closeButton);
		
		return buttonPanel;
	}
	
	/**
	 * 表示を更新するスレッドを開始します。
	 */
	private void startResetThread()
	{
		// The null check allows only one polling thread per dialog.
		if(null == resetThread)
		{
			// 状況画面表示のスレッドを起動させる
			DiskArrayUtility.putAppLog("[Format Status] Start Reset Thread.");
			resetThread = new Thread(this);
			resetThread.start();
		}
	}
	
	/**
	 * 表示を更新するスレッドを終了させます。
	 */
	private void endResetThread()
	{
		// 状況表示に用いたスレッドを終了させる
		DiskArrayUtility.putAppLog("[Format Status] End Reset Thread.");
		// Polls in 100 ms steps while an API call is in flight. resetThread is cleared only
		// afterwards, so the poller leaves its loop at its next check, which can come after its
		// current sleep.
		while(nowCallingAPI)
		{
			try
			{
				Thread.sleep(100);
			}
			catch(Exception e)
			{
			}
		}
		resetThread = null;
	}
	
	/**
	 * フォーマット状況リストの内容で表示を更新します。
	 */
	private void reset()
	{
		DiskArrayUtility.putAppLog("[Format Status] Reset.");
		// With no list, the table stays as it is.
		if(null == statusList)
		{
			return;
		}
		
		FormatStatus[] statusArray = statusList.getFormatStatus();
		JProgressBar progressBar;
		FormatStatus formatStatus;
		// Rows are matched by index. For example, with 2 existing rows and 3 statuses, indexes 0
		// and 1 are overwritten and index 2 is appended because 2 < 3. Table rows beyond the list
		// length keep their old values.
		for(int index = 0; index < statusArray.length; index++)
		{
			formatStatus = statusArray[index];
			
			// テーブルに表示するプログレスバーの作成
			progressBar = new JProgressBar(0, 100);
			progressBar.setValue(formatStatus.getFixedPercent());
			
			// プログレスバーの設定
			progressBar.setBorderPainted(false);
			
			String lun = StringTools.toNumberString(formatStatus.getLUN(), 4);
			
			// 行がなければ追加し、あれば内容を更新する
			if(tableModel.getRowCount() < index + 1)
			{
				// テーブルに、LUN、プログレスバー、状態を追加する
				Object[] objArgs = {lun, progressBar, formatStatus.getStatusString()};
				tableModel.addRow(objArgs);
			}
			else
			{
				tableModel.setValueAt(lun, index, 0);
				tableModel.setValueAt(progressBar, index, 1);
				tableModel.setValueAt(formatStatus.getStatusString(), index, 2);
			}
		}
		
		return;
	}
	
	/**
	 * 状況を取得するAPIに失敗したかを返します。
	 * @return API発行に関する障害が起きた場合にtrueを返します。
	 */
	public boolean isFailed()
	{
		return failed;
	}
	
	/**
	 * ダイアログを閉じたかどうかを返します。
	 * @return closeボタンまたはタイトルバーのクローズボタンで閉じた場合にtrueを返します。
	 */
	public boolean isClosed()
	{
		return closed;
	}
	
	/**
	 * 状況表示を更新するためのスレッドです。
	 */
	public void run()
	{
		// 初期表示
		reset();
		
		try
		{
			Thread.sleep(2000);
		}
		catch(Exception e)
		{
		}
		
		// 状況を継続的に取得する
		while(null != resetThread)
		{
			// 状況取得APIをコール
			try
			{
				nowCallingAPI = true;
				// The list is replaced only on success; when the call throws, the previous list
				// stays.
				statusList = dfu.getFormatStatusList();
				nowCallingAPI = false;
			}
			catch(DiskArrayException dae)
			{
				// After a failure the error is shown against the parent window and polling stops;
				// the dialog then disposes itself below unless it was already closed.
				failed = true;
				MessageDialog.display(parent, dae);
				break;
			}
			
			// フォーマットの進行状況がなくなったときに終了する
			if(!statusList.isFormattingQueue())
			{
				break;
			}
			
			reset();
			
			try
			{
				Thread.sleep(10000);
			}
			catch(Exception e)
			{
			}
		}
		
		// Reached when polling ends on its own or after a close; only the first case disposes the
		// dialog here.
		if(!closed)
		{
			cdispose();
			
		}
		return;
	}
}
