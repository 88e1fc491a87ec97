/*
 * Modal dialog that lists the format status of logical units. layoutInit makes one table row for
 * each entry of lunns, pairing a label built from the unit number with the matching status string.
 * A null status is shown as "No Execute". The read-only table sits in a scroll pane above an OK
 * button that closes the dialog through cdispose.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

import jp.co.elbelio.str.diskarray.StringTools;

public class FormatStatusDialog extends CDialog{
  /**
   * Both constructors make the dialog modal and build it at once, so the arrays must be ready when
   * the dialog is constructed.
   */
  public FormatStatusDialog(Dialog parent, 
                            int[] lunns, String[] statstring) {
    super(parent, true);
    layoutInit(lunns, statstring);
  }
  public FormatStatusDialog(Frame parent, 
                            int[] lunns, String[] statstring) {
    super(parent, true);
    layoutInit(lunns, statstring);
    
  }
  
  private void layoutInit(int[] lunns, String[] statstring) {
    setSize(400, 300);
    setTitle("Logical Unit Format");
    
    String[] columnName = {"Logical Unit", "Status"};
    
    // The number of rows comes from lunns. statstring is read at the same index, so it needs at
    // least as many entries as lunns.
    String[][] rowdata = new String[lunns.length][2];
    for (int i = 0; i < rowdata.length; i++) {
      // The unit number is formatted by StringTools.toNumberString with argument 4.
      rowdata[i][0] = "Logical Unit " + StringTools.toNumberString(lunns[i],4);
      if (statstring[i] == null) {
        rowdata[i][1] = "No Execute";
      } else {
        rowdata[i][1] = statstring[i];
      }
    }
    
    
    CTable table = createTable(columnName, rowdata);
    
    JScrollPane jsp = new CScrollPane(table);
    jsp.setPreferredSize(new Dimension(380, 200));
    
    JButton okb = new CButton("OK");
    okb.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cdispose();
      }
    });
    
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    Container con = this.getContentPane();
    con.setLayout(gbl);
    
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    
    // REMAINDER ends the row after each component, so the scroll pane and the button sit on
    // separate rows.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    
    gbc.insets = new Insets(2, 4, 2, 4);
    
    gbl.setConstraints(jsp, gbc);
    con.add(jsp);
    
    // The button is not stretched and is anchored to the bottom of its cell, while the scroll pane
    // keeps fill BOTH.
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.SOUTH;
    
    gbl.setConstraints(okb, gbc);
    con.add(okb);
  
  }
  
  /**
   * Every cell is made read-only and column moving and resizing are turned off. The first column
   * is pinned to 130 pixels by equal preferred, minimum and maximum widths, so resizing only the
   * last column gives all the remaining width to Status.
   */
  CTable createTable(String[] columnName, String[][] rowdata) {
    CTable t = new CTable(rowdata, columnName) {
      public boolean isCellEditable(int row, int col) {
        return false;
      }
    };
    t.getTableHeader().setResizingAllowed(false);
    t.getTableHeader().setReorderingAllowed(false);

    int hwidth = 130;
    
    t.getModel();
        
    TableColumn col = t.getColumnModel().getColumn(0);
    col.setPreferredWidth(hwidth);
    col.setMinWidth(hwidth);
    col.setMaxWidth(hwidth);
    
    t.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
    
    t.sizeColumnsToFit(JTable.AUTO_RESIZE_LAST_COLUMN);

    t.setCellSelectionEnabled(false);
 
    return t;
  }
  
}
