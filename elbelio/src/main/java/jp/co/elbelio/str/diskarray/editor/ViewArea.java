package jp.co.elbelio.str.diskarray.editor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
* ViewArea is Binary Display Area and Editing Aread.
*/
public class ViewArea extends JTable {
	private boolean edited = false; //Edited or not
	private DefaultTableColumnModel cmodel; //Model of TableColumn
	private DefaultTableModel model;
	private TableCellEditor cEditor;
	private BinaryEditor be;
	/** pirvate array */
	private String[] newRowData = {"","","","","","","","","","","","","","","","","","",""};
	private String[] tableData = {""};

	/**Column of Address Display */
	private static final int ADDR_SIZE = 60;
	/** Column Width of HexDecimal Binary Value */
	private static final int CELL_SIZE = 22;
	/** Column Width of AscII Value */
	private static final int ASCI_SIZE = 140;
	/** Hexadecimal */
	private static final int HEX = 16;
	/** Address Length */
	private static final int ADDRESS_LENGTH = 6;
	/** Character Length of Hexadecimalvalue */
	private static final int DATA_SIZE = 2;
	/** Font Size */
	private static final int FONT_SIZE = 13;
	/** Start Column of Binarydata */
	private static final int HEAD = 1;
	/** End Column of Binarydata */
	private static final int TAIL = 17;
	/** Column Position of Character Code */
	private static final int ASCII = 19;
	/** Single terminator */
	private static final String END_MARK = "@@";

	/**
	* Constructor
	*/
	ViewArea(BinaryEditor be) {
		// One row, 19 columns: 0 is the address, 1 to 16 hold one hex byte each, 17 is a spacer
		// and 18 the character view. HEAD, TAIL and ASCII-1 index into this layout.
		super(1,19);
		this.be = be;
		initLayout();
	}

	/**
	* get ParentWindow
	*@return BinaryEditor
	*/
	public BinaryEditor getParentWindow() {
		return be;
	}

	/**
	* initialize the screen
	*/
	private void initLayout() {
		//Selection of the Cell Design
		setColumnSelectionAllowed(false);
		setRowSelectionAllowed(false);
		setCellSelectionEnabled(true);

		//Drawing Setting`
		setFont(new java.awt.Font("MonoSpaced",Font.PLAIN,FONT_SIZE));
		// An empty table still holds END_MARK in the first byte cell. getBinary and getEOFColumn
		// scan for it and expect it on the last row.
		setValueAt(END_MARK,0, HEAD);//Table Size Setting

		//Column-header Setting
		getTableHeader().setResizingAllowed(false);
		getTableHeader().setReorderingAllowed(false);

		//Column Setting
		cmodel = (DefaultTableColumnModel)this.getColumnModel();

		//setting TableColumn SIZE
		//	Column Drawing-ChangeListener Settings
		//AddressColumnRenderer
		//HeaderRender Settings
		model = (DefaultTableModel)getModel();

		for(int i = 0; i < getColumnCount(); i++){
			TableColumn column = cmodel.getColumn(i);
			//ADDDRESS COLUMN
			if(i==0){
				column.setCellRenderer(new AddressRenderer());
				column.setMinWidth(ADDR_SIZE);
				column.setMaxWidth(ADDR_SIZE);
			//ASCI OUtPUT COLUMN
			}else if(i == ASCII-1){
				column.setMinWidth(ASCI_SIZE);
				column.setMaxWidth(ASCI_SIZE);

			}else{
				column.setMinWidth(CELL_SIZE);
			}
			column.setHeaderRenderer(new HeaderRenderer());
		}
		sizeColumnsToFit(0);

		//AutoResize Mode
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	}

	/**
	* get address.
	*@param i address.
	*@return String Address
	*/
	public String getAddress(int i) {
		String str = Integer.toHexString(i);
		String ret = "";
		// Pads the hex address to six digits, e.g. 0x20 gives "20", then 4 zeros, then "000020".
		int addLen = ADDRESS_LENGTH-str.length()%ADDRESS_LENGTH;
		for (int j=0; j<addLen; j++) {
			ret += "0";
		}
		ret += str;
		return ret;
	}

