/*
 * Builds a read-only property page for one disk drive. createCenterPanel first calls
 * setTypeStatusCapacity, which turns the drive's attribute and status codes into type, status and
 * capacity values. It then fills disabled text fields with vendor, product, revision, type,
 * unit/HDU position, capacity and status, and lays them out as a two-column table through
 * MakeTablePanel. Reconstruction text comes from getReconstPercent, which is reached only for
 * status 10 when the reconstruction record is non-null and valid. The constructor only stores its
 * arguments, and the OK, reset and edit callbacks do nothing.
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
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.DriveReconstructInformation;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * A display-only drive page hosted by PropertyPartsPanel; every value shown is read from the
 * stored drive objects when the center panel is built.
 */
public class DiskDrivePropertyPanel extends PropertyPartsPanel{

	private DiskDrive diskdrive;
	/**
	 * May be null; setTypeStatusCapacity checks for null and a valid flag of 1 before any progress
	 * text is built from it.
	 */
	private DriveReconstructInformation driveReconst;
	private DiskDriveInformation diskinfo;
	private MakeTablePanel base;

	private JPanel allpanel;
	private JPanel componentspanel;

	// コンポーネント
	private JTextField 	diskvidtx;
	private JTextField 	diskpidtx;
	private JTextField 	diskrevtx;
	private JTextField 	disktypetx;
	private NumberField	diskunittx;
	private NumberField	diskhdutx;
	private JTextField 	diskcapatx;
	private JTextField 	diskstatustx;
	private JPanel	diskvidpanel;
	private JPanel	diskpidpanel;
	private JPanel	diskrevpanel;
	private JPanel	disktypepanel;
	private JPanel	diskunitpanel;
	private JPanel	diskhdupanel;
	private JPanel	diskcapapanel;
	private JPanel	diskstatuspanel;
	private JPanel  diskpositionpanel;
	private JLabel diskunitlabel;
	private JLabel diskhdulabel;

	private int posUnit;
	private int posHdu;
	private String vidString;
	private String pidString;
	private String revString;

	private String typeString;
	/**
	 * Filled from diskinfo.getLastLBA() and shown followed by the GB label only when it is
	 * positive and the status is neither 16 nor 2.
	 */
	private int driveCapa;
	private String statString;

	/**
	 * Stores references only; nothing is read from the drive objects until createCenterPanel runs.
	 */
	public DiskDrivePropertyPanel(Frame f, DiskDrive d, DiskDriveInformation di, DriveReconstructInformation drc){
		super(f);
		diskdrive = d;
		driveReconst = drc;
		diskinfo = di;

	}

