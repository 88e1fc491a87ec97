package jp.co.elbelio.str.diskarray.gui700.wizard;

import java.util.Arrays;
import java.util.Comparator;

import javax.swing.tree.DefaultMutableTreeNode;

import jp.co.elbelio.str.diskarray.CreateRaidGroup;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuMapping;
import jp.co.elbelio.str.diskarray.NASUserLUAll;

/**
 * Configuration Of The Wizard.<br>
 * <br>
 * In This Class, The Configuration Data Of The LUWZ Is Managed.<br>
 * Although It's Just Data, There Is It Because It Builds Tree And Manages<br>
 * Mapping.<br>
 */
public class LUWZConfiguration {

	/**
	 * Own DFUnit
	 */
	private DFUnit dfu;

	/**
	 * Array Of The LU Configuration In This Wizard
	 */
	private LUWZLUConfig[] luConfigurations;

	
	/**
	 * Index Of Selected LU Configuration
	 */
	private int selLUConfigIndex;

	/**
	 * Size Of LU
	 */
	private long luBlockSize;

	/**
	 * Number Of LU
	 */
	private int luCount;

	/**
	 * Selected Port
	 */
	private boolean[][] ports;

	/**
	 * Selected NNC
	 */
	private boolean[] nncs;

	/**
	 * RG(New)
	 */
	private CreateRaidGroup rgNew;

	/**
	 * LU(On New RG)
	 */
	private LUWZLUCreateInfo[] luNewRG;

	/**
	 * LU(On Existent RG)
	 */
	private LUWZLUCreateInfo[] luExistRG;

	/**
	 * Mapping Information(Including Mapping Which Will Be Set At Execution Time)
	 */
	private LuMapping mappingInfo;

	/**
	 * NAS Mapping Information(Including Mapping Which Will Be Set At Execution Time)
	 */
	private NASUserLUAll nasUserLuAll;

	/**
	 * Node Of RG(Already Exist)
	 */
	private DefaultMutableTreeNode nodeRGExist;

	/**
	 * Node Of LU(On Existent RG)
	 */
	private DefaultMutableTreeNode[] nodeLUExistRG;

	/**
	 * Node Of RG(New)
	 */
	private DefaultMutableTreeNode nodeRGNew;

	/**
	 * Node Of LU(On New RG)
	 */
	private DefaultMutableTreeNode[] nodeLUNewRG;

	/**
	 * Node Of Format
	 */
	private DefaultMutableTreeNode nodeFormat;

	/**
	 * Node Of Mapping
	 */
	private DefaultMutableTreeNode nodeMapping;

	/**
	 * Node Of Port
	 */
	private DefaultMutableTreeNode[][] nodePort;

	/**
	 * Default Controller
	 */
	private int defaultCtl;

	/**
	 * Generates This Object
	 * @param dfu				The DFUnit
	 */
	public LUWZConfiguration(DFUnit dfu) {

		// The port flags and port nodes are sized from this unit's controller and port counts, so
		// indexes given to setSelectedPort and setNodePort must stay below them. Mapping is copied
		// last, from the unit stored here.
		this.dfu = dfu;

		// Creates The Configuration Of The LU.
		luConfigurations = LUWZLUConfig.makeDefaultConfigurations(dfu);

		// The Set Of Default Values
		selLUConfigIndex = 0;
		// The default LU size is 10 GB as a block count. getLUSizeStringGB turns it back using
		// 512-byte blocks and integer division, so 3145728 blocks (1.5 GB) shows as "1".
		luBlockSize = DiskArrayUtility.gByteToBlock(10L);
		luCount = 1;
		rgNew = null;
		// Both LU lists start empty rather than null so the length checks and getLUAll work before
		// any LU is set. The LU node arrays stay null until setLUExistRG or setLUNewRG runs.
		luExistRG = new LUWZLUCreateInfo[0];
		luNewRG =  new LUWZLUCreateInfo[0];
		// ports and nodePort have the same controller-by-port shape. Every flag starts false and
		// every node null.
		ports = new boolean[dfu.getMaxController()][dfu.getMaxPort()];
		// There are four NNC slots. chkSelectedNNC scans exactly four entries, so this length must
		// not shrink.
		nncs = new boolean[4];
		nodePort = new DefaultMutableTreeNode[dfu.getMaxController()][dfu.getMaxPort()];

		// Analyzes Current Mapping Information.
		initializeMapping();
	}

