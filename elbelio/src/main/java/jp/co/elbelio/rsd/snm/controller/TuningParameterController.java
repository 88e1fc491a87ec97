/*
 * Reads and writes the disk array unit's prefetch tuning, online tuning parameters and LU
 * ownership. Reads go through the inherited getArrayAllInfo() and wrap the result in a bean built
 * with this controller's locale. Writes take the underlying object out of a bean and pass it to a
 * DF_ call on the subsystem's utility, aimed at the subsystem's DF unit. Every DiskArrayException
 * is rethrown as SNMException. isResponcePerformance and setSimpleSetting build on the two tuning
 * reads, and setSimpleSetting writes both settings back through the normal-mode setters.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.LuOwnerShipBean;
import jp.co.elbelio.rsd.snm.bean.OnlineTuningParamBean;
import jp.co.elbelio.rsd.snm.bean.PrefetchTuningBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.LuOwnership;
import jp.co.elbelio.str.diskarray.LuOwnershipInfo;
import jp.co.elbelio.str.diskarray.OnlineTuningParam;
import jp.co.elbelio.str.diskarray.PrefetchTuning;

/**
 * This class provides the controller for the tuning parameter information.
 */
public class TuningParameterController extends BaseController {
        // The variable, which has class name.
        private final String CLASS_NM = getClass().getName();


        /**
         * The constructor of this class.
         * @param subsystem  The Model of subsystem.
         * @param strUnitName  The unit name.
         * @param locale  Locale
         */
        public TuningParameterController(SubsystemModel subsystem, String strUnitName, Locale locale) {
            super(subsystem, strUnitName, locale);

            // output debug message log for the starting constructor
            Object params[] = {subsystem, strUnitName, locale};
            // CLASS_NM is already set here because field initializers run right after super()
            // returns; getClass() yields the runtime class, so a subclass would log under its own
            // name.
            SNMMgrLogger.printObjectCreateLog(CLASS_NM, params, SNMMgrLogger.DEBUG);
        }

        /**
         * return a prefetchTuning infromation
         * @return PrefetchTuning
         * @throws SNMException  If getting the array information fails.
         */
        public PrefetchTuningBean getPrefetchTuning() throws SNMException
        {
            SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getPrefetchTuning()", null);

            PrefetchTuningBean result = null;

            PrefetchTuning tuning;
            // The fetch and the bean construction share one try, so a DiskArrayException from
            // either step surfaces as SNMException and nothing is returned.
            try {
                  tuning = this.getArrayAllInfo().getPrefetchTuningEXT();
                  result = new PrefetchTuningBean(tuning, this.locale);
            } catch (DiskArrayException e) {
                  throw new SNMException(e);
            }

            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getPrefetchTuning()", result);
            return result;
        }

        /**
         * Set a normal prefetch tuning
         * @param prefetchBean
         * @throws SNMException
         */
        public void setNormalPrefetchTuning(PrefetchTuningBean prefetchBean)
                throws SNMException
        {
            Object params[] = {prefetchBean};
            SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setNormalPrefetchTuning()", params);

            // A null bean is rejected with the message key DMEG000008 before anything is sent to
            // the unit.
            if (prefetchBean == null) {
                        throw new SNMException("DMEG000008");
            }

            PrefetchTuning prefetchTun = prefetchBean.getPrefetchTuning();
            // Mode 0 sends the values held in the bean; it is set on the object the bean returns,
            // right before that object is passed to DF_SetPrefetchTuning.
            prefetchTun.setSetMode(0);

            try {
                  this.subsystem.getUtility().DF_SetPrefetchTuning(this.subsystem.getDFUnit(), prefetchTun);
            }
            catch (DiskArrayException ex) {
                  throw new SNMException(ex);
            }

            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setNormalPrefetchTuning()", void.class);
        }

