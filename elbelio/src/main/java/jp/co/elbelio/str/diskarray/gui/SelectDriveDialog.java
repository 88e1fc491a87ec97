/*
 * Modal or modeless dialog in which the user picks disk drives from a table to describe a new RAID
 * group. Each constructor stores the DFUnit and builds a title, a scrolling drive table and
 * OK/Cancel buttons. OK asks the DFUnit whether the group the table proposes may be created, and
 * on success records it and closes. After the dialog closes, callers check isOkay() and then take
 * the group from getNewRG().
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RaidGroup;

public class SelectDriveDialog extends CDialog
{
	public SelectDriveDialog(Frame frame, DFUnit dfu, boolean modal)
	{
		super(frame, modal);
		this.dfu = dfu;
		// The DFUnit must be stored before layout, because building the drive panel hands it to
		// the drive table.
		layoutInit();
	}

	public SelectDriveDialog(Dialog dialog, DFUnit dfu, boolean modal)
	{
		super(dialog, modal);
		this.dfu = dfu;
		layoutInit();
	}

	private void layoutInit()
	{
		setSize( 496, 320 );
		setTitle("Select Drives");

		Container root = getContentPane();
		root.setLayout( new BorderLayout() );
		root.add( "North",  this.createTitlePanel() );
		root.add( "Center", this.createDrivePanel() );
		root.add( "South",  this.createButtonPanel() );
	}

	private JPanel createTitlePanel()
	{
		JPanel panel = new JPanel( new GridBagLayout() );
		panel.add( new CLabel(DiskArrayUtility.getLabelStr("RG_SELECT_DRIVE_MSG")), new GridBagConstraints( 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 3, 2, 0, 4 ), 0, 0 ) );

		return panel;
	}

	private JPanel createDrivePanel()
	{
		JPanel panel            = new JPanel();
		GridBagLayout gbl       = new GridBagLayout();
		GridBagConstraints gbc  = new GridBagConstraints();
		panel.setLayout( gbl );

		// The table is created here during construction, so reset() and okAction() can rely on it
		// being non-null afterwards.
		driveTable = new SelectedDiskDriveTable2(dfu);
		driveTable.reset();

		JPanel panel2 = new JPanel();
		panel2.setLayout( new BorderLayout() );
		// The wrapper panel takes the table's preferred size, so the scroll pane starts at the
		// table's natural dimensions.
		panel2.setPreferredSize(driveTable.getPreferredSize());
		CScrollPane sp = new CScrollPane(driveTable ,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED ,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		JScrollBar sb = sp.getVerticalScrollBar();
		// Moves the vertical scroll bar to its maximum so the view opens at the end of the table.
		sb.setValue(sb.getMaximum());
		sb.setValue(sb.getMaximum());
		sb.setMinimumSize(new Dimension(500, 110));
		
		panel2.add(sp);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets( 2, 2, 2, 2 );
		gbc.fill   = GridBagConstraints.BOTH;

		gbl.setConstraints( panel2, gbc );
		panel.add( panel2 );

		return panel;
	}

	private JPanel createButtonPanel()
	{
		JPanel panel = new JPanel( new FlowLayout() );

		okButton = new CButton( DiskArrayUtility.getLabelStr("OK") );
		okButton.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e ) { okAction(); }
		} );

		cancelButton = new CButton( DiskArrayUtility.getLabelStr("CANCEL") );
		cancelButton.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e ) { cdispose(); }
		} );

		panel.add( okButton );
		panel.add( cancelButton );

		return panel;
	}

	private void okAction()
	{
		RaidGroup raidgroup = driveTable.getNewRG();

		// The error shows only when the check returns true and the group has a positive width. For
		// example, a selection with width 0 skips the error and is accepted. On error the dialog
		// stays open so the user can change the selection.
		if( dfu.checkCreateRG( raidgroup.getPort(),
		                       raidgroup.getRow(),
		                       raidgroup.getWidth(),
		                       raidgroup.getDepth(),
		                       -1 )
		    &&
		    raidgroup.getWidth() > 0
		  )
		{
			MessageDialog.displayError(this,"NOT_RG_CREATE");
			return;
		}
		// This is the only place canceled becomes false, so closing through Cancel or any other
		// path leaves isOkay() false.
		canceled = false ;
		// The accepted group is kept so it can still be read from getNewRG() after the dialog is
		// disposed.
		this.newRG = driveTable.getNewRG() ;
		cdispose();
	}

	public boolean isOkay()
	{
		return ! canceled;
	}

	public RaidGroup getNewRG()
	{
		return this.newRG;
	}

	public void reset()
	{
		driveTable.reset();
	}

	private DFUnit dfu;

	private JButton okButton,  cancelButton;
	private SelectedDiskDriveTable2 driveTable;
	/**
	 * Stays null unless OK passes the creation check.
	 */
	private RaidGroup newRG = null;

	/**
	 * Starts true so the dialog counts as cancelled until OK succeeds.
	 */
	private boolean canceled = true ;
}