	/**
	* set binary read from file into ViewScreen.
	*@param byte binaly to display
	*@return void
	*/
	public void setBinary(byte[] binaly) {
		// Starts at -1 so the first incRow yields row 0.
		int row = -1;
		int column = HEAD;

		String binStr = changeString(binaly);
		int i = 0;
		int len = binStr.length();
		byte[] b = new byte[1];

		initTable();

		for (i=0; i<len; i+=DATA_SIZE) {
			if (column == HEAD) {
				row = incRow(row);
			}

			String str = binStr.substring(i,i+DATA_SIZE);
			setValueAt(str,row,column);
			column++;
			// Column runs 1 to 16; 17 % 16 == 1 wraps it back to HEAD, so each row holds 16 bytes.
			if ((column%HEX) == HEAD) {
				column = HEAD;
			}
		}

		// With no bytes, one blank row is added and END_MARK goes to (0, 1).
		if (len == HEAD-1) {
			row = incRow(row);
		}
		if (len > HEAD-1) {
			row = getRowCount()-1;
			// Moves to the first empty cell after the data. A full last row reaches TAIL, so the
			// mark starts a new row: 20 bytes put it at (1, 5), 32 bytes at (2, 1).
			while(!getValueAt(row,column).equals("")) {
				column++;
			}
			if (column == TAIL) { //EOF on new row
				row = incRow(row);
				column = HEAD;
			}
		}
		setValueAt(END_MARK,row,column);

		i = 0;
		len = binaly.length;
		int rowl = len/HEX;
		int ret = len%HEX;
		// Each byte becomes a String in the platform default charset, 16 per row, with the
		// remainder on row i. For a multiple of 16, row i is the END_MARK row and gets "".
		for (i=0; i<rowl; i++) {
			String sp = "";
			for (int j=0; j<HEX; j++) {
				b[0] = binaly[j+i*HEX];
				sp += new String(b);
			}
			setValueAt(sp,i,TAIL+1);
		}
		String sp = "";
		for (int j=0; j<ret; j++) {
			b[0] = binaly[j+i*HEX];
			sp += new String(b);
		}
		setValueAt(sp,i,TAIL+1);
		// Loading is not an edit; setInsertBinary sets the flag again after this.
		clearEdited();
	}

	/**
	* get binary data from ViewScreen.
	*@return byte[] binary data
	*/
	public byte[] getBinary() {
		int row = 0;
		// All rows but the last are read in full, and the last only up to END_MARK, which must be
		// present.
		int rowl = this.getRowCount()-1;
		int column = 0;
		int colulmnl = TAIL;
		String strBin = "";
		byte[] binary = null;

		//making of data
		for (row=0; row<rowl; row++) {
			for (column=HEAD; column<colulmnl; column++) {
				strBin += getValueAt(row,column);
			}
		}
		for (column=HEAD; !getValueAt(row,column).equals(END_MARK); column++) {
			strBin += getValueAt(row,column);
		}
		// Reading the data clears the edited flag.
		clearEdited();
		binary = changeByte(strBin);
		return binary;
	}

	/**
	* insert binary
	*@param bin insert string data
	*@return void
	*/
	public void setInsertBinary(String bin) {
		int row = getSelectedRow();
		// Table column minus 1 is the byte offset within the row.
		int column = getSelectedColumn()-1;

		byte[] inBin = changeByte(controlLength(bin));
		byte[] binary = getBinary();
		int length = 0;

		// With no selection the bytes go in at the start.
		if(row < 0 || column < 0) {
			row = 0;
			column = 0;
		}

		// Only a cell holding a byte or END_MARK takes an insert; blank cells past the mark do
		// nothing.
		if(column+1 < TAIL && !(getValueAt(row,column+1).equals(""))) {
			if(binary == null) {
				binary = inBin;
			} else {
				length = inBin.length + binary.length;
				// Byte offset of the selected cell, e.g. row 2, table column 5: 2*16+4 = 36. New
				// bytes go before it.
				final int INSERT_POINT = row*HEX+column;
				int i = 0;
				int j = 0;
				byte[] r = new byte[length];

				for(i=0; i<INSERT_POINT; i++) {
					r[i] = binary[i];
				}

				for(int k=0; k<inBin.length; k++) {
					r[i++] = inBin[j++];
				}

				for(j = INSERT_POINT; j < binary.length; j++) {
					r[i++] = binary[j];
				}
				binary = r;
			}
			// setBinary clears the flag, so setEdited must come after it.
			setBinary(binary);
			setEdited();
			be.setTitle(be.getFileName(),isEdited());
		}
	}

