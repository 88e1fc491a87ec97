/*
 * Drives the operations an outside application runs, against one OperationsControllerImpl and the
 * ClientModel that a shared ClientManager holds for each session name. The one-time setup sets the
 * install-path properties, then initializes the property manager, common controller, logger and
 * the client and subsystem controllers, all before any test runs. Each test calls startSession,
 * loginArray, logoutArray and endSession, then either reads the client model or expects a failure
 * through assertFails. The sessions a test opens are ended before it returns, so none stay in the
 * shared manager.
 */
package jp.co.elbelio.rsd.snm.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.ext.IOperationsController;
import jp.co.elbelio.rsd.snm.ext.LoginArrayInformation;
import jp.co.elbelio.rsd.snm.ext.OperationsException;
import jp.co.elbelio.rsd.snm.model.ClientManager;
import jp.co.elbelio.rsd.snm.model.ClientModel;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The operations an outside application runs through the web application (session, array
 * login and logout), on the controllers and models set up as the init servlet sets them up. The
 * arrays are those of the device stand-in, reached through DiskArrayUtilityJNI and the native
 * libraries under the install folder named by snm.test.installpath (tests skipped without it):
 * DF0830/A-M is its DF800 unit (account authentication; USER10 is one of its enabled accounts,
 * with the empty password), DF0730/A-M a DF700 unit.
 */
public class OperationsControllerImplTest {

    private static final String DF800 = "DF0830/A-M";
    private static final String DF700 = "DF0730/A-M";
    private static final String USER = "USER10";
    private static final String PASSWORD = "";

    private static ClientManager clientManager;
    private static IOperationsController ops;

    @BeforeClass
    public static void initLikeTheInitServlet() throws Exception {
        String installPath = System.getProperty("snm.test.installpath");
        // Assume in a BeforeClass method marks every test in the class as skipped, not failed,
        // when the property is unset.
        Assume.assumeNotNull(installPath);
        // One hcmds folder under the install path is given to both of the base install path keys.
        String hcmds = new File(installPath, "hcmds").getAbsolutePath();
        System.setProperty(SNMPropertyManager.KEY_SNM_INSTALL_PATH, new File(installPath).getAbsolutePath());
        System.setProperty(SNMPropertyManager.KEY_HBASE_INSTALL_PATH, hcmds);
        System.setProperty(SNMPropertyManager.KEY_HBASE_INSTALL_PATH_VAR, hcmds);
        SNMPropertyManager.initialize();
        CommonController.initialize();
        SNMMgrLogger.initLog();
        // The same ClientManager goes to both controllers and stays in a field, so tests can
        // inspect the client models that the operations create.
        clientManager = new ClientManager();
        ClientController.initialize(clientManager);
        SubsystemController.initialize(clientManager);
        ops = new OperationsControllerImpl();
    }

    /**
     * Passes only when op throws OperationsException with kind 1 and the given code. A normal
     * return fails, and any other exception propagates and errors the test.
     */
    private static void assertFails(long code, Op op) {
        try {
            op.run();
            fail("no OperationsException, expected code " + code);
        } catch (OperationsException e) {
            assertEquals("kind", 1, e.getKind());
            assertEquals("code", code, e.getCode());
        }
    }

    /**
     * A callback that may throw the checked OperationsException, so that assertFails can run each
     * call inside its own try block.
     */
    private interface Op {
        void run() throws OperationsException;
    }

