/*
 * Sorts a list of LuOwnershipInfo rows in place, by LUN, controller, CPU core, RG number, cache
 * partition or type, ascending or descending, without using SorterBase. Each private method runs
 * Collections.sort with an anonymous Comparator. Rows whose sort value is -1 are routed to
 * vvolComparator, which puts them after all other rows when ascending and before them otherwise,
 * and orders them among themselves by LUN. When two rows have equal available values, the tie is
 * broken by LUN in ascending order, whatever order was requested.
 */
package jp.co.elbelio.str.diskarray.sorter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.elbelio.str.diskarray.LuOwnershipInfo;

public class LUOwnershipSorter {

	/**
	 * Column codes run from 0 to 5; doSort ignores any other value and leaves the list unchanged.
	 */
	public static final int SORT_LUN = 0;
	public static final int SORT_CTL = 1;
	public static final int SORT_CORE = 2;
	public static final int SORT_RGNO = 3;
	public static final int SORT_CACHEPRT = 4;
	public static final int SORT_TYPE = 5;

	/**
	 * Local order constants following the same 0 = ascending, 1 = descending convention as the
	 * javadoc, since this class does not extend SorterBase.
	 */
	public static final int ORDER_ASC = 0;
	public static final int ORDER_DES = 1;
	
    /**
     * The sentinel -1 that the comparators treat as a missing value (a VVol row, per the comment
     * in vvolComparator); every comparator except the LUN one checks both rows for it before
     * comparing.
     */
    private static final int TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE	= -1;

	public static void doSort( ArrayList listSet, int sortKind, int order){
		switch( sortKind){
		case SORT_LUN:
			sortLUN( listSet, order);
			break;
		case SORT_CTL:
			sortCtl( listSet, order);
			break;
		case SORT_CORE:
			sortCore( listSet, order);
			break;
		case SORT_RGNO:
			sortRGNO( listSet, order);
			break;
		case SORT_CACHEPRT:
			sortCachePrt( listSet, order);
			break;
		case SORT_TYPE:
			sortType( listSet, order);
			break;
		}
	}
	