	/**
	 * Output Confirmation Log
	 */
	public void outputLog() {
		// Logs the new RG only when one is planned, then every LU on existing RGs, then every LU
		// on the new RG.
		DiskArrayUtility.putAppLog("---------------- RG Information");
		if (rgNew != null) {rgNew.outputLog();}
		DiskArrayUtility.putAppLog("----------------");

		DiskArrayUtility.putAppLog("---------------- LU Information");

		for (int i = 0; i < luExistRG.length; i++) {
			luExistRG[i].outputLog();
		}

		for (int i = 0; i < luNewRG.length; i++) {
			luNewRG[i].outputLog();
		}
		DiskArrayUtility.putAppLog("----------------");

	}

	/////
	// LU

	/**
	 * Obtains All Settings Of The LU.
	 * @return		Setting Data
	 */
	public LUWZLUConfig[] getLUConfigurations() {return luConfigurations;}

	/**
	 * Sets Settings Content Of The LU.<br>
	 * It Is To Use When Necessary.<br>
	 * @param index							Index Of LU Configuration
	 * @param luWzLuConfig			Configuration Of LU To Change
	 */
	public void setLUConfigurations(int index, LUWZLUConfig luWzLuConfig) {
		// Replaces the entry in place, so the array already returned by getLUConfigurations shows
		// the change.
		luConfigurations[index] = luWzLuConfig;
	}

	/**
	 * Obtains The Index Of The LU Setting Which The User Selects.
	 * @return		Index Of LU Configuration
	 */
	public int getSelectedLUConfigIndex() {
		return selLUConfigIndex;
	}

	/**
	 * Sets The LU Configuration Index Which The User Selected.
	 * @param selLUConfigIndex		Selected LU Index
	 */
	public void setSelectedLUConfigIndex(int selLUConfigIndex) {
		// Not range checked. The getSelected* name methods index luConfigurations with this value
		// and throw if it is outside the array.
		this.selLUConfigIndex = selLUConfigIndex;
	}

	/**
	 * Obtains The Size Of The LU(Block Count)
	 * @return		Size Of The LU(Block Count)
	 */
	public long getLUBlockSize() {return luBlockSize;}

	/**
	 * Sets The Size Of The LU(Block Count)
	 * @param luBlockSize		Size Of The LU(Block Count)
	 */
	public void setLUBlockSize(long luBlockSize) {
		this.luBlockSize = luBlockSize;
	}

	/**
	 * Obtains The Number Of LU.
	 * @return		Number Of LU
	 */
	public int getLUCount() {return luCount;}

	/**
	 * Sets The Number Of LU.
	 * @param luCount				Number Of LU
	 */
	public void setLUCount(int luCount) {
		this.luCount = luCount;
	}

	/**
	 * Obtains LUs On Existent RG.
	 * @return		LUs On Existent RG
	 */
	public LUWZLUCreateInfo[] getLUExistRG() {return luExistRG;}

	/**
	 * Obtains LUs On New RG.
	 * @return		LUs On New RG
	 */
	public LUWZLUCreateInfo[] getLUNewRG() {return luNewRG;}