	public JPanel createCenterPanel(){

		// Must run before the fields are filled, because typeString, statString and driveCapa are
		// read further down.
		setTypeStatusCapacity();

		diskvidtx = new CTextField();
		diskpidtx = new CTextField();
		diskrevtx = new CTextField();
		disktypetx = new CTextField();
		diskunittx = new NumberField();
		diskhdutx = new NumberField();
		diskcapatx = new CTextField();
		diskstatustx = new CTextField();

		// Fields are both non-editable and disabled, so the page shows values but accepts no
		// input.
		diskvidtx.setEditable(false);
		diskpidtx.setEditable(false);
		diskrevtx.setEditable(false);
		disktypetx.setEditable(false);
		diskunittx.setEditable(false);
		diskhdutx.setEditable(false);
		diskcapatx.setEditable(false);
		diskstatustx.setEditable(false);

		diskvidtx.setEnabled(false);
		diskpidtx.setEnabled(false);
		diskrevtx.setEnabled(false);
		disktypetx.setEnabled(false);
		diskunittx.setEnabled(false);
		diskhdutx.setEnabled(false);
		diskcapatx.setEnabled(false);
		diskstatustx.setEnabled(false);

		String[] name = {	DiskArrayUtility.getLabelStr("PROPERTY_DR_VID"),
							DiskArrayUtility.getLabelStr("PROPERTY_DR_PID"),
							DiskArrayUtility.getLabelStr("PROPERTY_DR_REV"),
							DiskArrayUtility.getLabelStr("PROPERTY_DR_TYPE"),
							DiskArrayUtility.getLabelStr("PROPERTY_DR_POS"),
							DiskArrayUtility.getLabelStr("PROPERTY_DR_CAPA"),
							DiskArrayUtility.getLabelStr("PROPERTY_DR_STAT")
		};

		diskvidpanel = new JPanel();
		diskpidpanel = new JPanel();
		diskrevpanel = new JPanel();
		disktypepanel = new JPanel();
		diskunitpanel = new JPanel();
		diskhdupanel = new JPanel();
		diskcapapanel = new JPanel();
		diskstatuspanel = new JPanel();
		diskpositionpanel = new JPanel();

		vidString = diskinfo.getVendor();
		pidString = diskinfo.getProduct();
		revString = diskinfo.getRevision();

		//コンポーネントの描画位置を設定する。
		Insets inst = new Insets(2,4,2,4);

		//GridBagLayout 配置
		GridBagLayout gb = new GridBagLayout();
		// One layout and one constraints object are shared by every sub-panel; setConstraints
		// stores a copy of c, so later changes to c only affect components registered after them.
		GridBagConstraints c = new GridBagConstraints();

		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.insets = inst;

		diskvidpanel.setLayout(gb);
		gb.setConstraints(diskvidtx,c);
		diskvidtx.setText(vidString);
		diskvidpanel.add(diskvidtx);

		diskpidpanel.setLayout(gb);
		gb.setConstraints(diskpidtx,c);
		diskpidtx.setText(pidString);
		diskpidpanel.add(diskpidtx);

		diskrevpanel.setLayout(gb);
		gb.setConstraints(diskrevtx,c);
		diskrevtx.setText(revString);
		diskrevpanel.add(diskrevtx);

		disktypepanel.setLayout(gb);
		gb.setConstraints(disktypetx,c);
		disktypetx.setText(typeString);
		disktypepanel.add(disktypetx);

		//Unit
		diskunitlabel = new CLabel(DiskArrayUtility.getLabelStr("PROPERTY_DR_UNIT"));
		diskunitpanel.setLayout(gb);

		// The unit label must not stretch, and its right, top and bottom insets are zeroed so it
		// sits tight against its number field.
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.0;
		c.insets.right = 0;
		c.insets.top = 0;
		c.insets.bottom = 0;

		gb.setConstraints(diskunitlabel,c);
		diskunitpanel.add(diskunitlabel);

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;

		gb.setConstraints(diskunittx,c);
		// The unit field shows the drive's row (getRow); the HDU field below shows its port
		// (getPort).
		diskunittx.setText(StringTools.toNumberString(diskdrive.getRow(),2));
		diskunitpanel.add(diskunittx);

		//Hdu
		diskhdulabel = new CLabel(DiskArrayUtility.getLabelStr("PROPERTY_DR_HDU"));
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.0;

		diskhdupanel.setLayout(gb);
		gb.setConstraints(diskhdulabel,c);
		diskhdupanel.add(diskhdulabel);

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;

		gb.setConstraints(diskhdutx,c);
		diskhdutx.setText(StringTools.toNumberString(diskdrive.getPort(),2));
		diskhdupanel.add(diskhdutx);

		// Top and bottom insets go back to 2 for the position row, while the right inset stays 0
		// for the unit sub-panel so it meets the HDU sub-panel.
		c.anchor = GridBagConstraints.WEST;
		c.insets.top = 2;
		c.insets.bottom = 2;



		//Hdu&Unitを配置

		diskpositionpanel.setLayout(gb);
		gb.setConstraints(diskunitpanel,c);
		diskpositionpanel.add(diskunitpanel);
		diskunitpanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// Only the HDU sub-panel, which is last on the row, gets a right margin of 4.
		c.insets.right = 4;

		gb.setConstraints(diskhdupanel,c);
		diskpositionpanel.add(diskhdupanel);
		diskhdupanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.WEST;
		diskcapapanel.setLayout(gb);
		gb.setConstraints(diskcapatx,c);
		// Capacity is left blank for a non-positive value and for statuses 16 (forced detach) and
		// 2 (unmapped); for example, a value of 300 with status 6 shows "300" plus the GB label.
		if (driveCapa > 0
			&& diskdrive.getStatus() != 16
			&& diskdrive.getStatus() != 2) {
		    diskcapatx.setText(Integer.toString(driveCapa) + DiskArrayUtility.getLabelStr("PROPERTY_DR_GB"));
		} else {
		    diskcapatx.setText("");
		}
		diskcapapanel.add(diskcapatx);

		diskstatuspanel.setLayout(gb);
		gb.setConstraints(diskstatustx,c);
		diskstatustx.setText(statString);
		diskstatuspanel.add(diskstatustx);

		c.fill = GridBagConstraints.HORIZONTAL;

		// Paired by index with the seven labels in name, so both arrays must keep the same order
		// and length; the position row holds the combined unit/HDU panel.
		Component[] comp = {
							diskvidpanel ,
							diskpidpanel ,
							diskrevpanel ,
							disktypepanel,
							diskpositionpanel,
							diskcapapanel,
							diskstatuspanel
		};

		componentspanel = new MakeTablePanel().makeTable(name, comp);

		//Tableの位置を設定する。
		c.anchor = GridBagConstraints.NORTHWEST;
		// The outer table is placed flush left and right inside allpanel.
		c.insets.left = 0;
		c.insets.right = 0;

		allpanel = new JPanel();
		allpanel.setLayout(gb);
		gb.setConstraints(componentspanel,c);
		allpanel.add(componentspanel);

		return allpanel;
	}