    @Test(timeout = 60000)
    public void sessionLoginLogoutEnd() throws Exception {
        ops.startSession("ext-job");
        // The model is fetched once; the later asserts read this same object after logout and the
        // second login.
        ClientModel client = clientManager.getClientModel("ext-job");
        assertTrue(client.isExternalMode());

        ops.loginArray("ext-job", new LoginArrayInformation(USER, PASSWORD, DF800));
        assertEquals(DF800, client.getSubsystemModel().getUnitName());
        assertTrue(client.isLoginFlg());
        // After login, access info is looked up by the unit name that was passed in.
        assertEquals(USER, client.getClientAccessInfo(DF800).getUserID());

        ops.logoutArray("ext-job");
        // Logout clears both the subsystem model and the login flag on the same client.
        assertNull(client.getSubsystemModel());
        assertFalse(client.isLoginFlg());

        // logged in again after the logout, then the session ends while logged in
        ops.loginArray("ext-job", new LoginArrayInformation(USER, PASSWORD, DF800));
        assertEquals(DF800, client.getSubsystemModel().getUnitName());
        // Ending a session while logged in succeeds. After that the name is unknown, so
        // logoutArray gets code 49, the same code sessionErrors expects for a session never
        // started.
        ops.endSession("ext-job");
        assertFails(49L, new Op() {
            public void run() throws OperationsException {
                ops.logoutArray("ext-job");
            }
        });
        // ending an ended session and logging out without an array are no errors
        ops.endSession("ext-job");
        // A name can be started again after endSession, and logoutArray with no array logged in
        // returns normally.
        ops.startSession("ext-job");
        ops.logoutArray("ext-job");
        ops.endSession("ext-job");
    }

    @Test(timeout = 60000)
    public void arraysThatCannotBeLoggedInto() throws Exception {
        ops.startSession("ext-arrays");
        try {
            // a DF700 array: not for the outside interface
            assertFails(65L, new Op() {
                public void run() throws OperationsException {
                    ops.loginArray("ext-arrays", new LoginArrayInformation(USER, PASSWORD, DF700));
                }
            });
            // A refused login leaves the client with no subsystem model.
            assertNull(clientManager.getClientModel("ext-arrays").getSubsystemModel());
            // an array that is not registered
            assertFails(16L, new Op() {
                public void run() throws OperationsException {
                    ops.loginArray("ext-arrays", new LoginArrayInformation(USER, PASSWORD, "NoSuchArray"));
                }
            });
            // a password the array does not take
            assertFails(16L, new Op() {
                public void run() throws OperationsException {
                    ops.loginArray("ext-arrays", new LoginArrayInformation(USER, "wrong", DF800));
                }
            });
            // Both an unregistered array name and a wrong password give code 16 and leave the
            // client not logged in.
            assertNull(clientManager.getClientModel("ext-arrays").getSubsystemModel());
            assertFalse(clientManager.getClientModel("ext-arrays").isLoginFlg());
        } finally {
            // Ending the session in finally keeps it out of the shared ClientManager even when an
            // assertion fails.
            ops.endSession("ext-arrays");
        }
    }

    @Test(timeout = 60000)
    public void sessionErrors() throws Exception {
        // Final so the anonymous Op classes below can capture it.
        final LoginArrayInformation login = new LoginArrayInformation(USER, PASSWORD, DF800);
        // A null session name gives code 32 for each of the four operations.
        assertFails(32L, new Op() {
            public void run() throws OperationsException {
                ops.startSession(null);
            }
        });
        assertFails(32L, new Op() {
            public void run() throws OperationsException {
                ops.loginArray(null, login);
            }
        });
        assertFails(32L, new Op() {
            public void run() throws OperationsException {
                ops.logoutArray(null);
            }
        });
        assertFails(32L, new Op() {
            public void run() throws OperationsException {
                ops.endSession(null);
            }
        });
        // no such session
        assertFails(49L, new Op() {
            public void run() throws OperationsException {
                ops.loginArray("ext-none", login);
            }
        });
        assertFails(49L, new Op() {
            public void run() throws OperationsException {
                ops.logoutArray("ext-none");
            }
        });

        ops.startSession("ext-twice");
        try {
            // Starting a name that is already open gives 48. A null login on an open session gives
            // 32, the same code as a null name.
            assertFails(48L, new Op() {
                public void run() throws OperationsException {
                    ops.startSession("ext-twice");
                }
            });
            assertFails(32L, new Op() {
                public void run() throws OperationsException {
                    ops.loginArray("ext-twice", null);
                }
            });
        } finally {
            ops.endSession("ext-twice");
        }
    }
}