	/**
	 * Obtains All LUs
	 * @return all LUs
	 */
	public LUWZLUCreateInfo[] getLUAll() {
		// A new array is built on each call, so sorting never reorders luExistRG or luNewRG. The
		// LU info objects themselves are shared, not copied.
		LUWZLUCreateInfo[] ret = new LUWZLUCreateInfo[luExistRG.length + luNewRG.length];

		// LU(On Existent RG)
		System.arraycopy(luExistRG, 0, ret, 0, luExistRG.length);

		// LU(On New RG)
		System.arraycopy(luNewRG, 0, ret, luExistRG.length, luNewRG.length);

		// Sort By LU Number
		Arrays.sort(ret, new Comparator() {
			// Sorts ascending by LU number using the difference of the two numbers. LU 5 against
			// LU 3 gives 2, so LU 3 comes first.
			public int compare(Object arg0, Object arg1) {
				LUWZLUCreateInfo luInfo0 = (LUWZLUCreateInfo)arg0;
				LUWZLUCreateInfo luInfo1 = (LUWZLUCreateInfo)arg1;
				return  (luInfo0.getLUNo() - luInfo1.getLUNo());
			}
			public boolean equals(Object obj) {
				return super.equals(obj);
			}
		});

		// Return
		return ret;
	}

	/**
	 * Sets The Information Of LUs On Existent RG.<br>
	 * The Node Is Initialized Simultaneously.<br>
	 * @param luExistRG		LU Information(On Existent RG)
	 */
	public void setLUExistRG(LUWZLUCreateInfo[] luExistRG) {
		this.luExistRG = luExistRG;
		// Replacing the LU list also drops its tree nodes. The node array is rebuilt with the same
		// length and every slot stays null until setNodeLUExistRG fills it.
		nodeLUExistRG = new DefaultMutableTreeNode[luExistRG.length];
		for (int i = 0; i < nodeLUExistRG.length; i++) {
			nodeLUExistRG[i] = null;
		}
	}

	/**
	 * Sets The Information Of LUs On New RG.<br>
	 * The Node Is Initialized Simultaneously.<br>
	 * @param luNewRG		LU Information(On New RG)
	 */
	public void setLUNewRG(LUWZLUCreateInfo[] luNewRG) {
		this.luNewRG = luNewRG;
		// Same rule as for existing-RG LUs: the nodes are reset to match the new list length.
		nodeLUNewRG = new DefaultMutableTreeNode[luNewRG.length];
		for (int i = 0; i < nodeLUNewRG.length; i++) {
			nodeLUNewRG[i] = null;
		}
	}

	/////
	// RG(On New RG)
	/**
	 * Obtains The Information Of The RG On New RG.
	 * @return		Information Of The RG On New RG
	 */
	public CreateRaidGroup getRGNew() {return rgNew;}

	/**
	 * Sets The Information Of The RG On New RG.
	 * @param rgNew		Information Of The RG On New RG
	 */
	public void setRGNew(CreateRaidGroup rgNew) {
		this.rgNew = rgNew;
	}

	/////
	// Function Execution Flag

	/**
	 * Determines Whether To Create The RG On New RG.
	 * @return		true				Executes The Creation Of RG
	 */
	public boolean isExecuteCreateRG() {
		// A new RG is created exactly when rgNew is non-null.
		if (rgNew != null) {
			return true;
		}
		return false;
	}

	/**
	 * Determines Whether To Create The LU On Existent RG.
	 * @return		true				Executes The Creation Of LU
	 */
	public boolean isExecuteCreateLUExistRG() {
		// An empty list means there is nothing to create on existing RGs.
		if (luExistRG.length < 1) {
			return false;
		}
		return true;
	}

	/**
	 * Determines Whether To Create The LU On New RG.
	 * @return		true				Executes The Creation Of LU
	 */
	public boolean isExecuteCreateLUNewRG() {
		if (luNewRG.length < 1) {
			return false;
		}
		return true;
	}

	/**
	 * Determines Whether To Execute Format.
	 * @return		true				Executes The Format
	 */
	public boolean isExecuteFormat() {
		// All LUs Are Formatted.
		return true;
	}

