package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import jp.co.elbelio.str.diskarray.ChgPoolInfo;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DeleteHGList;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
import jp.co.elbelio.str.diskarray.FormatList;
import jp.co.elbelio.str.diskarray.FormatStatusList;
import jp.co.elbelio.str.diskarray.HGConfig;
import jp.co.elbelio.str.diskarray.HGList;
import jp.co.elbelio.str.diskarray.InitHGList;
import jp.co.elbelio.str.diskarray.IntegrationLUInfo2;
import jp.co.elbelio.str.diskarray.LUReallocInfo;
import jp.co.elbelio.str.diskarray.OnlineSystemParam;
import jp.co.elbelio.str.diskarray.OnlineTuningParam;
import jp.co.elbelio.str.diskarray.PairInfo;
import jp.co.elbelio.str.diskarray.PerformanceAll;
import jp.co.elbelio.str.diskarray.PoolInfo;
import jp.co.elbelio.str.diskarray.PoolLuAddList;
import jp.co.elbelio.str.diskarray.TuningParam;
import jp.co.elbelio.str.diskarray.UnitIdentifier;
import jp.co.elbelio.str.diskarray.WWNHGInformation;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

// Forwards the DF_ operations to the remote object. On a RemoteException the nested causes are
// unwrapped; a DiskArrayException found there is rethrown, anything else becomes error 45057.
public class DiskArrayUtilityRMI implements DiskArrayUtilityInterface {
    /**
     * Every method dereferences this field without a null check. It must refer to the remote
     * object before any DF_ method is called.
     */
    private DiskArrayUtilityRMIInterface obj;

    /**
     * All methods in this class follow the same pattern. One call is forwarded with its arguments
     * unchanged, and only RemoteException is caught and translated. Unchecked exceptions thrown by
     * obj reach the caller untouched.
     */
    public void DF_ChangeMappingMode(String uni, DFSessionInfo sessionInfo, int id) throws DiskArrayException {
        try {
            obj.DF_ChangeMappingMode(uni, sessionInfo, id);
        } catch (RemoteException e) {
            // The root cause is kept separate from e so that e can still be logged whole if no
            // DiskArrayException is found.
            Throwable rootException;
            // The loop body is empty. The header alone walks the detail chain until it reaches the
            // first cause that is not a RemoteException. A RemoteException wrapping another
            // RemoteException wrapping a DiskArrayException therefore ends on the
            // DiskArrayException, however deep the nesting. If a link has a null detail,
            // rootException ends as null, the instanceof test below is false, and the failure
            // becomes error 45057.
            for (rootException = e.detail; rootException instanceof RemoteException;
                    rootException = ((RemoteException)rootException).detail);

            // The DiskArrayException found in the chain is rethrown as the same object, so the
            // caller sees the code the remote side chose, just as with a local call. This check
            // must stay ahead of the printStackTrace call, or expected array errors would be
            // logged as if they were transport failures.
            if (rootException instanceof DiskArrayException)
                throw (DiskArrayException)rootException;

            // The outer exception e is printed rather than rootException. The log therefore keeps
            // every wrapper as well as the underlying cause.
            e.printStackTrace(ConmanCommon.out);
            // Any other remote failure, whatever its cause, is reduced to this single code. The
            // cause is not attached to the new exception, so the stack trace printed above is the
            // only record of what went wrong.
            throw new DiskArrayException(45057);
        }
    }