	/**
	 * ドライブのタイプ、ステータス、容量を求める。
	 * diskdriveの属性と状態を参照して、表示する文字列を求める。
	 */
	private void setTypeStatusCapacity(){

		// タイプ
		if( diskdrive.getAttr() == 0 ){ 	// 未定義 属性なし
			// An attribute other than 0, 1 or 2 leaves typeString unchanged, which is null on the
			// first call.
			typeString = DiskArrayUtility.getLabelStr("UNDEFINE");
		}else if( diskdrive.getAttr() == 1 ){		// データドライブ
			typeString = DiskArrayUtility.getLabelStr("DATA");
		}else if( diskdrive.getAttr() == 2 ){		// スペアドライブ
			typeString = DiskArrayUtility.getLabelStr("SPARE_STATE");
		}

		// ステータス
		statString = "";
		// Data drives map each known status code to a label; an unlisted code leaves the status
		// empty.
		if(diskdrive.getAttr() == 1 ){

			if(diskdrive.getStatus() == 0){					// 0:未使用ドライブ
				statString = "";
			}else if(diskdrive.getStatus() == 2){ 	// 2:非マッピング（RG未定義）
				statString = DiskArrayUtility.getLabelStr("UN_RG");
			}else if(diskdrive.getStatus() ==  4){ 	// 4:初期化中
				statString = DiskArrayUtility.getLabelStr("UNDEFINE2");
			}else if(diskdrive.getStatus() ==  6){ 		// 6:正常
				statString = DiskArrayUtility.getLabelStr("NORMAL");
			}else if(diskdrive.getStatus() ==  10){ 	// 10:再構成中
				// When a valid reconstruction record exists, the status is the concatenation of
				// the three parts returned by getReconstPercent; otherwise it is the plain
				// reconstruct label.
				if (driveReconst != null && 1 == driveReconst.getValid()) {
		       		String[] strs = this.getReconstPercent(false);
		       		for (int j = 0; j < strs.length; j++) {
		       			statString += strs[j];
		      		}
				} else {
					statString = DiskArrayUtility.getLabelStr("RECONS");
				}
			}else if(diskdrive.getStatus() ==  12){ 	// 12:内部処理待ち
				statString = DiskArrayUtility.getLabelStr("STANDBY");
			}else if(diskdrive.getStatus() ==  14){ 	// 14:未装着
				statString = DiskArrayUtility.getLabelStr("DETACHED");
			}else if(diskdrive.getStatus() ==  16){ 	// 16:強制脱着
				statString = DiskArrayUtility.getLabelStr("UN_DETACHED");
			}

		}else if( diskdrive.getAttr() == 2 ){

			// For example, a mapped spare with spare row 1 and spare port 3 shows the SPARE label
			// followed by " Unit#1 HDU#3".
			if(diskdrive.getStatus() == 8){					// 8:RG マッピング済み
				statString = DiskArrayUtility.getLabelStr("SPARE")+" Unit#"
						+Integer.toString(diskdrive.getSpareRow())+" HDU#"
						+Integer.toString(diskdrive.getSparePort());
			}else if(diskdrive.getStatus() == 10){ 		// 10:再構成中
				if (driveReconst != null && 1 == driveReconst.getValid()) {
		       		// Passing true adds the unit and HDU of the reconstruction record to the text.
		       		String[] strs = this.getReconstPercent(true);
		       		for (int j = 0; j < strs.length; j++) {
		       			statString += strs[j];
		       		}
				} else {
					statString = DiskArrayUtility.getLabelStr("RECONS");
				}
			}else if(diskdrive.getStatus() ==  12){ 	// 内部処理待ち
				statString = DiskArrayUtility.getLabelStr("SP_STANDBY");
			}else if(diskdrive.getStatus() ==  14){ 	// 未装着
				statString = DiskArrayUtility.getLabelStr("DETACHED");
			}else if(diskdrive.getStatus() ==  16 ){ 	// 強制脱着
				statString = DiskArrayUtility.getLabelStr("UN_DETACHED");
			}

		} else if(diskdrive.getStatus() == 4){ 	// 初期化中
			statString = DiskArrayUtility.getLabelStr("UNDEFINE2");
		} else if(diskdrive.getStatus() == 14){ 	// 未装着
			statString = DiskArrayUtility.getLabelStr("DETACHED");
		} else {
			statString = "";
		}
		// Read last, and used as is as the capacity number shown in the page.
		driveCapa = diskinfo.getLastLBA();
	}