	/**
	 * It Determines Whether Mapping Is Done Or Not.
	 * @return		true				Executes The Mapping
	 */
	public boolean isExecuteMapping() {
		// Mapping runs whenever an NNC is selected. Otherwise it depends only on whether the unit
		// has mapping mode enabled, not on the port selection.
		if (chkSelectedNNC()) {
			return true;
		}
		return dfu.isEnableMappingMode();
	}

	/**
	 * Updates The Mapping Information According To The User's Direction.<br>
	 * Currently, Only The Mapping On Host Group 0 Is Supported.<br>
	 * It Is The Setting Of The Default Path.<br>
	 * @return		Returns "", When Normal.
	 */
	public String updateMappingInfo() {

		// Each call restarts from fresh copies of the unit's mappings, so repeated calls never
		// pile up H-LUNs from earlier attempts. When any port is selected, NNC selections are
		// ignored. "" means success. Otherwise the result names the port or NNC that ran out of
		// H-LUNs, and LUs processed before the failure keep the H-LUNs already set on them.
		String bRet = "";

		// Initializes Mapping Information.
		initializeMapping();

		// Update Mapping Information
		if (chkSelectedPort()) {

			// Updates Mapping Information(On LUExistRG)
			bRet = updateMappingInfo2(luExistRG);
			// Stops at the first full port, so new-RG LUs are not mapped in this pass.
			if (bRet.length() != 0) {
				// Returns Error With The Identifier.
				return bRet;
			}

			// Updates Mapping Information(On LUNewRG)
			bRet = updateMappingInfo2(luNewRG);
			if (bRet.length() != 0) {
				// Returns Error With The Identifier.
				return bRet;
			}

		} else if (chkSelectedNNC()) {

			// Updates Mapping Information(On LUExistRG).
			bRet = updateMappingInfoNNC(luExistRG);
			if (bRet.length() != 0) {
				// Returns Error With The Identifier.
				return bRet;
			}

			// Updates Mapping Information(On LUNewRG).
			bRet = updateMappingInfoNNC(luNewRG);
			if (bRet.length() != 0) {
				// Returns Error With The Identifier.
				return bRet;
			}
		}

		return bRet;
	}

