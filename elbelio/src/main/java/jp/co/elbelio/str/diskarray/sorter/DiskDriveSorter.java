/*
 * Sorts a Vector of drive entries in place by unit number, HDU number, size, drive type or status,
 * each ascending or descending. Each element is read through DriveLocationIF for its unit and HDU
 * numbers. The size and type keys look the drive up in the supplied DFUnit, and the status key
 * reads it through a DiskDriveInfoObject built once per sort. compareUnit gives the location order
 * and, called with ORDER_ASC, breaks ties for the size, type and status keys, so drives with equal
 * keys come out in unit-then-HDU order. Any flag other than ORDER_ASC counts as descending.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.DriveLocationIF;
import jp.co.elbelio.str.diskarray.gui700.DiskDriveInfoObject;

public class DiskDriveSorter{

	public static final int SORT_UNITNO = 0;
	public static final int SORT_HDUNO = 1;
	public static final int SORT_SIZE = 2;
	public static final int SORT_TYPE = 3;
	public static final int SORT_STATUS = 4;
	
	public static final int ORDER_ASC = 0;
	public static final int ORDER_DES = 1;

	/**
	 * df is passed on only for SORT_SIZE, SORT_TYPE and SORT_STATUS; an unknown sortType matches
	 * no case and the Vector stays as it was.
	 */
	public static void doSort(Vector array, int sortType, int iOrderType, DFUnit df){
		switch(sortType){
			case SORT_UNITNO:
				sortUnitNo(array,iOrderType);
				break;

			case SORT_HDUNO:
				sortHDUNo(array,iOrderType);
				break;

			case SORT_SIZE:
				sortSize(array,iOrderType,df);
				break;

			case SORT_TYPE:
				sortType(array,iOrderType,df);
				break;

			case SORT_STATUS:
				sortStatus(array,iOrderType,df);
				break;
			
		}
	}


	/**
	 * Compares two drive locations by unit number in the requested direction, then by HDU number,
	 * always ascending. Units 1 and 2 give -1 ascending whatever the HDUs; unit 1 with HDUs 7 and
	 * 3 gives 4 in either direction.
	 */
	private static int compareUnit(DriveLocationIF dli1, DriveLocationIF dli2, int iOrderType)
	{
		int iUnitNo1 = dli1.getUnitNo();
		int iHDUNo1 = dli1.getHDUNo();
		int iUnitNo2 = dli2.getUnitNo();
		int iHDUNo2 = dli2.getHDUNo();
		
		int iCompared = (ORDER_ASC == iOrderType)? (iUnitNo1-iUnitNo2) : (iUnitNo2-iUnitNo1);
		
		if(0 == iCompared)
		{
			iCompared = iHDUNo1-iHDUNo2;
		}
		
		return iCompared;
	}


	private static void sortUnitNo(Vector array, final int iOrderType)
	{
		Collections.sort(array, new Comparator(){
			public int compare(Object o1, Object o2){
				int iCompared = 0;
				DriveLocationIF driveLocationIf1 = (DriveLocationIF)o1;
				DriveLocationIF driveLocationIf2 = (DriveLocationIF)o2;

				iCompared = compareUnit(driveLocationIf1, driveLocationIf2, iOrderType);
				
				return iCompared;
			}
			@Override
			public boolean equals(Object other){
				return super.equals(other);
			}
		});
	}

	/**
	 * The primary key is the HDU number in the requested direction, and ties go to unit number
	 * ascending, the reverse of the key order in compareUnit.
	 */
	private static void sortHDUNo(Vector array, final int iOrderType)
	{
		Collections.sort(array, new Comparator(){
			public int compare(Object o1, Object o2){
				int iCompared = 0;
				DriveLocationIF driveLocationIf1 = (DriveLocationIF)o1;
				DriveLocationIF driveLocationIf2 = (DriveLocationIF)o2;

				int iUnitNo1 = driveLocationIf1.getUnitNo();
				int iHDUNo1 = driveLocationIf1.getHDUNo();
				int iUnitNo2 = driveLocationIf2.getUnitNo();
				int iHDUNo2 = driveLocationIf2.getHDUNo();
				
				iCompared = (ORDER_ASC == iOrderType)? (iHDUNo1-iHDUNo2) : (iHDUNo2-iHDUNo1);
				
				if(0 == iCompared)
				{
					iCompared = iUnitNo1-iUnitNo2;
				}
				
				return iCompared;
			}
			@Override
			public boolean equals(Object other){
				return super.equals(other);
			}
		});
	}
	
	/**
	 * getLastLBAOrg() serves as the size, and both DiskDriveInformation lookups in dfu run on
	 * every comparison rather than once per drive. Last LBAs of 1000 and 2000 give -1000 ascending
	 * and 1000 descending; equal values fall through to compareUnit.
	 */
	private static void sortSize(Vector array, final int iOrderType, final DFUnit dfu)
	{
		Collections.sort(array, new Comparator(){
			public int compare(Object o1, Object o2){
				int iCompared = 0;
				DriveLocationIF driveLocationIf1 = (DriveLocationIF)o1;
				DriveLocationIF driveLocationIf2 = (DriveLocationIF)o2;

				int iUnitNo1 = driveLocationIf1.getUnitNo();
				int iHDUNo1 = driveLocationIf1.getHDUNo();
				int iUnitNo2 = driveLocationIf2.getUnitNo();
				int iHDUNo2 = driveLocationIf2.getHDUNo();

				DiskDriveInformation hduInfo1 = dfu.getDiskDriveInfo(iUnitNo1, iHDUNo1);
				DiskDriveInformation hduInfo2 = dfu.getDiskDriveInfo(iUnitNo2, iHDUNo2);
				
				int iSize1 = hduInfo1.getLastLBAOrg();
				int iSize2 = hduInfo2.getLastLBAOrg();
				
				iCompared = (ORDER_ASC == iOrderType)? (iSize1-iSize2) : (iSize2-iSize1);
				
				if(0 == iCompared)
				{
					iCompared = compareUnit(driveLocationIf1, driveLocationIf2, ORDER_ASC);
				}
				
				return iCompared;
			}
			@Override
			public boolean equals(Object other){
				return super.equals(other);
			}
		});
	}
	

	/**
	 * Drive type strings are compared ignoring case, so "abc" and "ABC" tie and are then ordered
	 * by location.
	 */
	private static void sortType(Vector array, final int orderType, final DFUnit dfu)
	{
		Collections.sort(array, new Comparator(){
			public int compare(Object o1, Object o2){
				int iCompared = 0;
				DriveLocationIF driveLocationIf1 = (DriveLocationIF)o1;
				DriveLocationIF driveLocationIf2 = (DriveLocationIF)o2;

				int iUnitNo1 = driveLocationIf1.getUnitNo();
				int iHDUNo1 = driveLocationIf1.getHDUNo();
				int iUnitNo2 = driveLocationIf2.getUnitNo();
				int iHDUNo2 = driveLocationIf2.getHDUNo();

				DiskDriveInformation hduInfo1 = dfu.getDiskDriveInfo(iUnitNo1, iHDUNo1);
				DiskDriveInformation hduInfo2 = dfu.getDiskDriveInfo(iUnitNo2, iHDUNo2);
				
				String sDriveType1 = hduInfo1.getDriveTypeString();
				String sDriveType2 = hduInfo2.getDriveTypeString();
				
				iCompared = (ORDER_ASC == orderType)? sDriveType1.compareToIgnoreCase(sDriveType2) : sDriveType2.compareToIgnoreCase(sDriveType1);
				
				if(0 == iCompared)
				{
					iCompared = compareUnit(driveLocationIf1, driveLocationIf2, ORDER_ASC);
				}
				
				return iCompared;
			}
			@Override
			public boolean equals(Object other){
				return super.equals(other);
			}
		});
	}
	
	private static void sortStatus(Vector array, final int orderType, DFUnit dfu)
	{
		// Created once before sorting and captured by the comparator, so every comparison reads
		// statuses through the same object.
		final DiskDriveInfoObject driveInfo = new DiskDriveInfoObject(dfu);
		Collections.sort(array, new Comparator(){
			public int compare(Object o1, Object o2){
				int iCompared = 0;
				DriveLocationIF driveLocationIf1 = (DriveLocationIF)o1;
				DriveLocationIF driveLocationIf2 = (DriveLocationIF)o2;

				int iUnitNo1 = driveLocationIf1.getUnitNo();
				int iHDUNo1 = driveLocationIf1.getHDUNo();
				int iUnitNo2 = driveLocationIf2.getUnitNo();
				int iHDUNo2 = driveLocationIf2.getHDUNo();
				
				String sStatus1 = driveInfo.getStatusString(iUnitNo1, iHDUNo1);
				String sStatus2 = driveInfo.getStatusString(iUnitNo2, iHDUNo2);
				
				// Digits are removed before comparing, so statuses that differ only in their
				// numbers, such as "X12" and "X7", compare equal and fall through to location
				// order.
				sStatus1 = sStatus1.replaceAll("\\d", "");
				sStatus2 = sStatus2.replaceAll("\\d", "");
				
				if (ORDER_ASC == orderType) {
					iCompared = sStatus1.compareToIgnoreCase(sStatus2);
				} else {
					iCompared = sStatus2.compareToIgnoreCase(sStatus1);
				}
				
				if(0 == iCompared)
				{
					iCompared = compareUnit(driveLocationIf1, driveLocationIf2, ORDER_ASC);
				}
				
				return iCompared;
			}
			@Override
			public boolean equals(Object other){
				return super.equals(other);
			}
		});
	}
}
