/*
 * Account role helpers that convert between three forms: a role bitmap of up to 32 bits, a list of
 * RoleColObject entries holding a role name and its bit index, and a one-column table of names.
 * getOwnRoleArray and getValidRoleArray turn bitmaps into lists, makeSetTableRoleData turns a list
 * into rows, and getAssignRoleBitmap turns a list back into a bitmap. getAccountInfo finds an
 * account by user ID.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.util.ArrayList;

import jp.co.elbelio.str.diskarray.DFAccountInfo;
import jp.co.elbelio.str.diskarray.DFAccountInfoList;
import jp.co.elbelio.str.diskarray.DFAccountRoleInformation;
import jp.co.elbelio.str.diskarray.DFUnit;

public class AccountManagerUtility {

    /**
     * Linear search over the registered accounts for an exact user ID match; returns the first
     * match, or null when userID is null or nothing matches.
     */
    public static DFAccountInfo getAccountInfo(DFUnit dfUnit, String userID) {
        if (null == userID)
            return null;

        DFAccountInfoList dfAccountInfoList = dfUnit.getAllInfo().getDFAccountInfoList();
        DFAccountInfo accountInfo = null;

        for (int index = 0; index < dfAccountInfoList.getRegistAccountCount(); index++) {
            accountInfo = dfAccountInfoList.getAccountInfo(index);
            if (accountInfo.getAccountBaseInfo().getUserID()
                    .compareTo(userID) == 0)
                break;
            // Cleared on each miss so that a loop ending without a match returns null rather than
            // the last account checked.
            accountInfo = null;
        }
        return accountInfo;
    }

    public static ArrayList getOwnRoleArray(DFUnit dfUnit, String userID) {
        ArrayList arrayList = new ArrayList();

        DFAccountInfo accountInfo = getAccountInfo(dfUnit, userID);
        DFAccountRoleInformation ri = dfUnit.getAllInfo().getDFAccountRoleInformation();

        final int nRoleMax = 32;
        String roleNames[] = new String[nRoleMax];
        // Keeps only roles that are both assigned to the account and valid; for example, role
        // 0b1011 with valid 0b0011 gives 0b0011, so indices 0 and 1 are listed.
        long bitSource = accountInfo.getAccountBaseInfo().getRole() & ri.getRoleValidIndex();
        long bitWork = 1;

        for(int i = 0; i < nRoleMax; i++){
            // Shift binds tighter than &, so this is (bitSource >> i) & 1, the value of bit i.
            long bit = bitSource >> i & bitWork;
            if (bit == 1) {
                RoleColObject o = new RoleColObject();
                o.setRoleName(ri.getRoleInfo(i).getRoleName());
                o.setRoleIndex(i);
                arrayList.add(o);
            }
        }
        return arrayList;
    }

    public static ArrayList getValidRoleArray(DFUnit dfUnit){
        ArrayList arrayList = new ArrayList();

        DFAccountRoleInformation dfAccountRoleInformation
            = dfUnit.getAllInfo().getDFAccountRoleInformation();

        final int nRoleMax = 32;
        String roleNames[] = new String[nRoleMax];
        long bitSource = dfAccountRoleInformation.getRoleValidIndex();
        long bitWork = 1L;

        for(int i = 0; i < nRoleMax; i++){
            long bit = bitSource >> i & bitWork;
            if (bit == 1) {
                RoleColObject o = new RoleColObject();
                o.setRoleName(dfAccountRoleInformation.getRoleInfo(i).getRoleName());
                o.setRoleIndex(i);
                arrayList.add(o);
            }

        }
        return arrayList;
    }

    public static String[][] makeSetTableRoleData(ArrayList roleArray){
        int nRole = roleArray.size();

        // An empty list yields null rather than an empty table.
        if (nRole == 0)
            return null;

        String[][] table = new String[nRole][1];

        for (int i = 0; i < nRole; i++) {
            RoleColObject o = (RoleColObject)roleArray.get(i);
            table[i][0] = o.getRoleName();
        }

        return table;
    }


    /**
     * Reverses the list-building methods: bit i is set when any entry has role index i, so indices
     * {0, 3} give 0b1001, which is 9. Duplicate indices set the bit once, and indices outside 0 to
     * 31 are dropped.
     */
    public static long getAssignRoleBitmap(ArrayList roleArray){
        final int nRoleMax = 32;
        long bitAssign = 0L;
        long bitWork = 1;

        int nRole = roleArray.size();

        if (nRole == 0)
            return bitAssign;

        for (int i = 0; i < nRoleMax; i++){
            for (int j = 0; j < nRole; j++){
                if (i == ((RoleColObject)roleArray.get(j)).getRoleIndex()){
                    bitAssign |= bitWork;
                    break;
                }
            }
            bitWork <<= 1;
        }
        return bitAssign;
    }
}