	/**
	 * Checks If The Port Is Selected.
	 * @return	true	Selected
	 */
	public boolean chkSelectedPort() {
		// Returns true as soon as any controller/port flag is set.
		for (int i = 0; i < ports.length; i++) {
			for (int j = 0; j < ports[i].length; j++) {
				if (ports[i][j]) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Checks If The NNC Is Selected.
	 * @return	true	Selected
	 */
	public boolean chkSelectedNNC() {
		// Scans four fixed slots, matching the nncs length set in the constructor.
		for (int i = 0; i < 4; i++) {
			if (nncs[i]) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Updates The Mapping Information According To The User's Direction.<br>
	 * <br>
	 * Currently, Only The Mapping On Host Group 0 Is Supported.<br>
	 * It Is The Setting Of The Default Path.<br>
	 * @param luCreateInfo		Mapping Setting
	 * @return		Identifier Whose Mapping Information Was Full.<br>
	 * 				When Normal, Returns ""
	 */
	public String updateMappingInfo2(LUWZLUCreateInfo[] luCreateInfo) {

		// Each LU is added to host group 0 on every selected port, working on the copy taken by
		// initializeMapping. An LU on two ports gets one H-LUN per port, stored on the LU info
		// under that controller and port.
		for (int i = 0; i < luCreateInfo.length; i++) {

			LUWZLUCreateInfo info = luCreateInfo[i];
			int lun = info.getLUNo();

			// For Port
			for (int ctl = 0; ctl < ports.length; ctl++) {
				for (int port = 0; port < ports[ctl].length; port++) {

					if (!ports[ctl][port]) {
						continue;
					}

					// Maps The LU
					int ctlPos = ctl;
					int portPos = port;

					// HG
					int hgPos = 0;

					// Maps LU
					int hlun = mappingInfo
											.getLuMappingCtlInfo(ctlPos)
												.getLuMappingPortInfo(portPos)
													.getLuMappingHGInfo(hgPos)
														.addLUAutomatic(lun);

					// If hlun Which Is Returned Is -1, The Mapping Is Full In This HG.
					if (-1 == hlun) {
						// -1 means this host group has no free H-LUN. The remaining ports and LUs
						// are skipped.
						DiskArrayUtility.putAppLog("[LUWZ] Out of HLUN."
								+ " CTL:" + ctlPos
								+ ",PORT:" + portPos
								+ ",HG:" + hgPos
								+ ",LUN" + lun);
						// The identifier is built from the controller and port indexes so the
						// caller can name the full port.
						return DiskArrayUtility.getPortString(ctl, port);
					}

					// Obtains Setting The H-LUN Which Was Mapped Automatically
					info.setHlun(ctl, port, hlun);

					// Log
					DiskArrayUtility.putAppLog("[LUWZ] Mapping CTL=" + ctl
																+ " PORT=" + port
																+ " HG=" + hgPos
																+ " LUN=" + lun
																+ " H-LUN=" + hlun);
				}
			}
		}
		return "";
	}

	/**
	 * Updates The Mapping Information According To The User's Direction(NNC).<br>
	 * @param luCreateInfo		Setting Of The Mapping
	 * @return		Identifier Whose Mapping Information Was Full.<br>
	 * 				When Normal, Returns ""
	 */
	public String updateMappingInfoNNC(LUWZLUCreateInfo[] luCreateInfo) {

		// Adds each LU to every selected NNC's NAS LU list on the copy taken by initializeMapping.
		// The H-LUN is stored on the LU info per NNC.
		for (int i = 0; i < luCreateInfo.length; i++) {

			LUWZLUCreateInfo info = luCreateInfo[i];
			int lun = info.getLUNo();

			// For NNC
			for (int nnc = 0; nnc < nncs.length; nnc++) {

				if (!nncs[nnc]) {
					continue;
				}

				// Maps The LU.
				int hlun = nasUserLuAll.getNASUserLU(nnc).addLUAutomaticNAS(lun);

				// If hlun Which Is Returned Is -1, The Mapping Is Full.
				if (-1 == hlun) {
						DiskArrayUtility.putAppLog("[LUWZ] Out of HLUN."
								+ " NNC:" + nnc
								+ ",LUN" + lun);
						// The failing NNC is returned as its decimal index, for example "2".
						return String.valueOf(nnc);
				}

				// Obtains The Set H-LUN From Here.
				info.setHlunNAS(nnc, hlun);

				// Log
				DiskArrayUtility.putAppLog("[LUWZ] Mapping NNC=" + nnc
															+ " LUN=" + lun
															+ " H-LUN=" + hlun);

			}
		}
		return "";
	}

	/////
	// Information Of The LU Setting Of The Selection
	/////

	/**
	 * Obtains the name Which Displays The LU Setting Which Is Selected
	 * By The User.<br>
	 * @return		name Which Displays The Setting
	 * @see LUWZLUConfig
	 */
	public String getSelectedUseName() {return luConfigurations[selLUConfigIndex].getUseString();}

	/**
	 * Obtains The Name Of The Type Of The LU Setting Which Is Selected By
	 * The User.<br>
	 * @return		Name Of The Type
	 * @see LUWZLUConfig
	 */
	public String getSelectedUseTypeName() {return luConfigurations[selLUConfigIndex].getTypeString();}

	/**
	 * Obtains The Name Of The RAID Level Of The LU Setting Which Is
	 * Selected By The User.<br>
	 * @return		Name Of The RAID Level
	 * @see LUWZLUConfig
	 */
	public String getSelectedUseRAIDLevelName() {
		return DiskArrayUtility.getRAIDLevelString(luConfigurations[selLUConfigIndex].getRAIDLevel());
	}

	/**
	 * Obtains The Name Of The RAID Combination Of The LU Setting Which
	 * Is Selected By The User.<br>
	 * @return		Name Of The RAID Combination
	 * @see LUWZLUConfig
	 */
	public String getSelectedUseCombinationName() {
		return DiskArrayUtility.getCombinationString(
												luConfigurations[selLUConfigIndex].getRAIDLevel(),
												luConfigurations[selLUConfigIndex].getRAIDWidth());
	}

	/////
	// Information Generated By The User
	/////

	/**
	 * Sets LU Mapping Port Selection State.
	 * @param ctlNo					Controller Number
	 * @param portNo				Port Number
	 * @param bSelected			Selection State
	 */
	public void setSelectedPort(int ctlNo, int portNo, boolean bSelected) {
		// Not range checked. Indexes outside the controller and port counts throw
		// ArrayIndexOutOfBoundsException.
		ports[ctlNo][portNo] = bSelected;
	}

	/**
	 * Sets the NNC Selection State.
	 * @param nncNo				NNC Number
	 * @param bSelected		Selection State
	 */
	public void setSelectedNNC(int nncNo, boolean bSelected) {

		if (bSelected) {
			if (0 == nncNo) {nncs[0] = bSelected;}
			if (1 == nncNo) {nncs[1] = bSelected;}
			if (2 == nncNo) {nncs[2] = bSelected;}
			if (3 == nncNo) {nncs[3] = bSelected;}
		} else {
			nncs[nncNo] = bSelected;
		}
	}

	/**
	 * Gets The Mapping Port Selection State.
	 * @return		Selection State Of The Mapping Port
	 */
	public boolean[][] getSelectedPort() {return ports;}

	/**
	 * Gets the NNC Selection State.
	 * @return		Selection State Of The NNC
	 */
	public boolean[] getSelectedNNC() {return nncs;}

	/////
	// Node Assignment
	/////

	/**
	 * Gets The Tree Node Of The RG(On Existent RG)
	 * @return		RG Of Existent RG
	 */
	public DefaultMutableTreeNode getNodeRGExist() {return nodeRGExist;}

	/**
	 * Sets The Node Of The RG(On Existent RG)
	 * @param node		Tree Node Of The RG
	 */
	public void setNodeRGExist(DefaultMutableTreeNode node) {
		nodeRGExist = node;
	}

	/**
	 * Obtains The Node Of The LU(On Existent RG)
	 * @param no		Index
	 * @return		Node Of The LU
	 */
	public DefaultMutableTreeNode getNodeLUExistRG(int no) {
		return nodeLUExistRG[no];
	}

	/**
	 * Sets The Node Of The LU(On Existent RG)
	 * @param no		Index
	 * @param node	Node
	 */
	public void setNodeLUExistRG(int no, DefaultMutableTreeNode node) {
		nodeLUExistRG[no] = node;
	}

	/**
	 * Gets The RG Of New RG
	 * @return	RGNode Of New
	 */
	public DefaultMutableTreeNode getNodeRGNew() {return nodeRGNew;}

	/**
	 * Sets The RG Of New RG
	 * @param nodeRGNew		RGNode Of New
	 */
	public void setNodeRGNew(DefaultMutableTreeNode nodeRGNew) {
		this.nodeRGNew = nodeRGNew;
	}

	/**
	 * Gets The LU Node Of New RG
	 * @param no		Index
	 * @return		LUNode Of New RG
	 */
	public DefaultMutableTreeNode getNodeLUNewRG(int no) {
		return nodeLUNewRG[no];
	}

	/**
	 * Sets The LU Node Of New RG
	 * @param no		Index
	 * @param node	Node
	 */
	public void setNodeLUNewRG(int no, DefaultMutableTreeNode node) {
		nodeLUNewRG[no] = node;
	}

	/**
	 * Gets Format Node
	 * @return		Node
	 */
	public DefaultMutableTreeNode getNodeFormat() {return nodeFormat;}

	/**
	 * Sets The Format Node.
	 * @param nodeFormat		Format Node
	 */
	public void setNodeFormat(DefaultMutableTreeNode nodeFormat) {
		this.nodeFormat = nodeFormat;
	}

	/**
	 * Gets Mapping Node
	 * @return		Node
	 */
	public DefaultMutableTreeNode getNodeMapping() {return nodeMapping;}

	/**
	 * Sets The Mapping Node.
	 * @param nodeMapping		Mapping Node
	 */
	public void setNodeMapping(DefaultMutableTreeNode nodeMapping) {
		this.nodeMapping = nodeMapping;
	}

	/**
	 * Gets Mapping Port Node
	 * @param ctlNo		Controller Number
	 * @param portNo	Port Number
	 * @return		Node
	 */
	public DefaultMutableTreeNode getNodePort(int ctlNo, int portNo) {
		return nodePort[ctlNo][portNo];
	}

	/**
	 * Sets The Mapping Port Node.
	 * @param ctlNo		Controller Number
	 * @param portNo	Port Number
	 * @param node	Mapping Port Node
	 */
	public void setNodePort(int ctlNo, int portNo, DefaultMutableTreeNode node) {
		nodePort[ctlNo][portNo] = node;
	}

	/////
	// Others
	/////

	/**
	 * Gets Default Controller
	 * @return	Default Controller Number
	 */
	public int getDefaultCtl() {return defaultCtl;}

	/**
	 * Sets Default Controller
	 * @param defaultCtl	Default Controller Number
	 */
	public void setDefaultCtl(int defaultCtl) {
		this.defaultCtl = defaultCtl;
	}

	/////
	// Mapping Information
	/////

	/**
	 * Obtains Own Mapping Information
	 * @return		Mapping Information
	 */
	public LuMapping getMappingInfo() {return mappingInfo;}

	/**
	 * Gets NAS Mapping Information
	 * @return		NAS Mapping Information
	 */
	public NASUserLUAll getNASUserLU() {return nasUserLuAll;}


	/////
	// Information Of The LU Setting Which Is Selected By The User
	/////

	/**
	 * Obtains The Name Which Indicates The Usage Of LU Setting Which
	 * The User Selected.
	 * @return		Name Of The Usage
	 */
	public String getSelectedUsageName() {
		return luConfigurations[selLUConfigIndex].getUseString();
	}

	/**
	 * Obtains LU Setting Which The User Selected<br>
	 * It Is Name Of The Usage<br>
	 * The Character String Which Is Available As The File Name Is Returned.<br>
	 * @return		Name Of The Usage
	 */
	public String getSelectedUsageNameForFile() {
		return luConfigurations[selLUConfigIndex].getUseStringForFile();
	}

	/**
	 * Returns LU Size As Supervision Of The User.<br>
	 * Unit Is GB.<br>
	 * @return		LU Size(GB)
	 */
	public String getLUSizeStringGB() {

		// 1 Block -> 512 Byte
		return String.valueOf(luBlockSize * 512L / 1024L / 1024L / 1024L);
	}

	/////
	// Initialization
	/////

	/**
	 * Initializes Port Selection State/NNC Selection State.
	 */
	public void initializeHostIF() {

		// Disables The Selection Of All Of The Ports
		for (int i = 0; i < ports.length; i++) {

			// Clears only the selections. The port nodes and the mapping copies are left as they
			// are.
			for (int j = 0; j < ports[i].length; j++) {
				ports[i][j] = false;
			}
		}

		// Disables The Selection Of All Of The NNCs.
		for (int i = 0; i < nncs.length; i++) {
			nncs[i] =false;
		}
	}

	/**
	 * Analyzes Current Mapping Information.
	 */
	public void initializeMapping() {
		// Takes copies of the unit's current LU and NAS mappings. The wizard adds only to these
		// copies. The constructor calls this after dfu is assigned, and that order is required.
		mappingInfo = dfu.getAllInfo().getLuMapping().copy();
		nasUserLuAll = dfu.getAllInfo().getNASUserLUAll().copy();
	}

}