	/**
	 * LUNでソート
	 * @param listSet ソート対象のListオブジェクト
	 * @param order ソート順:0=昇順、1=降順
	 */
	private static void sortLUN(ArrayList listSet, final int order)
	{
		Collections.sort(listSet, new Comparator(){
		
			public int compare(Object o1, Object o2){
			    int iLUN1 = ( (LuOwnershipInfo)o1).getLUNum();
			    int iLUN2 = ( (LuOwnershipInfo)o2).getLUNum();
			    
				int res = 0;
				
				// Ascending returns the plain difference: LUN 5 against LUN 12 gives -7, so 5
				// comes first. Descending swaps the operands to give 7, putting 12 first. Any
				// other order value returns 0 and keeps the existing order.
				if((ORDER_ASC == order)){
					res = iLUN1 - iLUN2;
				}else if(ORDER_DES == order){
					res = iLUN2 - iLUN1;
				}
				return res;
			}

			@Override
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
		
	}
	
	/**
	 * Orders rows by current controller number, with -1 controllers handled by vvolComparator and
	 * equal controllers ordered by LUN.
	 */
	private static void sortCtl(ArrayList listSet, final int order)
	{
		Collections.sort(listSet, new Comparator(){
		
			public int compare(Object o1, Object o2){
			    int iLUN1 = ( (LuOwnershipInfo)o1).getLUNum();
			    int iLUN2 = ( (LuOwnershipInfo)o2).getLUNum();
			    int ictl1 =	( (LuOwnershipInfo)o1).getCurrentCTL();
			    int ictl2 =	( (LuOwnershipInfo)o2).getCurrentCTL();
			    
				int res = 0;
				
				// Both controllers must be available for the numeric branch; if either is -1, the
				// pair goes to vvolComparator instead.
				if((ictl2 != TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE &&
						ictl1 != TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE)){
					if(ORDER_ASC == order){
						if(ictl1 > ictl2){
							res = 1;
						}else if(ictl2 > ictl1){
							res = -1;
						}else{
							// Equal controllers fall back to ascending LUN, and the descending
							// branch below uses the same tie-break, so rows with the same
							// controller always list in rising LUN.
							res = iLUN1 - iLUN2;
                        }
					}else if(ORDER_DES == order){
						if(ictl1 > ictl2){
							res = -1;
						}else if(ictl2 > ictl1){
							res = 1;
						}else{
							res = iLUN1 - iLUN2;
						}
					}
				}else{
					// Example: controllers 0 and -1 in ascending order give -1, placing the
					// available row above the -1 row; in descending order the result is 1, and the
					// -1 row comes first.
					res = vvolComparator(ictl1, ictl2, iLUN1, iLUN2, order);
				}
				
				return res;
			}

			@Override
			public boolean equals(Object obj){
				return super.equals(obj);
			}
		});
		
	}

    /**
     * Uses the same scheme as the controller sort, keyed on the CPU core number.
     */
    private static void sortCore(ArrayList listSet, final int order)
    {
        Collections.sort(listSet, new Comparator(){
        
            public int compare(Object o1, Object o2){
                int iLUN1 =    ( (LuOwnershipInfo)o1).getLUNum();
                int iLUN2 =    ( (LuOwnershipInfo)o2).getLUNum();
                int icore1 = ( (LuOwnershipInfo)o1).getCPUCoreNum();
                int icore2 = ( (LuOwnershipInfo)o2).getCPUCoreNum();
               
                int res = 0;
               
                // If either core number is -1, vvolComparator decides, and there an order value
                // other than ORDER_ASC acts as descending; in this numeric branch such a value
                // yields 0.
                if((icore1 != TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE && icore2 != TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE)) {
                    if(ORDER_ASC == order){
                        if(icore1 > icore2){
                            res = 1;
                        }else if(icore2 > icore1){
                            res = -1;
                        }else{
                            res = iLUN1 - iLUN2;
                        }
                    }else if(ORDER_DES == order){
                        if(icore1 > icore2){
                            res = -1;
                        }else if(icore2 > icore1){
                            res = 1;
                        }else{
                            res = iLUN1 - iLUN2;
                        }
                    }
                }else{
                    res = vvolComparator(icore1, icore2, iLUN1, iLUN2, order);
                }
               
                return res;
            }

            @Override
            public boolean equals(Object obj){
                return super.equals(obj);
            }
        });
    }
    
    /**
     * Uses the same scheme keyed on the RG number, so rows with RG number -1 are grouped by
     * vvolComparator.
     */
    private static void sortRGNO(ArrayList listSet, final int order)
    {
        Collections.sort(listSet, new Comparator(){
        
            public int compare(Object o1, Object o2){
                int iLUN1 = ( (LuOwnershipInfo)o1).getLUNum();
                int iLUN2 = ( (LuOwnershipInfo)o2).getLUNum();
                int iRGNO1 = ( (LuOwnershipInfo)o1).getRGNum();
                int iRGNO2 = ( (LuOwnershipInfo)o2).getRGNum();
                
                int res = 0;
                
                if((iRGNO1 != TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE &&
                		iRGNO2 != TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE)){
                	if(ORDER_ASC == order){
                		if(iRGNO1 > iRGNO2){
                			res = 1;
                		}else if(iRGNO2 > iRGNO1){
                			res = -1;
                		}else{
                			res = iLUN1 - iLUN2;
                		}
                	}else if(ORDER_DES == order){
                		if(iRGNO1 > iRGNO2){
                			res = -1;
                		}else if(iRGNO2 > iRGNO1){
                			res = 1;
                		}else{
                			res = iLUN1 - iLUN2;
                		}
                	}
                }else{
                	res = vvolComparator(iRGNO1, iRGNO2, iLUN1, iLUN2, order);
                }
                return res;
            }

            @Override
            public boolean equals(Object obj){
                return super.equals(obj);
            }
        });
        
    }
    
    /**
     * Uses the same scheme keyed on the cache partition number.
     */
    private static void sortCachePrt(ArrayList listSet, final int order)
    {
    	Collections.sort(listSet, new Comparator(){
    		
    		public int compare(Object o1, Object o2){
    			int iLUN1 = ( (LuOwnershipInfo)o1).getLUNum();
    			int iLUN2 = ( (LuOwnershipInfo)o2).getLUNum();
    			int iCachePrt1 = ( (LuOwnershipInfo)o1).getCacheNum();
    			int iCachePrt2 = ( (LuOwnershipInfo)o2).getCacheNum();
    			
    			int res = 0;
    			
    			if((iCachePrt1 != TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE &&
    					iCachePrt2 != TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE)){
    				if(ORDER_ASC == order){
    					if(iCachePrt1 > iCachePrt2){
    						res = 1;
    					}else if(iCachePrt2 > iCachePrt1){
    						res = -1;
    					}else{
    						res = iLUN1 - iLUN2;
    					}
    				}else if(ORDER_DES == order){
    					if(iCachePrt1 > iCachePrt2){
    						res = -1;
    					}else if(iCachePrt2 > iCachePrt1){
    						res = 1;
    					}else{
    						res = iLUN1 - iLUN2;
    					}
    				}
    			}else{
    				res = vvolComparator(iCachePrt1, iCachePrt2, iLUN1, iLUN2, order);
    			}
    			return res;
    		}

    		@Override
    		public boolean equals(Object obj){
    			return super.equals(obj);
    		}
    	});
    	
    }
    
    private static void sortType(ArrayList listSet, final int order)
    {
    	Collections.sort(listSet, new Comparator(){
    		
            public int compare(Object o1, Object o2){
                int iLUN1 = ( (LuOwnershipInfo)o1).getLUNum();
                int iLUN2 = ( (LuOwnershipInfo)o2).getLUNum();
                String str1 = ( (LuOwnershipInfo)o1).getUnitTypeString();
                String str2 = ( (LuOwnershipInfo)o2).getUnitTypeString();
                int iIntType1 = ( (LuOwnershipInfo)o1).getLUType();
                int iIntType2 = ( (LuOwnershipInfo)o2).getLUType();
                
                int res = 0;
                
                // Availability is judged from the numeric LU type while the comparison itself uses
                // the unit type string, so a row goes to vvolComparator only when getLUType
                // returns -1.
                if((iIntType1 != TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE &&
                		iIntType2 != TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE)){
                	if(ORDER_ASC == order){
                		// compareToIgnoreCase disregards letter case, so two strings that differ
                		// only in case count as equal and move on to the LUN tie-break.
                		res = str1.compareToIgnoreCase(str2);
                	}else{
                		res = str2.compareToIgnoreCase(str1);
                	}
                	// 種別が同じならLUN順とする
                	if(0 == res){
                		res = iLUN1 - iLUN2;
                	}
                	// The result is clamped to -1, 0 or 1. For example, equal type strings with
                	// LUN 3 and 10 give -7, which becomes -1, so LUN 3 comes first.
                	if(res > 0)
                	{
                		res = 1;
                	}else if(res < 0){
                		res = -1;
                	}
                }else{
                	res = vvolComparator(iIntType1, iIntType2, iLUN1, iLUN2, order);
                }
                return res;
            }

            @Override
            public boolean equals(Object obj){
                return super.equals(obj);
            }
        });
    	
    }

    /**
     * Every caller reaches this method only when at least one of the two values is -1, so the last
     * case, where both are available, is never hit from this class and would return 0. Any order
     * other than ORDER_ASC is handled like descending.
     */
    private static int vvolComparator(int type1, int type2, int LUN1, int LUN2, int order){
    	int res = 0;
    	// VVol(値が-1)は昇順で下段、それ以外で上段とする
    	if(type1 == TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE &&
    			type2 == TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE)
    	{
    		// 両方共VVolだったらLUN順とする
    		res = LUN1 - LUN2;
    		
    	}else if(type1 == TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE &&
    			type2 != TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE)
    	{
    		// Only the first row is -1 here: ascending returns 1 to push it below the second row,
    		// and any other order returns -1 to lift it above.
    		if(ORDER_ASC == order){
    			res = 1;
    		}else{
    			res = -1;
    		}
    	}else if(type1 != TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE &&
    			type2 == TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE)
    	{
    		if(ORDER_ASC == order){
    			res = -1;
    		}else{
    			res = 1;
    		}
    	}
    	
    	return res;
    }
    
    
}