        /**
         * Set a default prefetch tuning.
         */
        public void setDefaultPrefetchTuning()
                throws SNMException
        {
            SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setNormalPrefetchTuning()", null);

            // Only the mode is set on a freshly constructed PrefetchTuning, mode 1, so no values
            // from any bean are involved in this request.
            PrefetchTuning prefetchTun = new PrefetchTuning();
            prefetchTun.setSetMode(1);

            try {
                  this.subsystem.getUtility().DF_SetPrefetchTuning(this.subsystem.getDFUnit(), prefetchTun);
            }
            catch (DiskArrayException ex) {
                  throw new SNMException(ex);
            }

            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setNormalPrefetchTuning()", void.class);
        }

        /**
         * Get Online tuning information
         * @return OnlineTuningParamBean
         * @throws SNMException
         */
        public OnlineTuningParamBean getOnlineTuningParam()
                throws SNMException
        {
            SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getOnlineTuningParam()",null );

            OnlineTuningParamBean result = null;

            OnlineTuningParam tuning;
            try {
                  // As in getPrefetchTuning, a DiskArrayException from reading the array
                  // information or from building the bean is rethrown as SNMException.
                  tuning = this.getArrayAllInfo().getOnlineTuningParamEXT();
                  result = new OnlineTuningParamBean(tuning, this.locale);
            } catch (DiskArrayException e) {
                  throw new SNMException(e);
            }

            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getOnlineTuningParam()", result);
            return result;
        }

        /**
         * Set the normal mode for the online tuning parameter
         * @param onlineBean
         * @throws SNMException
         */
        public void setNormalOnlineTuningParam(OnlineTuningParamBean onlineBean) throws SNMException
        {
            Object params[] = {onlineBean};
            SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setNormalOnlineTuningParam()", params);

            // Same null guard and message key as the other setters; nothing reaches the unit for a
            // null bean.
            if (onlineBean == null) {
                        throw new SNMException("DMEG000008");
            }

            OnlineTuningParam onlineTun = onlineBean.getOnlineTuningParam();
            // DefMode 0 sends the bean's values, unlike setDefaultOnlineTuningParam, which sends a
            // new object with DefMode 1.
            onlineTun.setDefMode(0);

            try {
                  this.subsystem.getUtility().DF_SetOnlineTuningParam(this.subsystem.getDFUnit(), onlineTun);
            }
            catch (DiskArrayException ex) {
                  throw new SNMException(ex);
            }

            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setNormalOnlineTuningParam()", void.class);
        }

        /**
         * Set the default mode for online tuning parameter
         * @throws SNMException
         */
        public void setDefaultOnlineTuningParam() throws SNMException
        {
            SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setDefaultOnlineTuningParam()", null);

            // Only DefMode is set on a new OnlineTuningParam; its other fields are left as the
            // constructor made them.
            OnlineTuningParam onlineTun = new OnlineTuningParam();
            onlineTun.setDefMode(1);

            try {
                  this.subsystem.getUtility().DF_SetOnlineTuningParam(this.subsystem.getDFUnit(), onlineTun);
            }
            catch (DiskArrayException ex) {
                  throw new SNMException(ex);
            }

            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setDefaultOnlineTuningParam()", void.class);
        }


        /**
         * Get LUOwnerShip information
         * @return List which has LuOwnerShipBean.
         * @throws SNMException
         */
        public List getLuOwnerShip()
                throws SNMException
        {
            SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getLuOwnerShip()", null);

            LuOwnership luOwner;
            try {
                  luOwner = this.getArrayAllInfo().getLuOwnershipEXT();
            } catch (DiskArrayException e) {
                  throw new SNMException(e);
            }

            // The loop is bounded by getCount(), not by the array length, so the array must hold
            // at least that many entries; a count of 0 gives an empty list.
            LuOwnershipInfo[] ownerShipInfo = luOwner.getLUOwnershipInfo();
            int counter = luOwner.getCount();
            // The same CPU core count, read from the DF unit once, is passed to every bean built
            // below.
            int cpuCore = this.subsystem.getDFUnit().getCPUCoreCount();

            List result = new ArrayList();
            for ( int i = 0; i < counter; i ++ ) {
                LuOwnerShipBean owner = new LuOwnerShipBean(ownerShipInfo[i], cpuCore, this.locale);
                result.add(owner) ;
            }

            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getLuOwnerShip()", result);
            return result;
        }