	/**
	 * Returns three pieces that the caller concatenates in order. Status code 0 gives 0%, codes 1
	 * and 8 give 100%, codes 2 and 4 give the record's progress ratio, and any other code stays at
	 * 0. Code 2 also selects the aborted form, which shows the progress ratio with " Aborted".
	 */
	private String[] getReconstPercent(boolean isSpare) {
		String[] s = new String[3];
		int percent = 0;
		boolean isAbort = false;
		if (null != this.driveReconst) {
			if (2 == this.driveReconst.getStatusCode()) {
				isAbort = true;
			}
		}
		
       	// Callers reach this method only with a non-null record, so the code is read here
       	// directly.
       	if (0 == this.driveReconst.getStatusCode()) 
       	{
       		percent = 0;
      	} 
       	else if 
      	(1 == this.driveReconst.getStatusCode())
       	{
       		percent = 100;
       	}
       	else if 
       	(2 == this.driveReconst.getStatusCode())
       	{
       		percent = this.driveReconst.getProgressRatio();
       	}
       	else if 
       	(4 == this.driveReconst.getStatusCode())
       	{
       		percent = this.driveReconst.getProgressRatio();
       	}
       	else if 
       	(8 == this.driveReconst.getStatusCode())
       	{
       		percent = 100;
       	}
		
		String unitCapItem = "";
		String hduItem = "";
		// In the aborted form, s[0] is the reconstruct label; for a spare, s[1] holds the position
		// and s[2] the aborted percentage, otherwise s[1] holds the percentage and s[2] is empty.
		if (isAbort) {
			s[0] = DiskArrayUtility.getLabelStr("RECONS");
			if (isSpare) {
				int hdu = this.driveReconst.getHDUNumber();
				int unit = this.driveReconst.getUnitNumber();
				unitCapItem = " Unit#" + unit;
				hduItem = " HDU#" + hdu;
				s[1] = unitCapItem + hduItem;
				unitCapItem = " (" 
						+ this.driveReconst.getProgressRatio()
			     		+ DiskArrayUtility.getLabelStr("PERSENT")
			     		+ " Aborted" + ")";
			    s[2] = unitCapItem;
			} else {
			    // The chained assignment also updates unitCapItem, but only s[1] is used
			    // afterwards.
			    s[1] = unitCapItem 
				    = " (" 
					+ this.driveReconst.getProgressRatio()
					+ DiskArrayUtility.getLabelStr("PERSENT")
					+ " Aborted" + ")";
			    s[2] = "";
			}
		} else {
			// For example, a data drive with status code 4 and ratio 45 gives s[0] = reconstruct
			// label + " (45" + percent label + ")" with s[1] and s[2] empty; a spare splits the
			// same text over s[0], s[1] and s[2].
			if (isSpare) {
				int hdu = this.driveReconst.getHDUNumber();
				int unit = this.driveReconst.getUnitNumber();
				s[0] = DiskArrayUtility.getLabelStr("RECONS");
				s[1] = " Unit#" + unit + " HDU#" + hdu;
				s[2] = " (" + percent + DiskArrayUtility.getLabelStr("PERSENT") + ")";
			} else {
				s[0] = DiskArrayUtility.getLabelStr("RECONS")
									+ " (" + percent
									+ DiskArrayUtility.getLabelStr("PERSENT") + ")";
				s[1] = "";
				s[2] = "";
			}
		}
		return s;
	}

	/**
	 * ButtonPressed実装
	 */
	public void okButtonPressed(){
		// 何もしない
	}
	public void resetButtonPressed(){
		// 何もしない
	}
	/**
	 * Editing is never enabled on this page, so the mode is ignored.
	 */
	public void setEditMode(boolean mode){	}

	public void reset(){}

	public String getTitle(){
		// The page title is the fixed text "Drive", and no help key is given.
		return "Drive";
	}
	public String getHelpKey(){
		return "";
	}
}