	/**
	* clear binary tabl
	*/
	public void clearBinary() {
		initTable();
		clearEdited();
		// Leaves one blank row with END_MARK at (0, 1), the same state as setBinary with no bytes.
		model.addRow(newRowData);
		setValueAt(END_MARK,0,HEAD);
		be.setTitle("",isEdited());
	}

	/**
	* change binary
	*@param str string which is changed.
	*@return binary
	*@throw NumberFormatException
	*/
	public byte[] changeByte(String str) throws NumberFormatException {
		int len = str.length();

		// Odd input is padded on the right: "abc" gives 0xab, 0xc0.
		if (len%2 == 1) {
			str+="0";
			len++;
		}
		byte[] binary = new byte[len/2];
		int i = 0;
		for (i=0; i<binary.length; i++) {
			binary[i] = new Integer(0).byteValue();
		}
		for (i=0; i<len; i+=2) {
			String s = str.substring(i,i+DATA_SIZE);
			// Throws NumberFormatException on non-hex text. byteValue keeps the low 8 bits, so
			// "ff" gives -1.
			int temp = Integer.parseInt(s,HEX);
			binary[i/2] = new Integer(temp).byteValue();
		}
		return binary;
	}

	/**
	* change binary into string
	*@param binary binary which is changed.
	*@return String.
	*/
	public String changeString(byte[] binary) {
		int temp = 0;
		String temp2 = "";
		int i = 0;
		int len = binary.length;

		for (i=0; i<len; i++) {
			temp = (new Byte(binary[i])).intValue();
			// The mask undoes sign extension: -1 becomes 255, "ff". Values under 0x10 get a
			// leading zero: 10 gives "0a".
			temp &= 0xff;
			if (temp < 0x10) {
				temp2 += "0";
			}
			temp2 += Integer.toHexString(temp);
		}
		return temp2;
	}

	/**
	* edit cell
	*@param int Row (selected row number)/int Column selected Column nunmber)/EventObject events
	*@return false not editable/boolean editable
	*/
	public boolean editCellAt(int row, int column, EventObject e) {
		// The address column, spacer, character view and cells at or after END_MARK on the last
		// row are not editable.
		if (e instanceof MouseEvent) {
			if (column == 0) {
				return false;
			} else if (column>=TAIL) {
				return false;
			} else if (row == getRowCount()-1 && column >= getEOFColumn()) {
				return false;
			}
			// Column 0 stores the old value for editingRevert. AddressRenderer ignores the value,
			// so it never shows.
			setValueAt(getValueAt(row,column),row,0);
			return super.editCellAt(row, column, e);

		} else {
			if (column == 0) {
				return false;
			} else if (column>=TAIL) {
				return false;
			} else if (row == getRowCount()-1 && column >= getEOFColumn()) {
				return false;
			}
			setValueAt(getValueAt(row,column),row,0);
			// An edit not started by the mouse clears the cell so typed text replaces the old
			// value.
			setValueAt("",row,column);
			return super.editCellAt(row, column, e);
		}
	}