        /**
         * Set LUOwnership
         * @param luOwnerBean
         * @throws SNMException
         */
        public void setLuOwnerShip(LuOwnerShipBean luOwnerBean)
                throws SNMException
        {
            Object params[] = {luOwnerBean};
            SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setLuOwnerShip()", params);

            if (luOwnerBean == null) {
                throw new SNMException("DMEG000008");
            }

            // The bean's LuOwnershipInfo is sent as is; this method adds no checks of its own on
            // it.
            LuOwnershipInfo ownerInfo = luOwnerBean.getLuOwnershipInfo();

            try {
                  this.subsystem.getUtility().DF_SetLuOwnership(this.subsystem.getDFUnit(), ownerInfo);
            }
            catch (DiskArrayException ex) {
                  throw new SNMException(ex);
            }

            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setLuOwnerShip()", void.class);
        }

        /**
         * Is it Responce Preformance Mode?
         * @return boolean
         */
        public boolean isResponcePerformance()
            throws SNMException
        {
            SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "isResponcePerformance()", null);

            boolean result = false;
            // Both getters read the array information and can throw SNMException, which propagates
            // out of this method.
            PrefetchTuningBean pfEXT = this.getPrefetchTuning();
            OnlineTuningParamBean onEXT = this.getOnlineTuningParam();

            // All four conditions must hold, which matches what setSimpleSetting(true) writes:
            // multi-stream write on, range LU off, sweep 50 and sweep stop 50. For example, a
            // sweep of 5, as written by setSimpleSetting(false), makes the result false.
            if (pfEXT.isMultiStreamWriteEnable()
                && !pfEXT.isSettingRangeLu()
                && onEXT.getDirSweep() == 50
                && onEXT.getDirSweepStop() == 50) {
                result = true;
            }

            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "isResponcePerformance()", result);
            return result;
        }

        /**
         * set Simple Setting or not. If input true, it's setting for Responce Perofrmance Mode.
         * Otherwise, it turns that mode off.
         * @param enable
         * @throws SNMException
         */
        public void setSimpleSetting(boolean enable)
            throws SNMException
        {
            Object params[] = {enable};
            SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setSimpleSetting()", params);

            // The current settings are read first, so only the fields changed below differ from
            // what the unit already has when both beans are written back.
            PrefetchTuningBean pfEXT = this.getPrefetchTuning();
            OnlineTuningParamBean onEXT = this.getOnlineTuningParam();

            // Enabling writes 50/50 and turns multi-stream write on; disabling writes 5/5 and
            // turns it off, so isResponcePerformance reports false afterwards because the sweep is
            // no longer 50.
            if (enable) {
                onEXT.setDirSweep(50);
                onEXT.setDirSweepStop(50);
                pfEXT.setMultiStreamWriteEnable(true);
            } else {
                onEXT.setDirSweep(5);
                onEXT.setDirSweepStop(5);
                pfEXT.setMultiStreamWriteEnable(false);
            }

            // Range LU is cleared in both branches; after enabling, isResponcePerformance requires
            // it to be off to return true.
            pfEXT.setSettingRangeLu(false);

            // Prefetch is written before the online parameters; if the second write throws, the
            // prefetch change has already been sent and the SNMException comes from the online
            // write.
            this.setNormalPrefetchTuning(pfEXT);
            this.setNormalOnlineTuningParam(onEXT);

            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setSimpleSetting()", void.class);
        }
}
