/*
 * Holds a raid-group description plus preallocated logical-unit, option, integration and spare
 * tables, and turns them into create and format requests. The constructor fills every table slot
 * with a fresh object, so callers can write into any slot without null checks. The counts such as
 * lu_count say how many leading slots are meaningful. makeCreateRGs walks rgparam's drive chains
 * through makeCreateRGDrives, while makeCreateLUs and makeFormatLUs trim the unit tables to
 * lu_count entries.
 */
package jp.co.elbelio.str.diskarray;

public class RaidLUInformationEx2 extends ApiData
{
    public static final int MICRO_REVISION_LIST_MAX_COUNT = 16;

    private RaidGroupInformation rgparam;
    private int lu_count;
    /**
     * Sized to 8192 slots, the same as luopt, so any index below lu_count reaches both tables.
     */
    private LogicalUnitInfo []luparam = new LogicalUnitInfo[8192];
    private LogicalUnitOption[] luopt;
    private int integration_count;
    private IntegrationLUSet[] integinfo;
    private int spare_count;
    private SpareDisk[] spareinfo;

    public RaidLUInformationEx2() {
    	for(int i = 0; i < luparam.length; i++) {
    		luparam[i] = new LogicalUnitInfo();
    	}
    	luopt = new LogicalUnitOption[8192];
    	for(int i = 0; i < luopt.length; i++) {
    		luopt[i] = new LogicalUnitOption();
    	}
    	integinfo = new IntegrationLUSet[4096];
    	for(int i = 0; i < integinfo.length; i++) {
    		integinfo[i] = new IntegrationLUSet();
    	}
    	spareinfo = new SpareDisk[30];
    	for(int i = 0; i < spareinfo.length; i++) {
    		spareinfo[i] = new SpareDisk();
    	}
    }

	public RaidGroupInformation getRaidGroupInformation() {
		return rgparam;
	}

	public int getLUCount() {
		return lu_count;
	}

	/**
	 * Returns the internal array itself, not a copy, so callers filling its slots change this
	 * object's data directly; the other array getters behave the same way.
	 */
	public LogicalUnitInfo[] getLogicalUnitInfo() {
		return luparam;
	}

	public LogicalUnitOption[] getLogicalUnitOption() {
		return luopt;
	}

	public int getIntegrationCount() {
		return integration_count;
	}

	public IntegrationLUSet[] getIntegrationLUInfo() {
		return integinfo;
	}

	public int getSpareCount() {
		return spare_count;
	}

	public SpareDisk[] getSpareInfo() {
		return spareinfo;
	}

	/**
	 * Needs rgparam to be non-null. Builds one request per group, in group order, taking each
	 * group's number, level, parity width and parity depth from its RgDetail.
	 */
	public CreateRaidGroup[] makeCreateRGs() {
		int rgCount = rgparam.getRGCount();
		CreateRaidGroup[] creatergs = new CreateRaidGroup[rgCount];
		RgDetail[] rgInfos = rgparam.getRGInfos();
		for (int i = 0; i < rgCount; i++) {
			RgDetail rgInfo = rgInfos[i];
			CreateRgDrive[] createrg = makeCreateRGDrives(rgInfo.getNo(), rgInfo);
			creatergs[i] = new CreateRaidGroup(0x02, rgInfo.getNo(), rgInfo.getRAIDLevel(), 0, 0,
					rgInfo.getParityWidth(), rgInfo.getParityDepth(), createrg);
		}
		return creatergs;
	}

	private CreateRgDrive[] makeCreateRGDrives(int rgnum, RgDetail rgInfo) {
		RgDriveInfo[][] rgdriveinfos = rgparam.getRGDriveInfos();
		// The drive count is width times depth; for example, width 4 and depth 2 yields 8 drives.
		int createrg_count = rgInfo.getParityWidth() * rgInfo.getParityDepth();
		CreateRgDrive[] creatergs = new CreateRgDrive[createrg_count];
		int unit_no = rgInfo.getStartDriveUnitNo();
		int hdu_no = rgInfo.getStartDriveHDUNo();
		int index = 0;
		// follow the chain of drives starting at the group's first drive
		for(int i = 0; i < createrg_count; i++) {
			// Each drive is recorded before its next link is read, so the last drive's next link
			// is fetched but never stored. Every unit and hdu number on the chain must lie within
			// rgdriveinfos' bounds, or the walk throws.
			creatergs[index] = new CreateRgDrive(unit_no, hdu_no);
			RgDriveInfo driveinfo = rgdriveinfos[unit_no][hdu_no];
			unit_no = driveinfo.getNextDriveUnitNo();
			hdu_no = driveinfo.getNextDriveHDUNo();
			index++;
		}
		return creatergs;
	}

	public LogicalUnitInfo[] makeCreateLUs() {
		LogicalUnitInfo[] createlus = new LogicalUnitInfo[lu_count];
		// Copies references only, so the returned entries are the same objects held in luparam; an
		// lu_count above 8192 throws IndexOutOfBoundsException.
		System.arraycopy(luparam, 0, createlus, 0, lu_count);
		return createlus;
	}

	public LogicalUnitOption[] makeFormatLUs() {
		LogicalUnitOption[] allformatlus = new LogicalUnitOption[lu_count];
		int index = 0;
		// Example: lu_count 4 with formats 1,0,1,0 keeps slots 0 and 2 and returns an array of
		// length 2 holding those same option objects.
		for (int i = 0; i < lu_count; i++) {
			if (luopt[i].getFormat() == 0x01) {
				allformatlus[index] = luopt[i];
				index++;
			}
		}
		LogicalUnitOption[] formatlus = new LogicalUnitOption[index];
		System.arraycopy(allformatlus, 0, formatlus, 0, index);
		return formatlus;
	}
}