	/**check all the vlaue
	*<br> when input error occurs, restore the previous value
	*@param  ChangeEvent
	*/
	public void editingStopped(ChangeEvent e) {
		// Read before super.editingStopped, which ends the edit and resets the editing row and
		// column.
		int row = getEditingRow();
		int column = getEditingColumn();
		super.editingStopped(e);

		String txt = (String)getValueAt(row,column);
		String keta = "0";
		int len = txt.length();

		// Anything but one or two characters is restored from column 0.
		if (len > DATA_SIZE||len <= 0) {
			editingRevert(row,column);
			return;
		}
		// One digit is padded on the left: "a" becomes "0a".
		if (len == 1) {
			txt = keta+txt;
			setValueAt(txt,row,column);
		}
		try {
			// The flag is set only when the text re-encodes to itself, i.e. two lowercase hex
			// digits.
			if(changeString(changeByte(txt)).equals(txt)) {
				if (!isEdited()) {
					setEdited();
					be.setTitle(be.getFileName(),isEdited());
				}
			}
		} catch(NumberFormatException exc) {
			editingRevert(row,column);
		}
	}

	/**
	* recover the setting.
	* <br> when edited data is wrong
	*/
	public void editingRevert(int row, int column) {
		// Restores the value editCellAt stored in column 0 of the row.
		setValueAt(getValueAt(row,0),row,column);
	}

	/**
	* restore the previous value when editing is canceled.
	*@param  ChangeEvent
	*/
	public void editingCanceled(ChangeEvent e) {
		int row = getEditingRow();
		int column = getEditingColumn();
		super.editingCanceled(e);
		editingRevert(row,column);
	}

	/**
	* set editing
	*/
	public void setEditingAt (int row, int column) {
		setEditingColumn(column);
		setEditingRow(row);
	}

	/**
	* check and change
	*@param str Checked character code
	*return String Changed character code
	*/
	public String controlLength(String str) {
		// Pads on the right, unlike editingStopped: "abc" becomes "abc0".
		if(str.length()%2 == 1) {
			str += "0";
		}
		return str;
	}

	/**
	* initialize the table
	* <br>deleete all the column
	*/
	public void initTable() {
		int rowl = getRowCount();
		// Removes row 0 as many times as there were rows.
		for(int i=0; i<rowl; i++) {
			model.removeRow(0);
		}
	}

	/**
	* add row number
	*@param row added row number
	*/
	public int incRow(int row) {
	    // Appends a row of 19 empty strings; setBinary scans for these "" cells.
	    model.addRow(newRowData);
        return ++row;
	}

	/**
	* has been edited or not.
	*@return TRUE were edited/FALSE been edited
	*/
	public boolean isEdited() {
		return edited;
	}

	/**
	* turn a flag true.
	*/
	public void setEdited() {
		edited = true;
	}
	/**
	* turn a flag false.
	*/
	public void clearEdited() {
		edited = false;
	}

	/**
	* get the line which shows the end mark (@@)
	*@return end mark.
	*/
	public int getEOFColumn() {
		int row = getRowCount()-1;
		int column = HEAD;
		// Expects END_MARK on the last row and starts the scan at HEAD.
		while(!getValueAt(row,column).equals(END_MARK)) {
			column++;
		}
		return column;
	}

	/**
	* Renderer of Table Header
	*/
	class HeaderRenderer extends DefaultTableCellRenderer {
		/** Title */
		String[] columnNames = {"address", "+0", "+1", "+2", "+3", "+4", "+5", "+6", "+7", "+8", "+9", "+a", "+b", "+c", "+d", "+e", "+f","","0123456789abcdef"};

		/**
		* Layout of HederCell
		*/
		public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column  ) {
			if(column == HEAD-1) {
				setBackground(Color.white);
			}

			//set of header item
			setText(columnNames[column]);

			setFont(new java.awt.Font("MonoSpaced",Font.PLAIN,FONT_SIZE));
			setBackground(Color.green);
			setForeground(Color.blue);
			setHorizontalAlignment(CENTER);
			return this;
		}
	}

	/**
	* Writable Cell of Address Renderer
	*/
	class AddressRenderer extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column  ) {
			setBackground(Color.lightGray);
			// Shows row * 16 as six hex digits, row 3 giving "000030", whatever column 0 holds.
			setValue(getAddress(row*HEX));
			setHorizontalAlignment(CENTER);
			setFont(new java.awt.Font("MonoSpaced",Font.PLAIN,FONT_SIZE));
			return this;
		}
	}
}