    /**
     * The value from the remote call is returned as is. On any RemoteException nothing is
     * returned, and the method always ends by throwing.
     */
    public UnitIdentifier DF_GetUnitIdentifier(String uni) throws DiskArrayException {
        try {
            return obj.DF_GetUnitIdentifier(uni);
        } catch (RemoteException e) {
            Throwable rootException;
            for (rootException = e.detail; rootException instanceof RemoteException;
                    rootException = ((RemoteException)rootException).detail);

            if (rootException instanceof DiskArrayException)
                throw (DiskArrayException)rootException;

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    public void DF_SetUnitIdentifier(String uni, UnitIdentifier ui) throws DiskArrayException {
        try {
            obj.DF_SetUnitIdentifier(uni, ui);
        } catch (RemoteException e) {
            Throwable rootException;
            for (rootException = e.detail; rootException instanceof RemoteException;
                    rootException = ((RemoteException)rootException).detail);

            if (rootException instanceof DiskArrayException)
                throw (DiskArrayException)rootException;

            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * Unlike most methods here, this one sends no uni or session information, only the three ints.
     * The array is returned exactly as the remote call produced it.
     */
    public int[] DF_BlockToByte(int block, int rem, int c) throws DiskArrayException {
        try {
            return obj.DF_BlockToByte(block,rem,c);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * The filename string is forwarded without any check or change. Whether it names an existing
     * file is not tested on this side.
     */
    public void DF_ConfigImport(String uni, DFSessionInfo sessionInfo, String filename) throws DiskArrayException {
        try {
            obj.DF_ConfigImport(uni,sessionInfo,filename);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * Same handling as DF_ConfigImport: the filename goes to the remote call unchecked.
     */
    public void DF_ConfigExport(String uni, DFSessionInfo sessionInfo, String filename) throws DiskArrayException {
        try {
            obj.DF_ConfigExport(uni,sessionInfo,filename);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public HGList DF_GetHGList(String uni, DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
            return obj.DF_GetHGList(uni,sessionInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * a, b, c and hcgi are passed in the same order the remote method takes them. Reordering
     * either parameter list would silently swap the ints.
     */
    public void DF_CreateHG(String uni, DFSessionInfo sessionInfo, int a, int b, int c, HGConfig hcgi) throws DiskArrayException {
        try {
            obj.DF_CreateHG(uni,sessionInfo,a,b,c,hcgi);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public void DF_DeleteHGList(String uni, DFSessionInfo sessionInfo, DeleteHGList list) throws DiskArrayException {
        try {
            obj.DF_DeleteHGList(uni,sessionInfo,list);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public void DF_InitHGList(String uni, DFSessionInfo sessionInfo,  InitHGList list) throws DiskArrayException {
        try {
            obj.DF_InitHGList(uni,sessionInfo,list);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * portId, a and b are forwarded positionally, so the order here must match the remote
     * signature.
     */
    public void DF_ChangeHG(String uni, DFSessionInfo sessionInfo, int portId, int a, int b, HGConfig hcgi) throws DiskArrayException {
        try {
            obj.DF_ChangeHG(uni,sessionInfo,portId,a,b,hcgi);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public WWNHGInformation DF_GetWWNHGInformation(String uni, DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
            return obj.DF_GetWWNHGInformation(uni,sessionInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public void DF_SetWWNHGInformation(String uni, DFSessionInfo sessionInfo, WWNHGInformation information) throws DiskArrayException {
        try {
            obj.DF_SetWWNHGInformation(uni,sessionInfo,information);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public OnlineSystemParam DF_GetOnlineSystemParam(String uni,DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
          return obj.DF_GetOnlineSystemParam(uni,sessionInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public void DF_SetOnlineSystemParam(String uni,DFSessionInfo sessionInfo,OnlineSystemParam param) throws DiskArrayException {
        try {
          obj.DF_SetOnlineSystemParam(uni,sessionInfo,param);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * This call and DF_LogicalUnitRestore carry only uni and id, with no session information.
     */
    public void DF_LogicalUnitInvalid(String uni,int id) throws DiskArrayException {
        try {
          obj.DF_LogicalUnitInvalid(uni,id);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public void DF_LogicalUnitRestore(String uni,int id) throws DiskArrayException {
        try {
          obj.DF_LogicalUnitRestore(uni,id);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * luReallocInfo is passed through without inspection. A null value is forwarded as it is.
     */
    public void DF_LogicalUnitRealloc(String uni,LUReallocInfo luReallocInfo) throws DiskArrayException {
        try {
          obj.DF_LogicalUnitRealloc(uni,luReallocInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * The format calls carry no session information, only uni and the list.
     */
    public void DF_EntryFormatList(String uni, FormatList formatList) throws DiskArrayException {
        try {
            obj.DF_EntryFormatList(uni,formatList);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }
    /**
     * Because this returns a value, there is no fallback result on failure. Every RemoteException
     * path throws.
     */
    public FormatStatusList DF_GetFormatStatusList(String uni) throws DiskArrayException {
        try {
          return obj.DF_GetFormatStatusList(uni);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public OnlineTuningParam DF_GetOnlineTuningParam(String uni, DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
          return obj.DF_GetOnlineTuningParam(uni,sessionInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }
    public void DF_SetOnlineTuningParam(String uni, DFSessionInfo sessionInfo, OnlineTuningParam param) throws DiskArrayException {
        try {
          obj.DF_SetOnlineTuningParam(uni,sessionInfo,param);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);

          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;

          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * The plain tuning calls take no session, unlike the Online variants above.
     */
    public TuningParam DF_GetTuningParam(String uni) throws DiskArrayException {
        try {
            return obj.DF_GetTuningParam(uni);
        } catch (RemoteException e) {
            Throwable rootException;
            for (rootException = e.detail; rootException instanceof RemoteException;
                    rootException = ((RemoteException)rootException).detail);
  
            if (rootException instanceof DiskArrayException)
                throw (DiskArrayException)rootException;
  
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    public void DF_SetTuningParam(String uni, TuningParam param) throws DiskArrayException {
        try {
            obj.DF_SetTuningParam(uni, param);
        } catch (RemoteException e) {
            Throwable rootException;
            for (rootException = e.detail; rootException instanceof RemoteException;
                    rootException = ((RemoteException)rootException).detail);
  
            if (rootException instanceof DiskArrayException)
                throw (DiskArrayException)rootException;
  
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    public PoolInfo DF_GetPoolInformation(String uni,DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
          return obj.DF_GetPoolInformation(uni,sessionInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public void DF_ChangePoolInformation(String uni,DFSessionInfo sessionInfo,ChgPoolInfo poolInfo) throws DiskArrayException {
        try {
          obj.DF_ChangePoolInformation(uni,sessionInfo,poolInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * a, b and c are forwarded positionally, as in DF_CreateVVOL. The two methods share a
     * parameter shape but call different remote operations.
     */
    public void DF_PoolLUAdd(String uni,DFSessionInfo sessionInfo,int a,int b,int c) throws DiskArrayException {
        try {
          obj.DF_PoolLUAdd(uni,sessionInfo,a,b,c);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * The list goes to the remote call unchanged. An empty or null list is not rejected here.
     */
    public void DF_PoolLUAddList(String uni,DFSessionInfo sessionInfo,int a,int b,PoolLuAddList list) throws DiskArrayException {
        try {
          obj.DF_PoolLUAddList(uni,sessionInfo,a,b,list);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * No list is involved, only the two ints. Any range check on them is left to the remote side.
     */
    public void DF_PoolLUAllDelete(String uni,DFSessionInfo sessionInfo,int a,int b) throws DiskArrayException {
        try {
          obj.DF_PoolLUAllDelete(uni,sessionInfo,a,b);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public void DF_CreateVVOL(String uni,DFSessionInfo sessionInfo,int a,int b,int c) throws DiskArrayException {
        try {
          obj.DF_CreateVVOL(uni,sessionInfo,a,b,c);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * id is the second int here, after a. Callers must keep that order.
     */
    public void DF_DeleteVVOL(String uni,DFSessionInfo sessionInfo,int a,int id) throws DiskArrayException {
        try {
          obj.DF_DeleteVVOL(uni,sessionInfo,a,id);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    /**
     * The three pair-information methods have identical signatures and error handling. They differ
     * only in which remote method they invoke.
     */
    public PairInfo DF_GetPairInformation(String uni, DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
          return obj.DF_GetPairInformation(uni,sessionInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }

    public PairInfo DF_GetPairInformationLite(String uni, DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
          return obj.DF_GetPairInformationLite(uni,sessionInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }
    public PairInfo DF_GetPairInformationLite2(String uni, DFSessionInfo sessionInfo) throws DiskArrayException {
        try {
          return obj.DF_GetPairInformationLite2(uni,sessionInfo);
        } catch (RemoteException e) {
          Throwable rootException;
          for (rootException = e.detail; rootException instanceof RemoteException;
              rootException = ((RemoteException)rootException).detail);
          if (rootException instanceof DiskArrayException)
            throw (DiskArrayException)rootException;
          e.printStackTrace(ConmanCommon.out);
          throw new DiskArrayException(45057);
        }
    }
    public IntegrationLUInfo2 DF_IntegrationLUInfo2(String uni, DFSessionInfo sessionInfo) throws DiskArrayException { 
      try {
        return obj.DF_IntegrationLUInfo2(uni,sessionInfo);
      } catch (RemoteException e) {
        Throwable rootException;
        for (rootException = e.detail; rootException instanceof RemoteException;
            rootException = ((RemoteException)rootException).detail);
        if (rootException instanceof DiskArrayException)
          throw (DiskArrayException)rootException;
        e.printStackTrace(ConmanCommon.out);
        throw new DiskArrayException(45057);
      }
    }

    /**
     * This matches DF_ConfigImport except for option, which is forwarded without interpretation.
     */
    public void DF_ConfigImportEx(String uni, DFSessionInfo sessionInfo, String filename, int option) throws DiskArrayException {
      try {
        obj.DF_ConfigImportEx(uni, sessionInfo, filename, option);
      } catch (RemoteException e) {
        Throwable rootException;
        for (rootException = e.detail; rootException instanceof RemoteException;
            rootException = ((RemoteException)rootException).detail);

        if (rootException instanceof DiskArrayException)
          throw (DiskArrayException)rootException;

        e.printStackTrace(ConmanCommon.out);
        throw new DiskArrayException(45057);
      }
    }

    /**
     * count is passed on without a range check. The returned array, including its length, is
     * whatever the remote call produced.
     */
    public PerformanceAll[] DF_GetPerformanceAll(String uni, DFSessionInfo sessionInfo, int count) throws DiskArrayException {
      try {
        return obj.DF_GetPerformanceAll(uni,sessionInfo,count);
      } catch (RemoteException e) {
        Throwable rootException;
        for (rootException = e.detail; rootException instanceof RemoteException;
            rootException = ((RemoteException)rootException).detail);
        if (rootException instanceof DiskArrayException)
          throw (DiskArrayException)rootException;
        e.printStackTrace(ConmanCommon.out);
        throw new DiskArrayException(45057);
      }
    }

    /**
     * The int result comes only from a successful call. A failure never produces a default value
     * such as 0; it always throws instead.
     */
    public int DF_GetPfmStatisCfg(String uni,DFSessionInfo sessionInfo) throws DiskArrayException {
      try {
        return obj.DF_GetPfmStatisCfg(uni,sessionInfo);
      } catch (RemoteException e) {
        Throwable rootException;
        for (rootException = e.detail; rootException instanceof RemoteException;
            rootException = ((RemoteException)rootException).detail);
        if (rootException instanceof DiskArrayException)
          throw (DiskArrayException)rootException;
        e.printStackTrace(ConmanCommon.out);
        throw new DiskArrayException(45057);
      }
    }

    /**
     * interval is forwarded unchanged. Zero or negative values are not filtered here.
     */
    public void DF_SetPfmStatisCfg(String uni, DFSessionInfo sessionInfo, int interval) throws DiskArrayException {
      try {
        obj.DF_SetPfmStatisCfg(uni,sessionInfo,interval);
      } catch (RemoteException e) {
        Throwable rootException;
        for (rootException = e.detail; rootException instanceof RemoteException;
            rootException = ((RemoteException)rootException).detail);
        if (rootException instanceof DiskArrayException)
          throw (DiskArrayException)rootException;
        e.printStackTrace(ConmanCommon.out);
        throw new DiskArrayException(45057);
      }
    }
}
